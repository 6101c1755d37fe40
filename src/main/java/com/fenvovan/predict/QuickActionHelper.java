/*
 * Two paths fill the page. setConditions writes formatted readings into the shared items list
 * through InfoItemSink and then has adapter redraw. bindQuickActions writes straight into the
 * current weather card's views through anonymous DownsampledBitmapDecoder subclasses.
 * cacheConditions updates the stored place list and writes the whole list back, and applyAdvice
 * posts a ColorEvent. Each reading sits in its own try block, so one missing field does not stop
 * the others.
 */
package com.fenvovan.predict;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the weather page from the current observation: the quick-info tiles, the current weather
 * card, the saved place's summary and the page colour reported to the main page.
 */
public final class QuickActionHelper {
    /**
     * Shared with adapter; each entry's index is its tile, so the order must be kept.
     */
    public ArrayList<InfoItem> items = new ArrayList<>();
    /**
     * May be null, in which case setConditions only updates items.
     */
    public QuickInfoAdapter adapter;

    /**
     * Writes tiles 0 to 3 (feels like, UV, visibility, humidity) and tile 5 (pressure). Tile 4
     * (air quality) comes from the daily forecast. A null observation or a tile list not yet
     * filled changes nothing.
     */
    public final void setConditions(WeatherObservation current) {
        // Indices 0 to 3 are written without further checks, so at least four tiles are needed;
        // tile 5 has its own guard below.
        if (current == null || items.size() < 4) {
            return;
        }
        // A getter chain like getRealFeelTemperature().getValue() throws NullPointerException when
        // any link is null; catching it here lets the other tiles still update.
        try {
            WeatherUtils.displayTemperature(current.getRealFeelTemperature().getValue().getValue(), new InfoItemSink(items.get(0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // UV and humidity need no formatter; a humidity of 65 shows as "65%".
        items.get(1).value = current.getUvIndexText();
        try {
            WeatherUtils.displayDistance(current.getVisibility().getValue().getValue(), new InfoItemSink(items.get(2)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        items.get(3).value = current.getRelativeHumidity() + "%";
        // size > 5 means index 5 exists; with exactly five tiles, pressure is skipped.
        if (items.size() > 5) {
            try {
                WeatherUtils.displayPressure(current.getPressure().getValue().getValue(), new InfoItemSink(items.get(5)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (adapter != null) {
            // Redraws the whole list in one range change, the air quality tile included.
            adapter.notifyItemRangeChanged(0, items.size());
        }
    }

    /**
     * Copies the observation into the saved place with this key, so the drawer card and the place
     * manager show it. Places with other keys are left as they are.
     */
    public static void cacheConditions(String key, WeatherObservation current) {
        List places = AppSettings.getLocalPlaceList();
        if (places == null || places.isEmpty()) {
            return;
        }
        for (Object item : places) {
            // The list is raw, so each entry is cast to WeatherInfo.
            WeatherInfo place = (WeatherInfo) item;
            // A null key matches no place.
            if (key != null && key.equals(place.getLocationKey())) {
                // A null anywhere in these getter chains throws out of this method before the list
                // is saved.
                place.setTemperature(current.getTemperature().getValue().getValue());
                place.setIcon(current.getWeatherIcon());
                place.setWeather(current.getWeatherText());
                place.setDayTime(current.isDayTime());
                place.setPrecipitation(current.getPrecipitationSummary().getPrecipitation().getValue().getValue());
            }
        }
        // Written back even when no place matched, so the whole list is stored again on every
        // call.
        AppSettings.setLocalPlaceList(places);
    }

    /**
     * Reports the page's background to the main page, which shows it behind the banner while
     * this place's page is selected. The tree holds no weather-specific backgrounds, so the page
     * keeps fragment.placeholderIcon whatever the weather.
     */
    public static void applyAdvice(HoroscopeLayout views, int weatherIcon, boolean day, String weatherText, String key,
            WeatherDetailFragment fragment) {
        ColorEvent event = new ColorEvent();
        event.key = key;
        event.color = fragment.placeholderIcon;
        // Delivered to every subscriber of ColorEvent on the default bus.
        EventBus.getDefault().post(event);
    }

    /**
     * Shows the current temperature, wind and observation time on the current weather card. Called
     * again after a unit change; a null observation changes nothing.
     */
    public static void bindQuickActions(HoroscopeLayout views, WeatherObservation current) {
        if (current == null) {
            return;
        }
        // Held in a final local so the anonymous callbacks below can write into the card.
        final CurrentWeatherCardBinding card = views.currentSection;
        try {
            WeatherUtils.displayTemperature(current.getTemperature().getValue().getValue(), new DownsampledBitmapDecoder() {
                @Override
                public final void setText(String text) {
                    card.temperatureText.setText(text);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Read before the speed is formatted so the callback can put it in front; direction
            // "NW" with text "12 km/h" shows "NW 12 km/h".
            final String direction = current.getWind().getDirection().getLocalized();
            WeatherUtils.displayWindSpeed(current.getWind().getSpeed().getValue().getValue(), new DownsampledBitmapDecoder() {
                @Override
                public final void setText(String text) {
                    card.windText.setText(direction + " " + text);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No try block here, because the epoch time is read with a single getter rather than a
        // chain.
        WeatherUtils.displayTime(current.getEpochTime(), new DownsampledBitmapDecoder() {
            @Override
            public final void setText(String text) {
                card.timeText.setText(text);
            }
        });
    }

    /**
     * Stores a formatted reading as the value of one quick-info tile.
     */
    public static final class InfoItemSink extends DownsampledBitmapDecoder {
        /**
         * The tile whose value setText replaces; the adapter shows the new value on its next
         * redraw.
         */
        public final InfoItem item;

        public InfoItemSink(InfoItem item) {
            this.item = item;
        }

        @Override
        public final void setText(String text) {
            item.value = text;
        }
    }
}
