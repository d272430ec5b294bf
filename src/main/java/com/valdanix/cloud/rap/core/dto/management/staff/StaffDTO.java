/*
 * Lombok @Data holder for one staff record, every field a String, even birthday and isLeave, with
 * ids paired with names for org, department, post and party post.
 */
package com.valdanix.cloud.rap.core.dto.management.staff;

import lombok.Data;

@Data
public class StaffDTO {

	private String id;

	private String tenantId;

	private String orgId;

	private String orgName;

	private String departmentId;

	private String departmentName;

	private String code;

	private String name;

	private String gender;

	private String birthday;

	private String credentialNum;

	private String phone;

	private String postId;

	private String postName;

	private String partyPostId;

	private String partyPostName;

	private String isLeave;

	private String workTypeCode;
}
