/*
 * Holds today and this-month totals of finished tasks and patrol person-visits as four Integer
 * fields, with no link between them enforced here.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class PatrolTaskRecordStatisticsDTO {

    @Schema(description = "今日完成任务数")
    private Integer todayFinishCount;

    @Schema(description = "今日巡查人次")
    private Integer todayPeopleCount;

    @Schema(description = "本月完成任务数")
    private Integer monthFinishCount;

    @Schema(description = "本月巡查人次")
    private Integer monthPeopleCount;
}
