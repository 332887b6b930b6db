// Stand-in for the crypto library's default ChaCha20 state (12-byte nonce).
package app.ads;

import java.security.InvalidKeyException;

public final class DefaultCipherInstance extends CipherInstance {
    public DefaultCipherInstance(int counter, byte[] nonce) throws InvalidKeyException {
        super(counter, nonce);
        if (nonce.length != 12) {
            throw new InvalidKeyException("The nonce length in bytes must be 12.");
        }
    }
}
