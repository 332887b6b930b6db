// Stand-in for the ad SDK's injection Provider.
package app.ads;

public interface ValueProvider {
    Object get();
}
