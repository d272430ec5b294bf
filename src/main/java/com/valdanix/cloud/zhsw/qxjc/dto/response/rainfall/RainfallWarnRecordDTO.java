/*
 * Describes one rainfall alarm episode: its level, start and end times and a duration, all held as
 * Strings with no parsing. No method derives the duration from the two times, so whoever fills the
 * record decides that value. Equality and hashing combine BaseDTO's result with these four fields,
 * while toString prints only these four.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "降雨报警记录")
public class RainfallWarnRecordDTO extends BaseDTO {

    @Schema(description = "预警等级")
    private String warnLevel ;

    @Schema(description = "预警开始时间")
    private String startTime ;

    @Schema(description = "预警结束时间")
    private String endTime ;

    /**
     * Unlike the Long minute count in RainfallSituationDTO, this duration is free text, so its
     * unit and format are set only by the code that fills it.
     */
    @Schema(description = "持续时长")
    private String durationTime ;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RainfallWarnRecordDTO)) return false;
        final RainfallWarnRecordDTO other = (RainfallWarnRecordDTO) o;
        if (!other.canEqual(this)) return false;
        // A difference in BaseDTO state alone makes two records unequal even when all four of
        // their own fields match.
        if (!super.equals(o)) return false;
        final Object this$warnLevel = this.getWarnLevel();
        final Object other$warnLevel = other.getWarnLevel();
        if (this$warnLevel == null ? other$warnLevel != null : !this$warnLevel.equals(other$warnLevel))
            return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime))
            return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        // Null-safe like the other checks: two null end times compare equal, while a null against
        // a set value does not.
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$durationTime = this.getDurationTime();
        final Object other$durationTime = other.getDurationTime();
        if (this$durationTime == null ? other$durationTime != null : !this$durationTime.equals(other$durationTime))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof RainfallWarnRecordDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode keeps hashing consistent with equals, which also consults
        // BaseDTO; each null field then adds 43 after the multiply by 59.
        int result = super.hashCode();
        final Object $warnLevel = this.getWarnLevel();
        result = result * PRIME + ($warnLevel == null ? 43 : $warnLevel.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $durationTime = this.getDurationTime();
        result = result * PRIME + ($durationTime == null ? 43 : $durationTime.hashCode());
        return result;
    }

    public String getWarnLevel() {
        return this.warnLevel;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getDurationTime() {
        return this.durationTime;
    }

    public void setWarnLevel(final String warnLevel) {
        this.warnLevel = warnLevel;
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public void setDurationTime(final String durationTime) {
        this.durationTime = durationTime;
    }

    @Override
    public String toString() {
        return "RainfallWarnRecordDTO(warnLevel=" + this.getWarnLevel() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", durationTime=" + this.getDurationTime() + ")";
    }
}
