/*
 * Numbers the system kinds, cloud as 1, PC as 2 and app as 3, each with a Chinese label.
 */
package com.valdanix.cloud.ums.enums;

public enum SystemTypeEnum {

    CLOUD_SYSTEM(1, "云系统"), PC_SYSTEM(2, "PC系统"), APP_SYSTEM(3, "APP系统");

    private final Integer key;

    private final String value;

    public static SystemTypeEnum getByKey(Integer key) {
        for (SystemTypeEnum e : SystemTypeEnum.values()) {
            if (e.getKey().equals(key)) {
                return e;
            }
        }
        // Any other key, or null, falls back to CLOUD_SYSTEM, so 5 gives CLOUD_SYSTEM.
        return CLOUD_SYSTEM;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    SystemTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }
}
