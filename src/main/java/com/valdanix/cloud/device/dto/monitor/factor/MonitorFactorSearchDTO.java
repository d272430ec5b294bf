/*
 * Search criteria for monitor factors: a collect frequency, a device ID and an opcCode, each one
 * unconstrained string.
 */
package com.valdanix.cloud.device.dto.monitor.factor;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class MonitorFactorSearchDTO {

    @Schema(description = "统计周期")
    private String collectFrequency;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "opcCode")
    private String opcCode;
}
