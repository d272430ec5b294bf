/*
 * Pairs a list of per-facility warning entries with one alarm statistics object from the device
 * SDK, so both go back in a single response.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class DeviceWarnInfoDTO {

    @Schema(description = "记录时间")
    private List<FacilityWarnInfoDTO> infoDTOList;

    @Schema(description = "上周期预警次数")
    private AlarmInfoStatisticsSdkDTO sdkDTO;
}
