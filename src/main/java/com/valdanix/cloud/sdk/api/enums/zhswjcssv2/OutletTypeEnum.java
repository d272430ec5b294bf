/*
 * Outlet categories that pair an integer code with a Chinese label, exposed through IBaseEnum as
 * key and value.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

public enum OutletTypeEnum implements IBaseEnum {

    QB(1, "雨水排口"),
    PSK(2, "排污口"),
    PWK(3, "清净下水排口"),
    ;

    private Integer type;
    private String name;

    OutletTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Scans the labels for an exact, case-sensitive match and returns null if none matches; a null
     * argument throws NullPointerException.
     */
    public static OutletTypeEnum findByValue(String value) {
        for (OutletTypeEnum typeEnum : OutletTypeEnum.values()) {
            if (value.equals(typeEnum.getValue())) {
                return typeEnum;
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
