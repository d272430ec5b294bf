/*
 * Query for manual data entries, filtering by tenant and facility type within a time window
 * bounded by startTime and endTime.
 */
package com.valdanix.zhsw.gsfw.dto.query.manual;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 人工数据录入查询参数
 */
@Data
@Schema(description = "人工数据录入查询参数")
public class ManualDataEntryQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设施类型")
    private String facilityType;

    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    @Schema(description = "结束时间")
    private LocalDateTime endTime;
}
