/*
 * Sewage-plant query filters built on BaseQuery. Lombok generates the accessors, and callSuper
 * makes equality and hash codes include BaseQuery's fields. Every filter is a String, from tenant
 * and division down to plant, production line, facility and road.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.facility;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 污水厂查询dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "污水厂查询dto")
public class SewagePlantQueryDTO extends BaseQuery {
    @Parameter(description = "租户id")
    private String tenantId;
    @Parameter(description = "用户id")
    private String userId;
    @Parameter(description = "行政区划id")
    private String divisionId;
    /**
     * keyWord and name have the same schema description, but they are separate fields and can hold
     * different values.
     */
    @Schema(description = "污水厂名称")
    private String keyWord;
    @Schema(description = "污水厂名称")
    private String name;
    @Schema(description = "污水厂id")
    private String sewagePlantId;
    @Schema(description = "生产线id")
    private String productLineId;
    @Parameter(description = "站点类型编码")
    private String facilityTypeCode;
    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "道路id")
    private String roadId;
}
