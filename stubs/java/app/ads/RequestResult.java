// Stand-in for the ad SDK's HTTP client response: a result or an error.
package app.ads;

public final class RequestResult {
    public final Object result;
    public final NetworkError error;

    public RequestResult(Object result) {
        this.result = result;
        this.error = null;
    }

    public RequestResult(NetworkError error) {
        this.result = null;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
