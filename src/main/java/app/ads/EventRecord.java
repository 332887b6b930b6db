/*
 * Record holding flags, a timestamp, a label and a fixed payload.
 */
package app.ads;

public final class EventRecord {
    public int flags;
    public long timestamp;
    public Object label;
    public final Object payload;

    public EventRecord(int flags, long timestamp, String label, String payload) {
        this.timestamp = timestamp;
        this.label = label;
        this.payload = payload;
        this.flags = flags;
    }

    /**
     * Leaves flags, timestamp and label at 0, 0 and null. getClass throws NullPointerException
     * when registry is null.
     */
    public EventRecord(ExtensionRegistry registry) {
        registry.getClass();
        this.payload = registry;
    }
}
