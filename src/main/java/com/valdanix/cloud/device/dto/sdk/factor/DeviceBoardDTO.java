/*
 * Pairs a list of monitoring-item titles with a list of device value entries; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.sdk.factor;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DeviceBoardDTO {

    @Schema(description = "监测项目列表")
    private List<FactorTitleDTO> titles;

    @Schema(description = "设备列表")
    private List<DeviceValueMapDTO> deviceValues;
}
