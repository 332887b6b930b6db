// Stand-in for Google Play services' Api: an API's name, client builder and client key.
package api;

import android.content.Context;
import android.os.Looper;

import internal.ClientSettings;

public final class ApiDefinition<O extends ApiDefinition.Options> {
    public final String name;
    public final ClientBuilder clientBuilder;
    public final ClientKey<?> clientKey;

    /**
     * A null builder or key is stored here, whereas Play services' Api throws for either.
     */
    public <C extends Client> ApiDefinition(String name, ClientBuilder clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public interface Options {
    }

    public interface Client {
    }

    public static final class ClientKey<C extends Client> {
    }

    public abstract static class ClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener listener);
    }
}
