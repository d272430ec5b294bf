/*
 * Holds the four headline counts of the device kanban: device types, devices, facilities with
 * bound devices, and historical alarm records.
 */
package com.valdanix.cloud.device.dto.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DeviceKanbanOverviewVO {
    /**
     * Type and alarm counts are Long while device and facility counts are Integer.
     */
    @Schema(description = "设备类型数量")
    private Long deviceTypeCount;
    @Schema(description = "设备数量")
    private Integer deviceCount;
    @Schema(description = "绑定设备设施数量")
    private Integer facilityWithDeviceCount;
    @Schema(description = "历史报警记录数量")
    private Long alarmHistoryRecordCount;

    /**
     * Starts every count at zero instead of null, so an empty kanban still reports zeros.
     */
    public DeviceKanbanOverviewVO(){
        this.deviceTypeCount = 0L;
        this.deviceCount = 0;
        this.facilityWithDeviceCount = 0;
        this.alarmHistoryRecordCount = 0L;
    }

    /**
     * Stores arguments as given, so a null stays null.
     */
    public DeviceKanbanOverviewVO(Long deviceTypeCount, Integer deviceCount, Integer facilityWithDeviceCount, Long alarmHistoryRecordCount) {
        this.deviceTypeCount = deviceTypeCount;
        this.deviceCount = deviceCount;
        this.facilityWithDeviceCount = facilityWithDeviceCount;
        this.alarmHistoryRecordCount = alarmHistoryRecordCount;
    }
}
