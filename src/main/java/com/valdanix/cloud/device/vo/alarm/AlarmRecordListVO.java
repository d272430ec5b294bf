/*
 * Carries one alarm record row for a list: the device and its model, type, factory and facility,
 * the alarm code and name, begin and end times, status, and duration in milliseconds and as text.
 * The two Date fields carry a Jackson JsonFormat pattern, so JSON shows and accepts them as
 * "yyyy-MM-dd HH:mm:ss" text instead of numbers. equals, hashCode and toString each cover all
 * nineteen fields, and equals relies on canEqual so a subclass can opt out of equality with this
 * class. Every field is a String, Date or Long, so an instance can pass through Java serialization
 * as a whole.
 */
package com.valdanix.cloud.device.vo.alarm;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Date;

public class AlarmRecordListVO implements Serializable {
    /**
     * The record's own key; unlike the other fields it has no schema description.
     */
    private String id;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备编号")
    private String deviceCode;

    @Schema(description = "设备型号ID")
    private String deviceModelId;

    @Schema(description = "设备型号")
    private String deviceModelCode;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    @Schema(description = "厂家ID")
    private String factoryId;

    @Schema(description = "厂家名称")
    private String factoryName;

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * The alarm code and its name are stored side by side; nothing here looks one up from the
     * other.
     */
    @Schema(description = "报警码")
    private String alarmCode;

    @Schema(description = "报警名称")
    private String alarmDesc;

    /**
     * With no timezone attribute, the ObjectMapper's configured time zone is used to format and
     * parse this value.
     */
    @Schema(description = "开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date beginTime;

    /**
     * Kept as its own field, so a record can have a begin time and a null end time; no check ties
     * it to beginTime.
     */
    @Schema(description = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endTime;

    @Schema(description = "报警状态")
    private String alarmStatus;

    /**
     * Text form of alarmStatus; both are set separately and nothing in this class keeps them in
     * step.
     */
    @Schema(description = "报警状态")
    private String alarmStatusDesc;

    /**
     * Milliseconds; 90000 means a minute and a half.
     */
    @Schema(description = "持续时长(ms)")
    private Long alarmDuration;

    /**
     * Text form of alarmDuration; it is never computed here, so it can disagree with the Long
     * value if only one of them is set.
     */
    @Schema(description = "持续时长")
    private String alarmDurationStr;

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceModelId() {
        return deviceModelId;
    }

    public String getDeviceModelCode() {
        return deviceModelCode;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getAlarmCode() {
        return alarmCode;
    }

    public String getAlarmDesc() {
        return alarmDesc;
    }

    /**
     * Returns the stored Date object itself, so changing it changes this record's equality and
     * hash as well.
     */
    public Date getBeginTime() {
        return beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public String getAlarmStatusDesc() {
        return alarmStatusDesc;
    }

    /**
     * A null duration stays null; no default of zero is filled in.
     */
    public Long getAlarmDuration() {
        return alarmDuration;
    }

    public String getAlarmDurationStr() {
        return alarmDurationStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceModelId(String deviceModelId) {
        this.deviceModelId = deviceModelId;
    }

    public void setDeviceModelCode(String deviceModelCode) {
        this.deviceModelCode = deviceModelCode;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setAlarmDesc(String alarmDesc) {
        this.alarmDesc = alarmDesc;
    }

    /**
     * Repeats the field's pattern on the setter; Jackson merges the annotations of a property's
     * field and accessors, so parsing uses the same format as output.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Same pattern as setBeginTime, so both times round-trip through JSON in one format.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setAlarmStatusDesc(String alarmStatusDesc) {
        this.alarmStatusDesc = alarmStatusDesc;
    }

    public void setAlarmDuration(Long alarmDuration) {
        this.alarmDuration = alarmDuration;
    }

    public void setAlarmDurationStr(String alarmDurationStr) {
        this.alarmDurationStr = alarmDurationStr;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AlarmRecordListVO)) return false;
        final AlarmRecordListVO other = (AlarmRecordListVO) o;
        // Asking the other object's canEqual keeps equals symmetric when one side is a subclass
        // that overrides canEqual.
        if (!other.canEqual(this)) return false;
        // Starting with the duration only changes which mismatch ends the loop first; the result
        // is the same in any field order.
        final Object this$alarmDuration = this.getAlarmDuration();
        final Object other$alarmDuration = other.getAlarmDuration();
        // Long.equals compares values, so two distinct boxed 90000L durations match, while a null
        // matches only a null.
        if (this$alarmDuration == null ? other$alarmDuration != null : !this$alarmDuration.equals(other$alarmDuration))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$deviceCode = this.getDeviceCode();
        final Object other$deviceCode = other.getDeviceCode();
        if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode))
            return false;
        final Object this$deviceModelId = this.getDeviceModelId();
        final Object other$deviceModelId = other.getDeviceModelId();
        if (this$deviceModelId == null ? other$deviceModelId != null : !this$deviceModelId.equals(other$deviceModelId))
            return false;
        final Object this$deviceModelCode = this.getDeviceModelCode();
        final Object other$deviceModelCode = other.getDeviceModelCode();
        if (this$deviceModelCode == null ? other$deviceModelCode != null : !this$deviceModelCode.equals(other$deviceModelCode))
            return false;
        final Object this$deviceTypeId = this.getDeviceTypeId();
        final Object other$deviceTypeId = other.getDeviceTypeId();
        if (this$deviceTypeId == null ? other$deviceTypeId != null : !this$deviceTypeId.equals(other$deviceTypeId))
            return false;
        final Object this$deviceTypeName = this.getDeviceTypeName();
        final Object other$deviceTypeName = other.getDeviceTypeName();
        if (this$deviceTypeName == null ? other$deviceTypeName != null : !this$deviceTypeName.equals(other$deviceTypeName))
            return false;
        final Object this$factoryId = this.getFactoryId();
        final Object other$factoryId = other.getFactoryId();
        if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId)) return false;
        final Object this$factoryName = this.getFactoryName();
        final Object other$factoryName = other.getFactoryName();
        if (this$factoryName == null ? other$factoryName != null : !this$factoryName.equals(other$factoryName))
            return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$facilityName = this.getFacilityName();
        final Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName))
            return false;
        final Object this$alarmCode = this.getAlarmCode();
        final Object other$alarmCode = other.getAlarmCode();
        if (this$alarmCode == null ? other$alarmCode != null : !this$alarmCode.equals(other$alarmCode)) return false;
        final Object this$alarmDesc = this.getAlarmDesc();
        final Object other$alarmDesc = other.getAlarmDesc();
        if (this$alarmDesc == null ? other$alarmDesc != null : !this$alarmDesc.equals(other$alarmDesc)) return false;
        final Object this$beginTime = this.getBeginTime();
        final Object other$beginTime = other.getBeginTime();
        // Date.equals compares the millisecond instant, so 10:00:00.000 and 10:00:00.500 differ
        // even though both print the same in the JSON pattern.
        if (this$beginTime == null ? other$beginTime != null : !this$beginTime.equals(other$beginTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$alarmStatus = this.getAlarmStatus();
        final Object other$alarmStatus = other.getAlarmStatus();
        if (this$alarmStatus == null ? other$alarmStatus != null : !this$alarmStatus.equals(other$alarmStatus))
            return false;
        final Object this$alarmStatusDesc = this.getAlarmStatusDesc();
        final Object other$alarmStatusDesc = other.getAlarmStatusDesc();
        if (this$alarmStatusDesc == null ? other$alarmStatusDesc != null : !this$alarmStatusDesc.equals(other$alarmStatusDesc))
            return false;
        final Object this$alarmDurationStr = this.getAlarmDurationStr();
        final Object other$alarmDurationStr = other.getAlarmDurationStr();
        if (this$alarmDurationStr == null ? other$alarmDurationStr != null : !this$alarmDurationStr.equals(other$alarmDurationStr))
            return false;
        // Reached only when all nineteen fields match.
        return true;
    }

    /**
     * Subclasses that add fields should override this so their instances never equal plain
     * instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AlarmRecordListVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $alarmDuration = this.getAlarmDuration();
        // Each step is result * 59 + field hash, with 43 for null; with a null duration and a null
        // id the result after two steps is (1 * 59 + 43) * 59 + 43 = 6061.
        result = result * PRIME + ($alarmDuration == null ? 43 : $alarmDuration.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $deviceCode = this.getDeviceCode();
        result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
        final Object $deviceModelId = this.getDeviceModelId();
        result = result * PRIME + ($deviceModelId == null ? 43 : $deviceModelId.hashCode());
        final Object $deviceModelCode = this.getDeviceModelCode();
        result = result * PRIME + ($deviceModelCode == null ? 43 : $deviceModelCode.hashCode());
        final Object $deviceTypeId = this.getDeviceTypeId();
        result = result * PRIME + ($deviceTypeId == null ? 43 : $deviceTypeId.hashCode());
        final Object $deviceTypeName = this.getDeviceTypeName();
        result = result * PRIME + ($deviceTypeName == null ? 43 : $deviceTypeName.hashCode());
        final Object $factoryId = this.getFactoryId();
        result = result * PRIME + ($factoryId == null ? 43 : $factoryId.hashCode());
        final Object $factoryName = this.getFactoryName();
        result = result * PRIME + ($factoryName == null ? 43 : $factoryName.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        final Object $alarmCode = this.getAlarmCode();
        result = result * PRIME + ($alarmCode == null ? 43 : $alarmCode.hashCode());
        final Object $alarmDesc = this.getAlarmDesc();
        result = result * PRIME + ($alarmDesc == null ? 43 : $alarmDesc.hashCode());
        final Object $beginTime = this.getBeginTime();
        // Date hashes from its millisecond instant, matching how equals compares the two times.
        result = result * PRIME + ($beginTime == null ? 43 : $beginTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $alarmStatus = this.getAlarmStatus();
        result = result * PRIME + ($alarmStatus == null ? 43 : $alarmStatus.hashCode());
        final Object $alarmStatusDesc = this.getAlarmStatusDesc();
        result = result * PRIME + ($alarmStatusDesc == null ? 43 : $alarmStatusDesc.hashCode());
        final Object $alarmDurationStr = this.getAlarmDurationStr();
        result = result * PRIME + ($alarmDurationStr == null ? 43 : $alarmDurationStr.hashCode());
        // int overflow wraps silently across the nineteen steps, which is harmless for a hash;
        // equal objects still get equal values.
        return result;
    }

    @Override
    public String toString() {
        // The dates print through Date.toString, not the JSON pattern, so this text differs from
        // the serialized form.
        return "AlarmRecordListVO(id=" + this.getId() + ", deviceId=" + this.getDeviceId() + ", deviceCode=" + this.getDeviceCode() + ", deviceModelId=" + this.getDeviceModelId() + ", deviceModelCode=" + this.getDeviceModelCode() + ", deviceTypeId=" + this.getDeviceTypeId() + ", deviceTypeName=" + this.getDeviceTypeName() + ", factoryId=" + this.getFactoryId() + ", factoryName=" + this.getFactoryName() + ", facilityId=" + this.getFacilityId() + ", facilityName=" + this.getFacilityName() + ", alarmCode=" + this.getAlarmCode() + ", alarmDesc=" + this.getAlarmDesc() + ", beginTime=" + this.getBeginTime() + ", endTime=" + this.getEndTime() + ", alarmStatus=" + this.getAlarmStatus() + ", alarmStatusDesc=" + this.getAlarmStatusDesc() + ", alarmDuration=" + this.getAlarmDuration() + ", alarmDurationStr=" + this.getAlarmDurationStr() + ")";
    }
}
