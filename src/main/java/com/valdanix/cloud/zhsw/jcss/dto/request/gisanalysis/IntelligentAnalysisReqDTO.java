/*
 * Filters for an intelligent analysis query: a tenant, a time span, a manhole type, point or line
 * codes and a facility with its type code. No field carries a validation constraint.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "智能分析请求dto")
@Data
public class IntelligentAnalysisReqDTO {

    @Schema(description = "租户id")
    private String tenantId;

    /**
     * Start and end times are plain strings, so nothing here enforces their format or order.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    /**
     * Per the schema, 1 means rainwater and 2 means sewage, but no range check is applied.
     */
    @Schema(description = "窨井类型 1:雨水 2:污水")
    private Integer type;

    @Schema(description = "窨井编号")
    private String pointCode;

    @Schema(description = "管线编号")
    private String lineCode;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "设施类型编号")
    private String typeCode;

}
