/*
 * One real-time factor reading: the inherited factor value plus its current alarm state, with
 * type, subtype and level codes each paired with a display name, and a level colour and
 * description.
 */
package com.valdanix.cloud.device.dto.sdk;

import com.valdanix.cloud.device.dto.sdk.factor.FactorValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, two readings with the same alarm fields are equal even when their
 * inherited factor values differ.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FactorValueRealTimeVO extends FactorValueDTO {

    @Schema(description = "是否正在报警中")
    private Boolean onAlarm;

    @Schema(description = "报警大类")
    private String alarmType;

    @Schema(description = "报警大类名称")
    private String alarmTypeName;

    @Schema(description = "报警小类")
    private String alarmSubType;

    @Schema(description = "报警小类名称")
    private String alarmSubTypeName;

    @Schema(description = "报警级别")
    private String alarmLevel;

    @Schema(description = "报警级别名称")
    private String alarmLevelName;

    @Schema(description = "报警级别颜色")
    private String alarmLevelColor;

    @Schema(description = "报警描述")
    private String alarmDescription;

}
