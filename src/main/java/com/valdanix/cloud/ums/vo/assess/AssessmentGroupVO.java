/*
 * Carries an assessment group's name, owning organization ID, organization name and sort number,
 * with tenant fields inherited from the base DTO. Lombok-generated equality also compares those
 * inherited fields.
 */
package com.valdanix.cloud.ums.vo.assess;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 考核分组 View Object
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AssessmentGroupVO extends AbstractBaseTenantDTO {

	@Schema(description = "名称")
	private String name;

	@Schema(description = "组织机构ID")
	private String deptOrgId;

	@Schema(description = "排序号")
	private Integer orderIndex;

	@Schema(description = "组织机构名称")
	private String deptOrgName;

}
