/*
 * Defines the two ways a task is generated, by point or by route, each with a key equal to its
 * constant name and a Chinese label. The OBJECT shape makes Jackson write each constant as an
 * object of its getter properties, key and value, instead of as its bare name. The three static
 * lookups each scan values() and ignore case, and they return null for blank or unmatched input.
 */
package com.valdanix.cloud.sdk.api.enums.gps;

import com.fasterxml.jackson.annotation.JsonFormat;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

/**
 * 任务生成方式：点位｜路线
 *
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum LjsyCarSimpleExtendTaskGenerationMethodEnum {

    /**
     * 点位
     */
    POINT("POINT", "点位"),
    /**
     * 路线
     */
    ITINERARY("ITINERARY", "路线"),
    ;

    private final String key;

    private final String value;

    LjsyCarSimpleExtendTaskGenerationMethodEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Nullable
    public static String getValueByKey(@Nullable final String key) {
        // Null or blank input returns null before scanning; "point" returns "点位".
        if (StringUtils.isNotBlank(key)) {
            for (LjsyCarSimpleExtendTaskGenerationMethodEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable final String value) {
        // The labels are Chinese, so the case-insensitive match acts as exact equality here; "路线"
        // returns "ITINERARY".
        if (StringUtils.isNotBlank(value)) {
            for (LjsyCarSimpleExtendTaskGenerationMethodEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }

    public static LjsyCarSimpleExtendTaskGenerationMethodEnum getEnumByKey(@Nullable final String key) {
        if (StringUtils.isNotBlank(key)) {
            for (LjsyCarSimpleExtendTaskGenerationMethodEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }
}
