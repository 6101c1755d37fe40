/*
 * Runs install attribution once: stored flags and a non-empty preference read under
 * DeviceUtils.monId gate the run, an install-referrer lookup starts unless the Facebook step is
 * marked done, and Google attribution is requested next. Google attribution needs a non-empty
 * advertising ID and sends inline only on the main thread; other threads post a task to
 * mainHandler. Each send carries app, OS, locale and ad-tracking fields, the device id and
 * timestamp, and the current referrer field encrypted in the body.
 */
package com.fenvovan.predict;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;

public final class AttributionManager {

  public static AttributionManager instance;
  public String referrer = "";
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Lazily creates one shared instance, checking again inside the class lock so two racing threads
   * don't both construct it.
   */
  public static AttributionManager getInstance() {
    if (instance == null) {
      synchronized (AttributionManager.class) {
        if (instance == null) {
          instance = new AttributionManager();
        }
      }
    }
    return instance;
  }

  public final void startAttribution() {
    // Returns at once when ATTRIBUTION_STATUS is stored true or the preference under
    // DeviceUtils.monId is empty, since that value is later passed to postData.
    if (PrefsWriter.prefs.getBoolean("ATTRIBUTION_STATUS", false) || TextUtils.isEmpty(PrefsWriter.prefs.getString(DeviceUtils.monId, DeviceUtils.monDefault))) {
      return;
    }
    if (!PrefsWriter.prefs.getBoolean("FACEBOOK_ATTRIBUTION_STATUS", false)) {
      final ReferrerClient referrerClient;
      Application context;

      context = AdSizeUtil.application;

      // AdSizeUtil.application must be set before this runs, otherwise an IllegalArgumentException
      // is thrown.
      if (context == null) {
        throw new IllegalArgumentException("Please provide a valid Context.");
      } else {
        referrerClient = new ReferrerClient(context);
      }

      // The callback receives this manager and the client; Google attribution below is requested
      // without waiting on it.
      referrerClient.startConnection(new InstallReferrerCallback(this, referrerClient));
    }
    requestGoogleAttribution();
  }

  public final void requestGoogleAttribution() {
    if (PrefsWriter.prefs.getBoolean("GOOGLE_ATTRIBUTION_STATUS", false)) {
      return;
    }
    String googleId = AdIdHelper.getGoogleAdId();
    if (TextUtils.isEmpty(googleId)) {
      AdSizeUtil.logEvent("GAID_Is_Empty", null, null);
      return;
    }
    // Type 2 selects GOOGLE in sendAttribution.
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      sendAttribution(2);
    } else {
      mainHandler.post(new DispatchTask(this, 21));
    }
  }

  /**
   * type picks the source, 1 for Facebook and 2 for Google, and is handed to AttributionCallback
   * with this manager.
   */
  public final void sendAttribution(int type) {
    WeatherUtils.stringBuilderOf("归因类型：").append((type == 1) ? "FACEBOOK" : ((type == 2) ? "GOOGLE" : "null"));

    DeviceUtils.debugCheck();

    HashMap<String, String> data = new HashMap<>();
    data.put("app_ver", AppInfo.versionName);
    data.put("os_ver", Build.VERSION.RELEASE);
    data.put("locale", Locale.getDefault().toString());
    data.put("build", "Build/" + Build.ID);
    data.put("type", "first_open");
    data.put("rdid", AdIdHelper.getGoogleAdId());
    // lat is 1 only when AD_TRACK_STATUS is stored true, and 0 when false or unset.
    data.put("lat", PrefsWriter.prefs.getBoolean("AD_TRACK_STATUS", false) ? "1" : "0");

    HashMap<String, String> params = new HashMap<>();
    params.put("id", AppInfo.getDeviceId());
    params.put("ts", String.valueOf(System.currentTimeMillis()));
    // ec falls back to -2 when no ENVIRONMENT_CODE is stored.
    params.put("ec", String.valueOf(PrefsWriter.prefs.getInt("ENVIRONMENT_CODE", -2)));

    JsonObject json = new JsonObject();
    json.addProperty("refferer", referrer);
    // The body is JSON with a single refferer property, encrypted by encryptDes with encodeKey.
    String body = DeviceUtils.encryptDes(json.toString(), DeviceUtils.encodeKey);

    WeatherApiClient.getInstance().postData(PrefsWriter.prefs.getString(DeviceUtils.monId, DeviceUtils.monDefault), params, data, body, false, new AttributionCallback(this, type));
  }
}
