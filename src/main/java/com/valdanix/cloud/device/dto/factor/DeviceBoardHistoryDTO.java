/*
 * Uses the same title list as DeviceBoardDTO, but each row is a DeviceHistoryValueMapDTO holding a
 * date.
 */
package com.valdanix.cloud.device.dto.factor;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeviceBoardHistoryDTO {

    private List<FactorTitleDTO> titles;

    private List<DeviceHistoryValueMapDTO> deviceValues;
}
