/*
 * Pairs one pump device id with a flow value, using Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.dispatch;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DeviceFlowRateDTO {

    @Schema(description = "水泵设备id")
    private String deviceId;

    @Schema(description = "流量")
    private Double flowRate;
}
