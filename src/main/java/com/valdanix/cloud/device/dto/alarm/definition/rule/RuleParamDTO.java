/*
 * Holds one alarm rule setup for a facility and monitoring item: a rule type key, a collection
 * frequency, and one list of rule details per rule type. The type key picks which list
 * sortRuleDetail and validateRuleDetail work on. sortRuleDetail orders that list by alarm level.
 * validateRuleDetail checks that threshold or status rules do not cover overlapping value ranges.
 * fillDesc and fillAlarmLevelDesc add display text to every detail in every non-empty list;
 * fillDesc also sets this object's own description fields. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule;

import cn.hutool.core.collection.CollUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.device.dto.alarm.definition.rule.detail.AbruptRuleDetailDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.detail.DeviceOfflineRuleDetailDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.detail.FactorOfflineRuleDetailDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.detail.MultipleCombineRuleDetailDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.detail.SingleCombineRuleDetailDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.detail.StatusRuleDetailDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.detail.ThresholdRuleDetailDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.detail.UnChangedRuleDetailDTO;
import com.valdanix.cloud.device.enums.alarm.CollectFrequencyEnum;
import com.valdanix.cloud.device.enums.alarm.CompareOpEnum;
import com.valdanix.cloud.device.enums.alarm.RuleCalTypeEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Data;

/**
 * 规则执行对象
 */
@Data
public class RuleParamDTO {

    /**
     * Key looked up through RuleCalTypeEnum; it picks the detail list that sortRuleDetail and
     * validateRuleDetail use, and fillDesc turns it into ruleCalTypeDesc.
     */
    @Schema(description = "报警小类编码")
    private String ruleCalType;
    @Schema(description = "报警小类名称")
    private String ruleCalTypeDesc;
    @Schema(description = "监测项目编码")
    private String monitorItem;
    @Schema(description = "监测项目名称")
    private String monitorItemName;
    /**
     * Key looked up through CollectFrequencyEnum; fillDesc writes the matching text into
     * collectFrequencyDesc.
     */
    @Schema(description = "监测周期编码")
    private String collectFrequency;
    @Schema(description = "监测周期名称")
    private String collectFrequencyDesc;
    /**
     * Each rule list starts empty, so the sort and stream calls below need no null check unless a
     * setter stores null.
     */
    @Schema(description = "设备离线规则集合")
    private List<DeviceOfflineRuleDetailDTO> deviceOfflineRuleDetails = Lists.newArrayList();
    @Schema(description = "因子离线规则集合")
    private List<FactorOfflineRuleDetailDTO> factorOfflineRuleDetails = Lists.newArrayList();
    @Schema(description = "限值报警规则集合")
    private List<ThresholdRuleDetailDTO> thresholdRuleDetails = Lists.newArrayList();
    @Schema(description = "突变报警规则集合")
    private List<AbruptRuleDetailDTO> abruptRuleDetails = Lists.newArrayList();
    @Schema(description = "不变报警规则集合")
    private List<UnChangedRuleDetailDTO> unChangedRuleDetails = Lists.newArrayList();
    @Schema(description = "状态报警规则集合")
    private List<StatusRuleDetailDTO> statusRuleDetails = Lists.newArrayList();
    @Schema(description = "设施ID")
    private String facilityId;
    @Schema(description = "设施编码")
    private String facilityCode;
    @Schema(description = "设施名称")
    private String facilityName;
    /**
     * Unlike the rule lists, this has no default and stays null until set; no method in this class
     * reads it.
     */
    @Schema(description = "监测量列表")
    private List<RuleFactorDTO> ruleFactors;
    @Schema(description = "单点组合报警规则集合")
    private List<SingleCombineRuleDetailDTO> singleCombineRuleDetails = Lists.newArrayList();
    @Schema(description = "多点组合报警规则集合")
    private List<MultipleCombineRuleDetailDTO> multipleCombineRuleDetails = Lists.newArrayList();

    /**
     * Sorts only the list that matches ruleCalType by alarm level, ascending, in place; all other
     * lists keep their order.
     */
    public void sortRuleDetail() {
        // The switch below has no null guard, so the lookup is expected to return a constant for
        // every stored key.
        RuleCalTypeEnum ruleCalTypeEnum = RuleCalTypeEnum.getByKey(ruleCalType);
        switch (ruleCalTypeEnum) {
            case DEVICE_OFFLINE:
                deviceOfflineRuleDetails.sort(Comparator.comparing(AbstractRuleDetailDTO::getAlarmLevel));
                break;
            case FACTOR_OFFLINE:
                factorOfflineRuleDetails.sort(Comparator.comparing(AbstractRuleDetailDTO::getAlarmLevel));
                break;
            case THRESHOLD:
                thresholdRuleDetails.sort(Comparator.comparing(AbstractRuleDetailDTO::getAlarmLevel));
                break;
            case ABRUPT:
                abruptRuleDetails.sort(Comparator.comparing(AbstractRuleDetailDTO::getAlarmLevel));
                break;
            case UNCHANGED:
                unChangedRuleDetails.sort(Comparator.comparing(AbstractRuleDetailDTO::getAlarmLevel));
                break;
            case STATUS:
                statusRuleDetails.sort(Comparator.comparing(AbstractRuleDetailDTO::getAlarmLevel));
                break;
            case SINGLE_COMBINE:
                singleCombineRuleDetails.sort(Comparator.comparing(AbstractRuleDetailDTO::getAlarmLevel));
                break;
            case MULTIPLE_COMBINE:
                multipleCombineRuleDetails.sort(Comparator.comparing(AbstractRuleDetailDTO::getAlarmLevel));
                break;
            // Any other rule type leaves all lists untouched.
            default:
                break;
        }
    }

    /**
     * Returns false when two rules of the current type match overlapping values or share an
     * included endpoint. Returns true otherwise, and also for any type other than THRESHOLD or
     * STATUS. Each rule's params must hold at least one value, or two for BETWEEN.
     */
    public boolean validateRuleDetail() {
        List<OpParamDTO> opParams;
        // Threshold and status details are first copied into OpParamDTO (op, params, alarm level)
        // and sorted by level, so both types share one range check.
        if (RuleCalTypeEnum.THRESHOLD.getKey().equals(ruleCalType)) {
            opParams = thresholdRuleDetails.stream().map(m -> {
                OpParamDTO opParamDTO = new OpParamDTO();
                opParamDTO.setOp(m.getOp());
                opParamDTO.setParams(m.getParams());
                opParamDTO.setAlarmLevel(m.getAlarmLevel());
                return opParamDTO;
            }).sorted(Comparator.comparing(OpParamDTO::getAlarmLevel)).collect(Collectors.toList());
        } else if (RuleCalTypeEnum.STATUS.getKey().equals(ruleCalType)) {
            opParams = statusRuleDetails.stream().map(m -> {
                OpParamDTO opParamDTO = new OpParamDTO();
                opParamDTO.setOp(m.getOp());
                opParamDTO.setParams(m.getParams());
                opParamDTO.setAlarmLevel(m.getAlarmLevel());
                return opParamDTO;
            }).sorted(Comparator.comparing(OpParamDTO::getAlarmLevel)).collect(Collectors.toList());
        } else {
            // No overlap rule applies to the other types.
            return true;
        }
        // No rules means nothing can conflict.
        if (CollUtil.isEmpty(opParams)) {
            return true;
        }
        // Turns each comparison into a RangeDTO with a low and high end, each marked as included
        // or not. An open side is bounded by plus or minus Double.MAX_VALUE and marked as not
        // included.
        List<RangeDTO> rangeList = opParams.stream().map(m -> {
            RangeDTO rangeDTO = null;
            CompareOpEnum compareOpEnum = CompareOpEnum.getByKey(m.getOp());
            Double[] params = m.getParams();
            switch (compareOpEnum) {
                case EQ:
                    // EQ p becomes [p, p], both ends included, so it clashes with any range that
                    // contains p.
                    rangeDTO = new RangeDTO(new RangeDTO.OpValueDTO(true, params[0]), new RangeDTO.OpValueDTO(true, params[0]));
                    break;
                case LT:
                    // LT 10 becomes (-MAX, 10); LE 10 differs only by including 10.
                    rangeDTO = new RangeDTO(new RangeDTO.OpValueDTO(false, -Double.MAX_VALUE), new RangeDTO.OpValueDTO(false, params[0]));
                    break;
                case LE:
                    rangeDTO = new RangeDTO(new RangeDTO.OpValueDTO(false, -Double.MAX_VALUE), new RangeDTO.OpValueDTO(true, params[0]));
                    break;
                case GT:
                    rangeDTO = new RangeDTO(new RangeDTO.OpValueDTO(false, params[0]), new RangeDTO.OpValueDTO(false, Double.MAX_VALUE));
                    break;
                case GE:
                    rangeDTO = new RangeDTO(new RangeDTO.OpValueDTO(true, params[0]), new RangeDTO.OpValueDTO(false, Double.MAX_VALUE));
                    break;
                case BETWEEN:
                    // BETWEEN a, b includes a but not b, so BETWEEN 0, 10 and BETWEEN 10, 20 can
                    // sit side by side.
                    rangeDTO = new RangeDTO(new RangeDTO.OpValueDTO(true, params[0]), new RangeDTO.OpValueDTO(false, params[1]));
                    break;
                default:
                    break;
            }
            return rangeDTO;
        }).collect(Collectors.toList());
        // A single range has nothing to conflict with.
        if (rangeList.size() <= 1) {
            return true;
        }
        boolean validate = true;
        // Checks every pair once, each range against all earlier ones, so the work grows with the
        // square of the rule count.
        for (int i = 1; i < rangeList.size(); i++) {
            RangeDTO range1 = rangeList.get(i);
            RangeDTO.OpValueDTO low1 = range1.getLow();
            RangeDTO.OpValueDTO high1 = range1.getHigh();
            for (int j = 0; j < i; j++) {
                RangeDTO range2 = rangeList.get(j);
                RangeDTO.OpValueDTO low2 = range2.getLow();
                RangeDTO.OpValueDTO high2 = range2.getHigh();
                // The four checks reject two ranges that share an endpoint included by both. For
                // example, GE 10 gives [10, MAX) and LE 10 gives (-MAX, 10]; the high end of one
                // equals the low end of the other, so the result is false.
                if (low1.getContainsEq() && low2.getContainsEq() && low1.getValue().compareTo(low2.getValue()) == 0) {
                    validate = false;
                    // This break leaves only the inner loop; the outer loop keeps going, but
                    // validate never turns back to true.
                    break;
                }
                if (low1.getContainsEq() && high2.getContainsEq() && low1.getValue().compareTo(high2.getValue()) == 0) {
                    validate = false;
                    break;
                }
                if (high1.getContainsEq() && low2.getContainsEq() && high1.getValue().compareTo(low2.getValue()) == 0) {
                    validate = false;
                    break;
                }
                if (high1.getContainsEq() && high2.getContainsEq() && high1.getValue().compareTo(high2.getValue()) == 0) {
                    validate = false;
                    break;
                }
                // Strict overlap test. For BETWEEN 5, 20 as [5, 20) against GT 15 as (15, MAX): 15
                // < 20 and MAX > 5, so they overlap. For GT 10 against LE 10: 10 > 10 fails, so
                // the two may coexist.
                if (low1.getValue().compareTo(high2.getValue()) < 0 && high1.getValue().compareTo(low2.getValue()) > 0) {
                    validate = false;
                    break;
                }
            }
        }
        return validate;
    }

    /**
     * Fills both description fields from their enum keys. It then asks each detail in every
     * non-empty list to fill its own descriptions, whatever the rule type.
     */
    public void fillDesc() {
        this.collectFrequencyDesc = CollectFrequencyEnum.getValueByKey(this.collectFrequency);
        this.ruleCalTypeDesc = RuleCalTypeEnum.getValueByKey(this.ruleCalType);
        if (CollUtil.isNotEmpty(this.deviceOfflineRuleDetails)) {
            // The method references show that device-offline, factor-offline and unchanged details
            // share the duration-based base type, while the rest use the plain rule detail base.
            this.deviceOfflineRuleDetails.forEach(AbstractDurationRuleDetailDTO::fillDesc);
        }
        if (CollUtil.isNotEmpty(this.factorOfflineRuleDetails)) {
            this.factorOfflineRuleDetails.forEach(AbstractDurationRuleDetailDTO::fillDesc);
        }
        if (CollUtil.isNotEmpty(this.thresholdRuleDetails)) {
            this.thresholdRuleDetails.forEach(AbstractRuleDetailDTO::fillDesc);
        }
        if (CollUtil.isNotEmpty(this.abruptRuleDetails)) {
            this.abruptRuleDetails.forEach(AbruptRuleDetailDTO::fillDesc);
        }
        if (CollUtil.isNotEmpty(this.unChangedRuleDetails)) {
            this.unChangedRuleDetails.forEach(AbstractDurationRuleDetailDTO::fillDesc);
        }
        if (CollUtil.isNotEmpty(this.statusRuleDetails)) {
            this.statusRuleDetails.forEach(AbstractRuleDetailDTO::fillDesc);
        }
        if (CollUtil.isNotEmpty(this.singleCombineRuleDetails)) {
            this.singleCombineRuleDetails.forEach(AbstractRuleDetailDTO::fillDesc);
        }
        if (CollUtil.isNotEmpty(this.multipleCombineRuleDetails)) {
            this.multipleCombineRuleDetails.forEach(AbstractRuleDetailDTO::fillDesc);
        }
    }

    /**
     * Passes the caller's alarm level to text lookup on to every detail in every non-empty list.
     * CollUtil.isNotEmpty also skips lists set to null.
     */
    public void fillAlarmLevelDesc(Function<Integer, String> alarmLevelDescFunction) {
        if (CollUtil.isNotEmpty(this.deviceOfflineRuleDetails)) {
            this.deviceOfflineRuleDetails.forEach(r -> r.fillAlarmLevelDesc(alarmLevelDescFunction));
        }
        if (CollUtil.isNotEmpty(this.factorOfflineRuleDetails)) {
            this.factorOfflineRuleDetails.forEach(r -> r.fillAlarmLevelDesc(alarmLevelDescFunction));
        }
        if (CollUtil.isNotEmpty(this.thresholdRuleDetails)) {
            this.thresholdRuleDetails.forEach(r -> r.fillAlarmLevelDesc(alarmLevelDescFunction));
        }
        if (CollUtil.isNotEmpty(this.abruptRuleDetails)) {
            this.abruptRuleDetails.forEach(r -> r.fillAlarmLevelDesc(alarmLevelDescFunction));
        }
        if (CollUtil.isNotEmpty(this.unChangedRuleDetails)) {
            this.unChangedRuleDetails.forEach(r -> r.fillAlarmLevelDesc(alarmLevelDescFunction));
        }
        if (CollUtil.isNotEmpty(this.statusRuleDetails)) {
            this.statusRuleDetails.forEach(r -> r.fillAlarmLevelDesc(alarmLevelDescFunction));
        }
        if (CollUtil.isNotEmpty(this.singleCombineRuleDetails)) {
            this.singleCombineRuleDetails.forEach(r -> r.fillAlarmLevelDesc(alarmLevelDescFunction));
        }
        if (CollUtil.isNotEmpty(this.multipleCombineRuleDetails)) {
            this.multipleCombineRuleDetails.forEach(r -> r.fillAlarmLevelDesc(alarmLevelDescFunction));
        }
    }

}
