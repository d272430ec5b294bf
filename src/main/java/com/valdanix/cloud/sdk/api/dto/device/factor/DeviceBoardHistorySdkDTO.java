/*
 * Pairs factor column titles with dated history rows for a device board; Lombok supplies both
 * constructors and all accessors.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeviceBoardHistorySdkDTO {
    private List<FactorTitleSdkDTO> titles;
    private List<DeviceHistoryValueMapSdkDTO> deviceValues;
}
