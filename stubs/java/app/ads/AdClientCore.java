// Stand-in for the ad SDK's client core component (only passed to ServiceFactory).
package app.ads;

public final class AdClientCore {
}
