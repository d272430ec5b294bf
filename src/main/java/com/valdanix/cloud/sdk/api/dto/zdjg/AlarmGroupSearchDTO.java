/*
 * Holds the filter for an alarm query that is grouped: a time window, alarm type, factory, device
 * and factory type codes, plus the field to group by. It only stores values; no parsing,
 * validation or defaulting happens here apart from the initial groupBy. equals, canEqual and
 * hashCode cover all seven fields in declaration order, so two filters with the same values are
 * interchangeable as map keys or cache keys.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModelProperty;

public class AlarmGroupSearchDTO {
    /**
     * The date-time format in the annotation is a contract for the caller only; the value stays a
     * plain String and is never parsed or checked here, so a malformed or null value passes
     * through unchanged.
     */
    @ApiModelProperty("开始时间-yyyy-MM-dd HH:mm:ss")
    private String startDateTime;

    @ApiModelProperty("结束时间-yyyy-MM-dd HH:mm:ss")
    private String endDateTime;

    @ApiModelProperty("报警类型")
    private String alarmType;

    @ApiModelProperty("处置单位ID")
    private String factoryId;

    @ApiModelProperty("监测点位ID")
    private String deviceId;

    /**
     * Every new instance starts with "DEVICE", so two freshly built filters are equal. setGroupBy
     * may still store null, which equals and hashCode handle like any other null field.
     */
    @ApiModelProperty("分组字段")
    private String groupBy = "DEVICE";

    /**
     * Kept as a single String; if it holds several codes, this class does not split or trim them,
     * and "A,B" and "B,A" compare as different values.
     */
    @ApiModelProperty("处置单位类型编码")
    private String factoryTypeCodes;

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public String getFactoryTypeCodes() {
        return factoryTypeCodes;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public void setFactoryTypeCodes(String factoryTypeCodes) {
        this.factoryTypeCodes = factoryTypeCodes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AlarmGroupSearchDTO)) return false;
        AlarmGroupSearchDTO other = (AlarmGroupSearchDTO)o;
        // The other object's canEqual is asked about this one, so a subclass that narrows canEqual
        // keeps equality symmetric with plain AlarmGroupSearchDTO instances.
        if (!other.canEqual(this)) return false;
        // Fields are compared one at a time and the method returns false at the first mismatch; a
        // null on one side matches only a null on the other.
        Object this$startDateTime = getStartDateTime(), other$startDateTime = other.getStartDateTime();
        if (this$startDateTime == null ? other$startDateTime != null : !this$startDateTime.equals(other$startDateTime)) return false;
        Object this$endDateTime = getEndDateTime(), other$endDateTime = other.getEndDateTime();
        if (this$endDateTime == null ? other$endDateTime != null : !this$endDateTime.equals(other$endDateTime)) return false;
        Object this$alarmType = getAlarmType(), other$alarmType = other.getAlarmType();
        if (this$alarmType == null ? other$alarmType != null : !this$alarmType.equals(other$alarmType)) return false;
        Object this$factoryId = getFactoryId(), other$factoryId = other.getFactoryId();
        if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId)) return false;
        Object this$deviceId = getDeviceId(), other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        Object this$groupBy = getGroupBy(), other$groupBy = other.getGroupBy();
        if (this$groupBy == null ? other$groupBy != null : !this$groupBy.equals(other$groupBy)) return false;
        Object this$factoryTypeCodes = getFactoryTypeCodes(), other$factoryTypeCodes = other.getFactoryTypeCodes();
        return !(this$factoryTypeCodes == null ? other$factoryTypeCodes != null : !this$factoryTypeCodes.equals(other$factoryTypeCodes));
    }

    protected boolean canEqual(Object other) {
        return other instanceof AlarmGroupSearchDTO;
    }

    /**
     * Hashes the same seven fields in the same order as equals, so equal filters always share a
     * hash code. Reordering either method alone would keep them consistent, but changing the field
     * set in one without the other breaks hash-based lookups.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $startDateTime = getStartDateTime();
        result = result * 59 + ($startDateTime == null ? 43 : $startDateTime.hashCode());
        Object $endDateTime = getEndDateTime();
        result = result * 59 + ($endDateTime == null ? 43 : $endDateTime.hashCode());
        Object $alarmType = getAlarmType();
        result = result * 59 + ($alarmType == null ? 43 : $alarmType.hashCode());
        Object $factoryId = getFactoryId();
        result = result * 59 + ($factoryId == null ? 43 : $factoryId.hashCode());
        Object $deviceId = getDeviceId();
        result = result * 59 + ($deviceId == null ? 43 : $deviceId.hashCode());
        Object $groupBy = getGroupBy();
        result = result * 59 + ($groupBy == null ? 43 : $groupBy.hashCode());
        Object $factoryTypeCodes = getFactoryTypeCodes();
        result = result * 59 + ($factoryTypeCodes == null ? 43 : $factoryTypeCodes.hashCode());
        return result;
    }

    /**
     * Null fields print as "null", so a missing value and the literal text "null" look the same in
     * logs.
     */
    public String toString() {
        return "AlarmGroupSearchDTO(startDateTime=" + getStartDateTime() + ", endDateTime=" + getEndDateTime() + ", alarmType=" + getAlarmType() + ", factoryId=" + getFactoryId() + ", deviceId=" + getDeviceId() + ", groupBy=" + getGroupBy() + ", factoryTypeCodes=" + getFactoryTypeCodes() + ")";
    }
}
