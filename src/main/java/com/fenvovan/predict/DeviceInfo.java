/*
 * Holds device properties for Gson to serialize as JSON under snake_case keys such as
 * battery_saver_enabled and time_zone. Every field carries @Expose, so each field is kept even
 * when Gson is built to skip fields without that annotation.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DeviceInfo {
   /**
    * The scalar fields are boxed, so they may be null, and Gson leaves null fields out of its
    * output by default.
    */
   @Expose
   @SerializedName("battery_saver_enabled")
   private Boolean batterySaverEnabled;
   @Expose
   @SerializedName("language")
   private String language;
   @Expose
   @SerializedName("time_zone")
   private String timeZone;
   @Expose
   @SerializedName("volume_level")
   private Double volumeLevel;
   @Expose
   @SerializedName("ifa")
   private String ifa;
   /**
    * amazon and android share the PlatformInfo type, and each one is set independently through the
    * constructor.
    */
   @Expose
   @SerializedName("amazon")
   private PlatformInfo amazon;
   @Expose
   @SerializedName("android")
   private PlatformInfo android;
   @Expose
   @SerializedName("extension")
   private DeviceFlags extension;

   public DeviceInfo(Boolean batterySaverEnabled, String language, String timeZone, Double volumeLevel, String ifa, PlatformInfo amazon, PlatformInfo android, DeviceFlags extension) {
      this.batterySaverEnabled = batterySaverEnabled;
      this.language = language;
      this.timeZone = timeZone;
      this.volumeLevel = volumeLevel;
      this.ifa = ifa;
      this.amazon = amazon;
      this.android = android;
      this.extension = extension;
   }
}
