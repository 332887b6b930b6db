// Stand-in for the media player's Util.constrainValue.
package app.ads;

public final class NumberUtil {
    private NumberUtil() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
