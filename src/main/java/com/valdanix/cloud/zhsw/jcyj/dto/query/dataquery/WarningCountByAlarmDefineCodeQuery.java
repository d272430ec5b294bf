/*
 * Adds a prefix and an offline-alarm flag to the SDK device alarm query.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 根据报警定义code查询报警数量
 */
@Data
public class WarningCountByAlarmDefineCodeQuery extends DeviceAlarmInfoSdkQueryDTO {

    @Schema(description = "前缀")
    private String preFix;

    /**
     * A Boolean wrapper, so it may be null as well as true or false.
     */
    @Schema(description = "是否需要离线报警")
    private Boolean isNeedOffLineWarning;
}
