/*
 * Holds one history row: a date string and a map from string keys to factor history values.
 */
package com.valdanix.cloud.device.dto.sdk.factor;

import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DeviceHistoryValueMapDTO {
    private String date;

    private Map<String, FactorHistoryBoardValueDTO> factorValues;

    /**
     * Keeps the caller's map reference as passed.
     */
    public DeviceHistoryValueMapDTO(String date, Map<String, FactorHistoryBoardValueDTO> factorValues) {
        this.date = date;
        this.factorValues = factorValues;
    }
}
