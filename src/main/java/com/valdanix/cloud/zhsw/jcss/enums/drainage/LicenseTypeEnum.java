/*
 * The two license types, 1 and 2, without IBaseEnum, so read them through getType and getName.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

/**
 * 证件类型：1 排水许可证 2 排污许可证
 */
public enum LicenseTypeEnum {

    PS(1, "排水许可证"),
    PW(2, "排污许可证");

    private final Integer type;
    private final String name;

    LicenseTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    /**
     * The label, not Enum.name().
     */
    public String getName() {
        return name;
    }
}
