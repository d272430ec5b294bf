package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * data
 *
 */
@Schema(description = "泵站运行指标数据表")
@Data
public class PumpWorkIndicatorMonthReportDataDTO extends BaseDTO {

	/**
	 * 片区id
	 */
	@Schema(description = "片区id")
	private String areaId;

	/**
	 * 片区名称
	 */
	@Schema(description = "片区名称")
	private String areaName;
	/**
	 * 设施id
	 */
	@Schema(description = "设施id")
	private String facilityId;

	/**
	 * 设施编码
	 */
	@Schema(description = "设施编码")
	private String facilityCode;
	/**
	 * 设施名称
	 */
	@Schema(description = "设施名称")
	private String facilityName;

	/**
	 * 设施排序号
	 */
	@Schema(description = "设施排序号")
	private Integer facilityOrderIndex;

	/**
	 * 月份
	 */
	@Schema(description = "月份")
	private String month;

	/**
	 * 流量
	 */
	@Schema(description = "流量")
	private Double flowAmount;

	/**
	 * 流量(填报)
	 */
	@Schema(description = "流量(填报)")
	private Double flowAmountFill;

	/**
	 * 总电量
	 */
	@Schema(description = "总电量")
	private Double electricQuantity;

	
	/**
	 * 总电量(填报)
	 */
	@Schema(description = "总电量(填报)")
	private Double electricQuantityFill;

	/**
	 * 外接用电
	 */
	@Schema(description = "外接用电")
	private Double externalElectricQuantity;

}
