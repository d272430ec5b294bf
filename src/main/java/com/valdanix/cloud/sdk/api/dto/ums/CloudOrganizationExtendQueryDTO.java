/*
 * Carries organization query criteria as plain fields, and Lombok's @Data generates their
 * accessors, equals, hashCode and toString; the Swagger labels describe each field.
 */
package com.valdanix.cloud.sdk.api.dto.ums;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class CloudOrganizationExtendQueryDTO {

	@ApiModelProperty("ID集合")
	private Set<String> ids;

	@ApiModelProperty("父级ID")
	private String parentId;

	@ApiModelProperty("机构编码")
	private String orgCode;

	@ApiModelProperty("机构名称")
	private String orgName;

	@ApiModelProperty("部门类型")
	private String depType;

	@ApiModelProperty("坐标系类型")
	private String coordinateType;

	@ApiModelProperty("社会统一编码")
	private String unifiedSociety;

	/**
	 * Kept apart from unifiedSociety; its label marks it as the exact-match variant.
	 */
	@ApiModelProperty("社会统一信用编码（全匹配）")
	private String unifiedSocietyEq;

	@ApiModelProperty("社会统一编码（复数）")
	private Set<String> unifiedSocieties;

	@ApiModelProperty("经营状态")
	private Set<String> businessStatus;

	/**
	 * Held as a String, so the time format rests with callers.
	 */
	@ApiModelProperty("更新时间（大于）")
	private String gtUpdateTime;

}
