/*
 * Groups the command descriptions available for one device type, identified by its code and name.
 */
package com.valdanix.cloud.device.dto.command;

import lombok.Data;

import java.util.List;

@Data
public class DeviceTypeCommandDTO {
    private String deviceTypeCode;
    private String deviceTypeName;
    private List<DeviceCommandInfoDTO> commands;
}
