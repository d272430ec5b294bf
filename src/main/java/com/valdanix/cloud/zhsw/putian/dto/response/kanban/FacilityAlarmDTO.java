/*
 * Response data for one facility's alarm on the kanban: the facility id and name, the alarm type
 * code with its display name, and the device alarm entries behind it.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.kanban;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class FacilityAlarmDTO {

    @Schema(description = "设施Id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "报警类型")
    private String alarmType;

    @Schema(description = "报警类型名称")
    private String alarmTypeName;

    @Schema(description = "报警设备信息")
    private Set<DeviceAlarmInfoSdkVO> alarmLsit;

}
