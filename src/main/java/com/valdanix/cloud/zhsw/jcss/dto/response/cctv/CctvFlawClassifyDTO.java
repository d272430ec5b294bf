/*
 * Carries one CCTV pipe-inspection result as a response body: the pipe number, a flaw id and the
 * inspection date, plus two lists of flaw counts, one grouped by type and one grouped by grade.
 * Plain getters and setters expose each field. Equality, hashing and the string form are all built
 * from the same five fields. Jackson reads and writes the date using a fixed day-only pattern.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cctv;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.util.List;

public class CctvFlawClassifyDTO {

    @Schema(description = "管道编号")
    private String lineCode;

    @Schema(description = "缺陷id")
    private String flawId;

    /**
     * Jackson serializes the date as a four-digit year, two-digit month and two-digit day joined
     * by hyphens, with no time part.
     */
    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate monitorTime;

    /**
     * Both lists keep the order they were given in. Because equals compares them with List.equals,
     * the same counts in a different order make two objects unequal.
     */
    @Schema(description = "按类型")
    private List<CctvThinCodeCountDTO> thinCodeClassify;

    @Schema(description = "按等级")
    private List<CctvThinLevelCountDTO> thinLevelClassify;

    public String getLineCode() {
        return lineCode;
    }

    public String getFlawId() {
        return flawId;
    }

    public LocalDate getMonitorTime() {
        return monitorTime;
    }

    public List<CctvThinCodeCountDTO> getThinCodeClassify() {
        return thinCodeClassify;
    }

    public List<CctvThinLevelCountDTO> getThinLevelClassify() {
        return thinLevelClassify;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public void setFlawId(String flawId) {
        this.flawId = flawId;
    }

    /**
     * Placing the same pattern on the setter makes Jackson parse incoming JSON dates in the format
     * it writes, so a value round-trips unchanged.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    public void setMonitorTime(LocalDate monitorTime) {
        this.monitorTime = monitorTime;
    }

    public void setThinCodeClassify(List<CctvThinCodeCountDTO> thinCodeClassify) {
        this.thinCodeClassify = thinCodeClassify;
    }

    public void setThinLevelClassify(List<CctvThinLevelCountDTO> thinLevelClassify) {
        this.thinLevelClassify = thinLevelClassify;
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * mismatch. A null field only matches another null. The canEqual call lets the other object
     * refuse the comparison, which keeps equals symmetric when a subclass overrides canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CctvFlawClassifyDTO)) return false;
        final CctvFlawClassifyDTO other = (CctvFlawClassifyDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$lineCode = this.getLineCode();
        final Object other$lineCode = other.getLineCode();
        if (this$lineCode == null ? other$lineCode != null : !this$lineCode.equals(other$lineCode)) return false;
        final Object this$flawId = this.getFlawId();
        final Object other$flawId = other.getFlawId();
        if (this$flawId == null ? other$flawId != null : !this$flawId.equals(other$flawId)) return false;
        final Object this$monitorTime = this.getMonitorTime();
        final Object other$monitorTime = other.getMonitorTime();
        if (this$monitorTime == null ? other$monitorTime != null : !this$monitorTime.equals(other$monitorTime))
            return false;
        final Object this$thinCodeClassify = this.getThinCodeClassify();
        final Object other$thinCodeClassify = other.getThinCodeClassify();
        if (this$thinCodeClassify == null ? other$thinCodeClassify != null : !this$thinCodeClassify.equals(other$thinCodeClassify))
            return false;
        final Object this$thinLevelClassify = this.getThinLevelClassify();
        final Object other$thinLevelClassify = other.getThinLevelClassify();
        if (this$thinLevelClassify == null ? other$thinLevelClassify != null : !this$thinLevelClassify.equals(other$thinLevelClassify))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to reject plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CctvFlawClassifyDTO;
    }

    /**
     * Each field is folded in as result * 59 plus that field's hash, with 43 used for null. For an
     * all-null object the result is 1244954382, built up as 102, 6061, 357642, 21100921 and then
     * that value. Larger hashes wrap silently on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $lineCode = this.getLineCode();
        result = result * PRIME + ($lineCode == null ? 43 : $lineCode.hashCode());
        final Object $flawId = this.getFlawId();
        result = result * PRIME + ($flawId == null ? 43 : $flawId.hashCode());
        final Object $monitorTime = this.getMonitorTime();
        result = result * PRIME + ($monitorTime == null ? 43 : $monitorTime.hashCode());
        final Object $thinCodeClassify = this.getThinCodeClassify();
        result = result * PRIME + ($thinCodeClassify == null ? 43 : $thinCodeClassify.hashCode());
        final Object $thinLevelClassify = this.getThinLevelClassify();
        result = result * PRIME + ($thinLevelClassify == null ? 43 : $thinLevelClassify.hashCode());
        return result;
    }

    /**
     * The two lists are printed through their own toString, so each element's toString determines
     * how the output looks.
     */
    @Override
    public String toString() {
        return "CctvFlawClassifyDTO(lineCode=" + this.getLineCode() + ", flawId=" + this.getFlawId() + ", monitorTime=" + this.getMonitorTime() + ", thinCodeClassify=" + this.getThinCodeClassify() + ", thinLevelClassify=" + this.getThinLevelClassify() + ")";
    }
}
