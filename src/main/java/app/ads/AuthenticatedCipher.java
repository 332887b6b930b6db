/*
 * Contract for a keyed cipher that reports its tag size and computes a tag over a key, IV,
 * associated data and plaintext.
 */
package app.ads;

import java.security.GeneralSecurityException;

public interface AuthenticatedCipher {
           byte[] getKey() throws GeneralSecurityException;
           int getTagSize();
           byte[] computeTag(byte[] key, byte[] iv, byte[] aad, byte[] plaintext) throws GeneralSecurityException;
}
