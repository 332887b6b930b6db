/*
 * The static initializer builds the sign-in API definition once, when the class loads. It keeps a
 * SignInClientBuilderBase in CLIENT_BUILDER and creates API, named "SignIn.API", which ties that
 * builder to a new client key.
 */
package signin;

import api.ApiDefinition;

import com.google.android.gms.common.api.Scope;

public final class SignIn {
   public static final SignInClientBuilderBase CLIENT_BUILDER;
   public static final ApiDefinition API;

   static {
      ApiDefinition.ClientKey clientKey = new ApiDefinition.ClientKey<>();
      new ApiDefinition.ClientKey<>();
      CLIENT_BUILDER = new SignInClientBuilderBase();
      new SignInClientBuilder();
      new Scope(1, "profile");
      new Scope(1, "email");
      API = new ApiDefinition<>("SignIn.API", CLIENT_BUILDER, clientKey);
   }
}
