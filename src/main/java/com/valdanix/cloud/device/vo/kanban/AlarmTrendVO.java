/*
 * One hourly bucket of an alarm trend: when the hour starts and how many alarm records fall in it.
 */
package com.valdanix.cloud.device.vo.kanban;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class AlarmTrendVO {

    /**
     * For example, the hour starting at eight reads 08:00.
     */
    @Schema(description = "时段开始,HH:00")
    private String periodBegin;

    @Schema(description = "报警记录数量")
    private Integer alarmRecordCount;

}
