/*
 * Maintenance kinds, with lubrication coded 1 and other coded 2. findByKey returns the constant
 * whose code equals the argument, and null for any other value, including null.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

public enum MaintenanceTypeEnum {

    RH(1, "润滑"),
    QY(2, "其他");

    private Integer code;

    private String value;

    MaintenanceTypeEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public static MaintenanceTypeEnum findByKey(Integer key) {
        for (MaintenanceTypeEnum typeEnum : MaintenanceTypeEnum.values()) {
            if (typeEnum.getCode().equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

}
