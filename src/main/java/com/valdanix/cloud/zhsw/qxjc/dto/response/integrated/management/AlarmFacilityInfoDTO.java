/*
 * Holds one facility or device that is currently alarming, as five nullable text values for an API
 * response, with value equality, a matching hash and a readable string form. Getters and setters
 * only return and store references. equals and hashCode read every field through the getters, so
 * two instances holding equal strings in all five fields compare equal and hash alike. A null
 * field matches only null in the same field of the other object.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "正在报警的设施或设备")
public class AlarmFacilityInfoDTO {

    @Schema(description = "设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "设施id")
    private String facilityId;

    /**
     * Documented in the schema as a device type code although named as an id; either way it is a
     * plain string and no format is enforced.
     */
    @Schema(description = "设备类型编码")
    private String deviceTypeId;

    @Schema(description = "设备id")
    private String deviceId;

    /**
     * Documented as the alarm status and stored as free text, so code that matches on it must use
     * the exact string, letter case included.
     */
    @Schema(description = "报警状态")
    private String alarmType;

    public String getFacilityTypeCode() {
        return facilityTypeCode;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setFacilityTypeCode(String facilityTypeCode) {
        this.facilityTypeCode = facilityTypeCode;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test rejects null and other types before the cast, so equals(null)
        // returns false instead of throwing.
        if (!(o instanceof AlarmFacilityInfoDTO)) return false;
        final AlarmFacilityInfoDTO other = (AlarmFacilityInfoDTO) o;
        // The other object's canEqual is consulted so that a subclass overriding canEqual is
        // refused from both sides, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$facilityTypeCode = this.getFacilityTypeCode();
        final Object other$facilityTypeCode = other.getFacilityTypeCode();
        // Two nulls count as equal and null against non-null as unequal; the first mismatching
        // field returns false and later fields are not read.
        if (this$facilityTypeCode == null ? other$facilityTypeCode != null : !this$facilityTypeCode.equals(other$facilityTypeCode))
            return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$deviceTypeId = this.getDeviceTypeId();
        final Object other$deviceTypeId = other.getDeviceTypeId();
        if (this$deviceTypeId == null ? other$deviceTypeId != null : !this$deviceTypeId.equals(other$deviceTypeId))
            return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$alarmType = this.getAlarmType();
        final Object other$alarmType = other.getAlarmType();
        if (this$alarmType == null ? other$alarmType != null : !this$alarmType.equals(other$alarmType))
            return false;
        return true;
    }

    /**
     * A subclass that overrides this to require its own type makes plain instances unequal to it
     * in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AlarmFacilityInfoDTO;
    }

    @Override
    public int hashCode() {
        // Folds each field as result = result * 59 + hash, using 43 for null; with all five fields
        // null the steps give 102, 6061, 357642, 21100921 and finally 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $facilityTypeCode = this.getFacilityTypeCode();
        result = result * PRIME + ($facilityTypeCode == null ? 43 : $facilityTypeCode.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $deviceTypeId = this.getDeviceTypeId();
        result = result * PRIME + ($deviceTypeId == null ? 43 : $deviceTypeId.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $alarmType = this.getAlarmType();
        result = result * PRIME + ($alarmType == null ? 43 : $alarmType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so an empty instance renders every field as null.
        return "AlarmFacilityInfoDTO(facilityTypeCode=" + this.getFacilityTypeCode() + ", facilityId=" + this.getFacilityId() + ", deviceTypeId=" + this.getDeviceTypeId() + ", deviceId=" + this.getDeviceId() + ", alarmType=" + this.getAlarmType() + ")";
    }
}
