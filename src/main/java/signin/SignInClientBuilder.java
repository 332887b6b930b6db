/*
 * Client builder for sign-in. buildClient requires its untyped options argument to be a
 * SignInOptions, and the cast throws ClassCastException for any other non-null type before
 * anything else runs.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ApiDefinition;
import internal.ClientSettings;

public final class SignInClientBuilder extends ApiDefinition.ClientBuilder {
   @Override
   public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener listener) {
      SignInOptions signInOptions = (SignInOptions) options;
      throw null;
   }
}
