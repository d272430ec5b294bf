/*
 * Links one device to one object (facility) within a tenant and project for the interval from
 * startTime to endTime.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import lombok.Data;

import java.time.LocalDateTime;

/**
 * 设备与对象（设施）绑定关系
 */
@Data
public class DeviceEntityBindingDTO {

    private String tenantId;

    private String projectId;

    private String deviceId;

    private String objectId;

    private String objectName;

    /**
     * A LocalDateTime with no zone or offset, so both ends are read in whatever zone the two sides
     * agree on.
     */
    private LocalDateTime startTime;

    private LocalDateTime endTime;
}
