/*
 * Holds the query filters for device alarm threshold sync records: tenant, device code, device
 * type and an update-time window. Lombok generates the accessors.
 */
package com.valdanix.cloud.device.dto.device;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class DeviceAlarmThresholdSyncSearchDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    @Parameter(description = "设备编码")
    private String deviceCode;

    @Parameter(description = "设备类型")
    private String deviceTypeId;

    /**
     * The begin and end bounds are bound from request text in the yyyy-MM-dd HH:mm:ss pattern.
     */
    @Parameter(description = "更新时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateTimeBegin;

    @Parameter(description = "更新时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateTimeEnd;
}
