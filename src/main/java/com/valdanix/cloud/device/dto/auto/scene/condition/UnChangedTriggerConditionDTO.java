/*
 * Defines a condition that fires when every record in the supplied list has the same data value as
 * the first one. description reports the configured duration and its unit name. evaluate looks
 * only at the values it is given.
 */
package com.valdanix.cloud.device.dto.auto.scene.condition;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.device.dto.auto.scene.AbstractTriggerConditionDTO;
import com.valdanix.cloud.device.dto.auto.scene.TriggerResultDTO;
import com.valdanix.cloud.device.dto.monitor.data.FactorDataBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.util.List;
import java.util.Objects;

import lombok.Data;

/**
 * 连续不变 触发条件
 */
@Data
public class UnChangedTriggerConditionDTO extends AbstractTriggerConditionDTO {
    public static final String TYPE_NAME = "UNCHANGED";

    /**
     * 触发时长
     */
    @NotNull(message = "触发时长不能为空")
    @Schema(description = "触发时长")
    private Integer triggerDuration;

    /**
     * 触发时长单位
     */
    @NotBlank(message = "触发时长单位不能为空")
    @Schema(description = "触发时长单位，MINUTE/HOUR")
    private String triggerDurationUnit;

    /**
     * 触发时长单位名称
     */
    @NotBlank(message = "触发时长单位名称不能为空")
    @Schema(description = "触发时长单位名称，分钟/小时")
    private String triggerDurationUnitDesc;

    @Override
    public String description() {
        return StrUtil.format("监测数值不变 超过{}{}", getTriggerDuration(), this.triggerDurationUnitDesc);
    }

    @Override
    public TriggerResultDTO evaluate(List<FactorDataBaseDTO> factorValues) {
        // 没有数据时不触发
        if (CollUtil.isEmpty(factorValues)) {
            return new TriggerResultDTO(this, false);
        }
        FactorDataBaseDTO current = CollUtil.getFirst(factorValues);

        // Values are compared with Objects.equals on the raw values, so the first record always
        // matches itself and a single-record list is eligible. For example, 5, 5, 5 triggers and
        // 5, 5, 6 does not.
        Boolean eligible = factorValues.stream().allMatch(r -> Objects.equals(r.getDataValue(), current.getDataValue()));

        // The first record is returned with the result as the current data.
        return new TriggerResultDTO(this, eligible, current);
    }

}
