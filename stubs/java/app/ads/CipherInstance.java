// Stand-in for the crypto library's ChaCha20 cipher state: the block counter and nonce.
package app.ads;

public abstract class CipherInstance {
    public final int counter;
    public final byte[] nonce;

    protected CipherInstance(int counter, byte[] nonce) {
        this.counter = counter;
        this.nonce = nonce.clone();
    }
}
