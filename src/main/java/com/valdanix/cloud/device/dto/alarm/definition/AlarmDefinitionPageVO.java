/*
 * Holds one row of a paged alarm-definition listing, pairing each code (alarm type, rule type,
 * monitor item, frequency, calculation type, push platforms) with its display name, and adding
 * counts of bound contacts, contact groups, devices and facilities; tenant fields come from the
 * parent class.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode use only the fields declared here, not the inherited
 * tenant fields.
 */
@Data
public class AlarmDefinitionPageVO extends AbstractBaseTenantDTO {

	@Schema(description = "报警类型")
	private String alarmType;

	@Schema(description = "报警类型名称")
	private String alarmTypeName;

	@Schema(description = "报警Code")
	private String alarmCode;

	@Schema(description = "报警名称")
	private String alarmName;

	@Schema(description = "报警开关")
	private Boolean alarmEnable;

	@Schema(description = "规则类型")
	private String definitionType;

	@Schema(description = "规则类型名称")
	private String definitionTypeName;

	@Schema(description = "监测项目编码")
	private String monitorItem;

	@Schema(description = "监测项目")
	private String monitorItemName;

	@Schema(description = "统计周期")
	private String collectFrequency;

	@Schema(description = "统计周期名称")
	private String collectFrequencyDesc;

	@Schema(description = "规则计算类型")
	private String ruleCalType;

	@Schema(description = "规则计算类型")
	private String ruleCalTypeName;

	/**
	 * The platform types are carried as a single String rather than a collection.
	 */
	@Schema(description = "推送平台类型集合")
	private String pushPlatformTypes;

	@Schema(description = "推送平台类型集合")
	private String pushPlatformTypeNames;

	@Schema(description = "联系人数量")
	private Long contactNum;

	@Schema(description = "联系组数量")
	private Long contactGroupNum;

	@Schema(description = "绑定设备数量")
	private Long resourceNum;

	@Schema(description = "绑定设施数量")
	private Long facilityNum;
}
