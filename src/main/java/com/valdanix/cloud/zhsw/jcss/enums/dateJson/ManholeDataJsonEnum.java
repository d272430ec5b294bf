/*
 * Lists manhole attributes, each with a unique key 1 to 11, a field name returned by getValue and
 * an operator, "=" for every constant, returned by getOperation.
 */
package com.valdanix.cloud.zhsw.jcss.enums.dateJson;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum ManholeDataJsonEnum implements IBaseEnum {
    /**
     * 窨井字段信息
     */
    TYPE_ID(1, "typeId", "="),
    BOTTOM_ELEVATION(2, "bottomElevation", "="),
    WELL_DEEP(3, "wellDeep", "="),
    WELL_SHAPE_ID(4, "wellShapeId", "="),
    WELL_SIZE(5, "wellSize", "="),
    WELL_TEXTURE_ID(6, "wellTextureId", "="),
    /**
     * The field name stays snake_case, "road_id", while the others are camelCase; callers receive
     * it exactly as written.
     */
    ROAD_ID(7, "road_id", "="),
    OWNERSHIP_UNIT(8, "ownershipUnit", "="),
    POINT_Id(9, "pointId", "="),
    GROUND_ELEVATION(10, "groundElevation", "="),
    FORM(11, "form", "=");

    private Integer type;
    private String name;
    private String operation;

    ManholeDataJsonEnum(Integer type, String name, String operation) {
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

    /**
     * Returns the stored operator string without interpreting it.
     */
    public String getOperation() {
        return operation;
    }
}
