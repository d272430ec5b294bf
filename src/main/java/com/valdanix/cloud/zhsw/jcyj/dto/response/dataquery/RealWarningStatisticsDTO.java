/*
 * Device counts for one type, split into online, offline, fault and alarm. The counts are
 * independent boxed Integers, so nothing ensures the parts add up to total, and an absent count is
 * null rather than 0.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 实时预警统计
 */
@Data
@Schema(description = "实时预警统计")
public class RealWarningStatisticsDTO {

    @Schema(description = "类型名称")
    private String typeName;

    @Schema(description = "总数")
    private Integer total;

    @Schema(description = "在线数")
    private Integer onlineCount;

    @Schema(description = "离线数")
    private Integer offlineCount;

    @Schema(description = "故障数")
    private Integer faultCount;

    @Schema(description = "报警数")
    private Integer warnCount;
}
