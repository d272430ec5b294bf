/*
 * Lists point attributes with unique keys 1 to 7, field names and an operator string, "="
 * throughout, read through getValue, getKey and getOperation.
 */
package com.valdanix.cloud.zhsw.jcss.enums.dateJson;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum PointDataJsonEnum implements IBaseEnum {
    /**
     * 点字段信息
     */
    CATEGORY_ID(1, "categoryId", "="),
    GROUND_ELEVATION(2, "groundElevation", "="),
    ORG_ID(3, "orgId", "="),
    APPENDANT_ID(4, "appendantId", "="),
    FEATURE_ID(5, "featureId", "="),
    ROAD_NAME(6, "roadName", "="),
    /**
     * Only this constant's field name is snake_case ("road_id"); getValue returns it unchanged.
     */
    ROAD_ID(7, "road_id", "=");

    private Integer type;
    private String name;
    private String operation;

    PointDataJsonEnum(Integer type, String name, String operation) {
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
