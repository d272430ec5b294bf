/*
 * Pairs a device type's code and name with its list of DeviceCommandInfoDTO commands.
 */
package com.valdanix.cloud.device.dto.command.json;

import java.util.List;

import lombok.Data;

/**
 * 描述: 设备类型指令标识
 */
@Data
public class DeviceTypeCommandDTO {

    private String deviceTypeCode;

    private String deviceTypeName;

    //指令列表
    private List<DeviceCommandInfoDTO> commands;
}
