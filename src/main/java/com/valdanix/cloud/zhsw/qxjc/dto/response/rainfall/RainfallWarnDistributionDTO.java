/*
 * Reports how rainfall alarms spread across four levels, with a total count held as a Long and
 * each level held as a String. Nothing in the class ties the total to the level values, so whoever
 * fills the object must keep them consistent. equals and hashCode defer to BaseDTO first and then
 * compare these five fields null-safely, while toString shows only these five.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "降雨报警分布")
public class RainfallWarnDistributionDTO extends BaseDTO {

    /**
     * A Long while the levels are Strings, so the total cannot be checked against the levels
     * without parsing them.
     */
    @Schema(description = "报警总数")
    private Long totalWarnCount ;

    /**
     * Level values are compared as text, so the same number written differently, such as "2" and
     * "02", counts as a different value.
     */
    @Schema(description = "一级报警")
    private String oneLevelWarn ;

    @Schema(description = "二级报警")
    private String twoLevelWarn ;

    @Schema(description = "三级报警")
    private String threeLevelWarn ;

    @Schema(description = "四级报警")
    private String fourLevelWarn ;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RainfallWarnDistributionDTO)) return false;
        final RainfallWarnDistributionDTO other = (RainfallWarnDistributionDTO) o;
        if (!other.canEqual(this)) return false;
        // Runs after canEqual, so a subclass can refuse equality before the base comparison runs;
        // a difference in BaseDTO state alone makes the result false.
        if (!super.equals(o)) return false;
        final Object this$totalWarnCount = this.getTotalWarnCount();
        final Object other$totalWarnCount = other.getTotalWarnCount();
        if (this$totalWarnCount == null ? other$totalWarnCount != null : !this$totalWarnCount.equals(other$totalWarnCount))
            return false;
        final Object this$oneLevelWarn = this.getOneLevelWarn();
        final Object other$oneLevelWarn = other.getOneLevelWarn();
        if (this$oneLevelWarn == null ? other$oneLevelWarn != null : !this$oneLevelWarn.equals(other$oneLevelWarn))
            return false;
        final Object this$twoLevelWarn = this.getTwoLevelWarn();
        final Object other$twoLevelWarn = other.getTwoLevelWarn();
        if (this$twoLevelWarn == null ? other$twoLevelWarn != null : !this$twoLevelWarn.equals(other$twoLevelWarn))
            return false;
        final Object this$threeLevelWarn = this.getThreeLevelWarn();
        final Object other$threeLevelWarn = other.getThreeLevelWarn();
        if (this$threeLevelWarn == null ? other$threeLevelWarn != null : !this$threeLevelWarn.equals(other$threeLevelWarn))
            return false;
        final Object this$fourLevelWarn = this.getFourLevelWarn();
        final Object other$fourLevelWarn = other.getFourLevelWarn();
        if (this$fourLevelWarn == null ? other$fourLevelWarn != null : !this$fourLevelWarn.equals(other$fourLevelWarn))
            return false;
        return true;
    }

    /**
     * Overrides the BaseDTO version, so equals, by calling it on the argument, accepts only
     * instances of this class or its subclasses.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof RainfallWarnDistributionDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the BaseDTO hash keeps objects that are equal under the combined equals
        // hashing alike; each null field then turns a running value r into r*59+43.
        int result = super.hashCode();
        final Object $totalWarnCount = this.getTotalWarnCount();
        result = result * PRIME + ($totalWarnCount == null ? 43 : $totalWarnCount.hashCode());
        final Object $oneLevelWarn = this.getOneLevelWarn();
        result = result * PRIME + ($oneLevelWarn == null ? 43 : $oneLevelWarn.hashCode());
        final Object $twoLevelWarn = this.getTwoLevelWarn();
        result = result * PRIME + ($twoLevelWarn == null ? 43 : $twoLevelWarn.hashCode());
        final Object $threeLevelWarn = this.getThreeLevelWarn();
        result = result * PRIME + ($threeLevelWarn == null ? 43 : $threeLevelWarn.hashCode());
        final Object $fourLevelWarn = this.getFourLevelWarn();
        result = result * PRIME + ($fourLevelWarn == null ? 43 : $fourLevelWarn.hashCode());
        return result;
    }

    public Long getTotalWarnCount() {
        return this.totalWarnCount;
    }

    public String getOneLevelWarn() {
        return this.oneLevelWarn;
    }

    public String getTwoLevelWarn() {
        return this.twoLevelWarn;
    }

    public String getThreeLevelWarn() {
        return this.threeLevelWarn;
    }

    public String getFourLevelWarn() {
        return this.fourLevelWarn;
    }

    public void setTotalWarnCount(final Long totalWarnCount) {
        this.totalWarnCount = totalWarnCount;
    }

    public void setOneLevelWarn(final String oneLevelWarn) {
        this.oneLevelWarn = oneLevelWarn;
    }

    public void setTwoLevelWarn(final String twoLevelWarn) {
        this.twoLevelWarn = twoLevelWarn;
    }

    public void setThreeLevelWarn(final String threeLevelWarn) {
        this.threeLevelWarn = threeLevelWarn;
    }

    public void setFourLevelWarn(final String fourLevelWarn) {
        this.fourLevelWarn = fourLevelWarn;
    }

    @Override
    public String toString() {
        return "RainfallWarnDistributionDTO(totalWarnCount=" + this.getTotalWarnCount() + ", oneLevelWarn=" + this.getOneLevelWarn() + ", twoLevelWarn=" + this.getTwoLevelWarn() + ", threeLevelWarn=" + this.getThreeLevelWarn() + ", fourLevelWarn=" + this.getFourLevelWarn() + ")";
    }
}
