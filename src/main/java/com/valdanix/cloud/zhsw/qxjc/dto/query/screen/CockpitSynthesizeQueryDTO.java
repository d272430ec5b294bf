/*
 * Query for the integrated cockpit: division and district scope, a code, network and analysis type
 * codes, a monitoring item code, a collection frequency and a time window.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 综合驾驶舱查询
 */
@Data
public class CockpitSynthesizeQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "管网类型")
    private Integer networkType;

    @Schema(description = "分析类型")
    private Integer analysisType;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @Schema(description = "采集频率")
    private String collectFrequency;

    /**
     * These bounds are LocalDateTime values with no format annotation here, unlike the string or
     * timestamp windows in other query DTOs, so parsing follows the binder's defaults.
     */
    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    @Schema(description = "结束时间")
    private LocalDateTime endTime;
}
