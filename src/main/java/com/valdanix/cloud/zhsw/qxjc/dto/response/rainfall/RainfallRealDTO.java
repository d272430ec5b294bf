/*
 * Holds one real-time rainfall reading for a single device, tagged with its administrative
 * division, facility and device identifiers and a data time kept as text. Callers fill it through
 * the setters and read it back through the getters, and no method checks, converts or relates any
 * value to another. Equality and hashing cover all ten fields and nothing else, since the class
 * extends no other DTO. canEqual keeps equals symmetric if a subclass narrows it.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "降雨实时数据")
public class RainfallRealDTO {

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "设备id")
    private String deviceId;

    /**
     * The time stays a String, so equality and hashing compare its exact text; two strings naming
     * the same instant in different formats count as different values.
     */
    @Schema(description = "数据时间")
    private String dataTime;

    /**
     * The four rainfall figures are boxed Doubles, so any of them may be null when never set, and
     * null then takes part in equals, hashCode and toString like any other value.
     */
    @Schema(description = "最近小时雨量")
    private Double recentlyHourValue;

    @Schema(description = "3小时累计雨量")
    private Double threeHourSumValue;

    @Schema(description = "24小时累计雨量")
    private Double dayHourSumValue;

    @Schema(description = "历史最大雨量")
    private Double historyMaxValue;


    public String getDivisionId() {
        return this.divisionId;
    }

    public String getDivisionName() {
        return this.divisionName;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    public String getFacilityName() {
        return this.facilityName;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDataTime() {
        return this.dataTime;
    }

    public Double getRecentlyHourValue() {
        return this.recentlyHourValue;
    }

    public Double getThreeHourSumValue() {
        return this.threeHourSumValue;
    }

    public Double getDayHourSumValue() {
        return this.dayHourSumValue;
    }

    public Double getHistoryMaxValue() {
        return this.historyMaxValue;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setRecentlyHourValue(Double recentlyHourValue) {
        this.recentlyHourValue = recentlyHourValue;
    }

    public void setThreeHourSumValue(Double threeHourSumValue) {
        this.threeHourSumValue = threeHourSumValue;
    }

    public void setDayHourSumValue(Double dayHourSumValue) {
        this.dayHourSumValue = dayHourSumValue;
    }

    public void setHistoryMaxValue(Double historyMaxValue) {
        this.historyMaxValue = historyMaxValue;
    }


    /**
     * Compares the four numeric fields first, then the six text fields, and stops at the first
     * mismatch; each pair matches when both are null or when equals on the first holds. Because
     * Double.equals compares bit patterns, two NaN readings count as equal while 0.0 and -0.0 do
     * not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RainfallRealDTO)) return false;
        final RainfallRealDTO other = (RainfallRealDTO) o;
        // Asking the other object's canEqual lets a subclass that overrides it to reject this
        // class make the comparison false from both sides, not just one.
        if (!other.canEqual(this)) return false;
        final Object this$recentlyHourValue = this.getRecentlyHourValue();
        final Object other$recentlyHourValue = other.getRecentlyHourValue();
        if (this$recentlyHourValue == null ? other$recentlyHourValue != null : !this$recentlyHourValue.equals(other$recentlyHourValue))
            return false;
        final Object this$threeHourSumValue = this.getThreeHourSumValue();
        final Object other$threeHourSumValue = other.getThreeHourSumValue();
        if (this$threeHourSumValue == null ? other$threeHourSumValue != null : !this$threeHourSumValue.equals(other$threeHourSumValue))
            return false;
        final Object this$dayHourSumValue = this.getDayHourSumValue();
        final Object other$dayHourSumValue = other.getDayHourSumValue();
        if (this$dayHourSumValue == null ? other$dayHourSumValue != null : !this$dayHourSumValue.equals(other$dayHourSumValue))
            return false;
        final Object this$historyMaxValue = this.getHistoryMaxValue();
        final Object other$historyMaxValue = other.getHistoryMaxValue();
        if (this$historyMaxValue == null ? other$historyMaxValue != null : !this$historyMaxValue.equals(other$historyMaxValue))
            return false;
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        final Object this$divisionName = this.getDivisionName();
        final Object other$divisionName = other.getDivisionName();
        if (this$divisionName == null ? other$divisionName != null : !this$divisionName.equals(other$divisionName))
            return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$facilityName = this.getFacilityName();
        final Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName))
            return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId))
            return false;
        final Object this$dataTime = this.getDataTime();
        final Object other$dataTime = other.getDataTime();
        if (this$dataTime == null ? other$dataTime != null : !this$dataTime.equals(other$dataTime))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; equals calls it on the argument, so a
     * subclass override decides the outcome for both directions of the comparison.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RainfallRealDTO;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 59 and
        // adding each field's hash, or 43 for null, with int overflow wrapping silently. For
        // example, with the first two fields null the value goes 1*59+43 = 102, then 102*59+43 =
        // 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $recentlyHourValue = this.getRecentlyHourValue();
        result = result * PRIME + ($recentlyHourValue == null ? 43 : $recentlyHourValue.hashCode());
        final Object $threeHourSumValue = this.getThreeHourSumValue();
        result = result * PRIME + ($threeHourSumValue == null ? 43 : $threeHourSumValue.hashCode());
        final Object $dayHourSumValue = this.getDayHourSumValue();
        result = result * PRIME + ($dayHourSumValue == null ? 43 : $dayHourSumValue.hashCode());
        final Object $historyMaxValue = this.getHistoryMaxValue();
        result = result * PRIME + ($historyMaxValue == null ? 43 : $historyMaxValue.hashCode());
        final Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $divisionName = this.getDivisionName();
        result = result * PRIME + ($divisionName == null ? 43 : $divisionName.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $dataTime = this.getDataTime();
        result = result * PRIME + ($dataTime == null ? 43 : $dataTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order and prints unset fields as the text null;
        // this order differs from the one equals and hashCode use, which has no effect on their
        // results.
        return "RainfallRealDTO(divisionId=" + this.getDivisionId() + ", divisionName=" + this.getDivisionName() + ", facilityId=" + this.getFacilityId() + ", facilityName=" + this.getFacilityName() + ", deviceId=" + this.getDeviceId() + ", dataTime=" + this.getDataTime() + ", recentlyHourValue=" + this.getRecentlyHourValue() + ", threeHourSumValue=" + this.getThreeHourSumValue() + ", dayHourSumValue=" + this.getDayHourSumValue() + ", historyMaxValue=" + this.getHistoryMaxValue() + ")";
    }
}
