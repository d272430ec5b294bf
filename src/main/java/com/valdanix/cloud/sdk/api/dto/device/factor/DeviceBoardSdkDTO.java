/*
 * Board view that pairs factor titles with device value rows, which are DeviceValueMapSdkDTO
 * entries rather than dated history rows.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The all-arguments constructor takes titles first, then deviceValues, matching field order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DeviceBoardSdkDTO {
    @ApiModelProperty(value = "监测项目列表")
    private List<FactorTitleSdkDTO> titles;
    @ApiModelProperty(value = "设备列表")
    private List<DeviceValueMapSdkDTO> deviceValues;
}
