/*
 * Lists the four gate-station types, keyed 1 to 4, with their Chinese names exposed through getKey
 * and getValue; findByType maps a stored number back to its constant.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * <p>
 * 闸站类型枚举类
 * </p>
 *
 */

public enum GateStationTypeEnum implements IBaseEnum {
    /**
     * 截污闸
     */
    JWZ(1,"截污闸"),
    /**
     * 河道排涝闸
     */
    HDPLZ(2,"河道排涝闸"),
    /**
     * 引水闸
     */
    YSZ(3, "引水闸"),
    /**
     * 排水闸
     */
    PSZ(4, "排水闸");

    private Integer type;
    private String name;

    private GateStationTypeEnum(Integer type,String name){
        this.type = type;
        this.name = name;
    }

    public static GateStationTypeEnum findByType(Integer type) {
        for (GateStationTypeEnum typeEnum : values()) {
            // Boxing the key and calling equals on it means a null or unknown type returns null
            // instead of throwing.
            if (Integer.valueOf(typeEnum.getKey()).equals(type)) {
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
