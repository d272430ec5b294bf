/*
 * Schedule payload: team shift entries for one time value, ids of entries to remove, and a
 * business type id.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper = false, equals and hashCode ignore BaseDTO's fields, so instances differing only
 * there compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ScheduleInfoDTO extends BaseDTO {

    @Schema(description = "排班信息")
    private List<ScheduleTeamInfoDTO> scheduleTeamInfo;

    @Schema(description = "时间")
    private String time;

    @Schema(description = "删除的排班ids")
    private List<String> removeIds;

    @Schema(description = "业务类型id")
    private String businessTypeId;

}
