/*
 * Lombok @Data holder of three String fields: id, name and parentId.
 */
package com.valdanix.cloud.rap.core.dto.ljsy;

import lombok.Data;

@Data
public class DeptDto {

	private String id;

	private String name;

	private String parentId;
}
