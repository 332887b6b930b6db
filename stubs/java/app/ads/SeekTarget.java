// Stand-in for the media player's SeekPoint: a time and its byte position.
package app.ads;

public final class SeekTarget {
    public final long timeUs;
    public final long position;

    public SeekTarget(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
