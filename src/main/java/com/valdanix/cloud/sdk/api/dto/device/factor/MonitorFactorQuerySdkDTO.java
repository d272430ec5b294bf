/*
 * Holds the filter criteria for a monitor-factor query as a plain data holder: a tenant id plus
 * optional conditions on facilities, regions, devices, monitor types and items, factor codes and
 * flags, and fields that shape the output, such as the fields to return and a time interval. No
 * field has a default or validation, so any of them may be null.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * queries with the same criteria compare equal, and Set fields compare by content.
 */
@Data
public class MonitorFactorQuerySdkDTO {

    /**
     * 租户id
     */
    private String tenantId;

	@ApiModelProperty("数据Ids")
	private Set<String> ids ;

    /**
     * Many criteria come as both a single value and a set, such as facilityId and facilityIds;
     * this class keeps each pair separately and never merges or cross-checks them.
     */
    @ApiModelProperty("设施Id")
    private String facilityId;

	@ApiModelProperty("设施Ids")
	private Set<String> facilityIds;

	@ApiModelProperty("设施SubTypes")
	private Set<String> facilitySubTypes;

	@ApiModelProperty("设施子类型编码")
	private Set<String> facilityClassCodes;

	@ApiModelProperty("设施所属片区ID集合")
	private Set<String> districtIds;

	@ApiModelProperty("设施所属分区ID集合")
	private Set<String> areaIds;

	@ApiModelProperty("管理单位ID集合")
	private Set<String> manageUnitIds;

	@ApiModelProperty("行政区划ID集合")
	private Set<String> divisionIds;

	@ApiModelProperty("行政区划ID")
	private String divisionId;

	/**
	 * Boxed, so null stays distinct from false, and Lombok names the getter getDivisionIdIsDown
	 * rather than isDivisionIdIsDown. Its label says it widens divisionId to that division and the
	 * levels below it.
	 */
	@ApiModelProperty("行政区划ID-本级及以下")
	private Boolean divisionIdIsDown;

	@ApiModelProperty("设备类型ID")
	private String deviceTypeId;

	@ApiModelProperty("设备类型ID集合")
	private Set<String> deviceTypeIds;

	@ApiModelProperty("设备Id")
	private String deviceId ;

	@ApiModelProperty("设备Ids")
	private Set<String> deviceIds;

	@ApiModelProperty("设备Code")
	private String deviceCode;

	/**
	 * Its label says this one string is matched against either the device name or its code.
	 */
	@ApiModelProperty("设备名称/code")
	private String deviceNameCode;

	@ApiModelProperty("设备Codes")
	private Set<String> deviceCodes;

	/**
	 * Its label marks this as a fuzzy code search, unlike the exact deviceCode and deviceCodes.
	 */
	@ApiModelProperty("设备Code模糊搜索")
	private String deviceCodeLike;

	@ApiModelProperty("设备实时状态")
	private String realStatus;

	@ApiModelProperty("数据状态")
	private String dataStatus;

	@ApiModelProperty("监测类型Id")
	private String monitorTypeId;

	@ApiModelProperty("监测类型Ids")
	private Set<String> monitorTypeIds;

	@ApiModelProperty("监测类型Code")
	private String monitorTypeCode;

	@ApiModelProperty("监测类型Codes")
	private Set<String> monitorTypeCodes;

	@ApiModelProperty("监测项目Id")
	private String monitorItemId;

	@ApiModelProperty("监测项目Ids")
	private Set<String> monitorItemIds;

	@ApiModelProperty("监测项目Code")
	private String monitorItemCode;

	@ApiModelProperty("监测项目Codes")
	private Set<String> monitorItemCodes;

	@ApiModelProperty("监测项标签ID集合")
	private Set<String> monitorItemTagIds;

	@ApiModelProperty("监测项标签编码集合")
	private Set<String> monitorItemTagCodes;

	@ApiModelProperty("编码")
    private String factorCode;

	@ApiModelProperty("编码（多个）")
	private Set<String> factorCodes;

	@ApiModelProperty("姓名")
    private String factorName;

	@ApiModelProperty("采集周期")
	private String collectFrequency;

	@ApiModelProperty("opc编码")
    private String opcCode;

	@ApiModelProperty("opc编码（多个）")
	private Set<String> opcCodes;

	/**
	 * This flag and the three after it are boxed Booleans, so each can be null as well as true or
	 * false.
	 */
	@ApiModelProperty("因子开关")
	private Boolean factorEnable;

	@ApiModelProperty("否使用其他opc编码计算")
	private Boolean convertFormulaWithOpcCode;

	@ApiModelProperty("是否正在发生报警")
	private Boolean onAlarm;

	@ApiModelProperty("地图坐标类型")
	private String coordinateType;

	@ApiModelProperty("是否使用缓存")
	private Boolean useCache;

	@ApiModelProperty("需要返回的字段")
	private Set<String> returnFields;

	/**
	 * Boxed, so it may be null. The label gives the unit as seconds, so 300 means five minutes.
	 */
	@ApiModelProperty("时间间隔（单位：秒）")
	private Integer intervals;

}
