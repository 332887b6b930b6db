// Stand-in for the crypto library's AesGcmKeyFormat proto: key_size (field 2) in bytes.
package app.ads;

public final class GcmKeyFormat extends ProtoMessage {
    private int keySize;

    public static GcmKeyFormat of(int keySize) {
        GcmKeyFormat format = new GcmKeyFormat();
        format.keySize = keySize;
        return format;
    }

    public int getKeySize() {
        return keySize;
    }

    /** Reads the proto wire form: varint fields, key_size under field 2; other fields are skipped. */
    public static GcmKeyFormat parse(Bytes bytes, ExtensionRegistry registry) throws ProtoParseException {
        byte[] b = bytes.bytes;
        int[] pos = {0};
        GcmKeyFormat format = new GcmKeyFormat();
        while (pos[0] < b.length) {
            long tag = varint(b, pos);
            // Any non-varint field throws in this stub, whereas protobuf skips unknown fields of
            // any wire type.
            if ((tag & 7) != 0) throw new ProtoParseException("Unsupported wire type in AesGcmKeyFormat");
            long value = varint(b, pos);
            if (tag >>> 3 == 2) format.keySize = (int) value;
        }
        return format;
    }

    private static long varint(byte[] b, int[] pos) throws ProtoParseException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) throw new ProtoParseException("Truncated message");
            byte next = b[pos[0]++];
            value |= (long) (next & 0x7F) << shift;
            if (next >= 0) return value;
        }
        throw new ProtoParseException("Malformed varint");
    }
}
