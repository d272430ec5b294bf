/*
 * Carries one monitoring factor's latest reading together with its alarm thresholds, device,
 * monitoring type and item, national and European limit values and facility details. Each
 * constructor fills it from a different source: a MonitorFactorDTO copied by property name, that
 * copy plus a timestamp and value with a formatted time, an SDK reading with separately supplied
 * thresholds and limits, or every field given directly. Lombok generates the accessors, equals,
 * hashCode, toString and the empty constructor.
 */
package com.valdanix.cloud.device.dto.factor;

import com.valdanix.cloud.sdk.api.dto.device.factor.SdsDataSdkDTO;
import com.valdanix.cloud.device.dto.monitor.MonitorFactorDTO;
import com.valdanix.cloud.device.util.FactorDateUtils;
import com.valdanix.cloud.device.vo.monitor.MonitorFactorAlarmVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 最新值
 */
@Data
@NoArgsConstructor
public class FactorValueDTO {

    @Schema(description = "因子ID")
    private String  factorId;

    @Schema(description = "编号")
    private String  code;

    @Schema(description = "OPC编号")
    private String opcCode;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "计量单位")
    private String unit;

    @Schema(description = "采集时间")
    private Long    time;

    /**
     * Derived from time only in the constructor that takes a MonitorFactorDTO with time and value;
     * the all-fields constructor takes it as given, and the SDK-reading constructor leaves it
     * null.
     */
    @Schema(description = "采集时间")
    private String  timeDesc;

    @Schema(description = "采集值")
    private String  value;

    @Schema(description = "报警开关")
    private Boolean alarmOnOff;

    @Schema(description = "报警上限值")
    private Double  alarmMinValue;

    @Schema(description = "报警下限值")
    private Double  alarmMaxValue;

    @Schema(description = "监测点位")
    private String  deviceId;

    @Schema(description = "监测点位")
    private String  deviceCode;

    @Schema(description = "监测点位")
    private String  deviceName;

    @Schema(description = "监测点位排序号")
    private Integer deviceOrderIndex;

    @Schema(description = "监测类型")
    private String  monitorTypeId;

    @Schema(description = "监测类型")
    private String  monitorTypeCode;

    @Schema(description = "监测类型")
    private String  monitorTypeName;

    @Schema(description = "监测项目")
    private String  monitorItemId;

    @Schema(description = "监测项目")
    private String  monitorItemCode;

    @Schema(description = "监测项目")
    private String  monitorItemName;

    @Schema(description = "国标值")
    private Double standardValue;

    @Schema(description = "国标值计算类型")
    private String standardCalculateType;

    @Schema(description = "国标值计算类型")
    private String standardCalculateTypeName;

    @Schema(description = "欧标值")
    private Double europeValue;

    @Schema(description = "欧标值计算类型")
    private String europeCalculateType;

    @Schema(description = "欧标值计算类型")
    private String europeCalculateTypeName;

    /**
     * Set by the all-fields constructor, by a setter, or by the property copy when the source has
     * a matching property.
     */
    @Schema(description = "报警等级集合")
    private List<MonitorFactorAlarmVO> alarms;

    /**
     * No explicit assignment in any constructor sets this or the facility fields below, so they
     * stay null unless a setter or the property copy supplies them.
     */
    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "设施Id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施SubType")
    private String facilitySubType;

    @Schema(description = "设施SubTypeName")
    private String facilitySubTypeName;

    public FactorValueDTO(MonitorFactorDTO factor) {
        // Copies every readable source property whose name and type match a writable property
        // here. It runs first so the three assignments below win for id, code and name, whose
        // source names differ. A null factor makes this call throw IllegalArgumentException.
        BeanUtils.copyProperties(factor, this);
        this.factorId = factor.getId();
        this.code = factor.getFactorCode();
        this.name = factor.getFactorName();
    }

    public FactorValueDTO(MonitorFactorDTO factor, Long time, String value) {
        // Delegating first means the time and value set below are not overwritten by the property
        // copy.
        this(factor);
        this.time = time;
        // The display string depends on both the raw time and the factor's collect frequency, so
        // one timestamp may be formatted differently for factors collected at different
        // frequencies.
        this.timeDesc = FactorDateUtils.format(time, factor.getCollectFrequency());
        this.value = value;
    }


    /**
     * Note the argument order: alarm maximum comes before alarm minimum here, the reverse of the
     * all-fields constructor, so mixing them up silently swaps the thresholds.
     */
    public FactorValueDTO(String factorId, String name, SdsDataSdkDTO value, Boolean alarmOnOff, Double alarmMaxValue, Double alarmMinValue, String gradeCode, String gradeName, String gradeColor,
                          String deviceId, String deviceCode, String deviceName, Double standardValue, String standardCalculateType, Double europeValue,
                          String europeCalculateType, String unit) {
        this.factorId = factorId;
        this.name = name;
        // With no reading, code, time and value stay null while the factor, threshold and limit
        // fields are still filled, so a factor that has not reported can still be listed.
        if (value != null) {
            this.code = value.getCode();
            this.time = value.getTime();
            this.value = value.getValue();
        }
        this.alarmOnOff = alarmOnOff;
        this.alarmMaxValue = alarmMaxValue;
        this.alarmMinValue = alarmMinValue;
        this.deviceId = deviceId;
        this.deviceCode = deviceCode;
        this.deviceName = deviceName;
        this.standardValue = standardValue;
        this.standardCalculateType = standardCalculateType;
        this.europeValue = europeValue;
        this.europeCalculateType = europeCalculateType;
        this.unit = unit;
    }

    /**
     * Assigns every field up to alarms, in declaration order. Alarm minimum precedes alarm
     * maximum. The device and general order indexes and the facility fields are left null.
     */
    public FactorValueDTO(String factorId, String code, String opcCode, String name, String unit, Long time, String timeDesc, String value, Boolean alarmOnOff, Double alarmMinValue, Double alarmMaxValue, String deviceId, String deviceCode, String deviceName, String monitorTypeId, String monitorTypeCode, String monitorTypeName, String monitorItemId, String monitorItemCode, String monitorItemName, Double standardValue, String standardCalculateType, String standardCalculateTypeName, Double europeValue, String europeCalculateType, String europeCalculateTypeName, List<MonitorFactorAlarmVO> alarms) {
        this.factorId = factorId;
        this.code = code;
        this.opcCode = opcCode;
        this.name = name;
        this.unit = unit;
        this.time = time;
        this.timeDesc = timeDesc;
        this.value = value;
        this.alarmOnOff = alarmOnOff;
        this.alarmMinValue = alarmMinValue;
        this.alarmMaxValue = alarmMaxValue;
        this.deviceId = deviceId;
        this.deviceCode = deviceCode;
        this.deviceName = deviceName;
        this.monitorTypeId = monitorTypeId;
        this.monitorTypeCode = monitorTypeCode;
        this.monitorTypeName = monitorTypeName;
        this.monitorItemId = monitorItemId;
        this.monitorItemCode = monitorItemCode;
        this.monitorItemName = monitorItemName;
        this.standardValue = standardValue;
        this.standardCalculateType = standardCalculateType;
        this.standardCalculateTypeName = standardCalculateTypeName;
        this.europeValue = europeValue;
        this.europeCalculateType = europeCalculateType;
        this.europeCalculateTypeName = europeCalculateTypeName;
        this.alarms = alarms;
    }
}
