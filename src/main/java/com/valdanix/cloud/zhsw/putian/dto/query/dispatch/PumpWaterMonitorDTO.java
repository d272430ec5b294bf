/*
 * Carries one facility's water level monitoring data: its id and name, the current liquid level
 * with an alarm flag, the pool depth, a level ratio and the real-time factor values from the
 * device SDK.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.dispatch;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class PumpWaterMonitorDTO {
    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "液位当前值")
    private Double waterLevel;

    @Schema(description = "液位是否报警")
    private Boolean waterLevelAlarm;

    @Schema(description = "池深")
    private Double waterDepth;

    /**
     * Set as given; nothing in this class derives it from waterLevel and waterDepth.
     */
    @Schema(description = "液位占比")
    private Double waterLevelRate;

    @Schema(description = "实时数据")
    private List<FactorValueSdkDTO> realDataList;
}
