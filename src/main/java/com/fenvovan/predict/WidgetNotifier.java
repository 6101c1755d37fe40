/*
 * Builds and refreshes the persistent weather notification from two RemoteViews, a full layout and
 * a compact one. One shared instance registers with EventBus and picks card or details layouts and
 * a light or dark theme from stored preferences. refresh() then takes the current hourly forecast
 * from WeatherCache, sets icons and texts on both views and hands them to NotificationBuilder to
 * post. WeatherUtils formatters produce the texts and report them through the
 * DownsampledBitmapDecoder callbacks defined alongside.
 */
package com.fenvovan.predict;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.fenvovan.predict.ui.activity.RoutePageActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 持久化通知
 * */
public final class  WidgetNotifier {

    public static WidgetNotifier instance;

    public Context context;

    /**
     * Full layout (card or details) and its compact counterpart; setLayouts replaces both, and
     * refresh gives detailViews to the notifier as remoteViews and compactViews as contentView.
     */
    public RemoteViews detailViews;
    public RemoteViews compactViews;

    public NotificationBuilder notifier;

    /**
     * Style arrays passed to every temperature (primary) and length (secondary) formatter call.
     * They are empty until a UnusedPlaceholder event fills each with the stored unit setting, and
     * ResetEvent empties them again.
     */
    public int[] primaryStyles = new int[0];
    public int[] secondaryStyles = new int[0];

    public WidgetNotifier(Context context) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        this.context = context.getApplicationContext();

        // Notifications go to the "weather" channel, and tapping one opens RoutePageActivity with
        // the notification start action.
        notifier = new NotificationBuilder(context.getApplicationContext());
        notifier.channelId = "weather";
        notifier.channelName = "weather";

        Intent intent = new Intent(this.context, RoutePageActivity.class);
        intent.setAction("com.fenvovan.predict.notification.start");
        notifier.pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntentFlags.DEFAULT_FLAGS);

        // Both stored preferences default to 0, which selects the card layouts with the light
        // theme.
        this.setLayouts(PreferenceStore2.getInt("NOTIFICATION_COLOR", 0), PreferenceStore2.getInt("NOTIFICATION_STYLE", 0));
    }

    /**
     * Double-checked creation: only the call that creates the instance uses its context; later
     * calls return the existing object.
     */
    public static WidgetNotifier getInstance(Context context) {
        if (instance == null) {
            synchronized (WidgetNotifier.class) {
                if (instance == null) {
                    instance = new WidgetNotifier(context);
                }
            }
        }

        return instance;
    }

    /**
     * When views has the full card or details layout, fills both detailViews and compactViews. A
     * compact layout matches neither branch and nothing happens.
     */
    public final void updateViews(RemoteViews views, CurrentConditions observation) {

        if (views.getLayoutId() == R.layout.notification_card) {
            String phrase = observation.getIconPhrase();

            // Stays 1000.0 when the observation has no temperature or reading it throws.
            double currTemp = 1000.0;
            try {
                currTemp = observation.getTemperature().getValue();
            } catch (Exception e) {
            }

            this.fillCard(detailViews, currTemp, phrase);
            this.fillCard(compactViews, currTemp, phrase);

        } else if (views.getLayoutId() == R.layout.notification_details){
            this.fillDetails(detailViews, observation);
            this.fillDetails(compactViews, observation);
        }
    }

    /**
     * Card text: phrase as the title, the min~max range from WeatherCache, and the cache summary,
     * then the current temperature. With min text 12 and max text 20, the range reads "12~20".
     */
    public final void fillCard(RemoteViews views, double currTemp, String phrase) {
        views.setTextViewText(R.id.notify_widget_title, phrase);
        double minTemp = WeatherCache.minTemperature;
        double maxTemp = WeatherCache.maxTemperature;

        StringBuilder value = new StringBuilder();

        WeatherUtils.displayTemperature(minTemp,
                new WidgetNotifier$TildeAppender(value), primaryStyles);
        WeatherUtils.displayTemperature(maxTemp,
                new WidgetNotifier$PlainAppender(value), primaryStyles);

        views.setTextViewText(R.id.notify_manual_openhours_msg, value);
        views.setTextViewText(R.id.notify_temp_msg, WeatherCache.getSummary());

        // DualTextUpdater handles onKeyValue, writing the two parts it receives into two separate
        // views.
        WeatherUtils.displayTemperature(currTemp, new WidgetNotifier$DualTextUpdater(views), primaryStyles);
    }

    /**
     * Details text: "max/min phrase" (for example "20/12 Sunny") goes in the location line. The
     * description is built from the formatted rainfall, the cache summary and the observation time
     * through the ctoast_time string.
     */
    public final void fillDetails(RemoteViews views, CurrentConditions observation) {
        String phrase = observation.getIconPhrase();

        double minTemp = WeatherCache.minTemperature;
        double maxTemp = WeatherCache.maxTemperature;

        StringBuilder value = new StringBuilder();
        WeatherUtils.displayTemperature(maxTemp,
                new WidgetNotifier$SlashAppender(value), primaryStyles);
        WeatherUtils.displayTemperature(minTemp,
                new WidgetNotifier$SpacedAppender(value, phrase), primaryStyles);

        double rain = 0;
        try {
            rain = observation.getTotalLiquid().getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Locals read inside the anonymous callback below must be effectively final, so the
        // summary and the time are computed first.
        String window = WeatherCache.getSummary();
        // The observation's time of day, 12- or 24-hour by the TIME_UNIT setting.
        StringBuilder dateTime = new StringBuilder();
        WeatherUtils.displayTime(observation.getEpochDateTime(), new StringBuilderSink(dateTime));
        String DATE_TIME = dateTime.toString();

        views.setTextViewText(R.id.notify_location_msg, value);
        // Only this callback's setText writes the description, so the line is set only when
        // displayLength calls it.
        WeatherUtils.displayLength(rain, new DownsampledBitmapDecoder() {
            @Override
            public void setText(String text) {
                views.setTextViewText(
                        R.id.wt_desc_mg_msg, WidgetNotifier.this.context.getString(R.string.ctoast_time, text, window, DATE_TIME));
            }
        }, secondaryStyles);
    }

    /**
     * Recreates both views for cardFlags 0 (card) or 1 (details), then themes them for nightMode 0
     * (light) or 1 (dark). Other values leave the layouts or the theme unchanged. New RemoteViews
     * carry no text or icons until the next refresh. Returns this.
     */
    public final WidgetNotifier setLayouts(int nightMode, int cardFlags) {

        if (cardFlags == 0) {
            this.detailViews = new RemoteViews(this.context.getPackageName(), R.layout.notification_card);
            this.compactViews = new RemoteViews(this.context.getPackageName(), R.layout.notification_card_simple);

        } else if(cardFlags == 1){
            this.detailViews = new RemoteViews(this.context.getPackageName(), R.layout.notification_details);
            this.compactViews = new RemoteViews(this.context.getPackageName(), R.layout.notification_details_simple);
        }

        if (nightMode == 0) {
            applyLightTheme(compactViews);
            applyLightTheme(detailViews);

        } else if (nightMode == 1) {
            applyDarkTheme(detailViews);
            applyDarkTheme(compactViews);
        }

        return this;
    }

    /**
     * Does nothing unless force is true. Otherwise fills both views from the current hourly
     * forecast, if there is one, hides the badges when WeatherFineApplication.isEnabled() is true,
     * and posts the notification. With a null or empty list, the views are posted as they already
     * are.
     */
    public final void refresh(boolean force) {

        if (!force) {
            return;
        }

        List<CurrentConditions> weatherDataList = WeatherCache.hourlyForecasts;
        if (weatherDataList != null && !weatherDataList.isEmpty()) {

            // CurrentIndexFinder.find picks which hourly entry counts as current, and its result
            // is used directly as a list index.
            CurrentConditions observation = weatherDataList.get(CurrentIndexFinder.find(weatherDataList));

            int weatherIcon = observation.getWeatherIcon();

            // Stays 0 when the liquid total is missing or reading it throws.
            double rain = 0;
            try {
                rain = observation.getTotalLiquid().getValue();
            } catch (Exception e) {
                e.printStackTrace();
            }

            boolean isDay = observation.isDaylight();
            String phrase = observation.getIconPhrase();

            // Each view gets its own drawable, because getStyleIndex differs by layout and API
            // level.
            int resSimple = WeatherUtils2.getWeatherDrawableId(weatherIcon, rain, isDay, phrase,getStyleIndex(compactViews));
            int resExp = WeatherUtils2.getWeatherDrawableId(weatherIcon, rain, isDay, phrase, getStyleIndex(detailViews));

            this.detailViews.setImageViewResource(R.id.notify_icon, resExp);
            this.compactViews.setImageViewResource(R.id.notify_icon, resSimple);

            this.updateViews(this.detailViews, observation);
            this.updateViews(this.compactViews, observation);
        }

        if (WeatherFineApplication.isEnabled()) {
            this.hideBadges();
        }

        notifier.remoteViews = this.detailViews;
        notifier.contentView = this.compactViews;

        // Same id value that NotificationSender sets on ForegroundNotifier.
        notifier.showNotification(10323);
    }

    /**
     * Sets the night background, primary text color and white refresh icon on the views shared by
     * both layouts. Then it colors only the ids that the card or the details layouts contain.
     */
    public final void applyDarkTheme(RemoteViews root) {
        root.setInt(R.id.root, "setBackgroundResource", R.drawable.shape_sky_detail_bg_night);
        root.setInt(R.id.notification_temperature, "setBackgroundResource",  R.drawable.shape_sky_detail_bg_night);
        root.setTextColor(R.id.notification_temperature, ContextCompat.getColor(context, R.color.theme_text_color_primary));
        root.setImageViewResource(R.id.notify_time_mark, R.drawable.ic_icon_notice_refresh_white_01);

        if(root.getLayoutId() == R.layout.notification_card|| root.getLayoutId() == R.layout.notification_card_simple){
            root.setTextColor(R.id.notify_content_msg, ContextCompat.getColor(context, R.color.theme_text_color_primary));
            root.setTextColor(R.id.notify_age_msg, ContextCompat.getColor(context, R.color.theme_text_color_primary));
            root.setTextColor(R.id.notify_widget_title, ContextCompat.getColor(context, R.color.theme_text_color_primary));
            root.setTextColor(R.id.notify_manual_openhours_msg, ContextCompat.getColor(context, R.color.theme_text_color_primary));
            root.setTextColor(R.id.notify_temp_msg, ContextCompat.getColor(context, R.color.theme_text_color_secondary));
            root.setImageViewResource(R.id.notification_icon_rapid_refresh, R.drawable.ic_daili_white);
        }else if(root.getLayoutId() == R.layout.notification_details||root.getLayoutId()==R.layout.notification_details_simple){
            root.setTextColor(R.id.notify_location_msg, ContextCompat.getColor(context, R.color.theme_text_color_primary));
            root.setTextColor(R.id.wt_desc_mg_msg, ContextCompat.getColor(context, R.color.theme_text_color_secondary));
        }

    }

    /**
     * Light counterpart of applyDarkTheme, using the light backgrounds, the light text colors and
     * the non-white icons, with the same split by layout.
     */
    public final void applyLightTheme(RemoteViews root) {
        root.setInt(R.id.root, "setBackgroundResource", R.drawable.shape_sky_detail_bg);
        root.setInt(R.id.notification_temperature, "setBackgroundResource", R.drawable.shape_sky_detail_bg);
        root.setTextColor(R.id.notification_temperature, ContextCompat.getColor(context, R.color.theme_text_color_primary_light));
        root.setImageViewResource(R.id.notify_time_mark, R.drawable.ic_icon_notice_refresh_01);
        if(root.getLayoutId() == R.layout.notification_card ||root.getLayoutId()== R.layout.notification_card_simple){
            root.setTextColor(R.id.notify_content_msg, ContextCompat.getColor(context, R.color.theme_text_color_primary_light));
            root.setTextColor(R.id.notify_age_msg, ContextCompat.getColor(context, R.color.theme_text_color_primary_light));
            root.setTextColor(R.id.notify_widget_title, ContextCompat.getColor(context, R.color.theme_text_color_primary_light));
            root.setTextColor(R.id.notify_manual_openhours_msg, ContextCompat.getColor(context, R.color.theme_text_color_primary_light));
            root.setTextColor(R.id.notify_temp_msg, ContextCompat.getColor(context, R.color.theme_text_color_secondary_light));
            root.setImageViewResource(R.id.notification_icon_rapid_refresh, R.drawable.ic_daili);
        }else if(root.getLayoutId() == R.layout.notification_details || root.getLayoutId()==R.layout.notification_details_simple){
            root.setTextColor(R.id.notify_location_msg, ContextCompat.getColor(context, R.color.theme_text_color_primary_light));
            root.setTextColor(R.id.wt_desc_mg_msg, ContextCompat.getColor(context, R.color.theme_text_color_secondary_light));

        }
    }

    /**
     * In card layouts, shows the min~max range line and removes the padding of the temp message.
     * In every layout, hides notification_temperature.
     */
    public final void showSummary(RemoteViews views) {
        if (views.getLayoutId() == R.layout.notification_card
                || views.getLayoutId() == R.layout.notification_card_simple) {
            views.setViewVisibility(R.id.notify_manual_openhours_msg, View.VISIBLE);
            views.setViewPadding(R.id.notify_temp_msg, 0, 0, 0, 0);
        }

        views.setViewVisibility(R.id.notification_temperature, View.GONE);
    }

    /**
     * Reverse of showSummary: in card layouts, hides the range line and pads the temp message by
     * 10dp above and below; in every layout, shows notification_temperature.
     */
    public final void hideSummary(RemoteViews views) {
        if (views.getLayoutId() == R.layout.notification_card
                || views.getLayoutId() == R.layout.notification_card_simple) {
            views.setViewVisibility(R.id.notify_manual_openhours_msg, View.GONE);
            views.setViewPadding(R.id.notify_temp_msg, 0, WeatherUtils.dpToPx(10.0F), 0, WeatherUtils.dpToPx(10.0F));
        }

        views.setViewVisibility(R.id.notification_temperature, View.VISIBLE);
    }

    /**
     * Hides notification_simple_tr_root in whichever views exist, skipping any view that was never
     * created. Returns this.
     */
    public final WidgetNotifier hideBadges() {

        if (this.detailViews != null) {
            this.detailViews.setViewVisibility(R.id.notification_simple_tr_root, View.GONE);
        }

        if (this.compactViews != null) {
            this.compactViews.setViewVisibility(R.id.notification_simple_tr_root, View.GONE);
        }

        return this;
    }

    /**
     * With push off, always builds a new custom notification. With push on, reuses the notifier's
     * current notification and builds one only when it has none.
     */
    public final Notification getNotification() {
        if (!AppSettings.isNotificationPushOn()) {
            return notifier.buildCustomNotification();
        } else {
            return notifier.getNotification() == null ? notifier.buildCustomNotification() : notifier.getNotification();
        }
    }

    // Style index passed to the weather icon lookup for this layout.
    public final int getStyleIndex(RemoteViews views) {
        int index;
        // On API 31 and above, full layouts use 0 and compact ones use 1. Below that, both details
        // layouts use 2 and both card layouts use 0, so notification_details_simple on API 30
        // gives 2.
        if (views.getLayoutId() == R.layout.notification_details) {
            index = Build.VERSION.SDK_INT >= 31 ? 0 : 2;
        } else if (views.getLayoutId() == R.layout.notification_card) {
            index = 0;
        } else if (views.getLayoutId() == R.layout.notification_details_simple) {
            index = Build.VERSION.SDK_INT >= 31 ? 1 : 2;
        } else if (views.getLayoutId() == R.layout.notification_card_simple) {
            index = Build.VERSION.SDK_INT >= 31 ? 1 : 0;
        } else {
            index = 0;
        }
        return index;
    }

    /**
     * Empties both style arrays, then refreshes if push notifications are on.
     */
    @Subscribe
    public void onResetEvent(ResetEvent event) {
        this.primaryStyles = new int[0];
        this.secondaryStyles = new int[0];
        this.refreshFromSettings();
    }

    /**
     * Stores the current temperature and precipitation unit settings as one-element style arrays,
     * then refreshes if push is on.
     */
    @Subscribe
    public void onSettingEvent(UnusedPlaceholder event) {
        this.primaryStyles = new int[]{AppSettings.getTemperatureUnit()};
        this.secondaryStyles = new int[]{AppSettings.getPrecipitationUnit()};
        this.refreshFromSettings();
    }

    /**
     * Passes the push setting as force, so with push off refresh returns without posting.
     */
    public final void refreshFromSettings() {
        boolean enabled = AppSettings.isNotificationPushOn();
        this.refresh(enabled);
    }

    /**
     * Hides the badge views; the change shows only once refresh posts the notification again.
     */
    @Subscribe
    public void onPurchaseEvent(PurchaseEvent event) {
        this.hideBadges();
    }

}
