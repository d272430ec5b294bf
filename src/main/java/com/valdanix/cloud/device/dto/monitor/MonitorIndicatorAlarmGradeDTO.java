package com.valdanix.cloud.device.dto.monitor;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 监测指标报警配置
 */
@Schema(description = "监测指标报警配置")
@ToString
@EqualsAndHashCode(callSuper = true)
@Data
public class MonitorIndicatorAlarmGradeDTO extends AbstractBaseTenantDTO<MonitorIndicatorAlarmGradeDTO> {


    /**
     * 指标ID
     */
    @Schema(description = "指标ID")
    private String indicatorId;

    /**
     * 报警等级
     */
    @Schema(description = "报警等级")
    private String alarmLevel;

    /**
     * 报警名称
     */
    @Schema(description = "报警名称")
    private String alarmName;

    /**
     * 报警阈值
     */
    @Schema(description = "报警阈值")
    private Double threshold;

    /**
     * 延时
     */
    @Schema(description = "延时")
    private Integer delayedSeconds;

    /**
     * 报警上限或下限
     */
    @Schema(description = "报警上限或下限")
    private String alarmType;

    /**
     * 计算公式类型
     */
    @Schema(description = "计算公式类型")
    private String formulaType;

    /**
     * 计算公式
     */
    @Schema(description = "计算公式")
    private String formula;
}
