/*
 * One dated row of the history board, where factorValues maps a String key to a history board
 * value.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeviceHistoryValueMapSdkDTO {
    private String date;
    private Map<String, FactorHistoryBoardValueSdkDTO> factorValues;
}
