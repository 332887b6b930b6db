/*
 * Adapts one stored target object to many callback interfaces, and each method casts target to the
 * type it needs. Which methods work depends on what was passed to the constructor. A Handler is
 * wrapped in a HandlerExecutor for the post methods, while a method called on a dispatcher whose
 * target has another type throws ClassCastException. The class keeps no state besides target.
 */
package app.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

import client.AdapterInfo;

public final class CallbackDispatcher implements TimingCallback, StateListener, AdapterInfoSource, RequestSource, PresenterListener, ResultConsumer, SessionListener, UrlHandler {
    public final Object target;

    public CallbackDispatcher(Handler handler) {
        this.target = new HandlerExecutor(handler);
    }

    public CallbackDispatcher(ResultSink resultSink) {
        this.target = resultSink;
    }

    public CallbackDispatcher(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onFailure(int eventId, long startMillis, String message) {
        ((EventLogger) this.target).logFailure(eventId, System.currentTimeMillis() - startMillis, null, null, message);
    }

    @Override
    public final void onSuccess(int eventId, long startMillis) {
        ((EventLogger) this.target).logSuccess(eventId, System.currentTimeMillis() - startMillis);
    }

    @Override
    public final FutureResult fetch(AdRequestInfo requestInfo) {
        // Uses the primary payload when the usePrimaryPayload flag reads true and the fallback
        // payload otherwise. It then loads that payload through a service taken from the
        // pipeline's provider on each call.
        return ((AdLoaderService) ((RequestPipeline) this.target).serviceProvider.get()).load(((Boolean) FeatureFlags.usePrimaryPayload.getValue()).booleanValue() ? requestInfo.primaryPayload : requestInfo.fallbackPayload);
    }

    @Override
    public final void invoke(Object obj, EventFlags flags) {
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
    }

    public final void postError(NetworkRequest request, NetworkError error) {
        request.addMarker("post-error");
        RequestResult result = new RequestResult(error);
        Executor executor = (Executor) this.target;
        ((HandlerExecutor) executor).handler.post(new ResponseDeliveryRunnable(request, result, null, 0));
    }

    public final void postResponse(NetworkRequest request, RequestResult result, DeliveryCallback callback) {
        // The delivered flag is set under the request's own lock before the response is posted to
        // the handler.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        Executor executor = (Executor) this.target;
        ((HandlerExecutor) executor).handler.post(new ResponseDeliveryRunnable(request, result, callback, 0));
    }

    @Override
    public final void onStateChanged(boolean state) {
        ((Refreshable) this.target).refresh();
    }

    @Override
    public final AdapterInfo getAdapterInfo() {
        return ((AdapterHolder) this.target).getAdapterInfo();
    }

    @Override
    public final void accept(Object obj) {
        ResultEvent resultEvent = (ResultEvent) obj;
    }

    @Override
    public final boolean handleUrl(String url) {
        // Starts one new thread per URL and returns true without waiting for that thread.
        new PingThread(url).start();
        return true;
    }

    @Override
    public final void onCleared() {
        synchronized (((AdSession) this.target)) {
            ((AdSession) this.target).activePresenter = null;
        }
    }

    @Override
    public final void onPresenterReady(Object obj) {
        LoadedPresenter loadedPresenter = (LoadedPresenter) obj;
        // Holding the session's monitor makes releasing the old presenter, swapping in the new one
        // and presenting it a single step with respect to onCleared.
        synchronized (((AdSession) this.target)) {
            AdPresenter current = ((AdSession) this.target).activePresenter;
            if (current != null) {
                current.release();
            }
            ((AdSession) this.target).activePresenter = loadedPresenter;
            ((AdSession) this.target).activePresenter.present();
        }
    }
}
