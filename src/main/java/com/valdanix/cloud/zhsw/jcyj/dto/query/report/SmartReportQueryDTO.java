package com.valdanix.cloud.zhsw.jcyj.dto.query.report;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 功能描述:智慧运营报表查询参数
 * </p>

 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description ="智慧运营报表查询参数")
public class SmartReportQueryDTO extends BaseQuery {



	/**
	 * 租户id
	 */
	@Schema(description = "租户id")
	private String tenantId;

	/**
	 * 用户id
	 */
	@Schema(description = "用户id")
	private String userId;

	/**
	 * 因子编码
	 */
	@Schema(description = "编码")
	private String factorCode;

	/**
	 * 因子编码集合
	 */
	@Schema(description = "因子编码集合")
	private Set<String> factorCodes;

	/**
	 * 监测项编码
	 */
	@Schema(description = "监测项目编码")
	private String monitorItemCode;

	/**
	 * 监测项编码集合
	 */
	@Schema(description = "监测项目编码集合")
	private Set<String> monitorItemCodes;

	/**
	 * 设施类型编码
	 */
	@Schema(description = "设施类型编码")
	private String facilityTypeCode;

	/**
	 * 泵站类型 1 雨水 2污水 3供水 4原水
	 */
	@Schema(description = "泵站类型 1 雨水 2污水 3供水 4原水")
	private Integer pumpBigType;

	/**
	 * 基础设施额外字段
	 */
	@Schema(description = "基础设施额外字段")
	private String dataJson;

	/**
	 * 基础设施id
	 */
	@Schema(description = "基础设施id")
	private String facilityId;
	/**
	 * 基础设施id集合
	 */
	@Schema(description = "基础设施id集合")
	private Set<String> facilityIds;
	/**
	 * 基础设施名称
	 */
	@Schema(description = "基础设施名称")
	private String facilityName;
	/**
	 * 时间类型 0 小时 1 日 2 月 3 年 4 5 季
	 */
	@Schema(description = "时间类型 0 小时 1 日 2 月 3 年 4 5 季")
	private Integer timeType;

	/**
	 * 收集类型
	 */
	@Schema(description = "收集类型")
	private String collectFrequency;

	/**
	 * 数据开始时间
	 */
	@Schema(description = "数据开始时间")
	private String startTime;

	/**
	 * 数据结束时间
	 */
	@Schema(description = "数据结束时间")
	private String endTime;
	/**
	 * 设备id集合
	 */
	@Schema(description = "设备id集合")
	private Set<String> deviceIds;

	/**
	 * 设备名称
	 */
	@Schema(description = "设备名称")
	private String deviceName;

	/**
	 * 运行状态
	 */
	@Schema(description = "运行状态")
	private Integer runningStatus;

	/**
	 * 是否查询元数据
	 */
	@Schema(description = "是否查询元数据")
	private Boolean searchOriginal;



}
