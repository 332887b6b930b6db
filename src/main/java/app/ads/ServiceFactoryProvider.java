/*
 * Provider that builds a new ServiceFactory on every get, reading each of its four dependencies
 * from its own provider at that moment.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactoryProvider implements ProviderFactory {
    public final ValueProvider nkProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider configProvider;

    public ServiceFactoryProvider(BoundProvider nk, ValueProvider context, ValueProvider executor, ValueProvider config) {
        this.nkProvider = nk;
        this.contextProvider = context;
        this.executorProvider = executor;
        this.configProvider = config;
    }

    @Override
    public final Object get() {
        // Each provider's value is cast to the expected type, so a provider that returns another
        // type fails here with ClassCastException.
        return new ServiceFactory((AdClientCore)this.nkProvider.get(), (Context)this.contextProvider.get(), (Executor)this.executorProvider.get(), (ComponentConfig)this.configProvider.get());
    }
}
