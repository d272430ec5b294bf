/*
 * Carries one device bound to a facility as a Lombok data object with its identifiers, name,
 * install geometry and three alarm-state flags, plus generated accessors, equality and text form.
 */
package com.valdanix.cloud.device.dto.sdk;

import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class BindingDeviceVO {

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备编号")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "物联设备ID")
    private String iotId;

    @Schema(description = "设备安装位置")
    private GeometryDTO installLocation;

    /**
     * The alarm flags are boxed Booleans, so each can be null as well as true or false.
     */
    @Schema(description = "是否正在故障报警")
    private Boolean onFaultAlarm;

    @Schema(description = "是否正在离线报警")
    private Boolean onOffLineAlarm;

    @Schema(description = "是否正在因子报警")
    private Boolean onFactorAlarm;

}
