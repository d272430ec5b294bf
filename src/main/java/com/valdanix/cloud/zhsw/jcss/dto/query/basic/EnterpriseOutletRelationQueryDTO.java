/*
 * Carries the filter fields for querying links between enterprise outlets and facilities; Lombok
 * generates the accessors, and equality also compares the BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 排口和基础设施关系查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EnterpriseOutletRelationQueryDTO extends BaseDTO {

	/**
	 * Each filter is a wrapper or reference type, so a field that is never set stays null.
	 */
	@Schema(description = "用户id")
	private String userId;
	//企业排口id
	@Schema(description = "企业排口id")
	private String enterpriseOutletId;
	//企业排口基础设施id
	@Schema(description = "企业排口基础设施id")
	private String enterpriseOutletFacilityId;
	//1 雨水 2 污水
	@Schema(description = "企业排口类型 1 雨水 2 污水")
	private Integer category;
	/**
	 * Despite the blank line and Javadoc after it, this annotation still applies to workshopId
	 * below.
	 */
	@Schema(description = "厂房id")

	/**
	 * 厂房id
	 */
	private String workshopId;

	/**
	 * 厂房id集合
	 */
	@Schema(description = "厂房id集合")
	private List<String> workshopIds;

	/**
	 * 厂房基础设施id
	 */
	@Schema(description = "厂房基础设施id")
	private String workshopFacilityId;

	/**
	 * 厂房基础设施id集合
	 */
	@Schema(description = "厂房基础设施id集合")
	private List<String> workshopFacilityIds;
}
