/*
 * Facility query that filters by facility ids, area ids and sub types, plus whether a device is
 * bound.
 */
package com.valdanix.cloud.sdk.api.dto.device.facility;

import lombok.Data;

import java.util.Set;

/**
 * 设备设施查询条件
 */
@Data
public class DeviceFacilityEntityQueryDTO {

    private Set<String> ids;

    private Set<String> areaIds;

    private Set<String> subTypes;

    /**
     * A Boolean wrapper, so null is distinct from false.
     */
    private Boolean hasDevice;
}
