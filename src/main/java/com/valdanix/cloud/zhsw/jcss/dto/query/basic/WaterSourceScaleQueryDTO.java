/*
 * Holds query filters as plain strings and string lists: a tenant ID, one ID or a list of IDs, and
 * a water source type ID or list.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, and fields not set remain
 * null.
 */
@Data
public class WaterSourceScaleQueryDTO {
    /**
     * 租户ID
     */
    private String tenantId;

    /**
     * 编号/ID
     */
    private String id;

    /**
     * 编号列表
     */
    private List<String> idList;

    /**
     * 水源类型ID
     */
    private String waterSourceTypeId;


    /**
     * 水源类型ID列表
     */
    private List<String> waterSourceTypeIdList;

}
