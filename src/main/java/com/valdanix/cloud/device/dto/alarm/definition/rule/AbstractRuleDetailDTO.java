/*
 * Holds the settings every alarm rule shares: level with its name and colour, handling time limit
 * and unit, and linked work-order type. Subclasses supply description and evaluate; evaluate
 * receives the current factor value plus a callback that maps a rule to a list of data points.
 * fillAlarmLevelDesc should run before fillDesc, because fillDesc copies alarmLevelDesc into a
 * blank alarmLevelName.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.device.enums.alarm.RuleDurationUnitEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import lombok.Data;

@Data
public abstract class AbstractRuleDetailDTO implements Serializable {

    @NotNull(message = "报警等级不能为空")
    @Schema(description = "报警等级")
    private Integer alarmLevel;
    /**
     * 字段同 alarmLevelName
     */
    @Schema(description = "报警等级名称")
    private String alarmLevelDesc;

    @Schema(description = "报警等级命名")
    private String alarmLevelName;

    @Schema(description = "报警等级颜色")
    private String alarmLevelColor;

    @Schema(description = "处理时限")
    private Integer handleDuration;

    @Schema(description = "处理时限单位编码")
    private String handleDurationUnit;
    /**
     * 处理时限单位名称
     */
    @Schema(description = "处理时限单位名称")
    private String handleDurationUnitDesc;

    @Schema(description = "关联工单类型ID")
    private String orderTypeId;
    @Schema(description = "关联工单类型名称")
    private String orderTypeName;

    public abstract String description();

    public abstract EvaluateResultDTO evaluate(EvaluateDataDTO factorValue, Function<AbstractRuleDetailDTO,List<EvaluateDataDTO>> function);

    public void fillDesc() {
        // A blank name is replaced even when alarmLevelDesc is null, so the name can end up null;
        // a non-blank name is kept as is.
        if(StrUtil.isBlank(this.alarmLevelName)){
            this.alarmLevelName = this.alarmLevelDesc;
        }
        // Overwritten on every call, unlike alarmLevelName, so any value set earlier is lost.
        this.handleDurationUnitDesc = RuleDurationUnitEnum.getValueByKey(this.handleDurationUnit);
    }

    public void fillAlarmLevelDesc(Function<Integer, String> alarmLevelDescFunction) {
        // A null function leaves alarmLevelDesc unchanged; otherwise it takes whatever the
        // function returns for alarmLevel, including null.
        if (Objects.nonNull(alarmLevelDescFunction)) {
            this.alarmLevelDesc = alarmLevelDescFunction.apply(this.alarmLevel);
        }
    }
}
