/*
 * Lists water supply line laying methods with keys 1 to 5 and display names. For a stored key,
 * findByKey returns the constant and getNameByType returns only its name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum WaterSupplyLineLayWayEnum implements IBaseEnum {

    GM(1, "管埋"),

    ZM(2, "直埋"),

    JK(3, "架空"),

    JK_GX(4, "架空管线"),

    OTHER(5, "其他"),

    ;

    private Integer type;

    private String name;

    WaterSupplyLineLayWayEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

    /**
     * The boxed equals comparison tolerates null: it returns null for a null key and for unmatched
     * keys such as 6.
     */
    public static WaterSupplyLineLayWayEnum  findByKey(Integer key) {
        for (WaterSupplyLineLayWayEnum typeEnum : WaterSupplyLineLayWayEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String getNameByType(Integer type) {
        String name = null;
        // This guard is needed because the loop's == unboxes type and would throw on null.
        if (type == null){
            return null;
        }
        WaterSupplyLineLayWayEnum[] values = WaterSupplyLineLayWayEnum.values();
        for (WaterSupplyLineLayWayEnum value : values) {
            // The loop has no break, so it scans every constant. Because keys are unique, only one
            // match is kept; for example, 3 gives the JK label.
            if (value.getKey() == type){
                name = value.getValue();
            }
        }
        return name;
    }
}
