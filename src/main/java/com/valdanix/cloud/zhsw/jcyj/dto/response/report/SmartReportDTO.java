/*
 * Response bean for one facility's row in the smart operations report, with Lombok generating the
 * accessors and the Swagger schema describing the fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import com.valdanix.cloud.zhsw.putian.dto.response.report.SmartReportFactorDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * Report result for one facility: dataList carries its per-factor data, and facilityTypeName
 * labels facilityType.
 */
@Schema(description = "智慧运营报表返回结果")
@Data
public class SmartReportDTO {
	@Schema(description = "基础设施id")
	private String facilityId;
	@Schema(description = "设施名称")
	private String facilityName;
	@Schema(description = "关联设施类型")
	private String facilityType;
	@Schema(description = "关联设施类型名称")
	private String facilityTypeName;

	/**
	 * No initializer, so the list stays null until set.
	 */
	@Schema(description = "各个因子数据")
	private List<SmartReportFactorDataDTO> dataList;
}
