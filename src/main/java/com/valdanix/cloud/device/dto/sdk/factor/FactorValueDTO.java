/*
 * Builds a single-reading view of a monitor factor. The two-argument constructor copies the
 * factor's properties, skipping the names that findIgnoreFieldNames derives from returnFields,
 * then sets id, code and name. The three-argument constructor adds one data record's time,
 * formatted time, raw value and formatted value.
 */
package com.valdanix.cloud.device.dto.sdk.factor;

import cn.hutool.core.util.ArrayUtil;

import com.valdanix.cloud.device.dto.monitor.data.FactorDataBaseDTO;
import com.valdanix.cloud.device.dto.monitor.factor.MonitorFactorDTO;
import com.valdanix.cloud.device.util.FactorDateUtils;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.beans.BeanUtils;

/**
 * 因子值
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FactorValueDTO extends MonitorFactorDTO {
    @Schema(description = "因子ID")
    private String factorId;
    @Schema(description = "编号")
    private String code;
    @Schema(description = "名称")
    private String name;

    @Schema(description = "采集时间")
    private Long time;
    @Schema(description = "采集时间")
    private String timeDesc;
    @Schema(description = "采集值")
    private String value;
    @Schema(description = "采集值格式化")
    private String formatValue;

    public FactorValueDTO() {

    }

    public FactorValueDTO(MonitorFactorDTO factor, Set<String> returnFields) {
        // 复制忽略实体属性值名称
        String[] ignoreFields = MonitorFactorDTO.findIgnoreFieldNames(returnFields);
        if (ArrayUtil.isNotEmpty(ignoreFields)) {
            BeanUtils.copyProperties(factor, this, ignoreFields);
        } else {
            BeanUtils.copyProperties(factor, this);
        }
        // These are set after the copy, so they hold whatever the ignore list excludes.
        this.factorId = factor.getId();
        this.code = factor.getFactorCode();
        this.name = factor.getFactorName();
    }

    public FactorValueDTO(MonitorFactorDTO factor, Set<String> returnFields, FactorDataBaseDTO factorData) {
        // Chaining runs the property copy first, so the reading fields set below are not
        // overwritten by it.
        this(factor, returnFields);
        // The fill time must be non-null, because getTime is called on it directly.
        this.time = factorData.getFillTime().getTime();
        // The time label is formatted according to the factor's collect frequency.
        this.timeDesc = FactorDateUtils.format(this.time, factor.getCollectFrequency());
        this.value = factorData.getDataValue();
        this.formatValue = factorData.getFormatValue();
    }
}
