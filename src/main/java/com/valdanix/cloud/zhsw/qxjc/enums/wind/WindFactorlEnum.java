/*
 * Lists the wind monitoring factor codes with Chinese labels: hourly and maximum speed, speed,
 * direction and level, plus next_-prefixed forecast versions of the last three. Here key is a code
 * string, not an int.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.wind;

/**
 * 风情监测因子：key 为因子编码
 */
public enum WindFactorlEnum {

    CLOCK_WIND("clock_wind", "整点风速"),
    MAX_WIND("max_wind", "最大风速"),
    SPEED("wind_speed", "风力"),
    TREND("wind_direction", "风向"),
    LEVEL("wind_level", "风力等级"),
    NEXT_SPEED("next_wind_speed", "预测风力"),
    NEXT_TREND("next_wind_direction", "预测风向"),
    NEXT_LEVEL("next_wind_level", "预测风力等级");

    private final String key;

    private final String value;

    WindFactorlEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
