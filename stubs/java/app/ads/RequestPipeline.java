// Stand-in for the ad SDK's request pipeline: its executor and its ad loader service.
package app.ads;

import java.util.concurrent.Executor;

public final class RequestPipeline {
    public final Executor executor;
    public final ValueProvider serviceProvider;

    public RequestPipeline(Executor executor, ValueProvider serviceProvider) {
        this.executor = executor;
        this.serviceProvider = serviceProvider;
    }
}
