/*
 * Request for a pipe network path analysis, choosing the network by lineType and giving start and
 * end pipe point codes within one tenant.
 */
package com.valdanix.zhsw.znfx.dto.request.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 智能分析服务：管网分析请求
 */
@Data
public class GisAnalysisReqDTO {
    @Schema(description = "1 污水 2 供水")
    private Integer lineType;

    @Schema(description = "管点起点 code")
    private String pointStartCode;

    @Schema(description = "管点终点 code")
    private String pointEndCode;

    @Schema(description = "租户id")
    private String tenantId;
}
