/*
 * Counts this month's device maintenance for one process unit: the total due, how many are
 * finished and how many are not.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SewagePlantDeviceMaintenanceDTO {
    @Schema(description = "工艺单元id")
    private String id;
    @Schema(description = "工艺单元名称")
    private String name;
    /**
     * The counts start at 0 rather than null, so a unit with no records serializes as zeros.
     */
    @Schema(description = "本月保养设备数量")
    private Integer maintenanceCount = 0;
    @Schema(description = "已完成数量")
    private Integer finishCount = 0;
    @Schema(description = "未完成数量")
    private Integer unFinishCount = 0;
}
