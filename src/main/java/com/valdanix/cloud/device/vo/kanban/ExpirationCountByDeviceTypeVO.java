/*
 * Pairs a device type ID with its count of expirations.
 */
package com.valdanix.cloud.device.vo.kanban;

import lombok.Data;

@Data
public class ExpirationCountByDeviceTypeVO {

    private String deviceTypeId;
    private Integer expirationCount;

}
