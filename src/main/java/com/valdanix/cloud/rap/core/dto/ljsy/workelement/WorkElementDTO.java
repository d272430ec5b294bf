/*
 * Lombok @Data holder for one work element: String ids for tenant, user, department, division and
 * type, text fields such as shape and params, and boxed Double length, area and radius.
 */
package com.valdanix.cloud.rap.core.dto.ljsy.workelement;

import lombok.Data;

@Data
public class WorkElementDTO {

	private String id;

	private String tenantId;

	private String userId;

	private String code;

	private String name;

	private String color;

	private String departmentId;

	private String divisionId;

	private String description;

	private String workElementTypeId;

	private String shape;

	private String params;

	private String paramsDone;

	private Double length;

	private Double area;

	private Double radius;
}
