// Stand-in for the ad SDK's tagged action (an index and its options).
package app.ads;

public final class IndexedAction {
    public final int index;
    public final Object options;

    public IndexedAction(int index, Object options) {
        this.index = index;
        this.options = options;
    }
}
