/*
 * Holds the kanban's headline counts of device types, devices, equipped facilities and past
 * alarms.
 */
package com.valdanix.cloud.device.vo.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DeviceKanbanOverviewVO {

    @Schema(description = "设备类型数量")
    private Integer deviceTypeCount = 0;

    @Schema(description = "设备数量")
    private Integer deviceCount = 0;

    @Schema(description = "绑定设备设施数量")
    private Integer facilityWithDeviceCount = 0;

    @Schema(description = "历史报警记录数量")
    private Long alarmHistoryRecordCount = 0L;

}
