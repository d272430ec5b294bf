/*
 * Extends the monitor factor query with a facility id and device name for realtime monitoring
 * data.
 */
package com.valdanix.cloud.device.dto.monitor;

import com.valdanix.cloud.device.dto.monitor.factor.MonitorFactorQueryDTO;

import io.swagger.v3.oas.annotations.Parameter;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class RealtimeMonitorDataQueryDTO extends MonitorFactorQueryDTO {
    @Parameter(description = "设施id")
    private String objectId;

    @Parameter(description = "设备名称")
    private String deviceName;
}
