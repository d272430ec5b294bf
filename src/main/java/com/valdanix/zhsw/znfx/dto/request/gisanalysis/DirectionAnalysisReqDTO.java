/*
 * Request for flow-direction analysis, naming a tenant, a related facility id and an appurtenance
 * code.
 */
package com.valdanix.zhsw.znfx.dto.request.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 智能分析服务：去向分析请求
 */
@Data
public class DirectionAnalysisReqDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "关联设施id")
    private String relationFacilityId;

    @Schema(description = "附属物编码")
    private String appurtenanceCode;
}
