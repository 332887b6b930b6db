// Stand-in for Google Play services' sign-in client builder: no sign-in service runs here, so
// building a client is refused.
package signin;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ApiDefinition;
import internal.ClientSettings;

public class SignInClientBuilderBase extends ApiDefinition.ClientBuilder {
    @Override
    public ApiDefinition.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener listener) {
        throw new UnsupportedOperationException("no sign-in service here");
    }
}
