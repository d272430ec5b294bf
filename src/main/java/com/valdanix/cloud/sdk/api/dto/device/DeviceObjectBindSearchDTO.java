/*
 * Mutable search criteria: one data type string plus collections of ids and codes; Lombok @Data
 * supplies accessors and value-based equality.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import java.util.Collection;

import lombok.Data;

@Data
public class DeviceObjectBindSearchDTO {
	private String dataType;
	private Collection<String> objectIds;
	private Collection<String> deviceIds;
	private Collection<String> deviceCodes;
	private Collection<String> deviceTypeIds;
}
