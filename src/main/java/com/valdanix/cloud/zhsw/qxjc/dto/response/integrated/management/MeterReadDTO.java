/*
 * Holds one meter-reading row for a response: a time label, the expected and actual reading counts
 * and the reading rate, all as strings. equals, hashCode and toString cover all four fields, so
 * rows with the same text are interchangeable in sets and maps. Nothing is parsed or derived here.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management;

import io.swagger.v3.oas.annotations.media.Schema;

public class MeterReadDTO {

    @Schema(description = "时间")
    private String time;

    /**
     * Counts are strings, so "100" and "100.0" are unequal, and numeric comparison or totals need
     * parsing by the caller.
     */
    @Schema(description = "应抄表数")
    private String toBeReadCount;

    @Schema(description = "实抄表数")
    private String realReadCount;

    /**
     * Not derived from the two counts; 95 read out of 100 expected is stored as whatever rate
     * string the producer supplied.
     */
    @Schema(description = "抄表率")
    private String readRate;

    public String getTime() {
        return time;
    }

    public String getToBeReadCount() {
        return toBeReadCount;
    }

    public String getRealReadCount() {
        return realReadCount;
    }

    public String getReadRate() {
        return readRate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToBeReadCount(String toBeReadCount) {
        this.toBeReadCount = toBeReadCount;
    }

    public void setRealReadCount(String realReadCount) {
        this.realReadCount = realReadCount;
    }

    public void setReadRate(String readRate) {
        this.readRate = readRate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MeterReadDTO)) return false;
        final MeterReadDTO other = (MeterReadDTO) o;
        // The other object's canEqual is consulted so that a subclass narrowing canEqual stays
        // unequal from both directions.
        if (!other.canEqual(this)) return false;
        final Object this$time = this.getTime();
        final Object other$time = other.getTime();
        // Two nulls count as equal and null against a value as unequal; the first mismatching
        // field returns false.
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        final Object this$toBeReadCount = this.getToBeReadCount();
        final Object other$toBeReadCount = other.getToBeReadCount();
        if (this$toBeReadCount == null ? other$toBeReadCount != null : !this$toBeReadCount.equals(other$toBeReadCount))
            return false;
        final Object this$realReadCount = this.getRealReadCount();
        final Object other$realReadCount = other.getRealReadCount();
        if (this$realReadCount == null ? other$realReadCount != null : !this$realReadCount.equals(other$realReadCount))
            return false;
        final Object this$readRate = this.getReadRate();
        final Object other$readRate = other.getReadRate();
        if (this$readRate == null ? other$readRate != null : !this$readRate.equals(other$readRate)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MeterReadDTO;
    }

    @Override
    public int hashCode() {
        // Folds the four fields as result = result * 59 + hash, with 43 for null; with all fields
        // null the steps give 102, 6061, 357642 and 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        final Object $toBeReadCount = this.getToBeReadCount();
        result = result * PRIME + ($toBeReadCount == null ? 43 : $toBeReadCount.hashCode());
        final Object $realReadCount = this.getRealReadCount();
        result = result * PRIME + ($realReadCount == null ? 43 : $realReadCount.hashCode());
        final Object $readRate = this.getReadRate();
        result = result * PRIME + ($readRate == null ? 43 : $readRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null, and counts and rates print exactly as stored.
        return "MeterReadDTO(time=" + this.getTime() + ", toBeReadCount=" + this.getToBeReadCount() + ", realReadCount=" + this.getRealReadCount() + ", readRate=" + this.getReadRate() + ")";
    }
}
