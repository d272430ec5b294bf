/*
 * Describes one alarm rule for a monitoring factor: the alarm template it uses, a numeric
 * threshold, a delay in seconds, and a string saying whether the threshold is an upper or a lower
 * limit. The class has no superclass, so equals, hashCode and toString cover exactly these four
 * fields. Nothing here checks values: a null or negative delay or an unexpected alarm type is
 * stored as given.
 */
package com.valdanix.cloud.device.dto.monitor;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description 监测因子报警DTO
 */
@Data
public class MonitorFactorAlarmDTO {
    /**
     * 报警模板id
     */
    @Schema(description="报警模板Id")
    private String templateId;
    /**
     * 阈值
     */
    @Schema(description="阈值")
    private Double threshold;
    /**
     * 延时
     */
    @Schema(description="延时")
    private Integer delayedSeconds;
    /**
     * 报警上限或下限
     */
    @Schema(description="报警上限或下限")
    private String alarmType;

    public String getTemplateId() {
        return templateId;
    }

    /**
     * A Double, so null means unset, and equals uses Double.equals, which compares bit patterns:
     * NaN equals NaN, while 0.0 and -0.0 count as different.
     */
    public Double getThreshold() {
        return threshold;
    }

    /**
     * No range is enforced, and null stays apart from zero in equals and hashCode, since null
     * hashes to 43 and zero to 0.
     */
    public Integer getDelayedSeconds() {
        return delayedSeconds;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setThreshold(Double threshold) {
        this.threshold = threshold;
    }

    public void setDelayedSeconds(Integer delayedSeconds) {
        this.delayedSeconds = delayedSeconds;
    }

    /**
     * Free text, compared by String.equals, so values that differ only in letter case are unequal.
     */
    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    /**
     * Compares the two numeric fields before the two strings, each null-safe so two nulls match;
     * canEqual is asked on the other side first to keep the result symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorFactorAlarmDTO)) return false;
        final MonitorFactorAlarmDTO other = (MonitorFactorAlarmDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$threshold = this.getThreshold();
        final Object other$threshold = other.getThreshold();
        if (this$threshold == null ? other$threshold != null : !this$threshold.equals(other$threshold)) return false;
        final Object this$delayedSeconds = this.getDelayedSeconds();
        final Object other$delayedSeconds = other.getDelayedSeconds();
        if (this$delayedSeconds == null ? other$delayedSeconds != null : !this$delayedSeconds.equals(other$delayedSeconds))
            return false;
        final Object this$templateId = this.getTemplateId();
        final Object other$templateId = other.getTemplateId();
        if (this$templateId == null ? other$templateId != null : !this$templateId.equals(other$templateId))
            return false;
        final Object this$alarmType = this.getAlarmType();
        final Object other$alarmType = other.getAlarmType();
        if (this$alarmType == null ? other$alarmType != null : !this$alarmType.equals(other$alarmType))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {return other instanceof MonitorFactorAlarmDTO;}

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 and adds result*59 plus each field's hash, or 43 for null; with all four
        // fields null the values run 102, 6061, 357642 and end at 21100921.
        int result = 1;
        final Object $threshold = this.getThreshold();
        result = result * PRIME + ($threshold == null ? 43 : $threshold.hashCode());
        final Object $delayedSeconds = this.getDelayedSeconds();
        result = result * PRIME + ($delayedSeconds == null ? 43 : $delayedSeconds.hashCode());
        final Object $templateId = this.getTemplateId();
        result = result * PRIME + ($templateId == null ? 43 : $templateId.hashCode());
        final Object $alarmType = this.getAlarmType();
        result = result * PRIME + ($alarmType == null ? 43 : $alarmType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MonitorFactorAlarmDTO(templateId=" + this.getTemplateId() + ", threshold=" + this.getThreshold() + ", delayedSeconds=" + this.getDelayedSeconds() + ", alarmType=" + this.getAlarmType() + ")";
    }
}
