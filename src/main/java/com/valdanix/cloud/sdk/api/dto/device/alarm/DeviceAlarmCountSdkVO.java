/*
 * A serializable pair of alarm counts for the current period and the previous period, so the two
 * can be compared.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeviceAlarmCountSdkVO implements Serializable {

    @ApiModelProperty("本期报警次数")
    private Long alarmCount;

    @ApiModelProperty("上期报警次数")
    private Long ringAlarmCount;

}
