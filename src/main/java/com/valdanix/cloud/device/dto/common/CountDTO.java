/*
 * Carries one Long count; COUNT_FIELD holds that field's name as a string.
 */
package com.valdanix.cloud.device.dto.common;

import lombok.Data;

@Data
public class CountDTO {
	public static final String COUNT_FIELD = "countNum";

	private Long countNum;
}
