// Stand-in for protobuf's LiteralByteString: Bytes held in one array.
package app.ads;

public final class LiteralBytes extends Bytes {
    LiteralBytes(byte[] bytes) {
        super(bytes);
    }
}
