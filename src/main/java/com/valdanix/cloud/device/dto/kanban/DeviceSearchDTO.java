/*
 * A search filter of three strings, with Lombok-generated accessors and equality.
 */
package com.valdanix.cloud.device.dto.kanban;

import lombok.Data;

@Data
public class DeviceSearchDTO {

    private String tenantId;

    private String deviceTypeId;

    private String deviceCode;
}
