/*
 * Keyed cipher built from raw key bytes; each call to createInstance makes a new
 * DefaultCipherInstance from the given counter and nonce.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class ByteKeyFactory extends KeyedCipher {
    public ByteKeyFactory(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    public final CipherInstance createInstance(int counter, byte[] nonce) throws InvalidKeyException {
        return new DefaultCipherInstance(counter, nonce);
    }
}
