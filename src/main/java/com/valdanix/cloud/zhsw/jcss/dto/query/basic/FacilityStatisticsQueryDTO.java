/*
 * Carries the criteria for facility statistics: class and type sets, a point with a distance, and
 * a key naming the summed field; equality also compares the BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 统计基础设施信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FacilityStatisticsQueryDTO extends BaseDTO {
	@Schema(description = "用户id")
	private String userId;
	// 雨污水 1雨水 2污水
	@Schema(description = "雨污水 1雨水 2污水")
	private Set<Integer> facilityClassTypes;
	@Schema(description = "基础设施类型")
	private Set<String> facilityTypes;
	@Schema(description = "当前点位置")
	private String lnglat;
	@Schema(description = "距离")
	private Integer distance;
	@ApiModelProperty("求和字段Key")
	private String sumKey;

}
