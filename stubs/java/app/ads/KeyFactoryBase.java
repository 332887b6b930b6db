// Stand-in for the crypto library's KeyTypeManager.KeyFactory: makes keys from a key format.
package app.ads;

import java.security.GeneralSecurityException;
import java.util.Map;

public abstract class KeyFactoryBase {
    public final Class<?> keyFormatClass;

    protected KeyFactoryBase(Class<?> keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    public abstract void validateKeyFormat(ProtoMessage format) throws GeneralSecurityException;

    public abstract ProtoMessage parseKeyFormat(Bytes bytes) throws ProtoParseException;

    public abstract ProtoMessage createKey(ProtoMessage format) throws GeneralSecurityException;

    public abstract Map keyFormats() throws GeneralSecurityException;
}
