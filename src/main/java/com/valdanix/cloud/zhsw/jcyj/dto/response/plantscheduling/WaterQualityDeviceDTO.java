/*
 * Pairs a water quality device's id and name with its facility's id and type; Lombok @Data
 * generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class WaterQualityDeviceDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "类型")
    private String facilityType;

}
