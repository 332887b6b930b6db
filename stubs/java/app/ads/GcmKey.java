// Stand-in for the crypto library's AesGcmKey proto: version and key value.
package app.ads;

public final class GcmKey extends ProtoMessage {
    private int version;
    private Bytes keyValue;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new GcmKey());
    }

    public static void setKeyValue(GcmKey key, LiteralBytes value) {
        key.keyValue = value;
    }

    public static void clearVersion(GcmKey key) {
        key.version = 0;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Null until set in this stub, whereas a protobuf message gives empty bytes instead.
     */
    public Bytes getKeyValue() {
        return keyValue;
    }
}
