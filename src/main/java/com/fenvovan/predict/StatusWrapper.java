/*
 * Holds one status string that Gson maps to and from the JSON key "status".
 */
package com.fenvovan.predict;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class StatusWrapper {
  @Expose
  @SerializedName("status")
  @VisibleForTesting
  public String status;

  public StatusWrapper(String status) {
    this.status = status;
  }
}
