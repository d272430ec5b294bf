/*
 * Builds chart data for one monitored factor from its configuration and a list of sampled values.
 * The constructor copies same-named properties from a MonitorFactorDTO, keeps only checked alarms
 * as alarm grades, and turns each sample into an axis point whose time is formatted by the
 * factor's collection frequency. It also sums the numeric samples, and from that sum derives an
 * average and a display value chosen by the factor's range-total rule.
 */
package com.valdanix.cloud.device.dto.factor;

import com.valdanix.cloud.sdk.api.dto.zdjg.AlarmGradeDTO;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.SdsDataSdkDTO;
import com.valdanix.cloud.device.dto.monitor.MonitorFactorDTO;
import com.valdanix.cloud.device.dto.sdk.factor.AxisDTO;
import com.valdanix.cloud.device.enums.FactorRangeTotalValueTypeEnum;
import com.valdanix.cloud.device.util.Calculator;
import com.valdanix.cloud.device.util.FactorDateUtils;
import com.valdanix.cloud.device.vo.monitor.MonitorFactorAlarmVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;

@Data
public class FactorChartDTO {
    @Schema(description = "因子ID")
    private String factorId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "计量单位")
    private String unit;

    @Schema(description = "报警下限值")
    private Double standardValue;

    @Schema(description = "国标值计算类型")
    private String standardCalculateTypeName;

    @Schema(description = "报警上限值")
    private Double alarmMinValue;

    @Schema(description = "报警下限值")
    private Double alarmMaxValue;

    @Schema(description = "监测点位")
    private String deviceName;

    @Schema(description = "监测项目ID")
    private String monitorItemId;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @Schema(description = "展示值统计规则")
    private String rangeTotalValueCollectRule;

    @Schema(description = "展示值统计规则名")
    private String rangeTotalValueCollectRuleName;

    @Schema(description = "展示值")
    private Double rangeTotalValue;

    @Schema(description = "累计值")
    private Double totalValue;

    @Schema(description = "平均值")
    private Double avgValue;

    @Schema(description = "报警等级集合")
    private List<AlarmGradeDTO> alarmGrades;

    @Schema(description = "历史值集合")
    private List<AxisDTO> values;

    @Schema(description = "设施Id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施SubType")
    private String facilitySubType;

    @Schema(description = "设施SubTypeName")
    private String facilitySubTypeName;

    public FactorChartDTO() {

    }

    /**
     * The bean copy runs first, so the explicit assignments below override any same-named
     * properties it set. The two lists are replaced with new empty lists before they are filled.
     */
    public FactorChartDTO(MonitorFactorDTO factor, List<SdsDataSdkDTO> values) {
        BeanUtils.copyProperties(factor, this);
        this.factorId = factor.getId();
        this.name = factor.getFactorName();
        this.values = Lists.newArrayList();
        this.alarmGrades = Lists.newArrayList();
        this.deviceName = factor.getDeviceCode();

        if (CollectionUtils.isNotEmpty(factor.getAlarms())) {
            // Only alarms whose checked flag is true become grades. Each grade takes the alarm's
            // threshold as its limit value and its limit time converted to a long.
            factor.getAlarms().stream().filter(MonitorFactorAlarmVO::getChecked).forEach(alarm -> {
                AlarmGradeDTO grade = new AlarmGradeDTO();
                BeanUtils.copyProperties(alarm, grade);
                grade.setFactorId(factor.getId());
                grade.setLimitTime(alarm.getLimitTime().longValue());
                grade.setLimitValue(alarm.getThreshold());
                this.alarmGrades.add(grade);
            });
        }

        if (CollectionUtils.isNotEmpty(values)) {
            double totalValue = 0, rangeTotalValue = 0d;
            // A missing rule is replaced by the NULL_VALUE key, which is also the rule that gets
            // stored. Any key other than the three handled below falls through to the total.
            String rangeTotalValueCollectRule = factor.getRangeTotalValueCollectRule() == null ? FactorRangeTotalValueTypeEnum.NULL_VALUE.getKey() : factor.getRangeTotalValueCollectRule();
            int size = values.size();
            int numericCount = 0;
            for (SdsDataSdkDTO value : values) {
                this.values.add(new AxisDTO(FactorDateUtils.format(value.getTime(), factor.getCollectFrequency()), value.getValue(), null, null));
                // Non-numeric samples still become chart points but are left out of the sum and
                // the count. For samples "2", "x" and "4", the total is 6 and the count is 2. The
                // average divides by at least 1, giving 3 here and 0 when no sample is numeric.
                if (NumberUtils.isNumber(value.getValue())) {
                    totalValue = Calculator.add(totalValue, NumberUtils.createDouble(value.getValue()));
                    numericCount++;
                }
            }
            // 平均值
            double avgValue = Calculator.div(totalValue, Math.max(numericCount, 1));
            if (FactorRangeTotalValueTypeEnum.AVERAGE_VALUE.getKey().equals(rangeTotalValueCollectRule)) {
                // 平均值
                rangeTotalValue = avgValue;
            } else if (FactorRangeTotalValueTypeEnum.DIFFERE_VALUE.getKey().equals(rangeTotalValueCollectRule)) {
                // 差值
                double endValue = NumberUtils.isNumber(values.get(0).getValue()) ? NumberUtils.createDouble(values.get(0).getValue()) : 0d;
                double firstValue = NumberUtils.isNumber(values.get(size - 1).getValue()) ? NumberUtils.createDouble(values.get(size - 1).getValue()) : 0d;
                // The difference is the first sample minus the last, with a non-numeric end read
                // as 0. For samples "10", "7" and "4", it is 10 - 4 = 6.
                rangeTotalValue = Calculator.sub(endValue, firstValue);
            } else if (FactorRangeTotalValueTypeEnum.FINAL_VALUE.getKey().equals(rangeTotalValueCollectRule)) {
                // The final-value rule reads the first sample in the list, reading a non-numeric
                // one as 0.
                rangeTotalValue = NumberUtils.isNumber(values.get(0).getValue()) ? NumberUtils.createDouble(values.get(0).getValue()) : 0d;
            } else {
                // 累计值
                rangeTotalValue = totalValue;
            }

            // These summary fields are set only inside this branch, so with an empty or null
            // sample list they remain null.
            this.rangeTotalValueCollectRule = rangeTotalValueCollectRule;
            this.rangeTotalValueCollectRuleName = FactorRangeTotalValueTypeEnum.getValueByKey(rangeTotalValueCollectRule);
            this.totalValue = totalValue;
            this.rangeTotalValue = rangeTotalValue;
            this.avgValue = avgValue;
        }
    }
}
