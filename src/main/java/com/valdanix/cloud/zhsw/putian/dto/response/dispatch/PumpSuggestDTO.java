/*
 * One pump start/stop suggestion: the pump device id and name, a nullable Boolean open flag, and
 * the time as text.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.dispatch;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 水泵开停建议
 */
@Data
public class PumpSuggestDTO {
    @Schema(description = "水泵设备id")
    private String deviceId;

    @Schema(description = "水泵名称")
    private String deviceName;

    @Schema(description = "是否开启")
    private Boolean open;

    @Schema(description = "时间")
    private String timeDesc;
}
