/*
 * Extends an object binding with the monitor type and monitor item it points to, each held as ID,
 * code and name.
 */
package com.valdanix.cloud.device.dto.entity;

import com.valdanix.cloud.device.dto.device.binding.DeviceObjectBindDTO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DeviceMonitorBindDTO extends DeviceObjectBindDTO {

    private String monitorTypeId;

    private String monitorTypeCode;

    private String monitorTypeName;

    private String monitorItemId;

    private String monitorItemCode;

    private String monitorItemName;
}
