/*
 * Defines the abstract base for scene trigger conditions, where each subclass supplies a text
 * description and evaluates a list of factor readings into a TriggerResultDTO. Jackson picks the
 * concrete subclass from the JSON "type" property, and because that property is visible it is also
 * set on the created object.
 */
package com.valdanix.cloud.device.dto.auto.scene;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.valdanix.cloud.device.dto.auto.scene.condition.AbruptTriggerConditionDTO;
import com.valdanix.cloud.device.dto.auto.scene.condition.StatusTriggerConditionDTO;
import com.valdanix.cloud.device.dto.auto.scene.condition.ThresholdTriggerConditionDTO;
import com.valdanix.cloud.device.dto.auto.scene.condition.UnChangedTriggerConditionDTO;
import com.valdanix.cloud.device.dto.monitor.data.FactorDataBaseDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 触发条件
 *
 */
@Data
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
@JsonSubTypes({
        // These names must match the JSON "type" values exactly, and a value not listed here makes
        // Jackson fail deserialization.
        @JsonSubTypes.Type(value = ThresholdTriggerConditionDTO.class, name = "THRESHOLD"),
        @JsonSubTypes.Type(value = AbruptTriggerConditionDTO.class, name = "ABRUPT"),
        @JsonSubTypes.Type(value = UnChangedTriggerConditionDTO.class, name = "UNCHANGED"),
        @JsonSubTypes.Type(value = StatusTriggerConditionDTO.class, name = "STATUS")
})
@EqualsAndHashCode(callSuper = false)
public abstract class AbstractTriggerConditionDTO extends AbstractTriggerDTO {

    /**
     * 描述
     */
    public abstract String description();

    /**
     * 执行条件
     *
     * @param params
     */
    public abstract TriggerResultDTO evaluate(List<FactorDataBaseDTO> params);

}
