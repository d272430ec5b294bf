/*
 * Node of a pollution trace, pairing one facility record with the device alarms for it, both using
 * types from the SDK API package.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "污染溯源节点DTO")
public class PollutionTraceabilityNodeDTO {

    /**
     * Facility data is carried as the SDK FacilityDTO as it stands, with no local mapping.
     */
    @Schema(description = "设施信息")
    private FacilityDTO facilityInfo;

    @Schema(description = "报警信息")
    private List<DeviceAlarmInfoSdkVO> alarmInfos;

}
