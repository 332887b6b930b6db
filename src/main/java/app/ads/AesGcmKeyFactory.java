/*
 * Creates AES-GCM keys from a key-format message and lists the named formats this factory offers.
 * The base class is given the format type. parseKeyFormat turns bytes into that type,
 * validateKeyFormat checks its key size, and createKey fills a new GcmKey with fresh random bytes
 * of that size.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AesGcmKeyFactory extends KeyFactoryBase {
    public AesGcmKeyFactory() {
        super(GcmKeyFormat.class);
    }

    @Override
    public final ProtoMessage createKey(ProtoMessage message) throws GeneralSecurityException {
        GcmKeyFormat keyFormat = (GcmKeyFormat) message;
        MessageBuilder builder = GcmKey.newBuilder();
        // createKey does not check the size itself; that check lives in validateKeyFormat.
        byte[] keyBytes = RandomBytes.generate(keyFormat.getKeySize());
        LiteralBytes keyValue = Bytes.copyFrom(keyBytes, 0, keyBytes.length);
        // Before each setter, a builder that has already been built goes through copyOnWrite and
        // is marked unbuilt, so the setter acts on the builder's current instance.
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        GcmKey.setKeyValue((GcmKey) builder.instance, keyValue);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        GcmKey.clearVersion((GcmKey) builder.instance);
        return (GcmKey) builder.build();
    }

    @Override
    public final ProtoMessage parseKeyFormat(Bytes bytes) throws ProtoParseException {
        return GcmKeyFormat.parse(bytes, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final Map keyFormats() throws GeneralSecurityException {
        HashMap hashMap = new HashMap();
        // The first argument is the key length in bytes: 16 for the 128-bit names and 32 for the
        // 256-bit names. The returned map cannot be modified.
        hashMap.put("AES128_GCM", GcmKeyTemplates.create(16, 1));
        hashMap.put("AES128_GCM_RAW", GcmKeyTemplates.create(16, 3));
        hashMap.put("AES256_GCM", GcmKeyTemplates.create(32, 1));
        hashMap.put("AES256_GCM_RAW", GcmKeyTemplates.create(32, 3));
        return Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final void validateKeyFormat(ProtoMessage message) throws GeneralSecurityException {
        KeySizes.validate(((GcmKeyFormat) message).getKeySize());
    }
}
