// Stand-in for the ad SDK's ad loader service (ends at the ad server, which is not here).
package app.ads;

public interface AdLoaderService {
    FutureResult load(Object payload);
}
