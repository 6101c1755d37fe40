/*
 * Builds the JSON payloads of the backend's GET endpoints from a Gson-parsed data file and the
 * request alone, keeping no state beyond that file. answer() resolves the language and place key
 * from the query, clamps numeric parameters through number(), and hands off to one builder per
 * endpoint; the builders assemble nested objects with obj(), amount() and the metric and imperial
 * pairs. Weather comes from hour(), which derives each day's kind, low and high, and each hour's
 * sky, wind and precipitation, from the city's monthly bases and unit(). unit() is a hash of the
 * city key, the date and a label, so the same place and hour give the same numbers on every
 * request. daily(), halfDay() and indices() fold the 24 hours from hoursOf() into day and night
 * summaries, while places are found by key, by name text, by nearest coordinate or by IPv4 range.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the data side of the app's own backend (see BackendServer): it loads the invented
 * data file and computes every answer from the request (place key, language, the moment given by
 * ts, date, coordinates, query text, source address) and that file. Numbers are imperial with the
 * metric twin beside them. The same place, language and hour always give the same answer.
 */
final class BackendData {
    /** The GET endpoints, by the last segment of the request path. */
    static final Set<String> ENDPOINTS = Set.of("current_conditions", "forecasts_daily_day", "forecasts_hourly_hour",
            "indices_daily_1day", "alerts", "tropical_storms_current", "tropical_storms_history", "fortune",
            "locations_cities_ip", "locations_cities_geo", "query_translate", "locations_top_cities");

    static final class City {
        String key, country, timeZone;
        Map<String, String> names;
        Area area;
        double lat, lon;
        int rank, airQuality;
        List<String> ipRanges;
        Months months;
    }

    static final class Area {
        String id;
        Map<String, String> names;
    }

    /** Base values for each month, January first: temperatures in F, rain as the chance of a wet day. */
    static final class Months {
        int[] tmin, tmax, rain, humidity, wind;
    }

    static final class Index {
        int id;
        String name;
        Map<String, List<String>> texts;
    }

    static final class Alert {
        long alertId;
        String typeId, type, category, level, colorName, hex, source, bulletin;
        int priority, sourceId, fromHour, toHour;
        int[] months;
        List<Place> areas;
        Map<String, String> description;
    }

    /** A country, or one area of it. */
    static final class Place {
        String country, area;
    }

    static final class Storm {
        String name, basinId;
        int govId, number, accuId, atcfId;
        boolean subtropical;
        int[] months;
        /** hours before now, lat, lon, wind mph, gust mph, pressure inHg, heading, speed mph, radius mi, status */
        List<JsonArray> track;
    }

    static final class Horoscope {
        List<String> signs;
        Map<String, List<String>> texts;
    }

    static final class DataFile {
        List<String> languages;
        Map<String, String> languageAliases, headline;
        String ipDefault;
        Map<String, Map<String, String>> countries, phrases;
        Map<String, List<String>> directions, uvText, airQuality;
        List<City> cities;
        List<Index> indices;
        List<Alert> alerts;
        List<Storm> storms;
        Horoscope horoscope;
        JsonElement adConfig;
        JsonObject attribution;
    }

    /** One hour of computed weather at a place. */
    static final class Hour {
        ZonedDateTime time;
        int icon, cloud, humidity, uv, precipProbability;
        boolean daylight, precipitating;
        double temp, realFeel, dewPoint, wind, gust, windDegrees, visibility, pressure, liquid, rain, snow;
    }

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    /** Day icons from the least to the most notable; the headline takes the most notable of five days. */
    static final List<Integer> NOTABLE = Arrays.asList(1, 2, 3, 4, 32, 6, 7, 8, 11, 12, 18, 29, 22, 15);

    final DataFile file;

    BackendData(Path path) throws IOException {
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            file = new Gson().fromJson(reader, DataFile.class);
        }
    }

    JsonElement adConfig() {
        return file.adConfig;
    }

    JsonObject attribution() {
        return file.attribution;
    }

    /**
     * The payload of one GET endpoint, before the envelope. An unknown place gives an empty list or
     * null; a fortune request without a usable date gives null.
     */
    JsonElement answer(String endpoint, Map<String, String> query, Instant now, String sourceAddress) {
        String lang = language(query.get("lan"));
        City city = city(query.get("key"));
        switch (endpoint) {
            case "current_conditions":
                return city == null ? new JsonArray() : array(current(city, lang, now));
            case "forecasts_daily_day":
                return city == null ? JsonNull.INSTANCE : daily(city, lang, now, number(query.get("day"), 10, 1, 45));
            case "forecasts_hourly_hour":
                return city == null ? new JsonArray() : hourly(city, lang, now, number(query.get("hours"), 24, 1, 240));
            case "indices_daily_1day":
                return city == null ? new JsonArray() : indices(city, lang, now);
            case "alerts":
                return city == null ? new JsonArray() : alerts(city, lang, now);
            case "tropical_storms_current":
                return stormsNow(now);
            case "tropical_storms_history":
                return stormTrack(query.get("basinid"), number(query.get("year"), now.atZone(ZoneOffset.UTC).getYear(), 1, 9999),
                        number(query.get("govid"), -1, -1, Integer.MAX_VALUE), now);
            case "fortune":
                return fortune(query.get("date"), lang);
            case "locations_cities_ip":
                return place(byAddress(sourceAddress), lang, now);
            case "locations_cities_geo":
                City nearest = nearest(query.get("geo"));
                return nearest == null ? JsonNull.INSTANCE : place(nearest, lang, now);
            case "query_translate":
                return search(query.get("q"), lang, now);
            case "locations_top_cities":
                JsonArray top = new JsonArray();
                file.cities.stream().sorted(Comparator.comparingInt(c -> c.rank)).limit(number(query.get("n"), 50, 0, 1000))
                        .forEach(c -> top.add(place(c, lang, now)));
                return top;
            default:
                return JsonNull.INSTANCE;
        }
    }

    // ---- language, lookup and small helpers

    /** "zh_TW", "zh-Hant-HK" and "EN" all resolve to a language of the file; anything else is English. */
    String language(String lan) {
        if (lan == null) return "en";
        String tag = lan.trim().toLowerCase(Locale.ROOT).replace('_', '-');
        while (!tag.isEmpty()) {
            if (file.languages.contains(tag)) return tag;
            if (file.languageAliases.containsKey(tag)) return file.languageAliases.get(tag);
            int dash = tag.lastIndexOf('-');
            tag = dash < 0 ? "" : tag.substring(0, dash);
        }
        return "en";
    }

    static String text(Map<String, String> names, String lang) {
        return names.getOrDefault(lang, names.get("en"));
    }

    City city(String key) {
        for (City city : file.cities) if (city.key.equals(key)) return city;
        return null;
    }

    static int number(String text, int fallback, int min, int max) {
        try {
            return Math.max(min, Math.min(max, Integer.parseInt(text.trim())));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A fixed value in [0, 1) for the given parts (FNV-1a), so answers repeat for the same request. */
    static double unit(Object... parts) {
        long hash = 0xcbf29ce484222325L;
        for (Object part : parts) {
            for (char ch : (part + "|").toCharArray()) {
                hash ^= ch;
                hash *= 0x100000001b3L;
            }
        }
        return (hash >>> 11) * 0x1.0p-53;
    }

    static double round(double value, int digits) {
        double scale = Math.pow(10, digits);
        return Math.round(value * scale) / scale;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value == null) object.add(key, JsonNull.INSTANCE);
            else if (value instanceof JsonElement) object.add(key, (JsonElement) value);
            else if (value instanceof Number) object.addProperty(key, (Number) value);
            else if (value instanceof Boolean) object.addProperty(key, (Boolean) value);
            else object.addProperty(key, value.toString());
        }
        return object;
    }

    static JsonArray array(JsonElement... items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) array.add(item);
        return array;
    }

    static JsonObject amount(double value, String unit, int unitType) {
        return obj("Value", round(value, 2), "Unit", unit, "UnitType", unitType);
    }

    static JsonObject temperature(double fahrenheit) {
        return obj("Metric", amount(round((fahrenheit - 32) * 5 / 9, 1), "C", 17), "Imperial", amount(round(fahrenheit, 1), "F", 18));
    }

    static JsonObject speed(double mph) {
        return obj("Metric", amount(round(mph * 1.609344, 1), "km/h", 7), "Imperial", amount(round(mph, 1), "mi/h", 9));
    }

    static JsonObject distance(double miles) {
        return obj("Metric", amount(round(miles * 1.609344, 1), "km", 6), "Imperial", amount(round(miles, 1), "mi", 2));
    }

    static JsonObject depth(double inches) {
        return obj("Metric", amount(round(inches * 25.4, 1), "mm", 3), "Imperial", amount(round(inches, 2), "in", 1));
    }

    static JsonObject pressure(double inHg) {
        return obj("Metric", amount(round(inHg * 33.8639, 1), "mb", 14), "Imperial", amount(round(inHg, 2), "inHg", 12));
    }

    JsonObject direction(double degrees, String lang) {
        int point = (int) Math.round(degrees / 22.5) % 16;
        return obj("Degrees", round(degrees, 0), "Localized", file.directions.getOrDefault(lang, file.directions.get("en")).get(point),
                "English", file.directions.get("en").get(point));
    }

    String phrase(int icon, String lang) {
        return text(file.phrases.get(String.valueOf(icon)), lang);
    }

    String uvText(int uv, String lang) {
        int level = uv <= 2 ? 0 : uv <= 5 ? 1 : uv <= 7 ? 2 : uv <= 10 ? 3 : 4;
        return file.uvText.getOrDefault(lang, file.uvText.get("en")).get(level);
    }

    // ---- sun and weather model

    /** Equation of time in minutes and solar declination in radians for a date (NOAA approximation). */
    static double[] solar(LocalDate date) {
        double g = 2 * Math.PI / 365 * (date.getDayOfYear() - 1);
        double equation = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double declination = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        return new double[]{equation, declination};
    }

    /** Cosine of the sun's zenith angle at a place and moment; above -0.0145 the sun is up. */
    static double sunHeight(City city, ZonedDateTime time) {
        ZonedDateTime utc = time.withZoneSameInstant(ZoneOffset.UTC);
        double[] solar = solar(utc.toLocalDate());
        double hourAngle = Math.toRadians((utc.getHour() * 60 + utc.getMinute() + solar[0] + 4 * city.lon) / 4 - 180);
        double lat = Math.toRadians(city.lat);
        return Math.sin(lat) * Math.sin(solar[1]) + Math.cos(lat) * Math.cos(solar[1]) * Math.cos(hourAngle);
    }

    /** Sunrise and sunset of a local date, in epoch seconds. */
    static long[] sunTimes(City city, LocalDate date) {
        double[] solar = solar(date);
        double lat = Math.toRadians(city.lat);
        double cos = (Math.cos(Math.toRadians(90.833)) - Math.sin(lat) * Math.sin(solar[1])) / (Math.cos(lat) * Math.cos(solar[1]));
        double hourAngle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos))));
        long midnight = date.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        return new long[]{midnight + Math.round((720 - 4 * (city.lon + hourAngle) - solar[0]) * 60),
                midnight + Math.round((720 - 4 * (city.lon - hourAngle) - solar[0]) * 60)};
    }

    /**
     * The weather of one local hour. Each day gets a kind from the month's chance of a wet day: fair,
     * cloudy, or wet with a spell of precipitation; the temperature runs through each day's low at
     * 03:00 and high at 15:00 (the month's values shifted a few degrees per day).
     */
    static Hour hour(City city, ZonedDateTime time) {
        Months months = city.months;
        int month = time.getMonthValue() - 1, hour = time.getHour();
        LocalDate date = time.toLocalDate();
        String day = date.toString();
        int kind = kind(city, date);
        double high = lowHigh(city, date)[1];
        double curve = (1 - Math.cos(2 * Math.PI * (hour - 3) / 24)) / 2;
        double from = hour < 3 ? lowHigh(city, date.minusDays(1))[1] : hour < 15 ? lowHigh(city, date)[0] : high;
        double to = hour < 3 ? lowHigh(city, date)[0] : hour < 15 ? high : lowHigh(city, date.plusDays(1))[0];
        double part = ((hour + 9) % 12) / 12.0;
        int start = 5 + (int) (unit(city.key, day, "start") * 14), length = 2 + (int) (unit(city.key, day, "length") * 6);
        boolean thunder = kind == 2 && high >= 78 && unit(city.key, day, "thunder") < 0.5;

        Hour h = new Hour();
        h.time = time;
        h.temp = from + (to - from) * (1 - Math.cos(Math.PI * part)) / 2;
        h.precipitating = kind == 2 && hour >= start && hour < start + length;
        h.humidity = (int) Math.max(8, Math.min(100, months.humidity[month] + (kind == 2 ? 12 : kind == 1 ? 5 : -5) - 20 * (curve - 0.5)));
        if (h.precipitating) h.humidity = Math.max(h.humidity, 88);
        h.wind = months.wind[month] * (0.6 + 0.8 * unit(city.key, day, "wind")) * (0.85 + 0.3 * curve) + (thunder && h.precipitating ? 10 : 0);
        h.gust = h.wind * 1.4 + 3;
        h.windDegrees = (360 * unit(city.key, day, "direction") + hour * 4) % 360;
        if (h.precipitating) {
            h.icon = thunder ? 15 : h.temp <= 32 ? 22 : h.temp <= 36 ? 29 : length <= 3 ? 12 : 18;
            h.cloud = 100;
            h.visibility = h.icon == 22 ? 1 : h.icon == 29 ? 2 : h.icon == 18 ? 3 : 5;
            h.liquid = (0.02 + 0.18 * unit(city.key, day, hour, "amount")) * (thunder ? 2 : 1);
            h.snow = h.icon == 22 ? h.liquid * 10 : h.icon == 29 ? h.liquid * 5 : 0;
            h.rain = h.icon == 22 ? 0 : h.icon == 29 ? h.liquid / 2 : h.liquid;
            h.precipProbability = 70 + (int) (25 * unit(city.key, day, hour, "chance"));
        } else if (kind == 2 || kind == 1 && !(h.humidity >= 85 && hour >= 4 && hour < 9)) {
            int step = kind == 2 ? 1 : (int) (unit(city.key, day, "cloud") * 3);
            h.icon = 6 + step;
            h.cloud = new int[]{75, 90, 100}[step];
            h.visibility = 8;
            h.precipProbability = kind == 2 ? 35 : 15;
        } else if (kind == 1) {
            h.icon = 11;
            h.cloud = 100;
            h.visibility = 0.3;
            h.precipProbability = 10;
        } else {
            int step = (int) (unit(city.key, day, hour / 3, "fair") * 4);
            h.icon = step + 1;
            h.cloud = new int[]{5, 20, 45, 55}[step];
            h.visibility = 10;
            h.precipProbability = 3;
        }
        if (!h.precipitating && h.icon != 11 && h.wind >= 25) h.icon = 32;
        double height = sunHeight(city, time);
        h.daylight = height > -0.0145;
        if (!h.daylight && h.icon <= 6 && h.icon != 5) h.icon = new int[]{0, 33, 34, 35, 36, 0, 38}[h.icon];
        h.uv = h.daylight ? (int) Math.round(12.5 * Math.pow(Math.max(0, height), 2.5) * (1 - 0.75 * h.cloud / 100.0)) : 0;
        h.pressure = 30.05 - (kind == 2 ? 0.35 : kind == 1 ? 0.15 : 0) + 0.1 * (unit(city.key, day, "pressure") - 0.5) - 0.03 * curve;
        double celsius = (h.temp - 32) * 5 / 9, gamma = Math.log(h.humidity / 100.0) + 17.62 * celsius / (243.12 + celsius);
        h.dewPoint = 243.12 * gamma / (17.62 - gamma) * 9 / 5 + 32;
        double t = h.temp, rh = h.humidity;
        if (t >= 80) {
            h.realFeel = -42.379 + 2.04901523 * t + 10.14333127 * rh - 0.22475541 * t * rh - 0.00683783 * t * t
                    - 0.05481717 * rh * rh + 0.00122874 * t * t * rh + 0.00085282 * t * rh * rh - 0.00000199 * t * t * rh * rh;
        } else if (t <= 50 && h.wind > 3) {
            double v = Math.pow(h.wind, 0.16);
            h.realFeel = 35.74 + 0.6215 * t - 35.75 * v + 0.4275 * t * v;
        } else {
            h.realFeel = t;
        }
        return h;
    }

    /** 0 fair, 1 cloudy, 2 wet, from the month's chance of a wet day. */
    static int kind(City city, LocalDate date) {
        double chance = city.months.rain[date.getMonthValue() - 1] / 100.0, sky = unit(city.key, date, "sky");
        return sky < chance * 0.6 ? 2 : sky < chance * 0.6 + 0.25 ? 1 : 0;
    }

    /** The low and high of a day in F; wet days run 4 degrees cooler by day. */
    static double[] lowHigh(City city, LocalDate date) {
        int month = date.getMonthValue() - 1;
        double shift = (unit(city.key, date, "temp") - 0.5) * 8;
        return new double[]{city.months.tmin[month] + shift, city.months.tmax[month] + shift - (kind(city, date) == 2 ? 4 : 0)};
    }

    static List<Hour> hoursOf(City city, LocalDate date) {
        List<Hour> hours = new ArrayList<>();
        ZonedDateTime midnight = date.atStartOfDay(ZoneId.of(city.timeZone));
        for (int i = 0; i < 24; i++) hours.add(hour(city, midnight.plusHours(i)));
        return hours;
    }

    static String precipitationType(Hour h) {
        return !h.precipitating ? null : h.icon == 22 ? "Snow" : h.icon == 29 ? "Mixed" : "Rain";
    }

    static String intensity(Hour h) {
        return !h.precipitating ? null : h.liquid < 0.1 ? "Light" : h.liquid < 0.3 ? "Moderate" : "Heavy";
    }

    static ZonedDateTime localHour(City city, Instant now) {
        return now.atZone(ZoneId.of(city.timeZone)).truncatedTo(ChronoUnit.HOURS);
    }

    // ---- answers

    JsonObject current(City city, String lang, Instant now) {
        Hour h = hour(city, localHour(city, now));
        return obj("LocalObservationDateTime", ISO.format(h.time), "EpochTime", h.time.toEpochSecond(),
                "WeatherText", phrase(h.icon, lang), "WeatherIcon", h.icon, "HasPrecipitation", h.precipitating,
                "PrecipitationType", precipitationType(h), "IsDayTime", h.daylight,
                "Temperature", temperature(h.temp), "RealFeelTemperature", temperature(h.realFeel),
                "RealFeelTemperatureShade", temperature(Math.min(h.realFeel, h.temp)), "RelativeHumidity", h.humidity,
                "IndoorRelativeHumidity", Math.min(60, Math.max(30, h.humidity)), "DewPoint", temperature(h.dewPoint),
                "Wind", obj("Direction", direction(h.windDegrees, lang), "Speed", speed(h.wind)), "WindGust", obj("Speed", speed(h.gust)),
                "UVIndex", h.uv, "UVIndexText", uvText(h.uv, lang), "Visibility", distance(h.visibility), "CloudCover", h.cloud,
                "Ceiling", obj("Metric", amount(h.cloud >= 50 ? 900 + (100 - h.cloud) * 60 : 9100, "m", 5),
                        "Imperial", amount(h.cloud >= 50 ? 3000 + (100 - h.cloud) * 200 : 30000, "ft", 0)),
                "Pressure", pressure(h.pressure),
                "PrecipitationSummary", obj("Precipitation", depth(h.liquid), "PastHour", depth(h.liquid)),
                "MobileLink", "", "Link", "");
    }

    JsonArray hourly(City city, String lang, Instant now, int count) {
        JsonArray items = new JsonArray();
        ZonedDateTime first = localHour(city, now);
        for (int i = 0; i < count; i++) {
            Hour h = hour(city, first.plusHours(i));
            items.add(obj("DateTime", ISO.format(h.time), "EpochDateTime", h.time.toEpochSecond(), "WeatherIcon", h.icon,
                    "IconPhrase", phrase(h.icon, lang), "HasPrecipitation", h.precipitating, "PrecipitationType", precipitationType(h),
                    "PrecipitationIntensity", intensity(h), "IsDaylight", h.daylight,
                    "Temperature", amount(round(h.temp, 0), "F", 18), "RealFeelTemperature", amount(round(h.realFeel, 0), "F", 18),
                    "WetBulbTemperature", amount(round(h.temp - (h.temp - h.dewPoint) / 3, 0), "F", 18),
                    "DewPoint", amount(round(h.dewPoint, 0), "F", 18),
                    "Wind", obj("Speed", amount(round(h.wind, 1), "mi/h", 9), "Direction", direction(h.windDegrees, lang)),
                    "WindGust", obj("Speed", amount(round(h.gust, 1), "mi/h", 9)),
                    "RelativeHumidity", h.humidity, "IndoorRelativeHumidity", Math.min(60, Math.max(30, h.humidity)),
                    "Visibility", amount(h.visibility, "mi", 2),
                    "Ceiling", amount(h.cloud >= 50 ? 3000 + (100 - h.cloud) * 200 : 30000, "ft", 0),
                    "UVIndex", h.uv, "UVIndexText", uvText(h.uv, lang), "PrecipitationProbability", h.precipProbability,
                    "RainProbability", h.snow > 0 && h.rain == 0 ? 0 : h.precipProbability,
                    "SnowProbability", h.snow > 0 ? h.precipProbability : 0, "IceProbability", 0,
                    "TotalLiquid", amount(round(h.liquid, 2), "in", 1), "Rain", amount(round(h.rain, 2), "in", 1),
                    "Snow", amount(round(h.snow, 1), "in", 1), "Ice", amount(0, "in", 1), "CloudCover", h.cloud,
                    "MobileLink", "", "Link", ""));
        }
        return items;
    }

    /** The day (07:00 to 19:00) or the night (the other hours of the date) in the daily forecast's shape. */
    JsonObject halfDay(List<Hour> hours, String lang, boolean night, int hotOrCold) {
        List<Hour> part = new ArrayList<>();
        for (Hour h : hours) if ((h.time.getHour() >= 7 && h.time.getHour() < 19) != night) part.add(h);
        Hour notable = part.get(0), windiest = part.get(0);
        double liquid = 0, rain = 0, snow = 0, cloud = 0;
        int wet = 0, chance = 0;
        for (Hour h : part) {
            if (NOTABLE.indexOf(day(h.icon)) > NOTABLE.indexOf(day(notable.icon))) notable = h;
            if (h.wind > windiest.wind) windiest = h;
            liquid += h.liquid;
            rain += h.rain;
            snow += h.snow;
            cloud += h.cloud;
            wet += h.precipitating ? 1 : 0;
            chance = Math.max(chance, h.precipProbability);
        }
        // Precipitation marks the half day; otherwise its sky at 13:00 or 01:00 does.
        int icon = wet > 0 ? notable.icon : part.get(night ? 1 : 6).icon;
        if (!night && hotOrCold != 0 && wet == 0) icon = hotOrCold;
        if (night && icon <= 6 && icon != 5) icon = new int[]{0, 33, 34, 35, 36, 0, 38}[icon];
        if (!night && icon >= 33) icon = day(icon);
        String phrase = phrase(icon, lang);
        return obj("Icon", icon, "IconPhrase", phrase, "HasPrecipitation", wet > 0,
                "PrecipitationType", precipitationType(notable), "PrecipitationIntensity", intensity(notable),
                "ShortPhrase", phrase, "LongPhrase", phrase,
                "PrecipitationProbability", chance, "ThunderstormProbability", notable.icon == 15 ? chance : 0,
                "RainProbability", snow > 0 && rain == 0 ? 0 : chance, "SnowProbability", snow > 0 ? chance : 0, "IceProbability", 0,
                "Wind", obj("Speed", amount(round(windiest.wind, 1), "mi/h", 9), "Direction", direction(windiest.windDegrees, lang)),
                "WindGust", obj("Speed", amount(round(windiest.gust, 1), "mi/h", 9), "Direction", direction(windiest.windDegrees, lang)),
                "TotalLiquid", amount(round(liquid, 2), "in", 1), "Rain", amount(round(rain, 2), "in", 1),
                "Snow", amount(round(snow, 1), "in", 1), "Ice", amount(0, "in", 1),
                "HoursOfPrecipitation", wet, "HoursOfRain", rain > 0 ? wet : 0, "HoursOfSnow", snow > 0 ? wet : 0, "HoursOfIce", 0,
                "CloudCover", (int) Math.round(cloud / part.size()), "LocalSource", obj("Id", 0, "Name", "", "WeatherCode", ""));
    }

    static int day(int icon) {
        return icon >= 33 ? new int[]{1, 2, 3, 4, 0, 6}[icon - 33] : icon;
    }

    JsonObject daily(City city, String lang, Instant now, int count) {
        ZoneId zone = ZoneId.of(city.timeZone);
        LocalDate today = now.atZone(zone).toLocalDate();
        JsonArray days = new JsonArray();
        int headlineDay = 0, headlineIcon = 1;
        for (int i = 0; i < count; i++) {
            LocalDate date = today.plusDays(i);
            List<Hour> hours = hoursOf(city, date);
            double low = 999, high = -999, feelLow = 999, feelHigh = -999, sunHours = 0;
            for (Hour h : hours) {
                low = Math.min(low, h.temp);
                high = Math.max(high, h.temp);
                feelLow = Math.min(feelLow, h.realFeel);
                feelHigh = Math.max(feelHigh, h.realFeel);
                sunHours += h.daylight ? 1 - h.cloud / 100.0 : 0;
            }
            JsonObject dayPart = halfDay(hours, lang, false, high >= 100 ? 30 : high <= 10 ? 31 : 0);
            int icon = dayPart.get("Icon").getAsInt();
            if (i < 5 && NOTABLE.indexOf(icon) > NOTABLE.indexOf(headlineIcon)) {
                headlineDay = i;
                headlineIcon = icon;
            }
            long[] sun = sunTimes(city, date);
            double age = ((sun[0] / 86400.0 - 10962.76) % 29.530588853 + 29.530588853) % 29.530588853;
            long moonRise = sun[0] + Math.round(age / 29.530588853 * 86400), moonSet = moonRise + 44640;
            int air = (int) Math.round(city.airQuality * (0.6 + 0.8 * unit(city.key, date, "air")) * (dayPart.get("HasPrecipitation").getAsBoolean() ? 0.7 : 1));
            int airLevel = air <= 50 ? 0 : air <= 100 ? 1 : air <= 200 ? 2 : 3;
            int uv = 0;
            for (Hour h : hours) uv = Math.max(uv, h.uv);
            double mean = (low + high) / 2;
            days.add(obj("Date", ISO.format(date.atTime(7, 0).atZone(zone)), "EpochDate", date.atTime(7, 0).atZone(zone).toEpochSecond(),
                    "Sun", obj("Rise", ISO.format(Instant.ofEpochSecond(sun[0]).atZone(zone)), "EpochRise", sun[0],
                            "Set", ISO.format(Instant.ofEpochSecond(sun[1]).atZone(zone)), "EpochSet", sun[1]),
                    "Moon", obj("Rise", ISO.format(Instant.ofEpochSecond(moonRise).atZone(zone)), "EpochRise", moonRise,
                            "Set", ISO.format(Instant.ofEpochSecond(moonSet).atZone(zone)), "EpochSet", moonSet,
                            "Phase", new String[]{"New", "WaxingCrescent", "First", "WaxingGibbous", "Full", "WaningGibbous", "Last", "WaningCrescent"}[(int) (age / 29.530588853 * 8 + 0.5) % 8],
                            "Age", (int) age),
                    "Temperature", obj("Minimum", amount(round(low, 0), "F", 18), "Maximum", amount(round(high, 0), "F", 18)),
                    "RealFeelTemperature", obj("Minimum", amount(round(feelLow, 0), "F", 18), "Maximum", amount(round(feelHigh, 0), "F", 18)),
                    "RealFeelTemperatureShade", obj("Minimum", amount(round(feelLow, 0), "F", 18), "Maximum", amount(round(Math.min(feelHigh, high), 0), "F", 18)),
                    "HoursOfSun", round(sunHours, 1),
                    "DegreeDaySummary", obj("Heating", amount(round(Math.max(0, 65 - mean), 0), "F", 18),
                            "Cooling", amount(round(Math.max(0, mean - 65), 0), "F", 18)),
                    "AirAndPollen", array(obj("Name", "AirQuality", "Value", air,
                                    "Category", file.airQuality.getOrDefault(lang, file.airQuality.get("en")).get(airLevel),
                                    "CategoryValue", airLevel + 1, "Type", "Particle Pollution"),
                            obj("Name", "UVIndex", "Value", uv, "Category", uvText(uv, lang), "CategoryValue", Math.min(5, uv / 3 + 1))),
                    "Day", dayPart, "Night", halfDay(hours, lang, true, 0),
                    "Sources", array(new JsonPrimitive("local")), "MobileLink", "", "Link", ""));
        }
        ZonedDateTime effective = today.plusDays(headlineDay).atTime(7, 0).atZone(zone);
        String weekday = effective.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.forLanguageTag(lang));
        String category = headlineIcon == 15 ? "thunderstorm" : headlineIcon == 22 || headlineIcon == 29 ? "snow"
                : headlineIcon == 12 || headlineIcon == 18 ? "rain" : headlineIcon == 11 ? "fog" : headlineIcon == 32 ? "wind"
                : headlineIcon >= 6 ? "cloudy" : "mostly sunny";
        return obj("Headline", obj("EffectiveDate", ISO.format(effective), "EffectiveEpochDate", effective.toEpochSecond(),
                        "Severity", 7 - Math.max(0, NOTABLE.indexOf(headlineIcon) - 7), "Text",
                        String.format(text(file.headline, lang), phrase(headlineIcon, lang), weekday), "Category", category,
                        "EndDate", ISO.format(effective.plusHours(12)), "EndEpochDate", effective.plusHours(12).toEpochSecond(),
                        "MobileLink", "", "Link", ""),
                "DailyForecasts", days);
    }

    JsonArray indices(City city, String lang, Instant now) {
        ZoneId zone = ZoneId.of(city.timeZone);
        LocalDate today = now.atZone(zone).toLocalDate();
        double high = -999, feelHigh = -999, wind = 0;
        int chance = 0, uv = 0;
        boolean wet = false;
        for (Hour h : hoursOf(city, today)) {
            high = Math.max(high, h.temp);
            feelHigh = Math.max(feelHigh, h.realFeel);
            wind = Math.max(wind, h.wind);
            chance = Math.max(chance, h.precipProbability);
            uv = Math.max(uv, h.uv);
            wet |= h.precipitating;
        }
        ZonedDateTime morning = today.atTime(7, 0).atZone(zone);
        JsonArray items = new JsonArray();
        for (Index index : file.indices) {
            int level;
            switch (index.id) {
                case 29:
                    level = wet || high > 95 || high < 25 || wind > 25 ? 0 : high >= 45 && high <= 82 && wind < 15 ? 2 : 1;
                    break;
                case 25:
                    level = chance >= 60 || high > 100 || high < 20 ? 0 : chance < 30 && high >= 55 && high <= 88 ? 2 : 1;
                    break;
                case -3:
                    level = chance < 30 ? 0 : chance < 60 ? 1 : 2;
                    break;
                case 40:
                    level = feelHigh < 50 ? 0 : feelHigh < 72 ? 1 : 2;
                    break;
                default:
                    level = uv <= 2 ? 0 : uv <= 5 ? 1 : 2;
            }
            List<String> texts = index.texts.getOrDefault(lang, index.texts.get("en"));
            items.add(obj("Name", index.name, "ID", index.id, "Ascending", true, "LocalDateTime", ISO.format(morning),
                    "EpochDateTime", morning.toEpochSecond(), "Value", level * 4 + 2, "Category", index.texts.get("en").get(level),
                    "CategoryValue", level + 1, "Text", texts.get(level), "MobileLink", "", "Link", ""));
        }
        return items;
    }

    /** The file's alerts whose areas hold the place and whose window (months, local hours) holds now. */
    JsonArray alerts(City city, String lang, Instant now) {
        ZoneId zone = ZoneId.of(city.timeZone);
        ZonedDateTime local = now.atZone(zone);
        JsonArray items = new JsonArray();
        for (Alert alert : file.alerts) {
            boolean inArea = alert.areas.stream().anyMatch(place -> city.country.equals(place.country)
                    && (place.area == null || place.area.equals(city.area.id)));
            boolean inMonth = Arrays.stream(alert.months).anyMatch(m -> m == local.getMonthValue());
            if (!inArea || !inMonth || local.getHour() < alert.fromHour || local.getHour() >= alert.toHour) continue;
            ZonedDateTime start = local.toLocalDate().atStartOfDay(zone).plusHours(alert.fromHour);
            ZonedDateTime end = local.toLocalDate().atStartOfDay(zone).plusHours(alert.toHour);
            int rgb = Integer.parseInt(alert.hex.substring(1), 16);
            String description = text(alert.description, lang);
            items.add(obj("CountryCode", city.country, "AlertID", alert.alertId,
                    "Description", obj("Localized", description, "English", alert.description.get("en")),
                    "Category", alert.category, "Priority", alert.priority, "Type", alert.type, "TypeID", alert.typeId,
                    "Class", null, "Level", alert.level,
                    "Color", obj("Name", alert.colorName, "Red", rgb >> 16, "Green", (rgb >> 8) & 255, "Blue", rgb & 255, "Hex", alert.hex),
                    "Source", alert.source, "SourceId", alert.sourceId, "Disclaimer", null, "HaveReadyStatements", true,
                    "MobileLink", "", "Link", "",
                    "Area", array(obj("Name", text(city.area.names, lang), "StartTime", ISO.format(start), "EpochStartTime", start.toEpochSecond(),
                            "EndTime", ISO.format(end), "EpochEndTime", end.toEpochSecond(),
                            "LastAction", obj("Localized", "New", "English", "New"), "Text", description + ". " + alert.bulletin,
                            "LanguageCode", lang, "Summary", alert.type + " in effect until "
                                    + DateTimeFormatter.ofPattern("HH:mm zzz", Locale.ENGLISH).format(end)))));
        }
        return items;
    }

    /** Storms whose season holds the month of now (UTC); every storm of the file comes back each year. */
    JsonArray stormsNow(Instant now) {
        ZonedDateTime utc = now.atZone(ZoneOffset.UTC);
        JsonArray items = new JsonArray();
        for (Storm storm : file.storms) {
            if (Arrays.stream(storm.months).noneMatch(m -> m == utc.getMonthValue())) continue;
            items.add(obj("name", storm.name, "basinId", storm.basinId,
                    "eventKey", String.format(Locale.ROOT, "%s%02d%d", storm.basinId, storm.number, utc.getYear()), "year", utc.getYear(),
                    "isSubtropical", storm.subtropical, "govId", storm.govId, "accuId", storm.accuId, "atcfId", storm.atcfId,
                    "govBaseLink", "", "accuBaseLink", "", "atcfBaseLink", "", "isActive", true, "depressionNumber", storm.number));
        }
        return items;
    }

    /**
     * The track of one storm, current position first. In season in the current year the track ends at
     * the hour of now; for a past year it ends on the 15th of the season's last month.
     */
    JsonArray stormTrack(String basin, int year, int govId, Instant now) {
        ZonedDateTime utc = now.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS);
        JsonArray points = new JsonArray();
        for (Storm storm : file.storms) {
            if (!storm.basinId.equalsIgnoreCase(String.valueOf(basin)) || storm.govId != govId) continue;
            ZonedDateTime end = utc;
            if (year != utc.getYear() || Arrays.stream(storm.months).noneMatch(m -> m == utc.getMonthValue())) {
                end = ZonedDateTime.of(year, storm.months[storm.months.length - 1], 15, 12, 0, 0, 0, ZoneOffset.UTC);
                if (end.isAfter(utc)) continue;
            }
            for (JsonArray row : storm.track) {
                points.add(obj("Status", row.get(9).getAsString(), "EpochDateTime", end.minusHours(row.get(0).getAsLong()).toEpochSecond(),
                        "Position", obj("Latitude", row.get(1).getAsDouble(), "Longitude", row.get(2).getAsDouble()),
                        "MinimumPressure", pressure(row.get(5).getAsDouble()), "SustainedWind", speed(row.get(3).getAsDouble()),
                        "MaxWindGust", speed(row.get(4).getAsDouble()),
                        "Movement", obj("Direction", direction(row.get(6).getAsDouble(), "en"), "Speed", speed(row.get(7).getAsDouble())),
                        "WindRadiiSummary", array(obj("WindSpeed", speed(39), "Radius", distance(row.get(8).getAsDouble())))));
            }
        }
        return points;
    }

    /**
     * Twelve signs in the file's order for a yyyyMMdd date (digits of any script). The text and the
     * four ratings depend on the date and the sign; the language picks the translation. A missing or
     * impossible date gives null.
     */
    JsonElement fortune(String date, String lang) {
        if (date == null) return null;
        StringBuilder digits = new StringBuilder();
        for (char ch : date.trim().toCharArray()) {
            int digit = Character.digit(ch, 10);
            if (digit < 0) return null;
            digits.append(digit);
        }
        String day = digits.toString();
        try {
            LocalDate.parse(day, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return null;
        }
        List<String> pool = file.horoscope.texts.getOrDefault(lang, file.horoscope.texts.get("en"));
        JsonArray items = new JsonArray();
        for (String sign : file.horoscope.signs) {
            JsonObject ratings = new JsonObject();
            for (String name : new String[]{"first", "second", "third", "fourth"}) {
                ratings.addProperty(name, String.valueOf(1 + (int) (unit(day, sign, name) * 5)));
            }
            items.add(obj("sign", sign, "date", day, "text", pool.get((int) (unit(day, sign, "text") * pool.size())), "dateInfo", ratings));
        }
        return items;
    }

    JsonObject place(City city, String lang, Instant now) {
        ZoneId zone = ZoneId.of(city.timeZone);
        ZonedDateTime local = now.atZone(zone);
        Map<String, String> country = file.countries.get(city.country);
        return obj("Version", 1, "Key", city.key, "Type", "City", "Rank", city.rank,
                "LocalizedName", text(city.names, lang), "EnglishName", city.names.get("en"), "PrimaryPostalCode", "",
                "Country", obj("ID", city.country, "LocalizedName", text(country, lang), "EnglishName", country.get("en")),
                "AdministrativeArea", obj("ID", city.area.id, "LocalizedName", text(city.area.names, lang),
                        "EnglishName", city.area.names.get("en"), "CountryID", city.country),
                "TimeZone", obj("Code", DateTimeFormatter.ofPattern("zzz", Locale.ENGLISH).format(local), "Name", city.timeZone,
                        "GmtOffset", local.getOffset().getTotalSeconds() / 3600.0, "IsDaylightSaving", zone.getRules().isDaylightSavings(now)),
                "GeoPosition", obj("Latitude", city.lat, "Longitude", city.lon));
    }

    /** Places with any name, in any language, containing the text (case ignored), by rank. */
    JsonArray search(String query, String lang, Instant now) {
        JsonArray items = new JsonArray();
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) return items;
        file.cities.stream().filter(c -> c.names.values().stream().anyMatch(name -> name.toLowerCase(Locale.ROOT).contains(needle)))
                .sorted(Comparator.comparingInt(c -> c.rank)).forEach(c -> items.add(place(c, lang, now)));
        return items;
    }

    /** The place nearest to "lat,lon" (great-circle distance), or null for text that is not a position. */
    City nearest(String geo) {
        String[] parts = geo == null ? new String[0] : geo.split(",");
        if (parts.length != 2) return null;
        double lat, lon;
        try {
            lat = Double.parseDouble(parts[0].trim());
            lon = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (!(Math.abs(lat) <= 90 && Math.abs(lon) <= 180)) return null;
        return file.cities.stream().min(Comparator.comparingDouble(c -> {
            double dLat = Math.toRadians(c.lat - lat), dLon = Math.toRadians(c.lon - lon);
            double a = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(c.lat)) * Math.pow(Math.sin(dLon / 2), 2);
            return 2 * 6371 * Math.asin(Math.sqrt(a));
        })).orElse(null);
    }

    /** The place whose address range holds an IPv4 address; any other address gets the file's default place. */
    City byAddress(String address) {
        long ip = ipv4(address);
        for (City city : file.cities) {
            for (String range : city.ipRanges) {
                String[] parts = range.split("/");
                long mask = (0xFFFFFFFFL << (32 - Integer.parseInt(parts[1]))) & 0xFFFFFFFFL;
                if (ip >= 0 && (ip & mask) == (ipv4(parts[0]) & mask)) return city;
            }
        }
        return city(file.ipDefault);
    }

    static long ipv4(String text) {
        String[] parts = text == null ? new String[0] : text.trim().split("\\.");
        if (parts.length != 4) return -1;
        long value = 0;
        for (String part : parts) {
            int octet = number(part, -1, -1, 256);
            if (octet < 0 || octet > 255) return -1;
            value = value << 8 | octet;
        }
        return value;
    }
}
