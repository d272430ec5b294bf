/*
 * Carries the filter, sort and projection criteria for querying the device ledger, extending
 * DataPermissionDTO so that data-permission fields travel with the same object. Lombok @Data
 * generates the accessors, equals, hashCode and toString. Because of callSuper = false, two
 * queries that differ only in the inherited permission fields compare as equal. Most fields come
 * in pairs: a single value plus a Set of values for the same attribute. Fields are wrapper types
 * or collections, so every criterion can be left null.
 */
package com.valdanix.cloud.device.dto.device;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.device.dto.kanban.DataPermissionDTO;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 设备台账查询参数
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "设备台账-查询DTO")
public class DeviceEntityQueryDTO extends DataPermissionDTO {

	/**
	 * Sets hold distinct IDs, so repeating an ID in ids or excludeIds in a request collapses to
	 * one entry.
	 */
	@Parameter(description = "ID集合")
	private Set<String> ids;
	@Parameter(description = "不包含的ID集合")
	private Set<String> excludeIds;
	@Parameter(description = "设备编号")
	private String code;
	@Parameter(description = "设备编号集合")
	private Set<String> codes;
	@Parameter(description = "设备名称")
	private String name;
	@Parameter(description = "设备名称集合")
	private Set<String> names;
	@Parameter(description = "设备类型ID")
	private String deviceTypeId;
	@Parameter(description = "设备类型IDs")
	private Set<String> deviceTypeIds;
	@Parameter(description = "设备类型")
	private String deviceTypeName;
	@Parameter(description = "设备型号ID")
	private String modelId;
	@Parameter(description = "设备型号IDs")
	private Set<String> modelIds;
	@Parameter(description = "设备型号")
	private String modelCode;
	@Parameter(description = "设备厂家ID")
	private String deviceFactoryId;
	@Parameter(description = "设备厂家名称")
	private String deviceFactoryName;
	@Parameter(description = "标签ids")
	private Set<String> tagIds;
	@Parameter(description = "设备标签编码")
	private Set<String> tagCodes;
	@Parameter(description = "绑定设施ID")
	private String objectId;
	@Parameter(description = "绑定设施ID集合")
	private Set<String> objectIds;
	@Parameter(description = "绑定设施名称")
	private String objectName;
	@Parameter(description = "设施SubTypes")
	private Set<String> facilitySubTypes;
	@Parameter(description = "设施子类型编码集合")
	private Set<String> facilityClassCodes;
	@Parameter(description = "设施所属片区ID集合")
	private Set<String> districtIds;
	@Parameter(description = "设施所属分区ID集合")
	private Set<String> areaIds;
	@Parameter(description = "设施所属道路ID集合")
	private Set<String> roadIds;
	@Parameter(description = "监测类型ID")
	private String monitorTypeId;
	@Parameter(description = "监测类型编码")
	private String monitorTypeCode;
	@Parameter(description = "监测项目ID集合")
	private Set<String> monitorItemIds;
	@Parameter(description = "监测项目编码集合")
	private Set<String> monitorItemCodes;
	/**
	 * Statuses here are free strings or an Integer with no range check in this class, so any value
	 * a client sends is stored as is.
	 */
	@Parameter(description = "数据状态")
	private String dataStatus;
	@Parameter(description = "设备实时状态")
	private String realStatus;
	@Parameter(description = "到期状态")
	private String expirationStatus;
	@Parameter(description = "设备维保状态")
	private Integer maintenanceStatus;
	/**
	 * These last-online bounds are plain Strings with no format annotation, unlike createTimeStart
	 * and createTimeEnd. Their text is therefore neither parsed nor checked when bound.
	 */
	@Parameter(description = "最后上线开始时间")
	private String lastStartDataTime;
	@Parameter(description = "最后上线结束时间")
	private String lastEndDataTime;
	/**
	 * A Boolean wrapper gives three states: true, false and null. Null is distinct from false
	 * here.
	 */
	@Parameter(description = "是否物联设备")
	private Boolean isIot;
	@Parameter(description = "物联设备ID集合")
	private Set<String> iotIds;
	@Parameter(description = "设备管理单位ID集合")
	private Set<String> manageUnitIds;
	@Parameter(description = "设备行政区划ID集合")
	private Set<String> divisionIds;
	@Parameter(description = "行政区划ID")
	private String divisionId;
	/**
	 * Nullable Boolean paired with divisionId. Per its description, it selects whether the
	 * region's own level and the levels below it are covered.
	 */
	@Parameter(description = "行政区划ID-本级及以下")
	private Boolean divisionIdIsDown;
	@Parameter(description = "关键字模糊查询")
	private String keyword;
	@Parameter(description = "realStatus排序")
	private String realStatusSort;
	@Parameter(description = "报警规则ID")
	private String alarmDefinitionId;
	@Parameter(description = "是否包含已删除")
	private Boolean containDeleted;
	@Parameter(description = "设备编号，右模糊匹配")
	private String codeRightLike;
	@Parameter(description = "设备编号排序")
	private Integer codeSort;
	@Parameter(description = "是否已关注")
	private Boolean followed;
	/**
	 * A List rather than a Set, so duplicates and the order sent are both kept.
	 */
	@Parameter(description = "关注对象ID集合")
	private List<String> userFavoritesIds;
	/**
	 * Initialised when the object is constructed, so a request that never sets it keeps the baidu
	 * coordinate key. A value bound later through the setter replaces it, null included.
	 */
	@Parameter(description = "坐标类型")
	private String coordinateType = CoordtypeEnum.baidu.getKey();
	@Parameter(description = "是否启用")
    private Boolean enabled;
	/**
	 * The same "yyyy-MM-dd HH:mm:ss" pattern is declared three times for three paths: fastjson,
	 * Jackson (read and written in GMT+8), and Spring's binding of request parameters. The time is
	 * resolved only to the second.
	 */
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@Parameter(description = "创建时间开始")
	private Date createTimeStart;
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@Parameter(description = "创建时间结束")
	private Date createTimeEnd;
	@Parameter(description = "设备等级编码集合")
	private Set<String> deviceLevels;
	/**
	 * A Set of field names to include in the result, so each name counts once.
	 */
	@Parameter(description = "需要返回的字段")
	private Set<String> returnFields;
	@Parameter(description = "角色ID")
	private String roleId;
	@Parameter(description = "是否控制权限,false不控制，其他控制")
	private Boolean isControlPermission;
}
