/*
 * One history row made of a date string and a map of factor values, keyed by string.
 */
package com.valdanix.cloud.device.dto.factor;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeviceHistoryValueMapDTO {

    /**
     * Stored as plain text, so no date parsing or format check happens here.
     */
    private String date;

    private Map<String, FactorHistoryBoardValueDTO> factorValues;
}
