/*
 * Filters facility alarms for the cockpit by tenant, facility type code, and a time window given
 * as yyyy-MM-dd HH:mm:ss strings.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设施报警查询
 */
@Data
@Schema(description = "设施报警查询")
public class FacilityWarnReqDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "开始时间 yyyy-MM-dd HH:mm:ss")
    private String startTime;

    @Schema(description = "结束时间 yyyy-MM-dd HH:mm:ss")
    private String endTime;
}
