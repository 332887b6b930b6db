// Stand-in for the crypto library's key template: a key format with its output prefix type
// (1 TINK, 3 RAW).
package app.ads;

public final class GcmKeyTemplates {
    public final GcmKeyFormat format;
    public final int outputPrefixType;

    private GcmKeyTemplates(GcmKeyFormat format, int outputPrefixType) {
        this.format = format;
        this.outputPrefixType = outputPrefixType;
    }

    public static GcmKeyTemplates create(int keySizeInBytes, int outputPrefixType) {
        return new GcmKeyTemplates(GcmKeyFormat.of(keySizeInBytes), outputPrefixType);
    }
}
