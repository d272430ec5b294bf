/*
 * Request body binding a set of objects to a model within a scene for a tenant; objects are given
 * by ids, by codes, or both.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class CategoryBindObjectDTO {

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 模型id
     */
    @Schema(description = "模型id")
    private String categoryId;

    /**
     * 场景id
     */
    @Schema(description = "场景id")
    private String sceneId;

    /**
     * Held as a Set, so duplicate ids collapse to one entry.
     */
    @Schema(description = "对象id")
    private Set<String> objectIds;

    @Schema(description = "对象编码")
    private Set<String> objectCodes;

    /**
     * Only the values 1 and 2 are described; nothing here rejects other values or null.
     */
    @Schema(description = "对象类型 1.设施 2.设备")
    private Integer objectType;

}
