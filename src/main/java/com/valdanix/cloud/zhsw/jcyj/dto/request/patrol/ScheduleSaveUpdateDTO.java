/*
 * Save request for one tenant's schedules, given as a list of ScheduleInfoDTO entries; the class
 * leaves their count and order open.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.ScheduleInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 排班保存
 */
@Data
@Schema(description = "排班保存")
public class ScheduleSaveUpdateDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "按日期的排班信息")
    private List<ScheduleInfoDTO> scheduleInfos;
}
