/*
 * Lombok @Data holder with one String field, depName, and generated accessors.
 */
package com.valdanix.cloud.rap.core.dto.management.dept;

import lombok.Data;

@Data
public class DepartmentInfoDTO {

	private String depName;
}
