// Stand-in for the ad SDK's request-outcome record builder.
package app.ads;

public final class AdRequest {
    public final String requestId;
    private boolean succeeded = true;

    public AdRequest(String requestId) {
        this.requestId = requestId;
    }

    public AdRequest setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
        return this;
    }

    public Built build() {
        return new Built(requestId, succeeded);
    }

    public record Built(String requestId, boolean succeeded) {
    }
}
