// Stand-in for the ad SDK's request source: fetches a request's response.
package app.ads;

public interface RequestSource {
    FutureResult fetch(AdRequestInfo requestInfo);
}
