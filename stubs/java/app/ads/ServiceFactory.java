// Stand-in for the ad SDK's service factory: holds what ServiceFactoryProvider hands it.
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory {
    public final AdClientCore core;
    public final Context context;
    public final Executor executor;
    public final ComponentConfig config;

    public ServiceFactory(AdClientCore core, Context context, Executor executor, ComponentConfig config) {
        this.core = core;
        this.context = context;
        this.executor = executor;
        this.config = config;
    }
}
