/*
 * Describes a device model (type, model code, heartbeat settings and maker) as a value object
 * built on the shared base DTO.
 */
package com.valdanix.cloud.device.vo;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the superclass fields, so models with identical own fields can
 * still differ.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class DeviceModelVO extends AbstractBaseDTO<DeviceModelVO> {


    @Schema(description ="设施类型Id")
    private String deviceTypeId;

    @Schema(description ="设施类型名称")
    private String deviceTypeName;

    @Schema(description ="设备型号")
    private String modelCode;

    /**
     * Integer rather than int, so an unset threshold reads as null.
     */
    @Schema(description ="数据状态阈值")
    private Integer dataStatusThreshold;

    @Schema(description ="是否心跳监测")
    private Boolean heartbeat;

    /**
     * Boxed like the threshold; it may be set or null regardless of the heartbeat flag.
     */
    @Schema(description ="心跳包频率")
    private Integer heartbeatRate;

    @Schema(description ="厂家ID")
    private String factoryId;

    @Schema(description ="设备厂商名称")
    private String factoryName;

    @Schema(description ="描述")
    private String description;

    /**
     * Has no schema description, so API docs show it without text.
     */
    private String protocolType;


}
