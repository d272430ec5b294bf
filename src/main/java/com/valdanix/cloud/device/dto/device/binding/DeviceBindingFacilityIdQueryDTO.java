/*
 * Filter holding a tenant id and collections of device type, monitoring type and monitoring item
 * ids or codes.
 */
package com.valdanix.cloud.device.dto.device.binding;

import java.util.Collection;

import lombok.Data;

@Data
public class DeviceBindingFacilityIdQueryDTO {

    /**
     * Single tenant, while the other filters take collections.
     */
    private String tenantId;

    /**
     * 设备类型id
     */
    private Collection<String> deviceTypeIds;

    /**
     * 监测类型id
     */
    private Collection<String> monitorTypeIds;

    /**
     * 监测类型code
     */
    private Collection<String> monitorTypeCodes;

    /**
     * 监测项id
     */
    private Collection<String> monitorItemIds;

    /**
     * 监测项code
     */
    private Collection<String> monitorItemCodes;

}
