/*
 * Maps the emission-stage codes NS1 to NS6 and UNKNOW to labels, with lookups in both directions
 * by linear scan that return null when nothing matches.
 */
package com.valdanix.cloud.sdk.api.enums.gps;

import org.apache.commons.lang3.StringUtils;

public enum CarEmissionStageEnum {
    NS1("NS1", "国一及国一前"),
    NS2("NS2", "国二"),
    NS3("NS3", "国三"),
    NS4("NS4", "国四"),
    NS5("NS5", "国五"),
    NS6("NS6", "国六"),
    /**
     * The key is spelled UNKNOW, so getValueByKey("UNKNOW") finds this entry and "UNKNOWN" does
     * not.
     */
    UNKNOW("UNKNOW", "排放阶段不详");

    private final String key;
    private final String value;


    /**
     * 根据key 获取value值
     */
    public static String getValueByKey(String key) {
        // Uses isBlank, so a whitespace-only key returns null before any scan.
        if (StringUtils.isBlank(key)) {
            return null;
        }
        for (CarEmissionStageEnum e : CarEmissionStageEnum.values()) {
            if (e.getKey().equals(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * 根据value 获取key值
     */
    public static String getKeyByValue(String value) {
        // Uses isEmpty rather than isBlank, so a whitespace-only value still scans, matches
        // nothing and returns null. An exact label such as "国三" returns "NS3".
        if (!StringUtils.isEmpty(value)) {
            for (CarEmissionStageEnum e : CarEmissionStageEnum.values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    private CarEmissionStageEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
