/*
 * Links one device, with its type, measure type and statistical forms, to a partition setting,
 * keeping both codes or ids and display names; Lombok generates accessors, equals, hashCode and
 * toString.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 分区设置表设备关联信息Model
 */
@Data
public class PartitionSettingRuleVO{
    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "数据Id")
    private String id;

    @ApiModelProperty(value = "分区设置表id-关联分区设置表")
    private String partitionSettingId;

    @ApiModelProperty(value = "设备类型id")
    private String deviceTypeId;

    @ApiModelProperty(value = "设备表id-关联设备表")
    private String deviceId;

    @ApiModelProperty(value = "设备code")
    private String deviceCode;

    /**
     * Both this code and measureTypeName below are described as coming from MeasureTypeEnum.
     */
    @ApiModelProperty(value = "计量类型code-MeasureTypeEnum")
    private String measureTypeCode;

    /**
     * Form ids are kept in a single String rather than a collection, as are the form names below.
     */
    @ApiModelProperty(value = "表册ids-关联表册")
    private String statisticalFormIds;
    /** 计量类型名称-MeasureTypeEnum */
    @ApiModelProperty(value = "计量类型名称-MeasureTypeEnum")
    private String measureTypeName;

    @ApiModelProperty(value = "表册名称names-关联表册")
    private String statisticalFormNames;

    @ApiModelProperty(value = "设备类型名称")
    private String deviceTypeName;

    @ApiModelProperty(value = "设备名称")
    private String deviceName;
}
