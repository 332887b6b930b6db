/*
 * Immutable pairing of a config source with a metadata map; the map is kept by reference, not
 * copied.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public final class CompositeConfig {
    public final ConfigSource source;
    public final Map metadata;

    public CompositeConfig(ConfigSource source, HashMap metadata) {
        this.source = source;
        this.metadata = metadata;
    }
}
