/*
 * Adds a work order id to the SDK device alarm record; equality and hash codes compare only that
 * id.
 */
package com.valdanix.cloud.zhsw.putian.vo.analyse;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class AlarmDetailVO extends DeviceAlarmInfoSdkVO {

    @Schema(description = "工单id")
    private String caseId;
}
