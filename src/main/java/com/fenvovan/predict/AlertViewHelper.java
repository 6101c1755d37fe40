/*
 * Builds and fills the forecast screen's alert views, and loads alert data from the weather
 * server. createAlertView inflates one alert row, colours it from the alert and starts a pulse
 * animation kept in the static alertAnimator. showAlertText replaces a layout's alert container
 * with the headline text. fetchAlerts requests a signed URL, decrypts the reply's "data" field and
 * hands the parsed list to the callback.
 */
package com.fenvovan.predict;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.fenvovan.common.widget.MarqueeTextView;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;

/** 警报视图助手类 */
public final class AlertViewHelper {

    /**
     * Holds the pulse animation of the most recently built alert view. Each createAlertView call
     * overwrites it without cancelling the earlier set.
     */
    public static AnimatorSet alertAnimator;

    /** 创建AlertView */
    public static View createAlertView(Context context, WeatherAlert alert) {
        // 加载警报视图
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert, null, false);
        // The four lookups are nested, and id is updated before each one, so the exception below
        // names the first child that is missing.
        int id = R.id.alert_icon;
        ImageView alertIcon = ViewBindings.findChildViewById(view, id);
        if (alertIcon != null) {
            id = R.id.alert_color;
            ImageView alertColor = ViewBindings.findChildViewById(view, id);
            if (alertColor != null) {
                id = R.id.alert_pulse;
                ImageView alertPulse = ViewBindings.findChildViewById(view, id);
                if (alertPulse != null) {
                    id = R.id.alert_text;
                    MarqueeTextView alertText = ViewBindings.findChildViewById(view, id);
                    if (alertText != null) {

                        // The layout's root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout rootView = (RelativeLayout) view;

                        // Any exception while reading the colour, such as a null colour object,
                        // leaves color as the empty string instead of stopping the build.
                        String color = "";
                        try {
                            color = alert.getColor().getHex();
                        } catch (Exception ignore) {
                        }
                        // The icon is hidden when AppSettings recognises this alert's ID, and
                        // shown otherwise.
                        if (AppSettings.isAlertId(alert.getAlertId())) {
                            alertIcon.setVisibility(View.GONE);
                        }else {
                            alertIcon.setVisibility(View.VISIBLE);
                        }
                        // One resource ID colours both the dot and the pulse image, so the pulse
                        // always matches the alert colour.
                        int colorId = PredictUtils.getColorResourceId(color);
                        alertColor.setImageResource(colorId);
                        alertPulse.setImageResource(colorId);

                        // As with the colour, a failure reading the description falls back to the
                        // empty string, which is still formatted through vm_alert_format.
                        String description = "";
                        try {
                            description = alert.getDescription().getLocalized();
                        } catch (Exception ignore) {
                        }
                        alertText.setText(context.getString(R.string.vm_alert_format, description));

                        // 创建并启动渐变动画
                        ObjectAnimator alpha = ObjectAnimator.ofFloat(alertPulse, "alpha", 1f, 0f);
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(alertPulse, "scaleX", 1f, 2f);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(alertPulse, "scaleY", 1f, 2f);
                        alertAnimator = new AnimatorSet();
                        alertAnimator.setDuration(800);
                        alertAnimator.playTogether(alpha, scaleX, scaleY);
                        alertAnimator.setInterpolator(new LinearInterpolator());
                        alertAnimator.addListener(new AnimatorRestartListener());
                        alertAnimator.start();

                        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        return rootView;
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the remembered
        // id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** 显示警报文本 */
    public static void showAlertText(HoroscopeLayout zodiacLayout, DailyForecast dailyForecast) {
        // Every failure, such as a null section or headline, is printed and swallowed. Because the
        // container is cleared first, a failure reading the headline leaves it empty.
        try {
            // 清空已有视图
            if (zodiacLayout.currentSection.alertHolder.container.getChildCount() > 0) {
                zodiacLayout.currentSection.alertHolder.container.removeAllViews();
            }
            String text = dailyForecast.getHeadline().getText();
            // 加载视图
            ViewGroup content = zodiacLayout.currentSection.alertHolder.container;
            Context context = zodiacLayout.root.getContext();
            MarqueeTextView rootView = (MarqueeTextView) LayoutInflater.from(context).inflate(R.layout.vm_has_alerts, null, false);
            Objects.requireNonNull(rootView, "rootView");
            MarqueeTextView hasAlerts = rootView;
            hasAlerts.setText(text);
            hasAlerts.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            content.addView(hasAlerts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** 获取警报列表 */
    public static void fetchAlerts(String locationId, Callback<List<WeatherAlert>> callback) {
        // The timestamp is read once, so the value sent as ts is the same one passed to the signer
        // that produces c.
        long ts = System.currentTimeMillis();
        String requestUrl = PredictUtils.getWeatherDomain()
                + "alerts?"
                + "lan=" + CurrentIndexFinder.getLanguage()
                + "&d=" + true
                + "&key=" + locationId
                + "&ts=" + ts
                + "&c=" + SignatureGenerator.getInstance().sign(ts);
        WeatherApiClient2.getInstance().request(requestUrl, new DownsampledBitmapDecoder() {
            @Override
            public void onError(final String responseData) {
                final Callback listener = callback;
                // If the body does not parse to a JSON object, an empty string is decrypted in
                // place of the data field.
                JsonObject bookId = (JsonObject) JsonUtils.fromJson(responseData, JsonObject.class);
                String encryptedData = bookId == null ? "" : JsonUtils.getString(bookId, "data");
                String alertsInfo = SignatureGenerator.getInstance().decrypt(encryptedData);
                List<WeatherAlert> alerts = JsonUtils.parseList(alertsInfo, WeatherAlert.class);
                // A null list and an empty list both end in onFailure, so onSuccess never receives
                // an empty list.
                if (alerts != null && !alerts.isEmpty()) {
                    listener.onSuccess(alerts);
                } else {
                    listener.onFailure();
                }
            }

            // This path always reports onFailure with no data.
            @Override
            public void release() {
                callback.onFailure();
            }
        });
    }


}
