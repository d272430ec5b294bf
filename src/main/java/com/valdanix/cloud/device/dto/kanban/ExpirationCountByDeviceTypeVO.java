/*
 * Pairs a device type ID with a count, using Lombok-generated accessors.
 */
package com.valdanix.cloud.device.dto.kanban;

import lombok.Data;

@Data
public class ExpirationCountByDeviceTypeVO {

    private String deviceTypeId;

    private Integer expirationCount;
}
