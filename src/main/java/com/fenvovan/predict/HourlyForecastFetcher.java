/*
 * Requests 24 hours of hourly forecasts from a signed endpoint and merges the current observation
 * into the lists behind an hourly chart. fetchHourlyForecasts builds the query, decrypts the
 * "data" field of the reply and hands the parsed CurrentConditions list to the callback. refresh
 * reads weatherSource and stores its values in the shared fields. It places a chart entry into
 * entries and a matching hour into hours at the same slot, then redraws the chart. hours and
 * weatherSource have to be set before refresh is called.
 */
package com.fenvovan.predict;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class HourlyForecastFetcher {

    /**
     * -1 means no current-conditions slot exists yet; the first successful refresh inserts at
     * index 0 and sets this to 0, and later calls overwrite that slot.
     */
    public int selectedIndex = -1;
    public List<CurrentConditions> hours;
    public WeatherObservation weatherSource;
    /**
     * These values are copied from weatherSource by the first block of refresh and reused by the
     * second block; if the first block throws partway, the remaining fields keep values from an
     * earlier call, or zero.
     */
    public int weatherCode;
    public double temperature;
    public double currentWindSpeed;
    public double precipitation;
    public double windSpeed;
    public ArrayList<SortableEntry> entries = new ArrayList<>();

    public static void fetchHourlyForecasts(String key, Callback<List<CurrentConditions>> callback) {
        final long currentTimeMillis = System.currentTimeMillis();
        // ts and c come from the same millisecond value, so the signature matches the timestamp
        // sent with it.
        String url = PredictUtils.getWeatherDomain() + ("forecasts_hourly_hour?" +
                "d=" + true +
                "&" + "lan=" +
                CurrentIndexFinder.getLanguage() +
                "&" + "key=" + key +
                "&" + "ts=" + currentTimeMillis +
                "&" + "c=" + SignatureGenerator.getInstance().sign(currentTimeMillis) +
                "&" + "hours" + '=' + 24);

        // The reply body arrives in onError and is handled as the success path; release reports
        // onFailure without looking at any data.
        WeatherApiClient2.getInstance().request(url, new DownsampledBitmapDecoder() {

            @Override
            public void onError(String data) {
                // Parses the response body; an empty or unparsable list reports onFailure instead of
                // onSuccess, so each path calls exactly one of them.
                JsonObject json = (JsonObject) JsonUtils.fromJson(data, JsonObject.class);
                // A null parse result leaves content empty instead of throwing here.
                String content = json == null ? "" : JsonUtils.getString(json, "data");
                // The "data" payload is encrypted and has to be decrypted before parsing
                List list = JsonUtils.parseList(SignatureGenerator.getInstance().decrypt(content), CurrentConditions.class);
                if (list != null && !list.isEmpty()) {
                    callback.onSuccess(list);
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void release() {
                callback.onFailure();
            }
        });
    }

    public final void refresh(HoroscopeLayout layout) {
        CurrentConditions conditions;
        // Example: on the first call selectedIndex is -1, so the entry is inserted at 0 and
        // selectedIndex becomes 0, while slot stays -1 so the hour is also inserted rather than
        // written over index 0.
        int slot = selectedIndex;
        String string2 = layout.root.getContext().getString(R.string.weather_now);
        try {
            SortableEntry weatherEntry = new SortableEntry();
            // A null anywhere in these getter chains throws and skips the rest of this block, so
            // neither entries nor selectedIndex changes.
            currentWindSpeed = weatherSource.getWind().getSpeed().getValue().getValue();
            weatherCode = weatherSource.getWeatherIcon();
            String weatherText = weatherSource.getWeatherText();
            precipitation = weatherSource.getPrecipitationSummary().getPrecipitation().getValue().getValue();
            boolean isDay = weatherSource.isDayTime();
            weatherEntry.type = WeatherUtils2.getWeatherDrawableId(weatherCode, precipitation, isDay, weatherText, 2);
            weatherEntry.score = currentWindSpeed;
            weatherEntry.name = string2;
            weatherEntry.timestamp = weatherSource.getEpochTime();
            // score ends up as the same wind speed again, which is now also kept in windSpeed for
            // the hour built below.
            weatherEntry.score = windSpeed = weatherSource.getWind().getSpeed().getValue().getValue();
            // The temperature field is assigned inside the argument list, before
            // displayTemperature runs.
            WeatherUtils.displayTemperature(
                    temperature = weatherSource.getTemperature().getValue().getValue(),
                    new SettingsWriter(weatherEntry));
            if (selectedIndex == -1) {
                entries.add(0, weatherEntry);
                selectedIndex = 0;
            } else {
                entries.set(selectedIndex, weatherEntry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the slot from before the chart block, so hours inserts or overwrites as entries did.
        try {
            conditions = new CurrentConditions();
            // Without a current entry, the inserted hour is one hour before the first forecast hour
            conditions.setEpochDateTime(slot == -1
                    ? WeatherUtils2.addToTimeField(hours.get(0).getEpochDateTime(), 10, -1) / 1000L
                    : hours.get(slot).getEpochDateTime());
            // Values stored by the first block are reused here instead of being read again from
            // weatherSource.
            conditions.setWeatherIcon(weatherCode);
            conditions.setDaylight(weatherSource.isDayTime());
            conditions.setIconPhrase(weatherSource.getWeatherText());
            CurrentConditions.Temperature temperature = new CurrentConditions.Temperature();
            temperature.setValue(this.temperature);
            conditions.setTemperature(temperature);
            String directionLocalized = weatherSource.getWind().getDirection().getLocalized();
            CurrentConditions.Wind wind = new CurrentConditions.Wind();
            CurrentConditions.Wind.WindDirection windDirection = new CurrentConditions.Wind.WindDirection();
            windDirection.setLocalized(directionLocalized);
            wind.setDirection(windDirection);
            CurrentConditions.Wind.WindSpeed windSpeedObj = new CurrentConditions.Wind.WindSpeed();
            windSpeedObj.setValue(windSpeed);
            wind.setSpeed(windSpeedObj);
            conditions.setWind(wind);
            double visibilityValue = weatherSource.getVisibility().getValue().getValue();
            CurrentConditions.Visibility visibility = new CurrentConditions.Visibility();
            visibility.setValue(visibilityValue);
            conditions.setVisibility(visibility);
            conditions.setRelativeHumidity(weatherSource.getRelativeHumidity());
            CurrentConditions.TotalLiquid totalLiquid = new CurrentConditions.TotalLiquid();
            totalLiquid.setValue(precipitation);
            conditions.setUvIndexText(weatherSource.getUvIndexText());
            conditions.setTotalLiquid(totalLiquid);
            CurrentConditions.RealFeelTemperature temperature2 = new CurrentConditions.RealFeelTemperature();
            temperature2.setValue(weatherSource.getRealFeelTemperature().getValue().getValue());
            conditions.setRealFeelTemperature(temperature2);
            if (slot == -1) {
                hours.add(0, conditions);
            } else {
                hours.set(slot, conditions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even if both blocks failed, so the chart is redrawn with whatever entries
        // holds.
        layout.hourlySection.chart.setData(entries);
        layout.hourlySection.chart.invalidate();
    }
}
