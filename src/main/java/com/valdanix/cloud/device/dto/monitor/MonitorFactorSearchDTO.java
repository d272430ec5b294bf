/*
 * Holds optional filter values for searching monitor factors, with no constraints, so any field
 * may be null.
 */
package com.valdanix.cloud.device.dto.monitor;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class MonitorFactorSearchDTO {

    @Schema(description = "采集周期")
    private String collectFrequency;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "opcCode")
    private String opcCode;

}
