// Stand-in for protobuf-lite's generated message base (used by the crypto library's key protos).
package app.ads;

public abstract class ProtoMessage implements Cloneable {
    /** A field-by-field copy, so a builder can change it without touching a message already built. */
    public ProtoMessage copy() {
        try {
            return (ProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
