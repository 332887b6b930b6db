/*
 * Runnable that fails a pending request when its timeout fires. It holds everything needed to log
 * and report the timeout, and acts only if the future is still unfinished when it runs.
 */
package app.ads;

import android.os.SystemClock;

public final class RequestTimeoutTask implements Runnable {
    public final long startTimeMillis;
    public final ResultFuture future;
    public final String requestId;
    public final AdRequest request;
    public final RequestTracker tracker;
    public final Object lock;

    public RequestTimeoutTask(long startTimeMillis, ResultFuture future, RequestTracker tracker, AdRequest request, Object lock, String requestId) {
        this.tracker = tracker;
        this.lock = lock;
        this.future = future;
        this.requestId = requestId;
        this.startTimeMillis = startTimeMillis;
        this.request = request;
    }

    @Override
    public final void run() {
        RequestTracker requestTracker = this.tracker;
        Object obj = this.lock;
        ResultFuture resultFuture = this.future;
        String requestId = this.requestId;
        long startTimeMillis = this.startTimeMillis;
        AdRequest request = this.request;
        // The check and the completion share one lock, so code that completes the future under the
        // same lock cannot slip in between them.
        synchronized (obj) {
            if (!resultFuture.isDone()) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // startTimeMillis must come from SystemClock.elapsedRealtime. Started at 10000 and
                // run at 15000, the task logs 5000 ms, with the difference cast to int.
                requestTracker.logOutcome(requestId, (int) (elapsedRealtime - startTimeMillis), "Timeout.", false);
                requestTracker.statusLogger.log(requestId, "timeout");
                requestTracker.eventReporter.report(requestId, "timeout");
                ResponseSink responseSink = requestTracker.responseSink;
                request.setSucceeded(false);
                responseSink.submit(request.build());
                resultFuture.complete(Boolean.FALSE);
            }
        }
    }
}
