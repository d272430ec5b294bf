/*
 * Carries the outcome of evaluating one rule: whether it alarms, which rule detail applied, and
 * the measured value with its unit.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 规则计算结果
 */

@Data
@NoArgsConstructor
public class EvaluateResultDTO {

    /**
     * 是否报警
     */
    private Boolean isAlarm = false;

    /**
     * 报警条件
     */
    private AbstractRuleDetailDTO ruleDetail;

    /**
     * Value that met the condition; the one- and two-argument constructors leave it null.
     */
    private Double alarmConditionData;

    private String alarmConditionDataUnit;

    /**
     * Passing null here replaces the false default, so readers of isAlarm should allow for null.
     */
    public EvaluateResultDTO(Boolean isAlarm) {
        this.isAlarm = isAlarm;
    }

    public EvaluateResultDTO(Boolean isAlarm, AbstractRuleDetailDTO ruleDetail) {
        this.isAlarm = isAlarm;
        this.ruleDetail = ruleDetail;
    }

    public EvaluateResultDTO(Boolean isAlarm, AbstractRuleDetailDTO ruleDetail, Double alarmConditionData, String alarmConditionDataUnit) {
        this.isAlarm = isAlarm;
        this.ruleDetail = ruleDetail;
        this.alarmConditionData = alarmConditionData;
        this.alarmConditionDataUnit = alarmConditionDataUnit;
    }

}
