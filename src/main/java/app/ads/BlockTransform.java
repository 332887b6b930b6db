/*
 * Maps one numbered block of bytes to a transformed block and may fail.
 */
package app.ads;

import java.security.GeneralSecurityException;

public interface BlockTransform {
    byte[] transform(int blockIndex, byte[] block) throws GeneralSecurityException;
}
