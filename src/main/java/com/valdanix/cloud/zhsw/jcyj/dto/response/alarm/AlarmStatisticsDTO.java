/*
 * One grouped alarm count, made of a group code, its display name and an Integer count, used as
 * the entry type of FacilityAlarmStatisticsDTO's distribution lists.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 报警统计DTO
 *
 */
@Data
@Schema(description = "报警统计DTO")
public class AlarmStatisticsDTO {

    @Schema(description = "统计分组code")
    private String statisticCode;

    @Schema(description = "统计分组名称")
    private String statisticName;

    @Schema(description = "数量统计")
    private Integer countNum;
}
