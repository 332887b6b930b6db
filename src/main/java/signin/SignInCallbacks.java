/*
 * Client contract for sign-in: disconnect, a connection-failed callback taking an AccountAccessor
 * and a flag, delivery of a SignInResponse, and a suspension callback.
 */
package signin;

import api.ApiDefinition;
import internal.AccountAccessor;
import response.SignInResponse;

public interface SignInCallbacks extends ApiDefinition.Client {
   void disconnect();

   void onConnectionFailed(AccountAccessor accountAccessor, boolean value);

   void onSignInResponse(SignInResponse response);

   void onConnectionSuspended();
}
