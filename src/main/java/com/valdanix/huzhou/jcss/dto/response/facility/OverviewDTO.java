/*
 * Response payload for the information overview, grouping alarm-trend entries with pending and
 * finished patrol events; Lombok generates its accessors.
 */
package com.valdanix.huzhou.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "信息总览dto")
public class OverviewDTO {

    @Schema(description = "报警信息")
    List<FacilityWarnTrendDTO> warnInfoList;

    @Schema(description = "待处理")
    private List<EventPatrolDTO> pendingList;

    @Schema(description = "已完成")
    private List<EventPatrolDTO> finishList;
}
