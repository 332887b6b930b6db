// Stand-in for the crypto library's ChaCha20 base (Snuffle): holds a 32-byte key and makes a
// cipher state per counter and nonce.
package app.ads;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class KeyedCipher {
    public final byte[] key;

    protected KeyedCipher(byte[] key) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = key.clone();
    }

    public abstract CipherInstance createInstance(int counter, byte[] nonce) throws InvalidKeyException;
}
