/*
 * Data-transfer object for one row of a device-ledger list. It extends the basic device DTO with
 * creation and deletion flags, gateway, factory and facility links, road, binding period, tags,
 * monitor items, expiration, data status and real-time status. Many values come in pairs: a code
 * or id plus a display name. Lombok generates the accessors, and the Date fields serialize through
 * Jackson as "yyyy-MM-dd HH:mm:ss" in GMT+8.
 */
package com.valdanix.cloud.device.dto.device;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.device.dto.common.DictDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备台账-列表DTO")
public class DeviceEntityVO extends DeviceEntityBasicInfoDTO {

	/**
	 * The GMT+8 zone shifts output: a Date at 00:00:00 UTC is written as 08:00:00 of the same day.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
	@Schema(description = "创建时间")
	private Date createTime;

	@Schema(description = "是否已删除")
	private Boolean deleted;

	@Schema(description = "网关ID")
	private String gatewayId;

	@Schema(description = "设备厂家ID")
	private String deviceFactoryId;

	@Schema(description = "设备厂家Name")
	private String deviceFactoryName;

	@Schema(description = "协议类型")
	private String protocolType;

	@Schema(description = "设备来源名称")
	private String sourceName;

	@Schema(description = "设备类型名称")
	private String deviceTypeName;

	@Schema(description = "设备用途Name")
	private String purposeName;

	@Schema(description = "数据类型名称")
	private String dataTypeName;

	@Schema(description = "预计使用寿命单位(年/月/日)")
	private String expectServiceLifeUnitName;

	@Schema(description = "设备维保状态名称")
	private String maintenanceStatusName;

	@Schema(description = "设施ID")
	private String facilityId;

	@Schema(description = "设施编码")
	private String facilityCode;

	@Schema(description = "设施名称")
	private String facilityName;
	
	@Schema(description = "设施大类")
	private String facilityType;

	@Schema(description = "设施小类")
	private String facilitySubType;

	@Schema(description = "设施小类名称")
	private String facilitySubTypeName;

	@Schema(description = "设施类型编码")
	private String facilityClassCode;

	@Schema(description = "设施类型名称")
	private String facilityClassName;

	@Schema(description = "全设施ids")
	private String facilityFullIds;

	@Schema(description = "全设施名称")
	private String facilityFullNames;

	@Schema(description = "所属道路ID")
	private String roadId;

	@Schema(description = "所属道路名称")
	private String roadName;

	/**
	 * The start and end times use the same pattern and zone as the creation time, so the binding
	 * period renders consistently with it.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@Schema(description = "设施绑定开始时间")
	private Date startTime;

	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@Schema(description = "设施绑定结束时间")
	private Date endTime;

	/**
	 * Tags are carried four ways: as a code collection, an id string, a names string and a list of
	 * dictionary entries.
	 */
	@Schema(description = "标签编码集合")
	private Collection<String> tagCodes;

	@Schema(description = "标签ID")
	private String tagIdStr;

	@Schema(description = "标签名称")
	private String tagNames;

	@Schema(description = "标签集合")
	private List<DictDataDTO> tags;

	@Schema(description = "监测项目ID")
	private String monitorItemIdStr;

	@Schema(description = "监测项目编码")
	private String monitorItemCodes;

	@Schema(description = "监测项目名称")
	private String monitorItemNames;

	/**
	 * Monitor items mirror the tag layout, with an id string, a codes string, a names string and a
	 * list of dictionary entries.
	 */
	@Schema(description = "监测项目集合")
	private List<DictDataDTO> monitorItems;

	@Schema(description = "到期状态")
	private String expirationStatus;

	@Schema(description = "到期状态中文")
	private String expirationStatusName;

	/**
	 * Unlike the Date fields, this is a zone-less LocalDateTime.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@Schema(description = "最后上线时间")
	private LocalDateTime lastDataTime;

	@Schema(description = "数据状态")
	private String dataStatus;

	@Schema(description = "数据状态中文")
	private String dataStatusName;

	@Schema(description = "设备实时状态")
	private String realStatus;

	@Schema(description = "设备实时状态中文")
	private String realStatusName;

	/**
	 * The geometry is excluded from both Jackson and fastjson, in both directions, so it never
	 * appears in JSON but remains usable in Java code.
	 */
	@JsonIgnore
	@JSONField(serialize = false, deserialize = false)
	@Schema(description = "安装位置")
	private Geometry installLocation;

	@Schema(description = "实时状态图标")
	private String realStatusIcons;

	/**
	 * A Boolean wrapper, so it can be null as well as true or false.
	 */
	@Schema(description = "是否已关注")
	private Boolean followed;
}
