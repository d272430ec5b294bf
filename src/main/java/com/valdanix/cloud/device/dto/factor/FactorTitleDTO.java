/*
 * Builds one title per distinct monitor item from a list of monitor factors, carrying the item,
 * limits and unit plus the alarm grades of that factor's checked alarms. The static
 * generateFactorTitles does the work, copying same-named properties from the first factor seen for
 * each item.
 */
package com.valdanix.cloud.device.dto.factor;

import com.valdanix.cloud.sdk.api.dto.zdjg.AlarmGradeDTO;
import com.google.common.collect.Lists;
import com.valdanix.cloud.device.dto.monitor.MonitorFactorDTO;
import com.valdanix.cloud.device.vo.monitor.MonitorFactorAlarmVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FactorTitleDTO {

    /**
     * 监测项目id
     */
    @Schema(description = "监测项目")
    private String monitorItemId;

    /**
     * 监测项目name
     */
    @Schema(description = "监测项目")
    private String monitorItemName;

    /**
     * 上阈值
     */
    @Schema(description = "上限值")
    private Double alarmMaxValue;

    /**
     * 下阈值
     */
    @Schema(description = "下限值")
    private Double alarmMinValue;

    /**
     * 计量单位
     */
    @Schema(description = "计量单位")
    private String unit;

    /**
     * 报警等级集合
     */
    @Schema(description = "报警等级集合")
    private List<AlarmGradeDTO> alarmGrades;

    /**
     * Returns null, not an empty list, when the input is null or empty, so callers must check for
     * null.
     */
    public static List<FactorTitleDTO> generateFactorTitles(List<MonitorFactorDTO> factors) {
        if (CollectionUtils.isEmpty(factors)) {
            return null;
        }

        List<FactorTitleDTO> titles = Lists.newArrayList();
        List<String> monitorItemIds = Lists.newArrayList();

        for (MonitorFactorDTO factor : factors) {
            // Deduplicates by monitor item id, so for a repeated item only its first factor's
            // values and alarms are used.
            if (monitorItemIds.contains(factor.getMonitorItemId())) {
                continue;
            }

            monitorItemIds.add(factor.getMonitorItemId());

            FactorTitleDTO factorTitle = new FactorTitleDTO();
            BeanUtils.copyProperties(factor, factorTitle);

            // Set to an empty list even when the factor has no alarms, so a title's grades are
            // never null.
            factorTitle.alarmGrades = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(factor.getAlarms())) {
                // Only alarms marked checked become grades, each tagged with the owning factor's
                // id.
                factor.getAlarms().stream().filter(MonitorFactorAlarmVO::getChecked).forEach(alarm -> {
                    AlarmGradeDTO grade = new AlarmGradeDTO();
                    BeanUtils.copyProperties(alarm, grade);
                    grade.setFactorId(factor.getId());
                    grade.setLimitTime((long) alarm.getLimitTime().intValue());
                    // Set by hand because copyProperties only copies properties with matching
                    // names.
                    grade.setLimitValue(alarm.getThreshold());
                    factorTitle.alarmGrades.add(grade);
                });
            }
            titles.add(factorTitle);
        }

        return titles;
    }
}
