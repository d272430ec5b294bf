/*
 * Adds per-factor alarm settings to the fields inherited from MonitorAlarmGradeTemplateVO: a grade
 * record id, a checked flag, a numeric threshold, a delay and an alarm type string. The class only
 * stores values. Equality and hashing first defer to the parent's equals and hashCode and then mix
 * in the five fields declared here, so both the parent state and the local state must match for
 * two instances to be equal.
 */
package com.valdanix.cloud.device.vo.monitor;

import io.swagger.v3.oas.annotations.media.Schema;

public class MonitorFactorAlarmVO extends MonitorAlarmGradeTemplateVO{
    @Schema(description = "记录ID")
    private String gradeId;

    @Schema(description = "是否勾选")
    private Boolean checked;

    /**
     * Boxed Double, so null is a valid value distinct from any number. Equals compares it with
     * Double.equals, under which NaN equals NaN but 0.0 differs from -0.0.
     */
    @Schema(description = "阈值")
    private Double threshold;

    @Schema(description = "延时")
    private Integer delayedSeconds;

    /**
     * The schema text describes this as the upper or lower alarm limit. The code does not restrict
     * which strings are accepted.
     */
    @Schema(description = "报警上限或下限")
    private String alarmType;


    public String getGradeId() {
        return this.gradeId;
    }

    public Boolean getChecked() {
        return this.checked;
    }

    public Double getThreshold() {
        return this.threshold;
    }

    public Integer getDelayedSeconds() {
        return this.delayedSeconds;
    }

    public String getAlarmType() {
        return this.alarmType;
    }

    public void setGradeId(final String gradeId) {
        this.gradeId = gradeId;
    }

    public void setChecked(final Boolean checked) {
        this.checked = checked;
    }

    public void setThreshold(final Double threshold) {
        this.threshold = threshold;
    }

    public void setDelayedSeconds(final Integer delayedSeconds) {
        this.delayedSeconds = delayedSeconds;
    }

    public void setAlarmType(final String alarmType) {
        this.alarmType = alarmType;
    }

    /**
     * Prints only the five fields declared in this class, not any inherited from the parent.
     */
    @Override
    public String toString() {
        return "MonitorFactorAlarmVO(gradeId=" + this.getGradeId() + ", checked=" + this.getChecked() + ", threshold=" + this.getThreshold() + ", delayedSeconds=" + this.getDelayedSeconds() + ", alarmType=" + this.getAlarmType() + ")";
    }

    /**
     * canEqual is checked before super.equals, so a subclass that narrows canEqual rejects the
     * comparison before parent fields are examined. The local fields are then compared
     * null-safely, boxed types first and strings after; this order has no effect on the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorFactorAlarmVO)) return false;
        final MonitorFactorAlarmVO other = (MonitorFactorAlarmVO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$checked = this.getChecked();
        final Object other$checked = other.getChecked();
        if (this$checked == null ? other$checked != null : !this$checked.equals(other$checked))
            return false;
        final Object this$threshold = this.getThreshold();
        final Object other$threshold = other.getThreshold();
        if (this$threshold == null ? other$threshold != null : !this$threshold.equals(other$threshold))
            return false;
        final Object this$delayedSeconds = this.getDelayedSeconds();
        final Object other$delayedSeconds = other.getDelayedSeconds();
        if (this$delayedSeconds == null ? other$delayedSeconds != null : !this$delayedSeconds.equals(other$delayedSeconds))
            return false;
        final Object this$gradeId = this.getGradeId();
        final Object other$gradeId = other.getGradeId();
        if (this$gradeId == null ? other$gradeId != null : !this$gradeId.equals(other$gradeId))
            return false;
        final Object this$alarmType = this.getAlarmType();
        final Object other$alarmType = other.getAlarmType();
        if (this$alarmType == null ? other$alarmType != null : !this$alarmType.equals(other$alarmType))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof MonitorFactorAlarmVO;
    }

    /**
     * Seeds with the parent's hash instead of 1. It then applies the same folding as equals over
     * the local fields, in the order equals checks them: multiply by 59 and add 43 for a null
     * field. This keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $checked = this.getChecked();
        result = result * PRIME + ($checked == null ? 43 : $checked.hashCode());
        final Object $threshold = this.getThreshold();
        result = result * PRIME + ($threshold == null ? 43 : $threshold.hashCode());
        final Object $delayedSeconds = this.getDelayedSeconds();
        result = result * PRIME + ($delayedSeconds == null ? 43 : $delayedSeconds.hashCode());
        final Object $gradeId = this.getGradeId();
        result = result * PRIME + ($gradeId == null ? 43 : $gradeId.hashCode());
        final Object $alarmType = this.getAlarmType();
        result = result * PRIME + ($alarmType == null ? 43 : $alarmType.hashCode());
        return result;
    }
}
