/*
 * One team's shift entry in a schedule, naming team, shift, time window, patrol users, leader and
 * business type, plus a carry-over date range.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDate;

@Data
public class ScheduleTeamInfoDTO {
    private String id;

    @Schema(description = "班组id")
    private String teamId;

    @Schema(description = "班组名称")
    private String teamName;

    @Schema(description = "班次id")
    private String shiftId;

    /**
     * Start and end times are plain Strings, so this type enforces no time format.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "班次名称")
    private String shiftName;

    /**
     * User ids and names are each one String rather than a list, so any separator format is left
     * to callers.
     */
    @Schema(description = "巡查人员id")
    private String patrolUserIds;

    @Schema(description = "巡查人员名称")
    private String patrolUserNames;

    @Schema(description = "组长")
    private String dutyUserName;

    /**
     * Unlike startTime and endTime, the carry-over bounds are typed LocalDate values.
     */
    @Schema(description = "开始沿用时间")
    private LocalDate startTimeCon;
    @Schema(description = "结束沿用时间")
    private LocalDate endTimeCon;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "业务类型名称")
    private String businessTypeName;
}
