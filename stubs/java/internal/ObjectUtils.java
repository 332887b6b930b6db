// Stand-in for Google Play services' Objects helper: null-safe equality.
package internal;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
