/*
 * Carries the is_coppa flag, which Gson writes under that key through the Expose and
 * SerializedName annotations.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CoppaConfig {
   @Expose
   @SerializedName(
      value = "is_coppa"
   )
   private boolean isCoppa;

   public CoppaConfig(boolean isCoppa) {
      this.isCoppa = isCoppa;
   }
}
