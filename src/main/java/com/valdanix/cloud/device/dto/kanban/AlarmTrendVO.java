/*
 * One point of an hourly alarm trend: the bucket's start as HH:00 and its alarm record count.
 */
package com.valdanix.cloud.device.dto.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class AlarmTrendVO {

    @Schema(description = "时段开始,HH:00")
    private String periodBegin;

    @Schema(description = "报警记录数量")
    private Long alarmRecordCount;
}
