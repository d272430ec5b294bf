/*
 * Pairs each facility kind key (car, person, jcss) with a display label, and looks up a label from
 * a key by a case-insensitive scan.
 */
package com.valdanix.cloud.device.enums;

import lombok.Getter;
import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * 设施 枚举
 */
@Getter
public enum DeviceFacilityEnum {

    CAR("car", "车辆"),

    PERSON("person", "人"),

    JCSS("jcss", "基础设施");

    private final String key;

    private final String value;

    /**
     * 按key获取value
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        // Blank or null keys return null without scanning, "CAR" resolves like "car", and unknown
        // keys fall through to null.
        if (StringUtils.isNotBlank(key)) {
            for (DeviceFacilityEnum item : DeviceFacilityEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    DeviceFacilityEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
