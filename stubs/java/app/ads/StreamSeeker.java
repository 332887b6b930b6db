// Stand-in for the media player's FLAC binary-search seeker: stream info and the audio byte range.
package app.ads;

public final class StreamSeeker {
    public final StreamInfo streamInfo;
    public final long totalSamples;
    public final long firstPosition;
    public final long lastPosition;

    public StreamSeeker(int sampleRate, long totalSamples, long firstPosition, long lastPosition) {
        this.streamInfo = new StreamInfo(sampleRate);
        this.totalSamples = totalSamples;
        this.firstPosition = firstPosition;
        this.lastPosition = lastPosition;
    }

    public static final class StreamInfo {
        public final int sampleRate;

        public StreamInfo(int sampleRate) {
            this.sampleRate = sampleRate;
        }
    }
}
