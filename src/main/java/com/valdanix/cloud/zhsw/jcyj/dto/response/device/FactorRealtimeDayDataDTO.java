/*
 * Holds one day's statistics for a single monitoring factor: the day, the factor with its
 * monitoring type, item and collection frequency, the facility and device that measured it, and
 * average, maximum and minimum values kept as strings. It extends BaseDTO. formatDataValue carries
 * a JSON string of key/duration pairs, such as 正常 with 10000 and 故障 with 20000.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "因子实时日数据")
public class FactorRealtimeDayDataDTO extends BaseDTO {

	/**
	 * The date is plain text in yyyy-MM-dd form and is not parsed or checked here.
	 */
	@Schema(description = "日期 yyyy-MM-dd")
	private String day;

	@Schema(description = "因子id")
	private String factorId;

	@Schema(description = "因子code")
	private String factorCode;

	@Schema(description = "因子名称")
	private String factorName;

	@Schema(description = "因子单位")
	private String factorUnit;

	/**
	 * Boxed Integer, so it stays null when no order is given.
	 */
	@Schema(description = "因子排序号")
	private Integer factorOrderIndex;

	/**
	 * 监测类型
	 */
	@Schema(description = "监测类型")
	private String monitorTypeId;

	/**
	 * Id, code and name share the description 监测类型, so only the field names tell them apart.
	 */
	@Schema(description = "监测类型")
	private String monitorTypeCode;

	@Schema(description = "监测类型")
	private String monitorTypeName;

	/**
	 * 监测项目
	 */
	@Schema(description = "监测项目Id")
	private String monitorItemId;

	@Schema(description = "监测项目Id")
	private String monitorItemCode;

	@Schema(description = "监测项目Id")
	private String monitorItemName;

	/**
	 * 统计周期
	 */
	@Schema(description = "统计周期")
	private String collectFrequency;

	@Schema(description = "统计周期")
	private String collectFrequencyName;

	/**
	 * 设施ID
	 */
	@Schema(description = "设施id")
	private String facilityId;

	/**
	 * 设施名称
	 */
	@Schema(description = "设施名称")
	private String facilityName;

	@Schema(description = "设施类型code")
	private String facilityTypeCode;

	@Schema(description = "设施类型名称")
	private String facilityTypeName;

	@Schema(description = "设备id")
	private String deviceId;

	@Schema(description = "设备名称")
	private String deviceName;

	/**
	 * 统计值
	 */
	@Schema(description = "平均值")
	private String avgValue;


	/**
	 * 统计值
	 */
	@Schema(description = "最大值")
	private String maxValue;


	/**
	 * 统计值
	 */
	@Schema(description = "最小值")
	private String minValue;

	/**
	 * 是否值转换
	 */
	@Schema(description = "是否值转换")
	private Integer whetherFormat;

	/**
	 * 格式化数据 [{"key":"正常","duration":"10000"},{"key":"故障","duration":"20000"}]
	 */
	@Schema(description = "格式化数据  [{\"key\":\"正常\",\"duration\":\"10000\"},{\"key\":\"故障\",\"duration\":\"20000\"}]")
	private String formatDataValue;

}
