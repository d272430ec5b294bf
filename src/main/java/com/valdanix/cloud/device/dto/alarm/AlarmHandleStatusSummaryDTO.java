/*
 * Rolls per-type handling rows up into one summary of overall total, confirmed and unconfirmed
 * counts, a decimal average duration and the AlarmHandleStatusDTO rows themselves.
 */
package com.valdanix.cloud.device.dto.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class AlarmHandleStatusSummaryDTO {

    @Schema(description = "总报警数")
    private Integer alarmNum;

    @Schema(description = "确认数")
    private Integer confirmedNum;

    @Schema(description = "未确认数")
    private Integer unconfirmedNum;

    @Schema(description = "平均持续时长")
    private BigDecimal averageDuration;

    @Schema(description = "数据")
    private List<AlarmHandleStatusDTO> list;

    public AlarmHandleStatusSummaryDTO() {

    }

    /**
     * Keeps the list reference it receives, so later changes to that list show here; the average
     * is a BigDecimal while each row's duration is a Long.
     */
    public AlarmHandleStatusSummaryDTO(Integer alarmNum, Integer confirmedNum, Integer unconfirmedNum,
            BigDecimal averageDuration, List<AlarmHandleStatusDTO> list) {
        this.alarmNum = alarmNum;
        this.confirmedNum = confirmedNum;
        this.unconfirmedNum = unconfirmedNum;
        this.averageDuration = averageDuration;
        this.list = list;
    }
}
