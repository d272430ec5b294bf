/*
 * Records the outcome of one condition evaluation: the condition's shared trigger fields copied
 * in, whether it held, and optionally its description and the reading's time and value.
 */
package com.valdanix.cloud.device.dto.auto.scene;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.device.dto.monitor.data.FactorDataBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.beans.BeanUtils;

@ToString
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class TriggerResultDTO extends AbstractTriggerDTO {

    @Schema(description = "是否符合条件")
    private Boolean eligible;

    @Schema(description = "条件描述")
    private String description;

    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date factorTime;

    @Schema(description = "监测数值")
    private String factorValue;

    public TriggerResultDTO(AbstractTriggerConditionDTO condition, Boolean eligible) {
        // Copies matching bean properties from the condition, and eligible is set afterwards so it
        // overrides any copied value.
        BeanUtils.copyProperties(condition, this);
        this.eligible = eligible;
    }



    public TriggerResultDTO(AbstractTriggerConditionDTO condition, Boolean eligible, FactorDataBaseDTO factorValue) {
        BeanUtils.copyProperties(condition, this);
        // description() is not a bean getter, so the copy above does not fill this field.
        this.description = condition.description();
        this.eligible = eligible;
        // A null reading throws NullPointerException here.
        this.factorTime = factorValue.getFillTime();
        this.factorValue = factorValue.getDataValue();
    }
}
