/*
 * Lombok @Data holder for a String code, a Long time and a String value.
 */
package com.valdanix.cloud.rap.core.dto.csRealTimeData;

import lombok.Data;

@Data
public class RealTimeDataDTO {

	private String code;

	private Long time;

	private String value;
}
