// Stand-in for the media player's SeekMap.SeekPoints: the points at or before and after a time.
package app.ads;

public final class SeekResult {
    public final SeekTarget first;
    public final SeekTarget second;

    public SeekResult(SeekTarget first, SeekTarget second) {
        this.first = first;
        this.second = second;
    }
}
