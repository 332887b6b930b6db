// Stand-in for protobuf's ExtensionRegistryLite: the crypto protos use only the empty registry.
package app.ads;

public final class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
