/*
 * Lists four facility states with display labels. The class offers key-to-label, label-to-key and
 * key-to-constant lookups. Keys are lower case and matched exactly, so "Offline" finds nothing,
 * and every lookup returns null for blank or unknown input.
 */
package com.valdanix.cloud.device.enums.alarm;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

public enum FacilityStatusEnum {


    OFFLINE("offline", "离线"),
    FAULT("fault", "故障"),
    ALARM("alarm", "报警"),
    NORMAL("normal", "正常");

    @Getter
    private final String key;
    @Getter
    private final String value;

    /**
     * "fault" gives the FAULT label; a null key gives null without scanning.
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (FacilityStatusEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Labels are distinct, so a label maps to at most one key.
     */
    public static String getKeyByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (FacilityStatusEnum e : values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /**
     * Keys differ from constant names by case, so valueOf("offline") would throw; this lookup
     * resolves the lower-case key and returns null when none matches.
     */
    public static FacilityStatusEnum getEnumByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (FacilityStatusEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e;
                }
            }
        }
        return null;
    }

    FacilityStatusEnum(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
}
