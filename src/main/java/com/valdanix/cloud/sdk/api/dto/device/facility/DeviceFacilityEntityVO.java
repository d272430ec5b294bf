/*
 * Facility result holding its id and sub type.
 */
package com.valdanix.cloud.sdk.api.dto.device.facility;

import lombok.Data;

/**
 * 设备设施
 */
@Data
public class DeviceFacilityEntityVO {

    private String id;

    private String subType;
}
