/*
 * Builds a chart view of one monitor factor from its data records. The factor's properties are
 * copied, skipping the names that findIgnoreFieldNames derives from returnFields. Each record then
 * becomes an AxisDTO point. The same pass sums the records whose data value is numeric and tracks
 * their minimum and maximum. Both totalValue and rangeTotalValue receive the same sum.
 */
package com.valdanix.cloud.device.dto.sdk.factor;

import cn.hutool.core.util.ArrayUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.device.dto.monitor.data.FactorDataBaseDTO;
import com.valdanix.cloud.device.dto.monitor.factor.MonitorFactorDTO;
import com.valdanix.cloud.device.util.Calculator;
import com.valdanix.cloud.device.util.FactorDateUtils;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;

/**
 * 因子图表
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FactorChartDTO extends MonitorFactorDTO {
    @Schema(description = "因子ID")
    private String factorId;
    @Schema(description = "编号")
    private String code;
    @Schema(description = "名称")
    private String name;
    @Schema(description = "设备类型名称")
    private String deviceTypeName;
    @Schema(description = "下限值")
    private Double minValue;
    @Schema(description = "上限值")
    private Double maxValue;
    @Schema(description = "展示值")
    private Double rangeTotalValue;
    @Schema(description = "累计值")
    private Double totalValue;
    @Schema(description = "平均值")
    private Double avgValue;
    @Schema(description = "最大值")
    private Double calMaxValue;
    @Schema(description = "最小值")
    private Double calMinValue;
    @Schema(description = "历史值集合")
    private List<AxisDTO> values;

    public FactorChartDTO() {

    }

    public FactorChartDTO(MonitorFactorDTO factor, Set<String> returnFields, List<FactorDataBaseDTO> values) {
        // 复制忽略实体属性值名称
        String[] ignoreFields = MonitorFactorDTO.findIgnoreFieldNames(returnFields);
        if (ArrayUtil.isNotEmpty(ignoreFields)) {
            // Properties named in ignoreFields are not copied, so they keep the values this new
            // object starts with.
            BeanUtils.copyProperties(factor, this, ignoreFields);
        } else {
            BeanUtils.copyProperties(factor, this);
        }


        // These are set after the copy, so they hold even when the ignore list left out matching
        // property names.
        this.factorId = factor.getId();
        this.code = factor.getFactorCode();
        this.name = factor.getFactorName();
        this.deviceTypeName = factor.getDeviceTypeName();

        // The list is never null: it is empty when the input is null or empty.
        this.values = Lists.newArrayList();

        // When there are no records, total, average, minimum and maximum all stay null.
        if (CollectionUtils.isNotEmpty(values)) {
            double totalValue = 0.D;
            // A null minimum means no numeric point has been seen yet.
            Double calMinValue = null;
            Double calMaxValue = null;

            double tempValue;
            int numericCount = 0;
            for (FactorDataBaseDTO value : values) {
                // Every record is plotted, numeric or not. Its time label is formatted according
                // to the factor's collect frequency.
                this.values.add(new AxisDTO(
                        FactorDateUtils.format(value.getFillTime(), factor.getCollectFrequency()),
                        value.getDataValue(),
                        value.getFormatValue(),
                        value.getIsValid()));
                // A value that is not numeric, such as "x" or null, is left out of the statistics
                // but still appears on the axis.
                if (NumberUtils.isNumber(value.getDataValue())) {
                    tempValue = NumberUtils.createDouble(value.getDataValue());
                    numericCount++;
                    totalValue = Calculator.add(totalValue, tempValue);
                    // The first numeric value seeds both bounds. For "5", "2", "9" the minimum
                    // goes 5, 2, 2 and the maximum goes 5, 5, 9.
                    if (Objects.isNull(calMinValue)) {
                        calMinValue = tempValue;
                        calMaxValue = tempValue;
                    } else {
                        calMinValue = Math.min(calMinValue, tempValue);
                        calMaxValue = Math.max(calMaxValue, tempValue);
                    }
                }
            }
            // This divides by the numeric points only. For example, values "2", "4" and "x"
            // give a total of 6 and an average of 6 / 2 = 3. If no value is numeric, it stays null.
            Double avgValue = numericCount > 0 ? Calculator.div(totalValue, numericCount) : null;
            // If records exist but none is numeric, the total is 0.0 while the average, minimum
            // and maximum stay null.
            this.totalValue = totalValue;
            this.rangeTotalValue = totalValue;
            this.avgValue = avgValue;
            this.calMinValue = calMinValue;
            this.calMaxValue = calMaxValue;
        }
    }
}
