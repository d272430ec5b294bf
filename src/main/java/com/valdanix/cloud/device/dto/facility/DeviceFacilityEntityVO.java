/*
 * Holds one facility ledger record for API responses: its type, classification codes, code and
 * name, and the managing unit, division, district and area it belongs to, each as an ID plus a
 * display name, along with the devices bound to it and its parent path.
 */
package com.valdanix.cloud.device.dto.facility;

import com.valdanix.cloud.device.dto.device.binding.DeviceEntityBindingVO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, and with callSuper set, equals and hashCode also compare the tenant
 * fields inherited from the base DTO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设施台账-DTO")
public class DeviceFacilityEntityVO extends AbstractBaseTenantDTO {

	@Schema(description = "数据类型")
	private String type;

	@Schema(description = "小类")
	private String subType;

	@Schema(description = "小类名称")
	private String subTypeName;

	@Schema(description = "子类编码")
	private String classCode;

	@Schema(description = "子类名称")
	private String className;

	@Schema(description = "设施编码")
	private String code;

	@Schema(description = "设施名称")
	private String name;

	@Schema(description = "管理单位ID")
	private String manageUnitId;

	@Schema(description = "管理单位名称")
	private String manageUnitName;

	@Schema(description = "行政区划ID")
	private String divisionId;

	@Schema(description = "行政区划名称")
	private String divisionName;

	@Schema(description = "片区ID")
	private String districtId;

	@Schema(description = "片区名称")
	private String districtName;

	@Schema(description = "区域ID")
	private String areaId;

	@Schema(description = "区域名称")
	private String areaName;

	/**
	 * No default is assigned, so this stays null until filled.
	 */
	@Schema(description = "设施绑定的设备")
	private List<DeviceEntityBindingVO> bindDevices;

	@Schema(description = "父ID")
	private String parentId;

	/**
	 * Both path fields hold the whole ancestor chain as single strings.
	 */
	@Schema(description = "设施全ids")
	private String facilityFullIds;

	@Schema(description = "设施全名称")
	private String facilityFullNames;

}
