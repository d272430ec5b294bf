/*
 * Lists district attributes, each with a unique key 1 to 9, a field name returned by getValue and
 * an operator string returned by getOperation.
 */
package com.valdanix.cloud.zhsw.jcss.enums.dateJson;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum DistrictDataJsonEnum implements IBaseEnum {
    /**
     * 片区字段信息
     */
    TYPE_ID(1, "typeId", "="),
    PARENT_INDEX(2, "parentIndex", "like"),
    LEVEL(3, "level", "="),
    AREA(4, "area", "="),
    REMARK(5, "remark", "like"),
    JCSS_AREA(6, "jcssArea", "="),
    RUN_OFF_COEFFICIENT(7, "runoffCoefficient", "="),
    COLOR(8, "color", "="),
    /**
     * This field name is snake_case, unlike the camelCase names above, and getValue returns it
     * unchanged.
     */
    MANAGE_UNIT_ID(9, "manage_unit_id", "like");

    private Integer type;
    private String name;
    /**
     * Either "=" or "like" in this enum; stored as given and not applied anywhere within it.
     */
    private String operation;

    DistrictDataJsonEnum(Integer type, String name, String operation) {
        this.type = type;
        this.name = name;
        this.operation = operation;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

    public String getOperation() {
        return operation;
    }
}
