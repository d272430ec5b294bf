/*
 * Links a staff member to one task record and its patrol record, and carries the GPS points of the
 * track in whatever list order the filling code gives.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.GpsDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class StaffTraceDTO {

    @Schema(description = "人员id")
    private String staffId;

    @Schema(description = "人员名称")
    private String staffName;

    @Schema(description = "任务记录id")
    private String taskRecordId;

    @Schema(description = "任务名称")
    private String taskRecordName;

    @Schema(description = "巡查记录id")
    private String patrolRecordId;

    @Schema(description = "轨迹")
    private List<GpsDataDTO> gpsData;
}
