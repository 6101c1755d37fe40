/*
 * Fetches the device's Google advertising ID and limit-tracking flag, caches both in the
 * preferences that PrefsWriter exposes, and reads the cached ID and channel back. The getters
 * return the empty default until their keys have been stored.
 */
package com.fenvovan.predict;

import com.anythink.core.api.ATSDK;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdIdHelper {
   public static String getGoogleAdId() {
      return PrefsWriter.prefs.getString("GOOGLE_AD_ID", "");
   }

   public static String getChannel() {
      return PrefsWriter.prefs.getString("CHANNEL", "");
   }

   public static void initAdSdk() {
      try {
         // This lookup blocks and can throw. Any failure is only printed, so the attribution
         // request below still runs whether or not the ID was stored.
         AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AdSizeUtil.appContext);
         if (adInfo != null) {
            String googleAdId = adInfo.getId();
            PrefsWriter.putString2("GOOGLE_AD_ID", googleAdId);
            PrefsWriter.putBoolean2("AD_TRACK_STATUS", adInfo.isLimitAdTrackingEnabled());
            ATSDK.setDebuggerConfig(AdSizeUtil.appContext, googleAdId, null);
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }

      AttributionManager.getInstance().requestGoogleAttribution();
   }
}
