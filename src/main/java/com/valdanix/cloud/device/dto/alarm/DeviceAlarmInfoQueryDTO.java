/*
 * Carries the filter conditions for a device alarm search, and extends DataPermissionDTO so the
 * inherited permission fields travel with the request. Lombok generates the accessors, toString,
 * equals and hashCode. Because callSuper is false, two queries with equal fields here compare as
 * equal even when their inherited permission fields differ. Each Set field holds a group of
 * accepted values, and each Begin/End date pair bounds one time range. coordinateType starts with
 * a default value, and every other field starts as null.
 */
package com.valdanix.cloud.device.dto.alarm;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.device.dto.kanban.DataPermissionDTO;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 设备报警查询条件DTO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class DeviceAlarmInfoQueryDTO extends DataPermissionDTO {

    @Schema(description = "报警ID集合")
    private Set<String> ids;

    /**
     * Counterpart to ids, listing alarm IDs to leave out rather than to match.
     */
    @Schema(description = "排除报警ID集合")
    private Set<String> excludeIds;

    @Schema(description = "设备ID集合")
    private Set<String> deviceIds;

    /**
     * A single string rather than a set, matching the fuzzy-match fields further down.
     */
    @Schema(description = "设备编码-模糊查询")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备类型ID集合")
    private Set<String> deviceTypeIds;

    @Schema(description = "设备管理单位ID集合")
    private Set<String> deviceManageUnitIds;

    @Schema(description = "设备标签ID集合")
    private Set<String> deviceTagIds;

    /**
     * Boxed Boolean, so a request can leave this null, which stays distinct from an explicit
     * false; caseReportFlag, hasAlarmDelayTime and hasOverAlarmHandleDeadline work the same way.
     */
    @Schema(description = "是否物联设备")
    private Boolean isIot;

    @Schema(description = "设施ID集合")
    private Set<String> facilityIds;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施小类集合")
    private Set<String> facilitySubTypes;

    @Schema(description = "设施子类型编码集合")
    private Set<String> facilityClassCodes;

    @Schema(description = "设施管理单位ID集合")
    private Set<String> facilityManageUnitIds;

    @Schema(description = "设施行政区划ID集合")
    private Set<String> facilityDivisionIds;

    @Schema(description = "设施所属片区ID集合")
    private Set<String> districtIds;

    @Schema(description = "设施所属分区ID集合")
    private Set<String> areaIds;

    @Schema(description = "报警大类集合")
    private Set<String> alarmTypes;

    @Schema(description = "报警小类集合")
    private Set<String> alarmSubTypes;

    @Schema(description = "报警小类集合")
    private Set<String> ruleCalTypes;

    @Schema(description = "报警编码集合")
    private Set<String> alarmCodes;

    @Schema(description = "报警名称-模糊查询")
    private String alarmName;

    @Schema(description = "报警状态集合")
    private Set<String> alarmStatuses;

    @Schema(description = "报警处理状态集合")
    private Set<String> alarmHandleStatuses;

    @Schema(description = "报警级别集合")
    private Set<String> alarmLevels;

    @Schema(description = "监测类型ID集合")
    private Set<String> monitorTypeIds;

    @Schema(description = "监测类型编码集合")
    private Set<String> monitorTypeCodes;

    @Schema(description = "监测项目ID集合")
    private Set<String> monitorItemIds;

    @Schema(description = "监测项目编码集合")
    private Set<String> monitorItemCodes;

    @Schema(description = "监测项目标签ID集合")
    private Set<String> monitorItemTagIds;

    /**
     * Paired with monitorItemTagIds, holding tag IDs to exclude rather than include.
     */
    @Schema(description = "排除监测项目标签ID集合")
    private Set<String> excludeMonitorItemTagIds;

    @Schema(description = "因子ID集合")
    private Set<String> factorIds;

    @Schema(description = "因子编码集合")
    private Set<String> factorCodes;

    @Schema(description = "因子编码-模糊查询")
    private String factorCode;

    @Schema(description = "因子名称-模糊查询")
    private String factorName;

    @Schema(description = "统计周期编码集合")
    private Set<String> collectFrequencies;

    @Schema(description = "opc编码集合")
    private Set<String> opcCodes;

    @Schema(description = "报警规则ID集合")
    private Set<String> alarmDefinitionIds;

    @Schema(description = "报警规则编码-模糊搜索")
    private String alarmDefinitionCode;

    @Schema(description = "报警规则名称-模糊搜索")
    private String alarmDefinitionName;

    /**
     * Jackson reads and writes this in the yyyy-MM-dd HH:mm:ss pattern at GMT+8, so a JSON time of
     * 08:00:00 is the same instant as 00:00:00 UTC. Spring's DateTimeFormat, used for request
     * parameters, has the same pattern but no zone, so there it is read in the server's default
     * time zone.
     */
    @Schema(description = "报警开始时间-开始")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmStartTimeBegin;

    /**
     * Upper bound paired with alarmStartTimeBegin, with the same format and time zone handling;
     * the end-time and handle-time pairs below follow this pattern.
     */
    @Schema(description = "报警开始时间-结束")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmStartTimeEnd;

    @Schema(description = "报警结束时间-开始")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmEndTimeBegin;

    @Schema(description = "报警结束时间-结束")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmEndTimeEnd;

    @Schema(description = "报警处理时间-开始")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmHandleTimeBegin;

    @Schema(description = "报警处理时间-结束")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date alarmHandleTimeEnd;

    /**
     * Maps a key to a list of accepted values, letting callers add value-list conditions beyond
     * the fixed fields of this class.
     */
    @Schema(description = "扩展字段")
    private Map<String, List<Object>> extraInConditions;

    @Schema(description = "是否上报过工单")
    private Boolean caseReportFlag;

    @Schema(description = "是否有报警延期时间")
    private Boolean hasAlarmDelayTime;

    @Schema(description = "是否超过报警处理截止时间")
    private Boolean hasOverAlarmHandleDeadline;

    /**
     * Set to the key of CoordtypeEnum.baidu when the object is built, so a request that omits the
     * field keeps this value. An explicit JSON null goes through the setter and replaces it.
     */
    @Schema(description = "坐标系")
    private String coordinateType = CoordtypeEnum.baidu.getKey();

}
