/*
 * Holds handling figures for one alarm type: its code and name, total, confirmed and unconfirmed
 * counts, and an average duration kept as a whole Long.
 */
package com.valdanix.cloud.device.dto.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class AlarmHandleStatusDTO {

    @Schema(description = "报警类型Id")
    private String alarmTypeCode;

    @Schema(description = "报警类型name")
    private String alarmTypeName;

    @Schema(description = "总报警数")
    private Integer alarmNum;

    @Schema(description = "确认数")
    private Integer confirmedNum;

    @Schema(description = "未确认数")
    private Integer unconfirmedNum;

    @Schema(description = "平均持续时长")
    private Long duration;

    public AlarmHandleStatusDTO() {

    }

    /**
     * Assigns each argument as given; nothing checks that confirmed plus unconfirmed equals the
     * total, and nulls pass through.
     */
    public AlarmHandleStatusDTO(String alarmTypeCode, String alarmTypeName, Integer alarmNum, Integer confirmedNum,
            Integer unconfirmedNum, Long duration) {
        this.alarmTypeCode = alarmTypeCode;
        this.alarmTypeName = alarmTypeName;
        this.alarmNum = alarmNum;
        this.confirmedNum = confirmedNum;
        this.unconfirmedNum = unconfirmedNum;
        this.duration = duration;
    }
}
