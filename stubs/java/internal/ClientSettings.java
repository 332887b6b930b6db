// Stand-in for Google Play services' ClientSettings, handed to a client builder.
package internal;

public final class ClientSettings {
}
