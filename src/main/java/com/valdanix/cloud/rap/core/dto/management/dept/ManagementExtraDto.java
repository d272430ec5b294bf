/*
 * Lombok @Data holder of four Strings: id, parentId, pid and text.
 */
package com.valdanix.cloud.rap.core.dto.management.dept;

import lombok.Data;

@Data
public class ManagementExtraDto {

	private String id;

	private String parentId;

	private String pid;

	private String text;
}
