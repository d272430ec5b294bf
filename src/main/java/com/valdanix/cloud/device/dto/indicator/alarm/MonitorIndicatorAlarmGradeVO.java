/*
 * Mirrors the alarm grade DTO field for field as the view returned to callers. The two classes
 * share no type, so a field added to one does not appear in the other.
 */
package com.valdanix.cloud.device.dto.indicator.alarm;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * 监测指标告警配置vo
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "监测指标报警配置")
public class MonitorIndicatorAlarmGradeVO extends AbstractBaseTenantDTO<MonitorIndicatorAlarmGradeVO> {
    @Schema(description = "指标ID")
    private String indicatorId;

    @Schema(description = "报警等级")
    private String alarmLevel;

    @Schema(description = "报警名称")
    private String alarmName;

    @Schema(description = "报警阈值")
    private Double threshold;

    @Schema(description = "延时")
    private Integer delayedSeconds;

    @Schema(description = "报警上限或下限")
    private String alarmType;

    @Schema(description = "计算公式类型")
    private String formulaType;

    @Schema(description = "计算公式")
    private String formula;
}
