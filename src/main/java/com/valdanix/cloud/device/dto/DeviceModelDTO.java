/*
 * Describes a device model and adds type, factory, protocol, data threshold and heartbeat settings
 * to the fields inherited from AbstractBaseProjectDTO. Because callSuper is true, equals and
 * hashCode also compare the inherited fields.
 */
package com.valdanix.cloud.device.dto;

import com.valdanix.cloud.device.dto.base.AbstractBaseProjectDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @desc   设备型号
 */@EqualsAndHashCode(callSuper = true)@Data
public class DeviceModelDTO extends AbstractBaseProjectDTO<DeviceModelDTO> {


    @Schema(description = "设施类型ID")
    private String deviceTypeId ;

    @Schema(description = "设备型号")
    private String modelCode ;

    @Schema(description = "数据状态阈值")
    private Integer dataStatusThreshold;

    /**
     * Boxed Boolean, so null is possible as well as true and false.
     */
    @Schema(description = "是否心跳检测")
    private Boolean heartbeat ;

    @Schema(description = "心跳包频率")
    private Integer heartbeatRate;

    @Schema(description = "厂家ID")
    private String factoryId;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "协议类型")
    private String protocolType;
}
