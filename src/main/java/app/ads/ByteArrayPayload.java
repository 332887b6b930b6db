/*
 * Pairs a sample type code with a byte reader holding its payload.
 */
package app.ads;

public final class ByteArrayPayload extends SampleHolder {
    public final ByteArrayReader payload;

    public ByteArrayPayload(int type, ByteArrayReader payload) {
        super(type);
        this.payload = payload;
    }
}
