// Stand-in for the media player's ParsableBitArray: a byte array read from a bit position.
package app.ads;

public final class BitReader {
    public final byte[] data;
    public int byteOffset;
    public final int byteLimit;

    public BitReader(byte[] data, int byteOffset, int byteLimit) {
        this.data = data;
        this.byteOffset = byteOffset;
        this.byteLimit = byteLimit;
    }
}
