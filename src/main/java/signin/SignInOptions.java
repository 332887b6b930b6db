/*
 * Options type for the sign-in API, plugged into ApiDefinition as its options value.
 */
package signin;

import api.ApiDefinition;

public final class SignInOptions implements ApiDefinition.Options {
   @Override
   public final boolean equals(Object o) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
