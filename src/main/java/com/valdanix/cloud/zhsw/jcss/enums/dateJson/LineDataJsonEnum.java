/*
 * Lists pipeline attributes as key, field name and operator triples exposed through IBaseEnum and
 * getOperation; every operator here is "=", so only the field name and key vary.
 */
package com.valdanix.cloud.zhsw.jcss.enums.dateJson;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum LineDataJsonEnum implements IBaseEnum {
    /**
     * 管线字段信息
     */
    DS(1, "ds", "="),
    NETWORK_TYPE_ID(2, "networkTypeId", "="),
    SECTIONFORM_ID(3, "sectionFormId", "="),
    END_POINT_NAME(4, "endPointName", "="),
    START_POINT_NAME(5, "startPointName", "="),
    START_DEEP(6, "startDeep", "="),
    END_DEEP(7, "endDeep", "="),

    START_Z(8, "startZ", "="),
    END_Z(9, "endZ", "="),
    ROUGHNESS(10, "roughness", "="),
    LAY_WAY(11, "layWay", "="),
    IS_INVERTED_SIPHON(12, "isInvertedSiphon", "="),
    FLOW_DIRECTION_ID(13, "flowDirectionId", "="),
    LINE_TEXTURE_ID(14, "lineTextureId", "="),
    OWNERSHIP_UNIT(15, "ownershipUnit", "="),
    ROAD_NAME(16, "roadName", "="),
    LINE_LENGTH(17, "lineLength", "="),
    PRESSURE_TYPE_ID(18, "pressureTypeId", "="),
    ORG_ID(19, "orgId", "="),
    LINE_AGE(20, "lineAge", "="),
    IS_BACKBONE(21, "isBackbone", "="),
    LEVEL_ID(22, "levelId", "="),
    /**
     * getValue returns "road_id" as written, in snake_case unlike its neighbours.
     */
    ROAD_ID(23, "road_id", "="),
    /**
     * Keys 4 and 5 are reused here, shared with END_POINT_NAME and START_POINT_NAME, so keys are
     * not unique in this enum and a key alone cannot tell these pairs apart.
     */
    END_POINT(4, "endPoint", "="),
    START_POINT(5, "startPoint", "=");

    private Integer type;
    private String name;
    private String operation;

    LineDataJsonEnum(Integer type, String name, String operation) {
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
