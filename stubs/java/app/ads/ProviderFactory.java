// Stand-in for the ad SDK's injection Factory: a provider that builds its value.
package app.ads;

public interface ProviderFactory extends ValueProvider {
}
