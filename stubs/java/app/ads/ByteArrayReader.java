// Stand-in for the media player's ParsableByteArray: reads big-endian values from a byte array.
package app.ads;

public final class ByteArrayReader {
    public final byte[] data;
    public int position;
    public int limit;

    public ByteArrayReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }
}
