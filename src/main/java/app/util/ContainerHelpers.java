package app.util;

/** Search helper for the array-backed containers in app.collect. */
public final class ContainerHelpers {
    private ContainerHelpers() {
    }

    /**
     * Binary search over the first size entries of the ascending array. Returns the index of
     * value, or the complement of the index where it would be inserted.
     */
    public static int binarySearch(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
