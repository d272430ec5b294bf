/*
 * A mutable bean that carries optional filter, sort and projection criteria for a device query,
 * with a Swagger description on each field. It holds no logic. Lombok generates getters and
 * setters, toString, and equals and hashCode over every field, so two instances with the same
 * criteria compare equal.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.Set;

/**
 * The generated equals and hashCode read the current field values, including the contents of each
 * Set. Changing a field after the object is placed in a hash-based collection changes its hash
 * code.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DeviceEntityQueryDTO {

    @ApiModelProperty(value = "数据ids")
    private Set<String> ids;

    @ApiModelProperty(value = "不包含的ID集合")
    private Set<String> excludeIds;

    /**
     * The single code is described as a fuzzy match. The codes set holds a collection of device
     * codes, and codeRightLike is described as a right-anchored match.
     */
    @ApiModelProperty(value = "设备编号-模糊匹配")
    private String code;

    @ApiModelProperty(value = "设备编号集合")
    private Set<String> codes;

    @ApiModelProperty(value = "设备名称-模糊匹配")
    private String name;

    @ApiModelProperty(value = "设备名称集合")
    private Set<String> names;

    @ApiModelProperty(value = "设备类型ID")
    private String deviceTypeId;

    @ApiModelProperty(value = "设备类型IDs")
    private Set<String> deviceTypeIds;

    @ApiModelProperty(value = "设备类型")
    private String deviceTypeName;

    @ApiModelProperty(value = "设备型号ID")
    private String modelId;

    @ApiModelProperty(value = "设备型号IDs")
    private Set<String> modelIds;

    @ApiModelProperty(value = "设备型号")
    private String modelCode;

    @ApiModelProperty(value = "设备厂家ID")
    private String deviceFactoryId;

    @ApiModelProperty(value = "设备厂家名称")
    private String deviceFactoryName;

    @ApiModelProperty(value = "标签ids")
    private Set<String> tagIds;

    @ApiModelProperty(value = "绑定设施ID")
    private String objectId;

    @ApiModelProperty(value = "绑定设施ID集合")
    private Set<String> objectIds;

    @ApiModelProperty(value = "绑定设施名称")
    private String objectName;

    @ApiModelProperty(value = "设施SubTypes")
    private Set<String> facilitySubTypes;

    @ApiModelProperty(value = "设施子类型编码")
    private Set<String> facilityClassCodes;

    @ApiModelProperty(value = "设施所属片区ID集合")
    private Set<String> districtIds;

    @ApiModelProperty(value = "设施所属分区ID集合")
    private Set<String> areaIds;

    @ApiModelProperty(value = "监测类型ID")
    private String monitorTypeId;

    @ApiModelProperty(value = "监测类型编码")
    private String monitorTypeCode;

    @ApiModelProperty(value = "监测项目ID集合")
    private Set<String> monitorItemIds;

    @ApiModelProperty(value = "监测项目编码集合")
    private Set<String> monitorItemCodes;

    @ApiModelProperty(value = "数据状态")
    private String dataStatus;

    @ApiModelProperty(value = "设备实时状态")
    private String realStatus;

    @ApiModelProperty(value = "到期状态")
    private String expirationStatus;

    @ApiModelProperty(value = "设备维保状态")
    private Integer maintenanceStatus;

    /**
     * These bounds are plain Strings, unlike the Date-typed creation bounds, so no date format is
     * enforced on them here.
     */
    @ApiModelProperty(value = "最后上线开始时间")
    private String lastStartDataTime;

    @ApiModelProperty(value = "最后上线结束时间")
    private String lastEndDataTime;

    /**
     * Because the Boolean wrapper is used, this field can be null as well as true or false.
     */
    @ApiModelProperty(value = "是否物联设备")
    private Boolean isIot;

    @ApiModelProperty(value = "物联设备ID集合")
    private Set<String> iotIds;

    @ApiModelProperty(value = "管理单位ID集合")
    private Set<String> manageUnitIds;

    @ApiModelProperty(value = "行政区划ID集合")
    private Set<String> divisionIds;

    @ApiModelProperty(value = "行政区划ID")
    private String divisionId;

    /**
     * Per its description, this flag extends the divisionId match to that division and the ones
     * below it.
     */
    @ApiModelProperty(value = "行政区划ID-本级及以下")
    private Boolean divisionIdIsDown;

    @ApiModelProperty(value = "关键字模糊查询")
    private String keyword;

    /**
     * The field is a free String, so values other than online or offline are not rejected by this
     * class.
     */
    @ApiModelProperty(value = "realStatus排序，online=在线排序优先，offline=离线排序优先")
    private String realStatusSort;

    @ApiModelProperty(value = "报警规则ID")
    private String alarmDefinitionId;

    /**
     * A null value is described as meaning the same as false.
     */
    @ApiModelProperty(value = "是否包含已删除，true=包含已删除记录，null或者false=不包含已删除记录")
    private Boolean containDeleted;

    @ApiModelProperty(value = "设备编号，右模糊匹配")
    private String codeRightLike;

    /**
     * The field is a plain Integer, so values other than -1 and 1 pass through unchecked.
     */
    @ApiModelProperty(value = "设备编号排序，-1=设备编号降序，1=设备编号升序")
    private Integer codeSort;

    @ApiModelProperty(value = "坐标类型")
    private String coordinateType;

    @ApiModelProperty(value = "是否启用")
    private Boolean enabled;

    /**
     * Jackson formats this with the given pattern in GMT+8. The fastjson annotation uses the same
     * pattern but names no timezone, so fastjson applies its own default zone.
     */
    @ApiModelProperty(value = "创建时间开始")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date createTimeStart;

    @ApiModelProperty(value = "创建时间结束")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date createTimeEnd;

    @ApiModelProperty(value = "修改时间开始")
    private String updateTimeStart;

    @ApiModelProperty(value = "修改时间结束")
    private String updateTimeEnd;

    @ApiModelProperty(value = "设备等级编码集合")
    private Set<String> deviceLevels;

    @ApiModelProperty(value = "硬件标识模糊查询")
    private String hardwareIdentityLike;

    @ApiModelProperty(value = "位置标识模糊查询")
    private String locationIdentityLike;

    @Deprecated
    @ApiModelProperty(value = "是否使用缓存")
    private Boolean useCache;

    /**
     * Field names to include in results, per the description.
     */
    @ApiModelProperty(value = "需要返回的字段")
    private Set<String> returnFields;

    @ApiModelProperty(value = "是否已关注")
    private Boolean followed;

    /**
     * This class sets no precedence among sort, realStatusSort and codeSort.
     */
    @ApiModelProperty(value = "排序字段")
    private String sort;
}
