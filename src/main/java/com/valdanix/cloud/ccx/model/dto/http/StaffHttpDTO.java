/*
 * Staff record from the management platform. It adds name, tenant, department and organisation
 * name to BaseHttpDTO, and equals covers both.
 */
package com.valdanix.cloud.ccx.model.dto.http;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人员(管理平台)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StaffHttpDTO extends BaseHttpDTO {

	private String name;
	private String tenantId;
	private String departmentId;
	/** 所属公司机构名称 */
	private String orgName;
}
