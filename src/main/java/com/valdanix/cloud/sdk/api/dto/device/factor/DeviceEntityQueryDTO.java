/*
 * Holds the criteria for a device entity query, such as project, ids, type, model, bound facility,
 * status fields and a last-online time window. It is one mutable bean whose accessors, equals,
 * hashCode and toString come from Lombok's @Data.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class DeviceEntityQueryDTO {
    @ApiModelProperty("设备所属项目id")
    private String projectId;
    @ApiModelProperty("数据ids")
    private Set<String> ids;
    @ApiModelProperty("设备code")
    private String code;
    @ApiModelProperty("设备名称")
    private String name;
    @ApiModelProperty("设备类型ID")
    private String deviceTypeId;
    /**
     * Set counterpart of the single deviceTypeId; both fields are separate and either may be null.
     */
    @ApiModelProperty("设备类型IDs")
    private Set<String> deviceTypeIds;
    @ApiModelProperty("设备型号ID")
    private String modelId;
    @ApiModelProperty("设备型号IDs")
    private Set<String> modelIds;
    @ApiModelProperty("设备厂家ID")
    private String deviceFactoryId;
    @ApiModelProperty("标签ids")
    private Set<String> tagIds;
    @ApiModelProperty("设施SubTypes")
    private Set<String> facilitySubTypes;
    @ApiModelProperty("绑定设施ID")
    private String objectId;
    @ApiModelProperty("绑定设施ID集合")
    private Set<String> objectIds;
    @ApiModelProperty("绑定设施名称")
    private String objectName;
    @ApiModelProperty("监测类型ID")
    private String monitorTypeId;
    @ApiModelProperty("数据状态")
    private String dataStatus;
    @ApiModelProperty("设备实时状态")
    private String realStatus;
    @ApiModelProperty("到期状态")
    private String expirationStatus;
    /**
     * A boxed Integer, so null stays distinct from every status value.
     */
    @ApiModelProperty("设备维保状态")
    private Integer maintenanceStatus;
    /**
     * Kept as a String, so the type enforces no date format; pairs with lastEndDataTime to bound a
     * window.
     */
    @ApiModelProperty("最后上线开始时间")
    private String lastStartDataTime;
    @ApiModelProperty("最后上线结束时间")
    private String lastEndDataTime;
    // 是否物联设备
    @ApiModelProperty("是否物联设备")
    private Boolean isIot;
    // 物联设备ID集合
    @ApiModelProperty("物联设备ID集合")
    private Set<String> iotIds;
    // 设备管理单位ID集合
    @ApiModelProperty("设备管理单位ID集合")
    private Set<String> manageUnitIds;
}
