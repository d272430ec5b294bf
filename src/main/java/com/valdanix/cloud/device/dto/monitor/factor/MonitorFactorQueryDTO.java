/*
 * Holds the filter criteria for a monitoring-factor query as one mutable bean. It adds facility,
 * region, device, monitor-type, monitor-item and factor conditions to the data-permission fields
 * it inherits. Lombok's @Data generates the getters, setters, equals, hashCode and toString. The
 * Swagger annotations only describe each field in the generated API docs. Many criteria come as
 * both a single value and a Set, and nothing here ties the two together. Without callSuper, the
 * generated equals and hashCode compare only the fields declared here.
 */
package com.valdanix.cloud.device.dto.monitor.factor;

import com.valdanix.cloud.device.dto.kanban.DataPermissionDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 监测因子查询条件
 */
@Data
public class MonitorFactorQueryDTO extends DataPermissionDTO {
	/**
	 * Every field starts as null, so a caller can tell a criterion that was never set from an
	 * empty Set.
	 */
	@Parameter(description = "数据Ids")
	private Set<String> ids;
	@Parameter(description = "设施Id")
	private String facilityId;
	@Parameter(description = "设施Ids")
	private Set<String> facilityIds;
	@Parameter(description = "设施名称")
	private String facilityName;
	/**
	 * Unlike facilityName, this one is documented as a fuzzy search over code and name.
	 */
	@Parameter(description = "设施编码名称-模糊搜索")
	private String facilityCodeName;
	@Parameter(description = "设施SubTypes")
	private Set<String> facilitySubTypes;
	@Parameter(description = "设施子类型编码集合")
	private Set<String> facilityClassCodes;

	@Parameter(description = "片区ID集合")
	private Set<String> districtIds;
	@Parameter(description = "分区ID集合")
	private Set<String> areaIds;
	@Parameter(description = "管理单位ID集合")
	private Set<String> manageUnitIds;
	@Parameter(description = "行政区划ID集合")
	private Set<String> divisionIds;
	@Parameter(description = "行政区划ID")
	private String divisionId;
	/**
	 * As a Boolean wrapper it has three states (null, true, false); per its description, true
	 * widens divisionId to that division and those below it.
	 */
	@Parameter(description = "行政区划ID-本级及以下")
	private Boolean divisionIdIsDown;

	@Parameter(description = "设备类型ID")
	private String deviceTypeId;
	@Parameter(description = "设备类型ID集合")
	private Set<String> deviceTypeIds;

	@Parameter(description = "设备Id")
	private String deviceId;
	@Parameter(description = "设备Ids")
	private Set<String> deviceIds;
	@Parameter(description = "设备Code")
	private String deviceCode;
	/**
	 * Per its description, this is a fuzzy search over device code and name, while deviceCode and
	 * deviceCodes hold exact codes.
	 */
	@Parameter(description = "设备编码名称-模糊搜索")
	private String deviceNameCode;
	@Parameter(description = "设备Codes")
	private Set<String> deviceCodes;
	@Parameter(description = "设备编码模糊搜索")
	private String deviceCodeLike;
	@Parameter(description = "设备实时状态")
	private String realStatus;
	@Parameter(description = "数据状态")
	private String dataStatus;
	@Parameter(description = "设备标签ID")
	private Set<String> deviceTagIds;

	@Parameter(description = "设备标签编码")
	private Set<String> deviceTagCodes;

	@Parameter(description = "监测类型Id")
	private String monitorTypeId;
	@Parameter(description = "监测类型Ids")
	private Set<String> monitorTypeIds;
	@Parameter(description = "监测类型Code")
	private String monitorTypeCode;
	@Parameter(description = "监测类型Codes")
	private Set<String> monitorTypeCodes;
	@Parameter(description = "监测项目Id")
	private String monitorItemId;
	@Parameter(description = "监测项目Ids")
	private Set<String> monitorItemIds;
	@Parameter(description = "监测项目Code")
	private String monitorItemCode;
	@Parameter(description = "监测项目Codes")
	private Set<String> monitorItemCodes;
	/**
	 * Per its description, this is a fuzzy search over monitor item code and name, alongside the
	 * exact monitorItemCode and monitorItemCodes.
	 */
	@Parameter(description = "监测项目编码名称-模糊搜索")
	private String monitorItemCodeName;
	@Parameter(description = "监测项标签ID集合")
	private Set<String> monitorItemTagIds;
	@Parameter(description = "监测项标签编码集合")
	private Set<String> monitorItemTagCodes;
	/**
	 * 编码
	 */
	@Parameter(description = "编码")
	private String factorCode;
	/**
	 * 编码（多个）
	 */
	@Parameter(description = "编码（多个）")
	private Set<String> factorCodes;
	/**
	 * 姓名
	 */
	@Parameter(description = "姓名")
	private String factorName;
	/**
	 * 统计周期
	 */
	@Parameter(description = "统计周期")
	private String collectFrequency;
	/**
	 * This is the collection form of collectFrequency, and both may be set at the same time.
	 */
	@Parameter(description = "统计周期集合")
	private Set<String> collectFrequencies;
	/**
	 * opc编码
	 */
	@Parameter(description = "opc编码")
	private String opcCode;
	/**
	 * opc编码（多个）
	 */
	@Parameter(description = "opc编码（多个）")
	private Set<String> opcCodes;

	/**
	 * 因子开关
	 */
	@Parameter(description = "因子开关")
	private Boolean factorEnable;

	@Schema(description = "是否使用其他opc编码计算")
	private Boolean convertFormulaWithOpcCode;
}
