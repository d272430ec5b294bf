/*
 * Water meter record passed between layers, covering identity, type, maker and model, managing
 * unit, customer, dates, flow ratings, calibration and age status, and battery state. Lombok @Data
 * generates accessors for every field, but the hand-written getters below replace the generated
 * ones. Those getters trim trailing zeros from the decimal readings and give "-" for missing
 * battery values. Numeric codes such as usage type, overdue flags and abnormal type each come with
 * a separate name field that holds the text shown for that code.
 */
package com.valdanix.cloud.zhsw.putian.vo.meter;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;
import com.valdanix.cloud.zhsw.putian.util.LocalDateTimeFromTimestampDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

import org.springframework.util.StringUtils;

/**
 * 水表记录
 **/
@Data
public class UserMeterVO extends BaseDTO {

    @Schema(description = "记录id")
    private String id;

    /**
     * Set from JSON through LocalDateTimeFromTimestampDeserializer rather than the default date
     * parsing; installDate and checkTime use the same deserializer.
     */
    @Schema(description = "营销数据更新时间")
    @JsonDeserialize(using = LocalDateTimeFromTimestampDeserializer.class)
    private LocalDateTime dataUpdateTime;

    @Schema(description = "水表id")
    private String meterId;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "水表用途 1计费表-户表 2核算表-管理表")
    private Integer meterUsageType;

    @Schema(description = "水表用途名称")
    private String meterUsageTypeName;

    @Schema(description = "水表编号")
    private String code;

    @Schema(description = "水表名称")
    private String name;

    @Schema(description = "表身号")
    private String ownerCode;

    @Schema(description = "表位号")
    private String serialNumber;

    @Schema(description = "水表类型编码")
    private String meterTypeCode;

    @Schema(description = "水表类型名称")
    private String meterTypeName;

    @Schema(description = "水表厂家id")
    private String meterFactoryId;

    @Schema(description = "水表厂家名称")
    private String meterFactoryName;

    @Schema(description = "水表型号id")
    private String meterModelId;

    @Schema(description = "水表型号名称")
    private String meterModelName;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    private String manageUnitName;

    @Schema(description = "水表状态")
    private String meterStatus;

    @Schema(description = "户号")
    private String consNo;

    @Schema(description = "户名")
    private String consName;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "安装日期")
    @JsonDeserialize(using = LocalDateTimeFromTimestampDeserializer.class)
    private LocalDateTime installDate;

    @Schema(description = "口径mm")
    private BigDecimal caliber;

    /**
     * Rebuilds the stripped value from its plain string so the scale never goes negative. For
     * example, 100.00 strips to 1E+2, whose toString is "1E+2"; going through "100" gives a scale
     * of 0, which prints as 100. Null stays null.
     */
    public BigDecimal getCaliber() {
        return caliber != null ? new BigDecimal(caliber.stripTrailingZeros().toPlainString()) : null;
    }

    @Schema(description = "量程比")
    private BigDecimal rangeRatio;

    public BigDecimal getRangeRatio() {
        // Only strips trailing zeros, so 25.50 becomes 25.5, but 100.0 becomes 1E+2 with a
        // negative scale, unlike caliper handling in getCaliber. The other flow getters below do
        // the same.
        return rangeRatio != null ? rangeRatio.stripTrailingZeros() : rangeRatio;
    }

    @Schema(description = "常用流量")
    private BigDecimal commonFlow;

    public BigDecimal getCommonFlow() {
        return commonFlow != null ? commonFlow.stripTrailingZeros() : commonFlow;
    }

    @Schema(description = "使用期限")
    private Integer expDate;

    @Schema(description = "检定周期(年)")
    private Integer caliCycle;

    @Schema(description = "距上次检定时间")
    private Integer sinceLastCaliTime;

    @Schema(description = "距上次检定时间")
    private String sinceLastCaliTimeName;

    @Schema(description = "剩余时间-检定")
    private Integer remainingCaliTime;

    @Schema(description = "剩余时间-检定")
    private String remainingCaliTimeName;

    @Schema(description = "是否超期-检定 1正常 2超期")
    private Integer caliOvertime;
    /**
     * Label shown for caliOvertime. It has no schema description and no getter logic, so it
     * returns whatever was set.
     */
    private String caliOvertimeName;

    @Schema(description = "表龄")
    private Integer meterAge;

    @Schema(description = "表龄")
    private String meterAgeName;

    @Schema(description = "剩余时间-表龄")
    private Integer remainingAgeTime;

    @Schema(description = "剩余时间-表龄")
    private String remainingAgeTimeName;

    @Schema(description = "是否超期-表龄 1正常 2超期")
    private Integer ageOvertime;
    /**
     * Label shown for ageOvertime, returned as set.
     */
    private String ageOvertimeName;

    @Schema(description = "最小流量")
    private BigDecimal minFlow;

    public BigDecimal getMinFlow() {
        return minFlow != null ? minFlow.stripTrailingZeros() : minFlow;
    }

    @Schema(description = "过载流量")
    private BigDecimal overloadFlow;

    public BigDecimal getOverloadFlow() {
        return overloadFlow != null ? overloadFlow.stripTrailingZeros() : overloadFlow;
    }

    @Schema(description = "日均小时流量")
    private BigDecimal dayHourFlow;

    public BigDecimal getDayHourFlow() {
        return dayHourFlow != null ? dayHourFlow.stripTrailingZeros() : dayHourFlow;
    }

    @Schema(description = "异常类型 1小表大流量 2大表小流量")
    private Integer abnormalType;
    /**
     * Label shown for abnormalType, returned as set.
     */
    private String abnormalTypeName;

    @Schema(description = "电量值")
    private BigDecimal batteryPower;

    /**
     * 电量值中文
     */
    @Schema(description = "电量值中文")
    private String batteryPowerStr;

    /**
     * Built from the raw batteryPower field, not from the stored batteryPowerStr, so a value set
     * through the generated setter is never returned. The value is not stripped: 3.60 gives
     * "3.60", while getBatteryPower gives 3.6. Null gives "-".
     */
    public String getBatteryPowerStr() {
        return batteryPower != null ? batteryPower.toString() : "-";
    }

    @Schema(description = "电量预警状态 1 正常 2 重点关注 3 更换电池")
    private Integer batteryWarnStatus;

    /**
     * Strips trailing zeros, so 3.60 becomes 3.6; null stays null.
     */
    public BigDecimal getBatteryPower() {
        return batteryPower != null ? batteryPower.stripTrailingZeros() : batteryPower;
    }

    private String batteryWarnStatusName;

    /**
     * Null, empty or whitespace-only names return "-", so the field always has text to show.
     */
    public String getBatteryWarnStatusName() {
        return StringUtils.hasText(batteryWarnStatusName) ? batteryWarnStatusName : "-";
    }

    @Schema(description = "检定日期")
    @JsonDeserialize(using = LocalDateTimeFromTimestampDeserializer.class)
    private LocalDateTime checkTime;

}
