/*
 * BufferWrapper over a ProtoBuffer that adds no behaviour of its own.
 */
package app.ads;

public final class ProtoBufferWrapper extends BufferWrapper {
    public ProtoBufferWrapper(ProtoBuffer buffer) {
        super(buffer);
    }
}
