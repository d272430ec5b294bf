/*
 * Result row for one facility type, keyed by code and name, giving its bound device count and its
 * count of devices with alarms as Long values.
 */
package com.valdanix.cloud.device.dto.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description 报警分布数据结果类
 */
@Data
public class AlarmDistributionVO {
    @Schema(description = "设施类型code")
    private String objectTypeCode;
    @Schema(description = "设施类型")
    private String objectTypeName;
    @Schema(description = "绑定设备数量")
    private Long deviceBoundCount;
    @Schema(description = "报警设备数量")
    private Long deviceCountWithAlarm;
}
