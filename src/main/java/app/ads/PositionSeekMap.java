/*
 * Seek map that estimates byte positions by linear interpolation over sample counts and always
 * reports itself as seekable.
 */
package app.ads;

public final class PositionSeekMap implements Seekable {
    public final StreamSeeker source;

    public PositionSeekMap(StreamSeeker seeker) {
        this.source = seeker;
    }

    @Override
    public final long getDurationUs() {
        StreamSeeker seeker = this.source;
        // Example: 441000 samples at 44100 Hz gives 10000000 microseconds. A sample rate of zero
        // throws ArithmeticException.
        return (seeker.totalSamples * 1000000L) / ((long) seeker.streamInfo.sampleRate);
    }

    @Override
    public final SeekResult getSeekPoints(long timeUs) {
        StreamSeeker seeker = this.source;
        // Example: first 0, last 1000000, 441000 samples at 44100 Hz and a target of 5 s gives
        // sample 220500 and position 500000. The step back makes that 470000, which is then
        // clamped into the range from first to last minus 1.
        long sample = (timeUs * ((long) seeker.streamInfo.sampleRate)) / 1000000;
        long first = seeker.firstPosition;
        long last = seeker.lastPosition;
        // Estimate the byte position and step back a little so the seek lands before the target
        SeekTarget target = new SeekTarget(timeUs, NumberUtil.clamp(-30000L + ((((last - first) * sample) / seeker.totalSamples) + first), first, last - 1));
        return new SeekResult(target, target);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
