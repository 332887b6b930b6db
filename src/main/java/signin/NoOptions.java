/*
 * Options value for an API that takes no options, shared through the single INSTANCE. equals
 * returns true for the same reference and false for anything that is not a NoOptions. hashCode
 * hashes a fixed array, so every instance gives the same number.
 */
package signin;

import api.ApiDefinition;
import internal.ObjectUtils;

import java.util.Arrays;

public final class NoOptions implements ApiDefinition.Options {
   public static final NoOptions INSTANCE = new NoOptions();

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof NoOptions)) {
         return false;
      } else {
         return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
      }
   }

   @Override
   public final int hashCode() {
      // The nine slots always hold the same FALSE and null entries, so Arrays.hashCode returns one
      // constant.
      Object[] values = new Object[9];
      Boolean no = Boolean.FALSE;
      values[0] = no;
      values[1] = no;
      values[2] = null;
      values[3] = no;
      values[4] = no;
      values[5] = null;
      values[6] = null;
      values[7] = null;
      values[8] = null;
      return Arrays.hashCode(values);
   }
}
