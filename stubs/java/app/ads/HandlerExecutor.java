// Stand-in for the ad SDK's HTTP client: an Executor that posts to a Handler.
package app.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
