/*
 * Carries a device's readings as board values keyed by string.
 */
package com.valdanix.cloud.device.dto.factor;

import lombok.Data;

import java.util.Map;

/**
 * Lombok's generated equals and hashCode compare only factorValues, not inherited fields.
 */
@Data
public class DeviceValueMapDTO extends DeviceValueBaseDTO {
	/**
	 * 监测数值集合
	 **/
	private Map<String, FactorBoardValueDTO> factorValues;
}
