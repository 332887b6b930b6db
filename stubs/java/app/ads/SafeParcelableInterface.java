// Stand-in for the ad SDK's SafeParcelable marker interface.
package app.ads;

public interface SafeParcelableInterface {
}
