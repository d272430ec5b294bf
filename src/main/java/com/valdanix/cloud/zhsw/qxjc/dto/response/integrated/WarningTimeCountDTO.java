/*
 * Carries the counts for one time bucket: offline, fault and data-alarm counts, a total, two
 * comparison totals and two rates, each a nullable boxed number, with the bucket label kept as
 * text. The class only stores what callers set; it computes none of the totals or rates and checks
 * no relation between them. equals, hashCode and toString cover all nine fields and compare them
 * by value. The Schema annotations describe each property for OpenAPI documentation.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "预警时间数量dto")
public class WarningTimeCountDTO {


    /**
     * Bucket label as free text that nothing here parses, so two buckets match in equals only on
     * identical strings.
     */
    @Schema(description = "时间")
    private String time;

    /**
     * Long rather than long, so an unset count is null, not 0; unboxing a null count into long
     * arithmetic throws a NullPointerException.
     */
    @Schema(description = "离线数量")
    private Long offLineCount;

    @Schema(description = "故障数量")
    private Long faultCount;

    @Schema(description = "数据报警数量")
    private Long dataWarningCount;

    /**
     * totalCount is set separately from the three category counts, and nothing in this class sums
     * them or checks that it matches their sum.
     */
    @Schema(description = "总数")
    private Long totalCount;

    /**
     * huanTotalCount and tongTotalCount are only stored here, like totalCount; nothing links them
     * to the rates below.
     */
    @Schema(description = "环比总数")
    private Long huanTotalCount;

    @Schema(description = "同比总数")
    private Long tongTotalCount;

    /**
     * Rates are stored exactly as given; nothing here fixes their scale or rounding, and null
     * means unset.
     */
    @Schema(description = "总数同比")
    private Double totalTongRate;

    @Schema(description = "总数环比")
    private Double totalHuanRate;

    @java.lang.SuppressWarnings("all")
    public String getTime() {
        return this.time;
    }

    @java.lang.SuppressWarnings("all")
    public Long getOffLineCount() {
        return this.offLineCount;
    }

    @java.lang.SuppressWarnings("all")
    public Long getFaultCount() {
        return this.faultCount;
    }

    @java.lang.SuppressWarnings("all")
    public Long getDataWarningCount() {
        return this.dataWarningCount;
    }

    @java.lang.SuppressWarnings("all")
    public Long getTotalCount() {
        return this.totalCount;
    }

    @java.lang.SuppressWarnings("all")
    public Long getHuanTotalCount() {
        return this.huanTotalCount;
    }

    @java.lang.SuppressWarnings("all")
    public Long getTongTotalCount() {
        return this.tongTotalCount;
    }

    @java.lang.SuppressWarnings("all")
    public Double getTotalTongRate() {
        return this.totalTongRate;
    }

    @java.lang.SuppressWarnings("all")
    public Double getTotalHuanRate() {
        return this.totalHuanRate;
    }

    @java.lang.SuppressWarnings("all")
    public void setTime(final String time) {
        this.time = time;
    }

    @java.lang.SuppressWarnings("all")
    public void setOffLineCount(final Long offLineCount) {
        this.offLineCount = offLineCount;
    }

    @java.lang.SuppressWarnings("all")
    public void setFaultCount(final Long faultCount) {
        this.faultCount = faultCount;
    }

    @java.lang.SuppressWarnings("all")
    public void setDataWarningCount(final Long dataWarningCount) {
        this.dataWarningCount = dataWarningCount;
    }

    @java.lang.SuppressWarnings("all")
    public void setTotalCount(final Long totalCount) {
        this.totalCount = totalCount;
    }

    @java.lang.SuppressWarnings("all")
    public void setHuanTotalCount(final Long huanTotalCount) {
        this.huanTotalCount = huanTotalCount;
    }

    @java.lang.SuppressWarnings("all")
    public void setTongTotalCount(final Long tongTotalCount) {
        this.tongTotalCount = tongTotalCount;
    }

    @java.lang.SuppressWarnings("all")
    public void setTotalTongRate(final Double totalTongRate) {
        this.totalTongRate = totalTongRate;
    }

    @java.lang.SuppressWarnings("all")
    public void setTotalHuanRate(final Double totalHuanRate) {
        this.totalHuanRate = totalHuanRate;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WarningTimeCountDTO))
            return false;
        final WarningTimeCountDTO other = (WarningTimeCountDTO) o;
        if (!other.canEqual((java.lang.Object) this))
            return false;
        // Counts are compared first and time last. Long.equals compares values, so two separately
        // boxed counts of 1000 match even when == on them would be false.
        final java.lang.Object this$offLineCount = this.getOffLineCount();
        final java.lang.Object other$offLineCount = other.getOffLineCount();
        if (this$offLineCount == null ? other$offLineCount != null : !this$offLineCount.equals(other$offLineCount))
            return false;
        final java.lang.Object this$faultCount = this.getFaultCount();
        final java.lang.Object other$faultCount = other.getFaultCount();
        if (this$faultCount == null ? other$faultCount != null : !this$faultCount.equals(other$faultCount))
            return false;
        final java.lang.Object this$dataWarningCount = this.getDataWarningCount();
        final java.lang.Object other$dataWarningCount = other.getDataWarningCount();
        if (this$dataWarningCount == null ? other$dataWarningCount != null : !this$dataWarningCount.equals(other$dataWarningCount))
            return false;
        final java.lang.Object this$totalCount = this.getTotalCount();
        final java.lang.Object other$totalCount = other.getTotalCount();
        if (this$totalCount == null ? other$totalCount != null : !this$totalCount.equals(other$totalCount))
            return false;
        final java.lang.Object this$huanTotalCount = this.getHuanTotalCount();
        final java.lang.Object other$huanTotalCount = other.getHuanTotalCount();
        if (this$huanTotalCount == null ? other$huanTotalCount != null : !this$huanTotalCount.equals(other$huanTotalCount))
            return false;
        final java.lang.Object this$tongTotalCount = this.getTongTotalCount();
        final java.lang.Object other$tongTotalCount = other.getTongTotalCount();
        if (this$tongTotalCount == null ? other$tongTotalCount != null : !this$tongTotalCount.equals(other$tongTotalCount))
            return false;
        final java.lang.Object this$totalTongRate = this.getTotalTongRate();
        final java.lang.Object other$totalTongRate = other.getTotalTongRate();
        // Double.equals compares bit patterns, so NaN rates match each other while 0.0 and -0.0 do
        // not.
        if (this$totalTongRate == null ? other$totalTongRate != null : !this$totalTongRate.equals(other$totalTongRate))
            return false;
        final java.lang.Object this$totalHuanRate = this.getTotalHuanRate();
        final java.lang.Object other$totalHuanRate = other.getTotalHuanRate();
        if (this$totalHuanRate == null ? other$totalHuanRate != null : !this$totalHuanRate.equals(other$totalHuanRate))
            return false;
        final java.lang.Object this$time = this.getTime();
        final java.lang.Object other$time = other.getTime();
        if (this$time == null ? other$time != null : !this$time.equals(other$time))
            return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    protected boolean canEqual(final java.lang.Object other) {
        // Any instance of this type or a subclass passes; equals calls this on the other object to
        // keep equality symmetric.
        return other instanceof WarningTimeCountDTO;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        // Folds the nine fields as result * 59 + h, with 43 for null. A Long's hash is value ^
        // (value >>> 32), so offLineCount = 5 makes the first step 1 * 59 + 5 = 64.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $offLineCount = this.getOffLineCount();
        result = result * PRIME + ($offLineCount == null ? 43 : $offLineCount.hashCode());
        final java.lang.Object $faultCount = this.getFaultCount();
        result = result * PRIME + ($faultCount == null ? 43 : $faultCount.hashCode());
        final java.lang.Object $dataWarningCount = this.getDataWarningCount();
        result = result * PRIME + ($dataWarningCount == null ? 43 : $dataWarningCount.hashCode());
        final java.lang.Object $totalCount = this.getTotalCount();
        result = result * PRIME + ($totalCount == null ? 43 : $totalCount.hashCode());
        final java.lang.Object $huanTotalCount = this.getHuanTotalCount();
        result = result * PRIME + ($huanTotalCount == null ? 43 : $huanTotalCount.hashCode());
        final java.lang.Object $tongTotalCount = this.getTongTotalCount();
        result = result * PRIME + ($tongTotalCount == null ? 43 : $tongTotalCount.hashCode());
        final java.lang.Object $totalTongRate = this.getTotalTongRate();
        result = result * PRIME + ($totalTongRate == null ? 43 : $totalTongRate.hashCode());
        final java.lang.Object $totalHuanRate = this.getTotalHuanRate();
        result = result * PRIME + ($totalHuanRate == null ? 43 : $totalHuanRate.hashCode());
        final java.lang.Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        return result;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        // Lists all nine fields in declaration order, printing null for any field that is unset.
        return "WarningTimeCountDTO(time=" + this.getTime() + ", offLineCount=" + this.getOffLineCount() + ", faultCount=" + this.getFaultCount() + ", dataWarningCount=" + this.getDataWarningCount() + ", totalCount=" + this.getTotalCount() + ", huanTotalCount=" + this.getHuanTotalCount() + ", tongTotalCount=" + this.getTongTotalCount() + ", totalTongRate=" + this.getTotalTongRate() + ", totalHuanRate=" + this.getTotalHuanRate() + ")";
    }
}
