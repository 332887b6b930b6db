// Stand-in for the media player's TsPayloadReader.TrackIdGenerator: track ids firstId, firstId +
// step, ...; format ids "program/trackId".
package app.ads;

public final class TrackIdGenerator {
    private static final int UNSET = Integer.MIN_VALUE;
    private final String prefix;
    private final int firstId;
    private final int step;
    /**
     * Unlike the player's getters, reading these fields never throws before generateNewId().
     */
    public int trackId = UNSET;
    public String formatId;

    public TrackIdGenerator(int programNumber, int firstId, int step) {
        this.prefix = programNumber != UNSET ? programNumber + "/" : "";
        this.firstId = firstId;
        this.step = step;
    }

    public void generateNewId() {
        trackId = trackId == UNSET ? firstId : trackId + step;
        formatId = prefix + trackId;
    }

    public void checkInitialized() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
