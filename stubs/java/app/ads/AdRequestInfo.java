// Stand-in for the ad SDK's request info: its primary and fallback payloads.
package app.ads;

public final class AdRequestInfo {
    public final Object primaryPayload;
    public final Object fallbackPayload;

    public AdRequestInfo(Object primaryPayload, Object fallbackPayload) {
        this.primaryPayload = primaryPayload;
        this.fallbackPayload = fallbackPayload;
    }
}
