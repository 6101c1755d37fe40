/*
 * Holds a daily weather forecast response as plain Gson-bound objects. Gson maps a JSON document
 * onto DailyForecast: its top-level list holds one DailyForecastItem per array element, next to a
 * single Headline. Each @SerializedName ties a field to a capitalized JSON key, and Gson fills the
 * private fields reflectively, so the getters play no part in parsing and only expose what callers
 * read. Nested types follow the nested JSON objects, and the day and night halves each declare
 * their own copies of them. Every class implements Serializable, so the whole graph can go through
 * Java serialization, not just the root.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the parsed graph. Both fields stay null when the JSON lacks their keys, so callers must
 * check before iterating the list or reading the headline text.
 */
public final class DailyForecast implements Serializable {

    /**
     * Keeps the order of the JSON array. Gson builds it as an ArrayList because the declared type
     * is the List interface.
     */
    @SerializedName("DailyForecasts")
    private List<DailyForecastItem> dailyForecasts;

    @SerializedName("Headline")
    private Headline headline;

    /**
     * Returns the parsed list itself, not a copy, so changes made through it change this forecast.
     * That includes setEpochDate on its items.
     */
    public List<DailyForecastItem> getDailyForecasts() {
        return dailyForecasts;
    }

    public Headline getHeadline() {
        return headline;
    }

    /**
     * Summary block from the top-level Headline object. Gson fills every field, but only the text
     * has an accessor here.
     */
    public static final class Headline implements Serializable {
        @SerializedName("Category")
        private String category;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value. A null stays null,
         * a string becomes String, a number becomes Double and an object becomes a map, so readers
         * must test the runtime type.
         */
        @SerializedName("EndDate")
        private Object endDate;
        @SerializedName("EffectiveDate")
        private String effectiveDate;
        /**
         * Primitive long, so an absent key reads as 0 rather than null.
         */
        @SerializedName("EffectiveEpochDate")
        private long effectiveEpochDate;
        /**
         * Uses the same Object mapping as endDate, so a numeric value arrives as a Double and not
         * a long like effectiveEpochDate. For example, a JSON 42 reads back as 42.0.
         */
        @SerializedName("EndEpochDate")
        private Object endEpochDate;
        /**
         * Primitive int: an absent key gives 0, and a fractional JSON value such as 2.5 fails to
         * parse into it.
         */
        @SerializedName("Severity")
        private int severity;
        @SerializedName("Link")
        private String link;
        @SerializedName("MobileLink")
        private String mobileLink;
        @SerializedName("Text")
        private String text;

        /**
         * Returns null when the Headline object has no Text key.
         */
        public String getText() {
            return text;
        }
    }

    /**
     * One element of the DailyForecasts array. Reference fields are null when their key is
     * missing, and primitive fields default to zero or false.
     */
    public static final class DailyForecastItem implements Serializable {

        /**
         * An absent key leaves 0. setEpochDate can replace the value after parsing.
         */
        @SerializedName("EpochDate")
        private long epochDate;

        /**
         * Null when the element has no Sun object, so getSun().getEpochRise() needs a check first.
         */
        @SerializedName("Sun")
        private Sun sun;

        @SerializedName("Moon")
        private Moon moon;

        @SerializedName("Temperature")
        private Temperature temperature;

        @SerializedName("Day")
        private DayDetail day;

        @SerializedName("Night")
        private Night night;

        /**
         * Double, so fractional hours such as 6.5 keep their fraction.
         */
        @SerializedName("HoursOfSun")
        private double hoursOfSun;

        /**
         * Holds one AirQualityItem per JSON array element. It is null, not empty, when the key is
         * missing.
         */
        @SerializedName("AirAndPollen")
        private List<AirQualityItem> airAndPollen;

        @SerializedName("RealFeelTemperature")
        private RealFeelTemperature realFeelTemperature;

        /**
         * Holds plain strings, one per array element; any other element type in the JSON fails the
         * parse.
         */
        @SerializedName("Sources")
        private List<String> sources;

        @SerializedName("MobileLink")
        private String mobileLink;

        /**
         * Kept as the raw string; Gson does no date parsing on it.
         */
        @SerializedName("Date")
        private String date;

        /**
         * Heating and cooling summaries, each with its own value and unit; no accessor reaches
         * them from this class.
         */
        @SerializedName("DegreeDaySummary")
        private DegreeDaySummary degreeDaySummary;

        @SerializedName("RealFeelTemperatureShade")
        private RealFeelTemperatureShade realFeelTemperatureShade;

        @SerializedName("Link")
        private String link;

        /**
         * Hands out the live list, with the same sharing as getDailyForecasts.
         */
        public List<AirQualityItem> getAirAndPollen() {
            return airAndPollen;
        }

        public Sun getSun() {
            return sun;
        }

        /**
         * Returns the parsed value, or whatever setEpochDate last stored.
         */
        public long getEpochDate() {
            return epochDate;
        }

        public DayDetail getDay() {
            return day;
        }

        public Temperature getTemperature() {
            return temperature;
        }

        /**
         * This is the only setter in the model. It overwrites the parsed value, and because
         * getDailyForecasts returns the live list, the change shows through the owning
         * DailyForecast.
         */
        public void setEpochDate(long epochDate) {
            this.epochDate = epochDate;
        }

        /**
         * Rise and set each appear twice, as a string and as a long. Only the long forms have
         * getters.
         */
        public static final class Sun implements Serializable {
            @SerializedName("Rise")
            private String riseTime;
            @SerializedName("EpochRise")
            private long epochRise;
            @SerializedName("Set")
            private String setTime;
            @SerializedName("EpochSet")
            private long epochSet;

            public long getEpochRise() {
                return epochRise;
            }

            public long getEpochSet() {
                return epochSet;
            }
        }

        /**
         * Gson fills these fields, but the class has no accessors, so its data is only carried
         * along with the graph.
         */
        public static final class Moon implements Serializable {
            @SerializedName("Rise")
            private String riseTime;
            @SerializedName("EpochRise")
            private long epochRise;
            @SerializedName("Set")
            private String setTime;
            @SerializedName("EpochSet")
            private long epochSet;
            @SerializedName("Phase")
            private String phase;
            /**
             * Primitive int, so a missing Age key reads as 0.
             */
            @SerializedName("Age")
            private int age;
        }

        /**
         * Minimum and maximum are distinct classes with identical fields, so one cannot be
         * assigned where the other is declared.
         */
        public static final class Temperature implements Serializable {
            @SerializedName("Minimum")
            private TemperatureMinimum minimum;
            @SerializedName("Maximum")
            private TemperatureMaximum maximum;

            /**
             * Value, Unit and UnitType always arrive together; only the number is exposed.
             */
            public static final class TemperatureMinimum implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;

                /**
                 * The number is in whatever unit the Unit key names. The unit is not exposed, so
                 * callers receive the bare number.
                 */
                public double getValue() {
                    return value;
                }
            }

            public static final class TemperatureMaximum implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;

                public double getValue() {
                    return value;
                }
            }

            /**
             * Null when the Temperature object lacks Maximum. Callers that chain getValue must
             * check first.
             */
            public TemperatureMaximum getMaximum() {
                return maximum;
            }

            /**
             * Null when Minimum is absent; a missing Value inside it reads as 0.0.
             */
            public TemperatureMinimum getMinimum() {
                return minimum;
            }
        }

        /**
         * Day half of an item, reached by getDay. Only icon, wind, total liquid and icon phrase
         * have accessors.
         */
        public static final class DayDetail implements Serializable {

            @SerializedName("ShortPhrase")
            private String shortPhrase;

            /**
             * Probabilities in this class are ints, so a fractional JSON value fails the whole
             * parse.
             */
            @SerializedName("ThunderstormProbability")
            private int thunderstormProbability;

            @SerializedName("LocalSource")
            private LocalSource localSource;

            @SerializedName("Rain")
            private RainAmount rain;

            /**
             * Float rather than double, so the JSON value is narrowed to single precision.
             */
            @SerializedName("HoursOfRain")
            private float hoursOfRain;

            @SerializedName("HoursOfSnow")
            private float hoursOfSnow;

            @SerializedName("Ice")
            private IceAmount ice;

            @SerializedName("TotalLiquid")
            private TotalLiquidAmount totalLiquid;

            @SerializedName("RainProbability")
            private int rainProbability;

            @SerializedName("WindGust")
            private WindGust windGust;

            /**
             * Float here, so fractional cover values such as 12.5 parse without error.
             */
            @SerializedName("CloudCover")
            private float cloudCover;

            @SerializedName("Icon")
            private int icon;

            @SerializedName("IceProbability")
            private int iceProbability;

            @SerializedName("IconPhrase")
            private String iconPhrase;

            @SerializedName("SnowProbability")
            private int snowProbability;

            @SerializedName("Wind")
            private Wind wind;

            /**
             * Primitive boolean, so an absent key reads as false rather than null.
             */
            @SerializedName("HasPrecipitation")
            private boolean hasPrecipitation;

            @SerializedName("HoursOfIce")
            private float hoursOfIce;

            @SerializedName("HoursOfPrecipitation")
            private float hoursOfPrecipitation;

            @SerializedName("Snow")
            private SnowAmount snow;

            @SerializedName("LongPhrase")
            private String longPhrase;

            @SerializedName("PrecipitationProbability")
            private int precipitationProbability;

            /**
             * Returns 0 when the Icon key is missing, because the field is primitive.
             */
            public int getIcon() {
                return icon;
            }

            public Wind getWind() {
                return wind;
            }

            /**
             * May return null, so getTotalLiquid().getValue() needs a null check.
             */
            public TotalLiquidAmount getTotalLiquid() {
                return totalLiquid;
            }

            public String getIconPhrase() {
                return iconPhrase;
            }

            /**
             * Belongs to DayDetail only. Night declares its own classes with the same names, so
             * DayDetail.Wind and Night.Wind are different types and cannot be assigned to each
             * other.
             */
            public static final class LocalSource implements Serializable {
                @SerializedName("Id")
                private int localSourceId;
                @SerializedName("Name")
                private String name;
                @SerializedName("WeatherCode")
                private String weatherCode;
            }

            public static final class SnowAmount implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }

            public static final class IceAmount implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }

            /**
             * The only amount class in DayDetail with a getter; rain, snow and ice amounts expose
             * nothing.
             */
            public static final class TotalLiquidAmount implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;

                public double getValue() {
                    return value;
                }
            }

            public static final class RainAmount implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }

            /**
             * Speed and direction are separate nested objects. Reading getSpeed().getValue() or
             * getDirection().getLocalized() needs the Wind and the nested object to be non-null.
             */
            public static final class Wind implements Serializable {
                @SerializedName("Speed")
                private WindSpeed speed;
                @SerializedName("Direction")
                private WindDirection direction;

                public static final class WindSpeed implements Serializable {
                    @SerializedName("Value")
                    private double value;
                    @SerializedName("Unit")
                    private String unit;
                    @SerializedName("UnitType")
                    private int unitType;

                    /**
                     * Like the temperature getters, returns the number without its unit.
                     */
                    public double getValue() {
                        return value;
                    }
                }

                /**
                 * Holds degrees plus a localized and an English label; only the localized label is
                 * exposed.
                 */
                public static final class WindDirection implements Serializable {
                    @SerializedName("Degrees")
                    private double degrees;
                    @SerializedName("Localized")
                    private String localized;
                    @SerializedName("English")
                    private String english;

                    /**
                     * Null when the Direction object has no Localized key.
                     */
                    public String getLocalized() {
                        return localized;
                    }
                }

                public WindSpeed getSpeed() {
                    return speed;
                }

                public WindDirection getDirection() {
                    return direction;
                }
            }

            /**
             * Same shape as Wind, but with separate classes and no accessors.
             */
            public static final class WindGust implements Serializable {
                @SerializedName("Speed")
                private WindGustSpeed speed;
                @SerializedName("Direction")
                private WindGustDirection direction;

                public static final class WindGustSpeed implements Serializable {
                    @SerializedName("Value")
                    private double value;
                    @SerializedName("Unit")
                    private String unit;
                    @SerializedName("UnitType")
                    private int unitType;
                }

                public static final class WindGustDirection implements Serializable {
                    @SerializedName("Degrees")
                    private double degrees;
                    @SerializedName("Localized")
                    private String localized;
                    @SerializedName("English")
                    private String english;
                }
            }
        }

        /**
         * Carries every key DayDetail declares plus PrecipitationIntensity and PrecipitationType.
         * It also has its own copy of every nested type.
         */
        public static final class Night implements Serializable {

            @SerializedName("ShortPhrase")
            private String shortPhrase;

            @SerializedName("ThunderstormProbability")
            private int thunderstormProbability;

            @SerializedName("LocalSource")
            private LocalSource localSource;

            @SerializedName("Rain")
            private RainAmount rain;

            @SerializedName("HoursOfRain")
            private float hoursOfRain;

            @SerializedName("HoursOfSnow")
            private float hoursOfSnow;

            @SerializedName("Ice")
            private IceAmount ice;

            @SerializedName("TotalLiquid")
            private TotalLiquidAmount totalLiquid;

            /**
             * Parsed as int, unlike the float in DayDetail. A whole value such as 40 reads fine,
             * but a fractional one such as 12.5 fails the parse of the whole document.
             */
            @SerializedName("CloudCover")
            private int cloudCover;

            @SerializedName("WindGust")
            private WindGust windGust;

            @SerializedName("Icon")
            private int icon;

            @SerializedName("IceProbability")
            private int iceProbability;

            @SerializedName("IconPhrase")
            private String iconPhrase;

            @SerializedName("SnowProbability")
            private int snowProbability;

            @SerializedName("Wind")
            private Wind wind;

            @SerializedName("HoursOfIce")
            private float hoursOfIce;

            @SerializedName("HasPrecipitation")
            private boolean hasPrecipitation;

            /**
             * Kept as raw text; an absent key gives null.
             */
            @SerializedName("PrecipitationIntensity")
            private String precipitationIntensity;

            @SerializedName("HoursOfPrecipitation")
            private float hoursOfPrecipitation;

            @SerializedName("RainProbability")
            private int rainProbability;

            @SerializedName("PrecipitationProbability")
            private int precipitationProbability;

            @SerializedName("LongPhrase")
            private String longPhrase;

            @SerializedName("Snow")
            private SnowAmount snow;

            /**
             * Raw text like precipitationIntensity. Gson does no enum mapping on it.
             */
            @SerializedName("PrecipitationType")
            private String precipitationType;

            /**
             * Field-for-field the same as DayDetail.LocalSource, but a separate type.
             */
            public static final class LocalSource implements Serializable {
                @SerializedName("Id")
                private int localSourceId;
                @SerializedName("Name")
                private String name;
                @SerializedName("WeatherCode")
                private String weatherCode;
            }

            public static final class SnowAmount implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }

            public static final class IceAmount implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }

            /**
             * Unlike the DayDetail class of the same name, this one has no getValue.
             */
            public static final class TotalLiquidAmount implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }

            public static final class RainAmount implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }

            /**
             * Mirrors DayDetail.Wind without accessors, so the night wind values are only
             * reachable by reflection or serialization.
             */
            public static final class Wind implements Serializable {
                @SerializedName("Speed")
                private WindSpeed speed;
                @SerializedName("Direction")
                private WindDirection direction;

                public static final class WindSpeed implements Serializable {
                    @SerializedName("Value")
                    private double value;
                    @SerializedName("Unit")
                    private String unit;
                    @SerializedName("UnitType")
                    private int unitType;
                }

                public static final class WindDirection implements Serializable {
                    @SerializedName("Degrees")
                    private double degrees;
                    @SerializedName("Localized")
                    private String localized;
                    @SerializedName("English")
                    private String english;
                }
            }

            public static final class WindGust implements Serializable {
                @SerializedName("Speed")
                private WindGustSpeed speed;
                @SerializedName("Direction")
                private WindGustDirection direction;

                public static final class WindGustSpeed implements Serializable {
                    @SerializedName("Value")
                    private double value;
                    @SerializedName("Unit")
                    private String unit;
                    @SerializedName("UnitType")
                    private int unitType;
                }

                public static final class WindGustDirection implements Serializable {
                    @SerializedName("Degrees")
                    private double degrees;
                    @SerializedName("Localized")
                    private String localized;
                    @SerializedName("English")
                    private String english;
                }
            }
        }

        /**
         * One air or pollen entry. Name, Category and Type are raw strings, Value and
         * CategoryValue are ints, and only the category is exposed.
         */
        public static final class AirQualityItem implements Serializable {
            @SerializedName("Name")
            private String name;
            /**
             * Int, so a fractional JSON reading fails the parse, and a missing key reads as 0.
             */
            @SerializedName("Value")
            private int value;
            @SerializedName("Category")
            private String category;
            @SerializedName("CategoryValue")
            private int categoryValue;
            @SerializedName("Type")
            private String type;

            /**
             * Null when the element has no Category key.
             */
            public String getCategory() {
                return category;
            }
        }

        /**
         * Same minimum/maximum shape as Temperature, but with its own classes and no accessors.
         */
        public static final class RealFeelTemperature implements Serializable {
            @SerializedName("Minimum")
            private RealFeelMinimum minimum;
            @SerializedName("Maximum")
            private RealFeelMaximum maximum;

            public static final class RealFeelMinimum implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }

            public static final class RealFeelMaximum implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }
        }

        /**
         * Another minimum/maximum pair built like RealFeelTemperature, again with separate
         * classes.
         */
        public static final class RealFeelTemperatureShade implements Serializable {
            @SerializedName("Minimum")
            private ShadeMinimum minimum;
            @SerializedName("Maximum")
            private ShadeMaximum maximum;

            public static final class ShadeMinimum implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }

            public static final class ShadeMaximum implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }
        }

        /**
         * Heating and cooling are separate classes with identical fields.
         */
        public static final class DegreeDaySummary implements Serializable {
            @SerializedName("Heating")
            private HeatingDegreeDay heating;
            @SerializedName("Cooling")
            private CoolingDegreeDay cooling;

            /**
             * Pairs a number with Unit and UnitType, like every amount class here; without the
             * unit the number alone is not comparable across responses.
             */
            public static final class HeatingDegreeDay implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }

            /**
             * A missing Value reads as 0.0 and missing Unit as null; nothing here checks the two
             * against each other.
             */
            public static final class CoolingDegreeDay implements Serializable {
                @SerializedName("Value")
                private double value;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("UnitType")
                private int unitType;
            }
        }
    }
}
