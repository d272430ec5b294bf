/*
 * Holds five nullable patrol statistics that callers fill through setters and read back through
 * getters. No value is range-checked or defaulted, so rates and distance keep whatever a caller
 * stores. equals, hashCode and toString all read through the getters rather than the fields, and
 * equals and hashCode walk the five values in the same declaration order. A subclass that
 * overrides a getter therefore changes all three methods together.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Patrol statistics for the device topic map. Each value is a nullable Double, and null matches
 * only null in equals.
 */
@Schema(description = "设备专题图--设备巡检信息")
public class DevicePatrolInfoDTO {

    /**
     * 任务完成率
     */
    @Schema(description = "任务完成率")
    private Double complateRate;

    /**
     * 及时完成率
     */
    @Schema(description = "及时完成率")
    private Double onTimeComplateRate;

    /**
     * 巡查里程
     */
    @Schema(description = "巡查里程")
    private Double distance;

    /**
     * 对象巡检完成率
     */
    @Schema(description = "对象巡检完成率")
    private Double jobObjectComplateRate;

    /**
     * 任务转派率
     */
    @Schema(description = "任务转派率")
    private Double taskTransRate;

    /**
     * Returns the stored value as is, including null when it was never set.
     */
    public Double getComplateRate() {
        return complateRate;
    }

    public Double getOnTimeComplateRate() {
        return onTimeComplateRate;
    }

    public Double getDistance() {
        return distance;
    }

    public Double getJobObjectComplateRate() {
        return jobObjectComplateRate;
    }

    public Double getTaskTransRate() {
        return taskTransRate;
    }

    /**
     * Stores any Double unchanged, including null, NaN or negative values, since nothing here
     * checks them.
     */
    public void setComplateRate(Double complateRate) {
        this.complateRate = complateRate;
    }

    public void setOnTimeComplateRate(Double onTimeComplateRate) {
        this.onTimeComplateRate = onTimeComplateRate;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setJobObjectComplateRate(Double jobObjectComplateRate) {
        this.jobObjectComplateRate = jobObjectComplateRate;
    }

    public void setTaskTransRate(Double taskTransRate) {
        this.taskTransRate = taskTransRate;
    }

    /**
     * Values are compared with Double.equals, not ==. So NaN equals NaN, while 0.0 and -0.0 count
     * as different. Changing to primitive comparison would change which objects match.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-instance shortcut that skips all five getter calls.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof DevicePatrolInfoDTO)) return false;
        final DevicePatrolInfoDTO other = (DevicePatrolInfoDTO) o;
        // canEqual is asked of the other side, so a subclass that narrows it does not break
        // symmetry of equals.
        if (!other.canEqual(this)) return false;
        // Fields are checked in declaration order and the first mismatch returns false at once, so
        // later getters are not called.
        final Object this$complateRate = this.getComplateRate();
        final Object other$complateRate = other.getComplateRate();
        // A null on this side needs a null on the other; otherwise Double.equals decides, and it
        // returns false when the other value is null.
        if (this$complateRate == null ? other$complateRate != null : !this$complateRate.equals(other$complateRate))
            return false;
        final Object this$onTimeComplateRate = this.getOnTimeComplateRate();
        final Object other$onTimeComplateRate = other.getOnTimeComplateRate();
        if (this$onTimeComplateRate == null ? other$onTimeComplateRate != null : !this$onTimeComplateRate.equals(other$onTimeComplateRate))
            return false;
        final Object this$distance = this.getDistance();
        final Object other$distance = other.getDistance();
        if (this$distance == null ? other$distance != null : !this$distance.equals(other$distance))
            return false;
        final Object this$jobObjectComplateRate = this.getJobObjectComplateRate();
        final Object other$jobObjectComplateRate = other.getJobObjectComplateRate();
        if (this$jobObjectComplateRate == null ? other$jobObjectComplateRate != null : !this$jobObjectComplateRate.equals(other$jobObjectComplateRate))
            return false;
        final Object this$taskTransRate = this.getTaskTransRate();
        final Object other$taskTransRate = other.getTaskTransRate();
        if (this$taskTransRate == null ? other$taskTransRate != null : !this$taskTransRate.equals(other$taskTransRate))
            return false;
        return true;
    }

    /**
     * True for any instance of this class or a subclass; equals calls it on the other object to
     * decide compatibility.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DevicePatrolInfoDTO;
    }

    /**
     * Uses Double.hashCode, which agrees with Double.equals, so 0.0 and -0.0 hash differently.
     * With all five values null the result is 1244954382. The 59 multiplier and 43 null marker
     * must stay matched to equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Example with complateRate 0.0 and the rest null: Double.hashCode(0.0) is 0, so the value
        // runs 59, 3524, 207959, 12269624, then 723907859.
        int result = 1;
        final Object $complateRate = this.getComplateRate();
        result = result * PRIME + ($complateRate == null ? 43 : $complateRate.hashCode());
        final Object $onTimeComplateRate = this.getOnTimeComplateRate();
        result = result * PRIME + ($onTimeComplateRate == null ? 43 : $onTimeComplateRate.hashCode());
        final Object $distance = this.getDistance();
        result = result * PRIME + ($distance == null ? 43 : $distance.hashCode());
        final Object $jobObjectComplateRate = this.getJobObjectComplateRate();
        result = result * PRIME + ($jobObjectComplateRate == null ? 43 : $jobObjectComplateRate.hashCode());
        final Object $taskTransRate = this.getTaskTransRate();
        result = result * PRIME + ($taskTransRate == null ? 43 : $taskTransRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each value goes through string concatenation, so an unset field prints as "null" and 0.5
        // prints as "0.5".
        return "DevicePatrolInfoDTO(complateRate=" + this.getComplateRate() + ", onTimeComplateRate=" + this.getOnTimeComplateRate() + ", distance=" + this.getDistance() + ", jobObjectComplateRate=" + this.getJobObjectComplateRate() + ", taskTransRate=" + this.getTaskTransRate() + ")";
    }
}
