/*
 * Describes one flagged change in a customer's water use for a month or week, with the current and
 * previous quantities in tonnes and their period-over-period value. Lombok @Data supplies the
 * accessors and equality.
 */
package com.valdanix.cloud.zhsw.putian.vo.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MeterDataExceptionVO {

	@Schema(description = "户号'")
	private String consNo;

	@Schema(description = "户名'")
	private String consName;

	@Schema(description = "管理单位id")
	private String manageUnitId;

    @Schema(description = "管理单位id")
	private String manageUnitName;

	@Schema(description = "日期")
	private String valueDate;
	
	@Schema(description = "日期中文值")
	private String valueDateStr;

	@Schema(description = "时间类型 1月 2周")
	private Integer dateType;

	@Schema(description = "告警类型 异常增加/异常减少")
	private String exceptionType;

	/**
	 * The quantities are BigDecimal so tonnage keeps exact decimal precision.
	 */
	@Schema(description = "本期用水量(吨)")
	private BigDecimal nowValue;

	@Schema(description = "上期用水量(吨)")
	private BigDecimal lastValue;

	@Schema(description = "环比值")
	private BigDecimal cycleValue;
}
