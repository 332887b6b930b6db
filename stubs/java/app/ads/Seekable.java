// Stand-in for the media player's SeekMap.
package app.ads;

public interface Seekable {
    boolean isSeekable();

    long getDurationUs();

    SeekResult getSeekPoints(long timeUs);
}
