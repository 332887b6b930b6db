// Stand-in for the ad SDK's component configuration (only passed to ServiceFactory).
package app.ads;

public final class ComponentConfig {
}
