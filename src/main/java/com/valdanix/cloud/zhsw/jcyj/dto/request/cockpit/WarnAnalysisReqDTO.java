/*
 * Requests alarm analysis by tenant and device type code over a time window of yyyy-MM-dd HH:mm:ss
 * strings. The span is a TimeTypeEnum constant, not the integer code that other queries use.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit;

import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 报警分析查询
 */
@Data
@Schema(description = "报警分析查询")
public class WarnAnalysisReqDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设备类型编码")
    private String deviceTypeCode;

    @Schema(description = "开始时间 yyyy-MM-dd HH:mm:ss")
    private String startTime;

    @Schema(description = "结束时间 yyyy-MM-dd HH:mm:ss")
    private String endTime;

    @Schema(description = "时间跨度")
    private TimeTypeEnum timeSpan;
}
