/*
 * Groups factor column titles with per-device value rows; Lombok supplies both the no-argument and
 * all-argument constructors.
 */
package com.valdanix.cloud.device.dto.factor;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Description 设备看板数据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DeviceBoardDTO {

    private List<FactorTitleDTO> titles;

    private List<DeviceValueMapDTO> deviceValues;
}
