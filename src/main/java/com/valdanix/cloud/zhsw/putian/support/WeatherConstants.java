/*
 * Holds public string constants whose values are field keys such as precip, sender, severity,
 * windDir, temp and tempMax, so other code can name these keys in one place. As static final
 * String literals they are compile-time constants and are copied into the classes that use them,
 * so changing a value means recompiling those classes.
 */
package com.valdanix.cloud.zhsw.putian.support;

public class WeatherConstants {

    /**
     * Has the same value, precip, as HF_WEATHER_COLUMN_PRECIP, so either constant names the same
     * key.
     */
    public static final String HF_RAINFALL = "precip";

    public static final String HF_WEATHER_COLUMN_ID = "id";


    public static final String HF_WEATHER_COLUMN_SENDER = "sender";

    public static final String HF_WEATHER_COLUMN_PUBTIME = "pubTime";

    public static final String HF_WEATHER_COLUMN_TITLE = "title";

    public static final String HF_WEATHER_COLUMN_STARTTIME = "startTime";

    public static final String HF_WEATHER_COLUMN_ENDTIME = "endTime";

    public static final String HF_WEATHER_COLUMN_SEVERITY = "severity";

    public static final String HF_WEATHER_COLUMN_TYPE = "type";

    public static final String HF_WEATHER_COLUMN_TYPENAME = "typeName";

    public static final String HF_WEATHER_COLUMN_TEXT = "text";

    public static final String HF_WEATHER_COLUMN_RELATED = "related";

    public static final String HF_WEATHER_COLUMN_WARNING_TEXT = "warningText";


    public static final String HF_WEATHER_COLUMN_PRECIP = "precip";

    public static final String HF_WEATHER_COLUMN_WINDDIR = "windDir";

    public static final String HF_WEATHER_COLUMN_WINDSCALE = "windScale";

    public static final String HF_WEATHER_COLUMN_WINDSPEED = "windSpeed";

    public static final String HF_WEATHER_COLUMN_TEMP = "temp";

    public static final String HF_WEATHER_COLUMN_PRESSURE = "pressure";

    public static final String HF_WEATHER_COLUMN_HUMIDITY = "humidity";

    public static final String HF_WEATHER_COLUMN_ICON = "icon";

    public static final String HF_WEATHER_COLUMN_TEXT_DAY = "textDay";

    public static final String HF_WEATHER_COLUMN_TEXT_NIGHT = "textNight";

    public static final String HF_WEATHER_COLUMN_TEMP_MAX= "tempMax";

    public static final String HF_WEATHER_COLUMN_TEMP_MIN= "tempMin";

}
