/*
 * Lombok @Data pair of String fields, an id and a tenantId.
 */
package com.valdanix.cloud.rap.core.dto.management.dept;

import lombok.Data;

@Data
public class DeptInfoDTO {

	private String id;

	private String tenantId;
}
