/*
 * Carries one report monitoring configuration: report category, a facility or device type, a
 * report type (water quality, volume or level), the monitor type and item with its unit, a sort
 * index and the display value settings. It inherits common fields from BaseDTO and uses Swagger
 * schema descriptions for API documentation.
 */
package com.valdanix.cloud.zhsw.jcyj.vo.report;

import com.valdanix.cloud.zhsw.putian.vo.config.ReportMonitorValueConfigVO;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters and toString, plus equals and hashCode; by default these
 * compare only the fields declared here, not those inherited from BaseDTO.
 */
@Data
public class ReportMonitorConfigVO extends BaseDTO {

	/**
	 * 报表分类 1 智慧运营报表
	 */
	@Schema(description = "报表分类 1 智慧运营报表")
	private Integer category;

	/**
	 * 类型编码
	 * 设施类型编码或者设备类型编码
	 */
	@Schema(description = "类型编码 设施类型编码或者设备类型编码")
	private String typeCode;

	/**
	 * 类型名称
	 * 设施类型名称或者设备类型名称
	 */
	@Schema(description = "类型名称 设施类型名称或者设备类型名称")
	private String typeName;

	/**
	 * 报表类型
	 * 1 水质报表
	 * 2 水量报表
	 * 3 液位报表
	 */
	@Schema(description = "报表类型 1 水质报表 2 水量报表 3 液位报表")
	private Integer reportType;

	/**
	 * 报表类型名称
	 */
	@Schema(description = "报表类型名称")
	private String reportTypeName;

	/**
	 * 监测类型编码
	 */
	@Schema(description = "监测类型编码")
	private String monitorTypeCode;

	/**
	 * 监测类型名称
	 */
	@Schema(description = "监测类型名称")
	private String monitorTypeName;

	/**
	 * 监测项目编码
	 */
	@Schema(description = "监测项目编码")
	private String monitorItemCode;

	/**
	 * 监测项目名称
	 */
	@Schema(description = "监测项目名称")
	private String monitorItemName;

	/**
	 * 单位
	 */
	@Schema(description = "单位")
	private String unit;

	/**
	 * 排序
	 */
	@Schema(description = "排序")
	private Integer orderIndex;

	/**
	 * 配置显示值
	 */
	@Schema(description = "配置显示值")
	private List<ReportMonitorValueConfigVO> values;

}
