/*
 * Maps four string type codes, "1" to "4", to the display labels for low, normal, somewhat high
 * and high. Lookups scan the constants in declaration order and return null instead of throwing
 * when nothing matches.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.device;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
* @Description: 因子半径枚举:低|正常|偏高|高
*/
public enum DeviceFactorRadiusEnum {

    /** 低 */
    LOW("1","低"),
    /** 正常 */
    NORMAL("2","正常"),
    /** 偏高 */
    HIGH_SIDE("3","偏高"),
    /** 高 */
    HIGH("4","高");

    private final String type;

    private final String name;

    /**
     * @Description: 获取枚举
     */
    @Nullable
    public static DeviceFactorRadiusEnum getByType(@Nullable String type) {
        // A null type skips the scan, so getByType(null) returns null rather than calling equals
        // on null.
        if (Objects.nonNull(type)) {
            for (DeviceFactorRadiusEnum item : DeviceFactorRadiusEnum.values()) {
                if (type.equals(item.getType())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * @Description: 获取名
     */
    @Nullable
    public static String getNameByType(@Nullable String type) {
        final DeviceFactorRadiusEnum type1 = DeviceFactorRadiusEnum.getByType(type);
        // Delegates to getByType, so getNameByType("3") yields "偏高", while an unknown or null code
        // yields null.
        return type1 == null ? null : type1.getName();
    }
    /** constructor */
    DeviceFactorRadiusEnum(String type,String name){
        this.type=type;
        this.name=name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}
