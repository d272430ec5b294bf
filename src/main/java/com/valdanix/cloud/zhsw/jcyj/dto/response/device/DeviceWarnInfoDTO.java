/*
 * Pairs a list of facility warning entries with one SDK alarm statistics object for a device
 * warning response.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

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
