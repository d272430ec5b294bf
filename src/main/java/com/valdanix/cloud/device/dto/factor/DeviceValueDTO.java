/*
 * Carries a device's monitoring readings as a list of factor values.
 */
package com.valdanix.cloud.device.dto.factor;

import lombok.Data;

import java.util.List;

/**
 * Lombok's generated equals and hashCode compare only factorValues, not inherited fields.
 */
@Data
public class DeviceValueDTO extends DeviceValueBaseDTO {
    /**
     * 监测数值集合
     **/
    private List<FactorValueDTO> factorValues;
}
