/*
 * Carries one factor value together with the device alarm records tied to it, so a caller gets a
 * reading and its alarms in one object; Lombok @Data adds the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @description: 因子值携带报警信息dto
 **/
@Data
@Schema(description = "因子值携带报警信息DTO")
public class FactorValueWithAlarmDTO {

    @Schema(description = "因子值dto")
    private FactorValueSdkDTO factorValueSdkDTO;

    @Schema(description = "报警信息dto")
    private List<DeviceAlarmInfoSdkVO> alarmInfoSdkVOS;
}
