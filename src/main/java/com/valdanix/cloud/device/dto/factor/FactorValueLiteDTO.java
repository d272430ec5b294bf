/*
 * Flat API view of one monitoring factor's reading, either a single value or an aggregated window,
 * built from a MonitorFactorDTO. Each constructor that takes a reading first runs the base
 * constructor, which bulk-copies matching properties from the factor and maps its id and name. It
 * then sets the formatted time text and the value, and the widest form also stores max, min,
 * average and count statistics.
 */
package com.valdanix.cloud.device.dto.factor;

import com.valdanix.cloud.device.dto.monitor.MonitorFactorDTO;
import com.valdanix.cloud.device.util.FactorDateUtils;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

@Data
@NoArgsConstructor
@Schema(description = "因子历史值")
public class FactorValueLiteDTO {
    @Schema(description = "因子ID")
    private String factorId;

    @Schema(description = "因子Code")
    private String factorCode;

    @Schema(description = "opc编码")
    private String opcCode;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "指标类型")
    private String collectFrequencyName;

    @Schema(description = "计量单位")
    private String unit;

    @Schema(description = "采集时间")
    private String timeDesc;

    @Schema(description = "采集值")
    private String value;

    @Schema(description = "报警上限值")
    private Double alarmMinValue;

    @Schema(description = "报警下限值")
    private Double alarmMaxValue;

    @Schema(description = "监测点位")
    private String deviceId;

    @Schema(description = "监测点位")
    private String deviceCode;

    @Schema(description = "监测点位")
    private String deviceName;

    @Schema(description = "监测类型")
    private String monitorTypeId;

    @Schema(description = "监测项目")
    private String monitorItemId;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @Schema(description = "监测类型编码")
    private String monitorTypeCode;

    @Schema(description = "监测项目")
    private String monitorItemName;


    @Schema(description = "最大值")
    private Double maxValue;


    @Schema(description = "最小值")
    private Double minValue;

    @Schema(description = "均值")
    private Double avgValue;

    @Schema(description = "计算数据数量")
    private Integer calculateCount;


    @Schema(description = "设施Id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施SubType")
    private String facilitySubType;

    @Schema(description = "设施SubTypeName")
    private String facilitySubTypeName;


    /**
     * Spring's BeanUtils.copyProperties copies each readable property of factor onto a writable
     * property here with the same name and a compatible type; any property without a matching name
     * is skipped.
     */
    public FactorValueLiteDTO(MonitorFactorDTO factor) {
        BeanUtils.copyProperties(factor, this);
        // Assigned after the bulk copy, so these two values replace anything the copy may have put
        // in the same fields.
        this.factorId = factor.getId();
        this.name = factor.getFactorName();
    }

    public FactorValueLiteDTO(MonitorFactorDTO factor, Long time, String value) {
        this(factor);
        // The time is rendered with the factor's own collect frequency, so the same timestamp can
        // give different text for factors with different frequencies.
        this.timeDesc = FactorDateUtils.format(time, factor.getCollectFrequency());
        this.value = value;
    }

    /**
     * Stores the aggregate values exactly as passed, with no check that they are consistent with
     * each other or with value, and nulls are kept.
     */
    public FactorValueLiteDTO(MonitorFactorDTO factor, Long time, String value,
                              Double maxValue, Double minValue, Double avgValue, Integer calculateCount) {
        this(factor);
        this.timeDesc = FactorDateUtils.format(time, factor.getCollectFrequency());
        this.value = value;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.avgValue = avgValue;
        this.calculateCount = calculateCount;
    }
}
