/*
 * Supplies a keyset handle and reports whether it is currently valid.
 */
package app.ads;

import java.security.GeneralSecurityException;

public interface KeysetHandleProvider {

    public KeysetHandle getKeysetHandle() throws GeneralSecurityException;

    public boolean isValid();
}
