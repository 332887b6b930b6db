// Stand-in for the ad SDK's response-parser settings.
package app.ads;

public final class ParserConfig {
    public final Object options;

    public ParserConfig(Object options) {
        this.options = options;
    }
}
