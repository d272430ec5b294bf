/*
 * Response header for a monthly pump station operating-indicator report. It holds the month, a
 * status pair, per-area data lists and a company-wide total row. Lombok generates the accessors
 * and Swagger annotations document each field.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Schema(description = "泵站运行指标头表")
@Data
public class PumpWorkIndicatorMonthReportDTO extends BaseDTO {
	/**
	 * 月份
	 */
	@Schema(description = "月份")
	private String month;
	/**
	 * The status code and the display name on the next field are stored independently, so callers
	 * set both together.
	 */
	@Schema(description = "状态code PumpWorkIndicatorMonthReportStatusEnum")
	private String statusCode;
	@Schema(description = "状态名称")
	private String statusName;

	/**
	 * 片区数据集合
	 */
	@Schema(description = "片区数据集合")
	private List<PumpWorkIndicatorMonthReportAreaDTO> areaDataList;

	/**
	 * 公司合计
	 */
	@Schema(description = "公司合计")
	private PumpWorkIndicatorMonthReportRowDTO totalData;

}
