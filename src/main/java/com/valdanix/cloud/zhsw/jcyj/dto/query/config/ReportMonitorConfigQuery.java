/*
 * Holds the filter values for querying report monitor-item quick configurations, on top of
 * whatever BaseQuery carries; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.config;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 报表监测项快速配置(ReportMonitorConfig)实体DTO查询
 *
 */
@Data
public class ReportMonitorConfigQuery extends BaseQuery {
	
	
	@Schema(description = "报表分类 1 智慧运营报表")
	private Integer category;

	@Schema(description = "类型编码 设施类型编码或者设备类型编码")
	private String typeCode;

	@Schema(description = "类型名称 设施类型名称或者设备类型名称")
	private String typeName;

	/**
	 * Integer code: 1 water quality, 2 water volume, 3 liquid level; no annotation here limits it
	 * to those values.
	 */
	@Schema(description = "报表类型 1 水质报表 2 水量报表 3 液位报表")
	private Integer reportType;

	@Schema(description = "监测类型编码")
	private String monitorTypeCode;

	@Schema(description = "监测类型名称")
	private String monitorTypeName;

	@Schema(description = "监测项目编码")
	private String monitorItemCode;
}
