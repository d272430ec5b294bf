/*
 * Two station kinds, keyed 1 and 2, with display text, exposed through IBaseEnum and looked up by
 * key with findByType.
 */
package com.valdanix.cloud.zhsw.jcss.enums.bzzpremission;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum GatePumpTypeEnum implements IBaseEnum {
    BZ(1, "泵站"),
    ZZ(2, "闸站");

    private Integer type;
    private String name;

    GatePumpTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Scans the constants comparing boxed keys with equals; findByType(2) gives ZZ, while 3 or
     * null gives null.
     */
    public static GatePumpTypeEnum findByType(Integer type) {
        GatePumpTypeEnum[] sys = GatePumpTypeEnum.values();
        for (GatePumpTypeEnum s : sys) {
            if (Integer.valueOf(s.getKey()).equals(type)) {
                return s;
            }
        }
        return null;
    }


    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }
}
