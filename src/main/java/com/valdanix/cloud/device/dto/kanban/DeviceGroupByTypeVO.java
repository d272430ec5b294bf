/*
 * Pairs a device type ID with its integer count.
 */
package com.valdanix.cloud.device.dto.kanban;

import lombok.Data;

@Data
public class DeviceGroupByTypeVO {
    private String deviceTypeId;
    private Integer count;
}
