// Stand-in for protobuf's ByteString: an immutable run of bytes.
package app.ads;

import java.util.Arrays;

public abstract class Bytes {
    final byte[] bytes;

    Bytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static LiteralBytes copyFrom(byte[] data, int offset, int length) {
        // A range past the array's end comes back zero-padded, where ByteString.copyFrom throws.
        return new LiteralBytes(Arrays.copyOfRange(data, offset, offset + length));
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
