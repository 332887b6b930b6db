// Stand-in for the ad SDK's HTTP client delivery: hands the result to the request on the
// delivery thread, then runs the callback.
package app.ads;

public final class ResponseDeliveryRunnable implements Runnable {
    private final NetworkRequest request;
    private final RequestResult result;
    private final DeliveryCallback callback;

    public ResponseDeliveryRunnable(NetworkRequest request, RequestResult result, DeliveryCallback callback, int kind) {
        this.request = request;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (result.isSuccess()) {
            request.deliverResponse(result.result);
        } else {
            request.deliverError(result.error);
        }
        request.addMarker("done");
        if (callback != null) {
            callback.run();
        }
    }
}
