/*
 * Adds a scheduling record id to the fields inherited from the SDK device alarm view; Lombok
 * generates its accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class HisPointAlarmDTO extends DeviceAlarmInfoSdkVO {

    @Schema(description = "调度记录id")
    private String scheduledRecordId;

}
