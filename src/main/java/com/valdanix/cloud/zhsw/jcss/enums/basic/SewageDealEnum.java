/*
 * Lists sewage treatment processes with integer keys 1 to 7. findByKey maps a stored key back to
 * its constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 污水处理工艺
 *
 */
public enum SewageDealEnum implements IBaseEnum {
    AAO(1, "AAO"),
    SBR(2, "SBR"),
    CASS(3, "CASS"),
    AO(4, "AO"),
    UASB(5, "UASB"),
    MBR(6, "MBR"),
    YHG(7, "氧化沟");

    private final Integer key;

    private final String value;

    SewageDealEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }

    /**
     * Boxing the enum key and calling equals means a null key matches nothing and returns null, as
     * does an unknown key such as 8. For example, 6 returns MBR.
     */
    public static SewageDealEnum findByKey(Integer key) {
        for (SewageDealEnum typeEnum : SewageDealEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }
}
