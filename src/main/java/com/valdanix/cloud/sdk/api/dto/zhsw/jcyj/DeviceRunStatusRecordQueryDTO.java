/*
 * Carries the filter criteria for querying device run-status records, on top of what BaseQuery
 * holds; Lombok @Data supplies accessors, and @EqualsAndHashCode(callSuper = true) makes equality
 * also compare the inherited fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.Set;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceRunStatusRecordQueryDTO extends BaseQuery {

	/**
	 * Single-value and set forms sit side by side, as with facilityId/facilityIds and
	 * runStatusKey/runStatusKeys, and both can be set on one object.
	 */
	@ApiModelProperty(value = "设备id")
	private String deviceId;

	@ApiModelProperty(value = "设备id")
	private Set<String> deviceIds;

	@ApiModelProperty(value = "设备编码 模糊查询")
	private String deviceCodeLike;

	@ApiModelProperty(value = "设备名称 模糊查询")
	private String deviceNameLike;

	@ApiModelProperty(value = "设施id")
	private String facilityId;

	@ApiModelProperty(value = "设施ids")
	private Set<String> facilityIds;

	@ApiModelProperty(value = "设施类型code")
	private String facilityTypeCode;

	@ApiModelProperty(value = "设施名称 模糊查询")
	private String facilityNameLike;

	@ApiModelProperty(value = "设备标签ids")
	private Set<String> tagIds;

	@ApiModelProperty(value = "状态key DeviceRunStatusEnum")
	private String runStatusKey;

	@ApiModelProperty(value = "状态key列表 DeviceRunStatusEnum")
	private Set<String> runStatusKeys;

	/**
	 * Two separate ranges: beginTimeStart/beginTimeEnd bound a record's start time,
	 * endTimeStart/endTimeEnd bound its end time.
	 */
	@ApiModelProperty(value = "起始时间-开始")
	private Date beginTimeStart;

	@ApiModelProperty(value = "起始时间-结束")
	private Date beginTimeEnd;

	@ApiModelProperty(value = "结束时间-开始")
	private Date endTimeStart;

	@ApiModelProperty(value = "结束时间-结束")
	private Date endTimeEnd;

	/**
	 * A boxed Boolean, so it can also be left null.
	 */
	@ApiModelProperty(value = "是否是设备的最新一条数据 0-否 1-是")
	private Boolean latestRecord;

	@ApiModelProperty(value = "开始时间-报表中使用")
	private Date startTime;

	@ApiModelProperty(value = "结束时间-报表中使用")
	private Date endTime;
}
