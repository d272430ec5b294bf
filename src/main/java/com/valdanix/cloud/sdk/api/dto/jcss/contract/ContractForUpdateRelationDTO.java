/*
 * Lombok @Data generates accessors, equals, hashCode and toString; the Set fields collapse
 * duplicate ids.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.contract;

import lombok.Data;

import java.util.Set;

@Data
public class ContractForUpdateRelationDTO {
	private String id;
	private String tenderId;
	private Set<String> carIds;
	private Set<String> staffIds;
 
}
