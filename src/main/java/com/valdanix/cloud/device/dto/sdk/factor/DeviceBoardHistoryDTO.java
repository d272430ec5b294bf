/*
 * Pairs factor titles with a list of dated history rows, each row mapping string keys to factor
 * history values.
 */
package com.valdanix.cloud.device.dto.sdk.factor;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DeviceBoardHistoryDTO {

    private List<FactorTitleDTO> titles;

    private List<DeviceHistoryValueMapDTO> deviceValues;

    /**
     * Keeps the caller's list references as passed.
     */
    public DeviceBoardHistoryDTO(List<FactorTitleDTO> titles, List<DeviceHistoryValueMapDTO> deviceValues) {
        this.titles = titles;
        this.deviceValues = deviceValues;
    }
}
