/*
 * Holds one alarm record for a monitored factor. It pairs the alarm's own values (ids, type, start
 * and end time, grade, status, measured value, threshold and limits) with the codes and display
 * names of the facility, device, monitor type, monitor item and factor it belongs to. Every field
 * is a nullable wrapper, String or Date with a plain getter and setter, so callers fill it field
 * by field and nothing ties an id to its matching name. Jackson writes and reads the two Date
 * fields as text using the pattern and fixed offset in @JsonFormat, and the @Schema texts describe
 * each field for OpenAPI. equals and hashCode start from the base class's result and then fold in
 * every field declared here, in the same order.
 */
package com.valdanix.cloud.device.vo.monitor;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.device.dto.monitor.MonitorFactorAlarmDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

/**
 * <p/>
 * 警报信息
 */
public class MonitorFactorAlarmInfoVO extends AbstractBaseTenantDTO<MonitorFactorAlarmDTO> {
    /**
     * Long wrapper, so it may be null. It is the first field this class checks in equals and the
     * first it hashes after the base result, but nothing here makes it a key on its own: two
     * instances with the same id and any other differing field are unequal.
     */
    @Schema(description = "报警ID")
    private Long ansAlarmId;

    /**
     * This id and its matching facilityName are set separately, and no method here checks that
     * they describe the same facility.
     */
    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备监测类型ID")
    private String monitorTypeId;

    @Schema(description = "设备监测项目ID")
    private String monitorItemId;

    @Schema(description = "因子ID")
    private String factorId;

    /**
     * alarmType and alarmTypeName are independent Strings; neither setter derives one from the
     * other, so a caller that changes one must update the other itself.
     */
    @Schema(description = "报警类型")
    private String alarmType;

    /**
     * Jackson writes this Date as year-month-day hour:minute:second in 24-hour form at a fixed
     * offset of GMT+8, not the JVM's default zone. An instant at 00:00:00 UTC comes out with hour
     * 08, and any milliseconds are dropped.
     */
    @Schema(description = "报警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmStartTime;

    /**
     * Same output format as the start time. Nothing in this class checks that the end follows the
     * start, and either one may be null; equals treats a null only as equal to another null.
     */
    @Schema(description = "报警结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmEndTime;

    @Schema(description = "报警等级ID")
    private String alarmGradeId;

    @Schema(description = "报警等级级别")
    private String alarmGradeLevel;

    @Schema(description = "报警等级名称")
    private String alarmGradeName;

    /**
     * Carries the same schema description as alarmGradeTypeName further down. The two are separate
     * Strings that take part in equals and hashCode independently.
     */
    @Schema(description = "报警等级类型:上限或下限")
    private String alarmGradeType;

    /**
     * Shares its schema description with alarmStatusName. Each is set through its own setter, and
     * nothing keeps the pair in step.
     */
    @Schema(description = "报警状态")
    private String alarmStatus;

    /**
     * Double wrapper compared through Double.equals, which works on bit patterns. So NaN equals
     * NaN, but 0.0 and -0.0 are unequal and also hash differently.
     */
    @Schema(description = "报警值")
    private Double alarmData;

    /**
     * No method here compares the threshold with alarmData or with the max and min limits; it is
     * only stored, printed and used in equality.
     */
    @Schema(description = "阈值")
    private Double threshold;

    /**
     * Integer wrapper, nullable. equals compares it by value through Integer.equals, so a null and
     * a 0 are different.
     */
    @Schema(description = "延时")
    private Integer delayedSeconds;

    /**
     * Integer wrapper like delayedSeconds. It is stored and compared only; no method here reads it
     * together with the alarm times.
     */
    @Schema(description = "限定值")
    private Integer limitTime;

    /**
     * Nothing enforces that alarmMinValue is at most this value. Both may be null, and both go
     * through the same Double.equals rules as alarmData.
     */
    @Schema(description = "上限值")
    private Double alarmMaxValue;

    @Schema(description = "下限值")
    private Double alarmMinValue;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施SubType")
    private String facilitySubType;

    @Schema(description = "设施SubTypeName")
    private String facilitySubTypeName;

    @Schema(description = "设备code")
    private String deviceCode;

    @Schema(description = "设备name")
    private String deviceName;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    @Schema(description = "设备类型Name")
    private String deviceTypeName;

    @Schema(description = "监测类型Code")
    private String monitorTypeCode;

    @Schema(description = "监测类型Name")
    private String monitorTypeName;

    @Schema(description = "监测项目Code")
    private String monitorItemCode;

    @Schema(description = "监测项目Name")
    private String monitorItemName;

    @Schema(description = "因子编号")
    private String factorCode;

    @Schema(description = "因子名称")
    private String factorName;

    /**
     * Plain String stored and compared like the other codes; no format is checked.
     */
    @Schema(description = "opc编码")
    private String opcCode;

    @Schema(description = "报警类型名称")
    private String alarmTypeName;

    /**
     * Independent of alarmGradeType. An instance with the code set and this name left null differs
     * from one with both set.
     */
    @Schema(description = "报警等级类型:上限或下限")
    private String alarmGradeTypeName;

    /**
     * Independent of alarmStatus; equals and hashCode treat the pair as two unrelated fields.
     */
    @Schema(description = "报警状态")
    private String alarmStatusName;

    /**
     * Getters return the stored value directly, with no defaulting, so callers must handle null
     * for every field, including the numeric wrappers. Unboxing a null Double or Integer throws
     * NullPointerException.
     */
    public Long getAnsAlarmId() {
        return ansAlarmId;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMonitorTypeId() {
        return monitorTypeId;
    }

    public String getMonitorItemId() {
        return monitorItemId;
    }

    public String getFactorId() {
        return factorId;
    }

    public String getAlarmType() {
        return alarmType;
    }

    /**
     * Returns the same mutable Date object held in the field, not a copy. Calling setTime on the
     * result changes this instance, its equality and its hash code.
     */
    public Date getAlarmStartTime() {
        return alarmStartTime;
    }

    public Date getAlarmEndTime() {
        return alarmEndTime;
    }

    public String getAlarmGradeId() {
        return alarmGradeId;
    }

    public String getAlarmGradeLevel() {
        return alarmGradeLevel;
    }

    public String getAlarmGradeName() {
        return alarmGradeName;
    }

    public String getAlarmGradeType() {
        return alarmGradeType;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    /**
     * May be null. Callers doing arithmetic with this value must check for null before unboxing.
     */
    public Double getAlarmData() {
        return alarmData;
    }

    public Double getThreshold() {
        return threshold;
    }

    public Integer getDelayedSeconds() {
        return delayedSeconds;
    }

    public Integer getLimitTime() {
        return limitTime;
    }

    public Double getAlarmMaxValue() {
        return alarmMaxValue;
    }

    public Double getAlarmMinValue() {
        return alarmMinValue;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getFacilitySubType() {
        return facilitySubType;
    }

    public String getFacilitySubTypeName() {
        return facilitySubTypeName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public String getMonitorTypeCode() {
        return monitorTypeCode;
    }

    public String getMonitorTypeName() {
        return monitorTypeName;
    }

    public String getMonitorItemCode() {
        return monitorItemCode;
    }

    public String getMonitorItemName() {
        return monitorItemName;
    }

    public String getFactorCode() {
        return factorCode;
    }

    public String getFactorName() {
        return factorName;
    }

    public String getOpcCode() {
        return opcCode;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public String getAlarmGradeTypeName() {
        return alarmGradeTypeName;
    }

    public String getAlarmStatusName() {
        return alarmStatusName;
    }

    /**
     * Setters accept null and store the argument unchanged; none validates, trims or fills a
     * related field. Every field feeds equals and hashCode, so changing one on an instance held in
     * a HashSet or used as a HashMap key leaves it in the wrong bucket, and lookups stop finding
     * it.
     */
    public void setAnsAlarmId(Long ansAlarmId) {
        this.ansAlarmId = ansAlarmId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMonitorTypeId(String monitorTypeId) {
        this.monitorTypeId = monitorTypeId;
    }

    public void setMonitorItemId(String monitorItemId) {
        this.monitorItemId = monitorItemId;
    }

    public void setFactorId(String factorId) {
        this.factorId = factorId;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    /**
     * On the setter this annotation governs reading. Incoming text must match the pattern and is
     * taken as GMT+8, so hour 08:00:00 in the text becomes 00:00:00 UTC. Text in another layout
     * fails to parse.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setAlarmStartTime(Date alarmStartTime) {
        // Keeps the caller's Date reference itself, so later changes the caller makes to that Date
        // show up in this object.
        this.alarmStartTime = alarmStartTime;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setAlarmEndTime(Date alarmEndTime) {
        // Same reading rules as the start time. A value read this way never has milliseconds, so
        // it will not equal an in-memory Date that had them.
        this.alarmEndTime = alarmEndTime;
    }

    public void setAlarmGradeId(String alarmGradeId) {
        this.alarmGradeId = alarmGradeId;
    }

    public void setAlarmGradeLevel(String alarmGradeLevel) {
        this.alarmGradeLevel = alarmGradeLevel;
    }

    public void setAlarmGradeName(String alarmGradeName) {
        this.alarmGradeName = alarmGradeName;
    }

    public void setAlarmGradeType(String alarmGradeType) {
        this.alarmGradeType = alarmGradeType;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    /**
     * Stores the boxed value as given, so NaN or -0.0 pass through and then affect equals as
     * described on the field.
     */
    public void setAlarmData(Double alarmData) {
        this.alarmData = alarmData;
    }

    public void setThreshold(Double threshold) {
        this.threshold = threshold;
    }

    public void setDelayedSeconds(Integer delayedSeconds) {
        this.delayedSeconds = delayedSeconds;
    }

    public void setLimitTime(Integer limitTime) {
        this.limitTime = limitTime;
    }

    public void setAlarmMaxValue(Double alarmMaxValue) {
        this.alarmMaxValue = alarmMaxValue;
    }

    public void setAlarmMinValue(Double alarmMinValue) {
        this.alarmMinValue = alarmMinValue;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setFacilitySubType(String facilitySubType) {
        this.facilitySubType = facilitySubType;
    }

    public void setFacilitySubTypeName(String facilitySubTypeName) {
        this.facilitySubTypeName = facilitySubTypeName;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setMonitorTypeCode(String monitorTypeCode) {
        this.monitorTypeCode = monitorTypeCode;
    }

    public void setMonitorTypeName(String monitorTypeName) {
        this.monitorTypeName = monitorTypeName;
    }

    public void setMonitorItemCode(String monitorItemCode) {
        this.monitorItemCode = monitorItemCode;
    }

    public void setMonitorItemName(String monitorItemName) {
        this.monitorItemName = monitorItemName;
    }

    public void setFactorCode(String factorCode) {
        this.factorCode = factorCode;
    }

    public void setFactorName(String factorName) {
        this.factorName = factorName;
    }

    public void setOpcCode(String opcCode) {
        this.opcCode = opcCode;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
    }

    public void setAlarmGradeTypeName(String alarmGradeTypeName) {
        this.alarmGradeTypeName = alarmGradeTypeName;
    }

    public void setAlarmStatusName(String alarmStatusName) {
        this.alarmStatusName = alarmStatusName;
    }

    public String toString() {
        return "MonitorFactorAlarmInfoVO(ansAlarmId=" + this.getAnsAlarmId() + ", facilityId=" + this.getFacilityId() + ", deviceId=" + this.getDeviceId() + ", monitorTypeId=" + this.getMonitorTypeId() + ", monitorItemId=" + this.getMonitorItemId() + ", factorId=" + this.getFactorId() + ", alarmType=" + this.getAlarmType() + ", alarmStartTime=" + this.getAlarmStartTime() + ", alarmEndTime=" + this.getAlarmEndTime() + ", alarmGradeId=" + this.getAlarmGradeId() + ", alarmGradeLevel=" + this.getAlarmGradeLevel() + ", alarmGradeName=" + this.getAlarmGradeName() + ", alarmGradeType=" + this.getAlarmGradeType() + ", alarmStatus=" + this.getAlarmStatus() + ", alarmData=" + this.getAlarmData() + ", threshold=" + this.getThreshold() + ", delayedSeconds=" + this.getDelayedSeconds() + ", limitTime=" + this.getLimitTime() + ", alarmMaxValue=" + this.getAlarmMaxValue() + ", alarmMinValue=" + this.getAlarmMinValue() + ", facilityName=" + this.getFacilityName() + ", facilitySubType=" + this.getFacilitySubType() + ", facilitySubTypeName=" + this.getFacilitySubTypeName() + ", deviceCode=" + this.getDeviceCode() + ", deviceName=" + this.getDeviceName() + ", deviceTypeId=" + this.getDeviceTypeId() + ", deviceTypeName=" + this.getDeviceTypeName() + ", monitorTypeCode=" + this.getMonitorTypeCode() + ", monitorTypeName=" + this.getMonitorTypeName() + ", monitorItemCode=" + this.getMonitorItemCode() + ", monitorItemName=" + this.getMonitorItemName() + ", factorCode=" + this.getFactorCode() + ", factorName=" + this.getFactorName() + ", opcCode=" + this.getOpcCode() + ", alarmTypeName=" + this.getAlarmTypeName() + ", alarmGradeTypeName=" + this.getAlarmGradeTypeName() + ", alarmStatusName=" + this.getAlarmStatusName() + ")";
    }

    /**
     * Compares the base state and then each field of this class, returning false at the first
     * difference. Null counts as equal only to null, and the check order matches the order of
     * terms in hashCode.
     */
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself without reading any field.
        if (o == this) return true;
        // instanceof is false for null and for unrelated types, so equals(null) returns false here
        // instead of throwing.
        if (!(o instanceof MonitorFactorAlarmInfoVO)) return false;
        final MonitorFactorAlarmInfoVO other = (MonitorFactorAlarmInfoVO) o;
        // Asks the other object whether it accepts this class. If a subclass overrides canEqual to
        // accept only its own type, then a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual(this)) return false;
        // The base class's fields must match before any field here is read, so two records that
        // agree on every field below but differ in base state are unequal.
        if (!super.equals(o)) return false;
        final Object this$ansAlarmId = this.getAnsAlarmId();
        final Object other$ansAlarmId = other.getAnsAlarmId();
        // The null-safe pattern used for every field. If this side is null, the result is equal
        // only when the other side is also null; otherwise the field's own equals decides, so a
        // null on the other side alone gives unequal.
        if (this$ansAlarmId == null ? other$ansAlarmId != null : !this$ansAlarmId.equals(other$ansAlarmId))
            return false;
        // Double.equals compares bit patterns: two NaN values match, while 0.0 against -0.0 ends
        // the comparison with false.
        final Object this$alarmData = this.getAlarmData();
        final Object other$alarmData = other.getAlarmData();
        if (this$alarmData == null ? other$alarmData != null : !this$alarmData.equals(other$alarmData)) return false;
        final Object this$threshold = this.getThreshold();
        final Object other$threshold = other.getThreshold();
        if (this$threshold == null ? other$threshold != null : !this$threshold.equals(other$threshold)) return false;
        final Object this$delayedSeconds = this.getDelayedSeconds();
        final Object other$delayedSeconds = other.getDelayedSeconds();
        if (this$delayedSeconds == null ? other$delayedSeconds != null : !this$delayedSeconds.equals(other$delayedSeconds))
            return false;
        final Object this$limitTime = this.getLimitTime();
        final Object other$limitTime = other.getLimitTime();
        if (this$limitTime == null ? other$limitTime != null : !this$limitTime.equals(other$limitTime)) return false;
        final Object this$alarmMaxValue = this.getAlarmMaxValue();
        final Object other$alarmMaxValue = other.getAlarmMaxValue();
        if (this$alarmMaxValue == null ? other$alarmMaxValue != null : !this$alarmMaxValue.equals(other$alarmMaxValue))
            return false;
        final Object this$alarmMinValue = this.getAlarmMinValue();
        final Object other$alarmMinValue = other.getAlarmMinValue();
        if (this$alarmMinValue == null ? other$alarmMinValue != null : !this$alarmMinValue.equals(other$alarmMinValue))
            return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$monitorTypeId = this.getMonitorTypeId();
        final Object other$monitorTypeId = other.getMonitorTypeId();
        if (this$monitorTypeId == null ? other$monitorTypeId != null : !this$monitorTypeId.equals(other$monitorTypeId))
            return false;
        final Object this$monitorItemId = this.getMonitorItemId();
        final Object other$monitorItemId = other.getMonitorItemId();
        if (this$monitorItemId == null ? other$monitorItemId != null : !this$monitorItemId.equals(other$monitorItemId))
            return false;
        final Object this$factorId = this.getFactorId();
        final Object other$factorId = other.getFactorId();
        if (this$factorId == null ? other$factorId != null : !this$factorId.equals(other$factorId)) return false;
        final Object this$alarmType = this.getAlarmType();
        final Object other$alarmType = other.getAlarmType();
        if (this$alarmType == null ? other$alarmType != null : !this$alarmType.equals(other$alarmType)) return false;
        // Date.equals compares the millisecond instants, so two Dates built in different zones for
        // the same instant are equal.
        final Object this$alarmStartTime = this.getAlarmStartTime();
        final Object other$alarmStartTime = other.getAlarmStartTime();
        if (this$alarmStartTime == null ? other$alarmStartTime != null : !this$alarmStartTime.equals(other$alarmStartTime))
            return false;
        final Object this$alarmEndTime = this.getAlarmEndTime();
        final Object other$alarmEndTime = other.getAlarmEndTime();
        if (this$alarmEndTime == null ? other$alarmEndTime != null : !this$alarmEndTime.equals(other$alarmEndTime))
            return false;
        final Object this$alarmGradeId = this.getAlarmGradeId();
        final Object other$alarmGradeId = other.getAlarmGradeId();
        if (this$alarmGradeId == null ? other$alarmGradeId != null : !this$alarmGradeId.equals(other$alarmGradeId))
            return false;
        final Object this$alarmGradeLevel = this.getAlarmGradeLevel();
        final Object other$alarmGradeLevel = other.getAlarmGradeLevel();
        if (this$alarmGradeLevel == null ? other$alarmGradeLevel != null : !this$alarmGradeLevel.equals(other$alarmGradeLevel))
            return false;
        final Object this$alarmGradeName = this.getAlarmGradeName();
        final Object other$alarmGradeName = other.getAlarmGradeName();
        if (this$alarmGradeName == null ? other$alarmGradeName != null : !this$alarmGradeName.equals(other$alarmGradeName))
            return false;
        final Object this$alarmGradeType = this.getAlarmGradeType();
        final Object other$alarmGradeType = other.getAlarmGradeType();
        if (this$alarmGradeType == null ? other$alarmGradeType != null : !this$alarmGradeType.equals(other$alarmGradeType))
            return false;
        final Object this$alarmStatus = this.getAlarmStatus();
        final Object other$alarmStatus = other.getAlarmStatus();
        if (this$alarmStatus == null ? other$alarmStatus != null : !this$alarmStatus.equals(other$alarmStatus))
            return false;
        final Object this$facilityName = this.getFacilityName();
        final Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName))
            return false;
        final Object this$facilitySubType = this.getFacilitySubType();
        final Object other$facilitySubType = other.getFacilitySubType();
        if (this$facilitySubType == null ? other$facilitySubType != null : !this$facilitySubType.equals(other$facilitySubType))
            return false;
        final Object this$facilitySubTypeName = this.getFacilitySubTypeName();
        final Object other$facilitySubTypeName = other.getFacilitySubTypeName();
        if (this$facilitySubTypeName == null ? other$facilitySubTypeName != null : !this$facilitySubTypeName.equals(other$facilitySubTypeName))
            return false;
        final Object this$deviceCode = this.getDeviceCode();
        final Object other$deviceCode = other.getDeviceCode();
        if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode))
            return false;
        final Object this$deviceName = this.getDeviceName();
        final Object other$deviceName = other.getDeviceName();
        if (this$deviceName == null ? other$deviceName != null : !this$deviceName.equals(other$deviceName))
            return false;
        final Object this$deviceTypeId = this.getDeviceTypeId();
        final Object other$deviceTypeId = other.getDeviceTypeId();
        if (this$deviceTypeId == null ? other$deviceTypeId != null : !this$deviceTypeId.equals(other$deviceTypeId))
            return false;
        final Object this$deviceTypeName = this.getDeviceTypeName();
        final Object other$deviceTypeName = other.getDeviceTypeName();
        if (this$deviceTypeName == null ? other$deviceTypeName != null : !this$deviceTypeName.equals(other$deviceTypeName))
            return false;
        final Object this$monitorTypeCode = this.getMonitorTypeCode();
        final Object other$monitorTypeCode = other.getMonitorTypeCode();
        if (this$monitorTypeCode == null ? other$monitorTypeCode != null : !this$monitorTypeCode.equals(other$monitorTypeCode))
            return false;
        final Object this$monitorTypeName = this.getMonitorTypeName();
        final Object other$monitorTypeName = other.getMonitorTypeName();
        if (this$monitorTypeName == null ? other$monitorTypeName != null : !this$monitorTypeName.equals(other$monitorTypeName))
            return false;
        final Object this$monitorItemCode = this.getMonitorItemCode();
        final Object other$monitorItemCode = other.getMonitorItemCode();
        if (this$monitorItemCode == null ? other$monitorItemCode != null : !this$monitorItemCode.equals(other$monitorItemCode))
            return false;
        final Object this$monitorItemName = this.getMonitorItemName();
        final Object other$monitorItemName = other.getMonitorItemName();
        if (this$monitorItemName == null ? other$monitorItemName != null : !this$monitorItemName.equals(other$monitorItemName))
            return false;
        final Object this$factorCode = this.getFactorCode();
        final Object other$factorCode = other.getFactorCode();
        if (this$factorCode == null ? other$factorCode != null : !this$factorCode.equals(other$factorCode))
            return false;
        final Object this$factorName = this.getFactorName();
        final Object other$factorName = other.getFactorName();
        if (this$factorName == null ? other$factorName != null : !this$factorName.equals(other$factorName))
            return false;
        final Object this$opcCode = this.getOpcCode();
        final Object other$opcCode = other.getOpcCode();
        if (this$opcCode == null ? other$opcCode != null : !this$opcCode.equals(other$opcCode)) return false;
        final Object this$alarmTypeName = this.getAlarmTypeName();
        final Object other$alarmTypeName = other.getAlarmTypeName();
        if (this$alarmTypeName == null ? other$alarmTypeName != null : !this$alarmTypeName.equals(other$alarmTypeName))
            return false;
        final Object this$alarmGradeTypeName = this.getAlarmGradeTypeName();
        final Object other$alarmGradeTypeName = other.getAlarmGradeTypeName();
        if (this$alarmGradeTypeName == null ? other$alarmGradeTypeName != null : !this$alarmGradeTypeName.equals(other$alarmGradeTypeName))
            return false;
        final Object this$alarmStatusName = this.getAlarmStatusName();
        final Object other$alarmStatusName = other.getAlarmStatusName();
        if (this$alarmStatusName == null ? other$alarmStatusName != null : !this$alarmStatusName.equals(other$alarmStatusName))
            return false;
        // Reached only when the base check and every field comparison above have passed.
        return true;
    }

    /**
     * The other half of the symmetry check in equals. A subclass that adds fields overrides it so
     * that a plain instance of this class does not count as equal to the subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MonitorFactorAlarmInfoVO;
    }

    /**
     * Matches equals: it starts from the base hash and folds in the same fields in the same order,
     * so equal objects get equal hashes. Each step is result times 59 plus the field's hash, or 43
     * for a null.
     */
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the base hash keeps hashCode consistent with the super.equals check; a
        // base object with different state usually yields a different seed.
        int result = super.hashCode();
        final Object $ansAlarmId = this.getAnsAlarmId();
        // Worked case: with a base hash of 1 and ansAlarmId 5L, Long.hashCode(5) is 5, so result
        // becomes 1*59+5 = 64. If alarmData is then null, result becomes 64*59+43 = 3819.
        result = result * PRIME + ($ansAlarmId == null ? 43 : $ansAlarmId.hashCode());
        final Object $alarmData = this.getAlarmData();
        // Double.hashCode folds the value's bits, so 0.0 and -0.0 give different hashes here,
        // matching their inequality in equals.
        result = result * PRIME + ($alarmData == null ? 43 : $alarmData.hashCode());
        final Object $threshold = this.getThreshold();
        result = result * PRIME + ($threshold == null ? 43 : $threshold.hashCode());
        final Object $delayedSeconds = this.getDelayedSeconds();
        result = result * PRIME + ($delayedSeconds == null ? 43 : $delayedSeconds.hashCode());
        final Object $limitTime = this.getLimitTime();
        result = result * PRIME + ($limitTime == null ? 43 : $limitTime.hashCode());
        final Object $alarmMaxValue = this.getAlarmMaxValue();
        result = result * PRIME + ($alarmMaxValue == null ? 43 : $alarmMaxValue.hashCode());
        final Object $alarmMinValue = this.getAlarmMinValue();
        result = result * PRIME + ($alarmMinValue == null ? 43 : $alarmMinValue.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $monitorTypeId = this.getMonitorTypeId();
        result = result * PRIME + ($monitorTypeId == null ? 43 : $monitorTypeId.hashCode());
        final Object $monitorItemId = this.getMonitorItemId();
        result = result * PRIME + ($monitorItemId == null ? 43 : $monitorItemId.hashCode());
        final Object $factorId = this.getFactorId();
        result = result * PRIME + ($factorId == null ? 43 : $factorId.hashCode());
        final Object $alarmType = this.getAlarmType();
        result = result * PRIME + ($alarmType == null ? 43 : $alarmType.hashCode());
        final Object $alarmStartTime = this.getAlarmStartTime();
        // Date.hashCode comes from the millisecond time, so mutating the stored Date changes this
        // object's hash.
        result = result * PRIME + ($alarmStartTime == null ? 43 : $alarmStartTime.hashCode());
        final Object $alarmEndTime = this.getAlarmEndTime();
        result = result * PRIME + ($alarmEndTime == null ? 43 : $alarmEndTime.hashCode());
        final Object $alarmGradeId = this.getAlarmGradeId();
        result = result * PRIME + ($alarmGradeId == null ? 43 : $alarmGradeId.hashCode());
        final Object $alarmGradeLevel = this.getAlarmGradeLevel();
        result = result * PRIME + ($alarmGradeLevel == null ? 43 : $alarmGradeLevel.hashCode());
        final Object $alarmGradeName = this.getAlarmGradeName();
        result = result * PRIME + ($alarmGradeName == null ? 43 : $alarmGradeName.hashCode());
        final Object $alarmGradeType = this.getAlarmGradeType();
        result = result * PRIME + ($alarmGradeType == null ? 43 : $alarmGradeType.hashCode());
        final Object $alarmStatus = this.getAlarmStatus();
        result = result * PRIME + ($alarmStatus == null ? 43 : $alarmStatus.hashCode());
        final Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        final Object $facilitySubType = this.getFacilitySubType();
        result = result * PRIME + ($facilitySubType == null ? 43 : $facilitySubType.hashCode());
        final Object $facilitySubTypeName = this.getFacilitySubTypeName();
        result = result * PRIME + ($facilitySubTypeName == null ? 43 : $facilitySubTypeName.hashCode());
        final Object $deviceCode = this.getDeviceCode();
        result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
        final Object $deviceName = this.getDeviceName();
        result = result * PRIME + ($deviceName == null ? 43 : $deviceName.hashCode());
        final Object $deviceTypeId = this.getDeviceTypeId();
        result = result * PRIME + ($deviceTypeId == null ? 43 : $deviceTypeId.hashCode());
        final Object $deviceTypeName = this.getDeviceTypeName();
        result = result * PRIME + ($deviceTypeName == null ? 43 : $deviceTypeName.hashCode());
        final Object $monitorTypeCode = this.getMonitorTypeCode();
        result = result * PRIME + ($monitorTypeCode == null ? 43 : $monitorTypeCode.hashCode());
        final Object $monitorTypeName = this.getMonitorTypeName();
        result = result * PRIME + ($monitorTypeName == null ? 43 : $monitorTypeName.hashCode());
        final Object $monitorItemCode = this.getMonitorItemCode();
        result = result * PRIME + ($monitorItemCode == null ? 43 : $monitorItemCode.hashCode());
        final Object $monitorItemName = this.getMonitorItemName();
        result = result * PRIME + ($monitorItemName == null ? 43 : $monitorItemName.hashCode());
        final Object $factorCode = this.getFactorCode();
        result = result * PRIME + ($factorCode == null ? 43 : $factorCode.hashCode());
        final Object $factorName = this.getFactorName();
        result = result * PRIME + ($factorName == null ? 43 : $factorName.hashCode());
        final Object $opcCode = this.getOpcCode();
        result = result * PRIME + ($opcCode == null ? 43 : $opcCode.hashCode());
        final Object $alarmTypeName = this.getAlarmTypeName();
        result = result * PRIME + ($alarmTypeName == null ? 43 : $alarmTypeName.hashCode());
        final Object $alarmGradeTypeName = this.getAlarmGradeTypeName();
        result = result * PRIME + ($alarmGradeTypeName == null ? 43 : $alarmGradeTypeName.hashCode());
        final Object $alarmStatusName = this.getAlarmStatusName();
        result = result * PRIME + ($alarmStatusName == null ? 43 : $alarmStatusName.hashCode());
        // The repeated multiplication wraps around in int arithmetic, so the result may be
        // negative; only consistency with equals matters, not its sign or size.
        return result;
    }
}
