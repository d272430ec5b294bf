/*
 * Carries paging, tenant, user and facility-type filters for a paged facility query, with flags
 * for desensitization and the coordinate system. Lombok adds a builder and both constructors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设施分页查询，page 从 1 开始
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "设施分页查询")
public class FacilityPageReqDTO {

    @Schema(description = "页码(从1开始)")
    private Integer page;

    @Schema(description = "每页条数")
    private Integer size;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "设施类型编码")
    private String typeCode;

    @Schema(description = "是否脱敏")
    private Boolean desensitization;

    @Schema(description = "坐标系")
    private String coordType;

    /**
     * A JSON string of extension-field conditions that this class keeps as raw text without
     * parsing it.
     */
    @Schema(description = "扩展字段查询条件json")
    private String parameters;
}
