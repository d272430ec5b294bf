/*
 * Lombok @Data reply wrapper: Integer result, msg text and a CarGpsDataDTO payload.
 */
package com.valdanix.cloud.rap.core.dto.ljsy.gps;

import lombok.Data;

@Data
public class CarGpsResultDTO {

	private Integer result;

	private String msg;

	private CarGpsDataDTO data;
}
