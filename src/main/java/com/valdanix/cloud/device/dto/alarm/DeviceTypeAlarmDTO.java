/*
 * Holds the status counts for one device type and serves as the element type of the summary list.
 */
package com.valdanix.cloud.device.dto.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DeviceTypeAlarmDTO {
    /**
     * Declaring the six-argument constructor removes Java's implicit default constructor, so this
     * one is needed to keep no-argument construction.
     */
    public DeviceTypeAlarmDTO() {
    }
    public DeviceTypeAlarmDTO(String deviceTypeId, String deviceTypeName, Integer normalNum, Integer faultNum, Integer alarmNum, Integer offlineNum) {
        this.deviceTypeId = deviceTypeId;
        this.deviceTypeName = deviceTypeName;
        this.normalNum = normalNum;
        this.faultNum = faultNum;
        this.alarmNum = alarmNum;
        this.offlineNum = offlineNum;
    }

    @Schema(description = "设备类型Id")
    private String deviceTypeId;

    @Schema(description = "设备类型name")
    private String deviceTypeName;

    /**
     * Counts are boxed, so a no-argument instance holds null rather than zero, and callers summing
     * counts must handle null.
     */
    @Schema(description = "正常数")
    private Integer normalNum;

    @Schema(description = "故障数")
    private Integer faultNum;

    @Schema(description = "报警数")
    private Integer alarmNum;

    @Schema(description = "离线数")
    private Integer offlineNum;

}
