// Stand-in for the crypto library's buffer wrapper base: holds the wrapped buffer.
package app.ads;

public class BufferWrapper {
    public final ProtoBuffer buffer;

    public BufferWrapper(ProtoBuffer buffer) {
        this.buffer = buffer;
    }
}
