/*
 * Carries a business-analysis summary for an API response: user counts, monthly water-fee figures,
 * yearly sale volumes and production-sale differences, and pipeline leakage rates. Money amounts,
 * rates and volumes are strings passed through as supplied, counts are Integer and the two leakage
 * rates are Double; nothing is computed or validated here. equals, hashCode and toString all cover
 * the same fourteen fields, so instances act as values in sets and maps. That holds only while no
 * field changes after insertion, because every setter alters the hash.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "经营分析")
public class BusinessAnalysisDTO {

    private String id;

    @Schema(description = "总用户数")
    private Integer totalUser;

    /**
     * Kept as text, so its format (fraction, percent, number of decimals) is whatever the producer
     * wrote; equality is character by character, so "0.5" and "0.50" are different.
     */
    @Schema(description = "当月水费回收率")
    private String monthlyWaterFeeRecoveryRate;

    /**
     * No method here links the receivable and actual amounts to the recovery rate; a caller
     * deriving it, for example 80 actual over 100 receivable giving 0.8, must parse both strings
     * itself.
     */
    @Schema(description = "当月应收水费")
    private String receivableWaterFeeCurrentMonth;

    @Schema(description = "当月实收水费")
    private String actualWaterFeeReceiveCurrentMonth;

    /**
     * Sale volumes are strings, so ordering or summing them needs parsing by the caller; sorting
     * the raw text would put "100" before "20".
     */
    @Schema(description = "当年售水量")
    private String currentYearSaleVolume;

    /**
     * The production-sale difference is text like the other rates and is compared textually in
     * equals.
     */
    @Schema(description = "当年产销差率")
    private String currentYearProductionSaleDifference;

    @Schema(description = "上年售水量")
    private String lastYearSaleVolume;

    @Schema(description = "上年产销差率")
    private String lastYearProductionSaleDifference;

    /**
     * Resident and non-resident new-user counts are separate nullable Integers; nothing here adds
     * them to or checks them against totalUser.
     */
    @Schema(description = "当月新增居民用户数")
    private Integer newUserCurrentMonth;

    @Schema(description = "当月新增非居民户数")
    private Integer newNoUserCurrentMonth;

    /**
     * Nullable count kept independent of totalUser; no relation between the two is enforced.
     */
    @Schema(description = "智能水表数")
    private Integer intelligentWaterMeters;

    /**
     * Per its schema description this holds the previous year's pipeline leakage rate, and the
     * next field the year before that.
     */
    @Schema(description = "上年管网漏损率")
    private Double leakageRatePipeline;

    /**
     * As a Double it goes through Double.equals in equals, where NaN equals NaN and 0.0 differs
     * from -0.0.
     */
    @Schema(description = "前年管网漏损率")
    private Double leakageRatePipelineLastYear;

    public String getId() {
        return id;
    }

    public Integer getTotalUser() {
        return totalUser;
    }

    public String getMonthlyWaterFeeRecoveryRate() {
        return monthlyWaterFeeRecoveryRate;
    }

    public String getReceivableWaterFeeCurrentMonth() {
        return receivableWaterFeeCurrentMonth;
    }

    public String getActualWaterFeeReceiveCurrentMonth() {
        return actualWaterFeeReceiveCurrentMonth;
    }

    public String getCurrentYearSaleVolume() {
        return currentYearSaleVolume;
    }

    public String getCurrentYearProductionSaleDifference() {
        return currentYearProductionSaleDifference;
    }

    public String getLastYearSaleVolume() {
        return lastYearSaleVolume;
    }

    public String getLastYearProductionSaleDifference() {
        return lastYearProductionSaleDifference;
    }

    public Integer getNewUserCurrentMonth() {
        return newUserCurrentMonth;
    }

    public Integer getNewNoUserCurrentMonth() {
        return newNoUserCurrentMonth;
    }

    public Integer getIntelligentWaterMeters() {
        return intelligentWaterMeters;
    }

    public Double getLeakageRatePipeline() {
        return leakageRatePipeline;
    }

    public Double getLeakageRatePipelineLastYear() {
        return leakageRatePipelineLastYear;
    }

    /**
     * Setters overwrite without checks; changing any field of an instance already stored as a hash
     * key changes its hashCode and strands it in that map or set.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setTotalUser(Integer totalUser) {
        this.totalUser = totalUser;
    }

    public void setMonthlyWaterFeeRecoveryRate(String monthlyWaterFeeRecoveryRate) {
        this.monthlyWaterFeeRecoveryRate = monthlyWaterFeeRecoveryRate;
    }

    public void setReceivableWaterFeeCurrentMonth(String receivableWaterFeeCurrentMonth) {
        this.receivableWaterFeeCurrentMonth = receivableWaterFeeCurrentMonth;
    }

    public void setActualWaterFeeReceiveCurrentMonth(String actualWaterFeeReceiveCurrentMonth) {
        this.actualWaterFeeReceiveCurrentMonth = actualWaterFeeReceiveCurrentMonth;
    }

    public void setCurrentYearSaleVolume(String currentYearSaleVolume) {
        this.currentYearSaleVolume = currentYearSaleVolume;
    }

    public void setCurrentYearProductionSaleDifference(String currentYearProductionSaleDifference) {
        this.currentYearProductionSaleDifference = currentYearProductionSaleDifference;
    }

    public void setLastYearSaleVolume(String lastYearSaleVolume) {
        this.lastYearSaleVolume = lastYearSaleVolume;
    }

    public void setLastYearProductionSaleDifference(String lastYearProductionSaleDifference) {
        this.lastYearProductionSaleDifference = lastYearProductionSaleDifference;
    }

    public void setNewUserCurrentMonth(Integer newUserCurrentMonth) {
        this.newUserCurrentMonth = newUserCurrentMonth;
    }

    public void setNewNoUserCurrentMonth(Integer newNoUserCurrentMonth) {
        this.newNoUserCurrentMonth = newNoUserCurrentMonth;
    }

    public void setIntelligentWaterMeters(Integer intelligentWaterMeters) {
        this.intelligentWaterMeters = intelligentWaterMeters;
    }

    public void setLeakageRatePipeline(Double leakageRatePipeline) {
        this.leakageRatePipeline = leakageRatePipeline;
    }

    public void setLeakageRatePipelineLastYear(Double leakageRatePipelineLastYear) {
        this.leakageRatePipelineLastYear = leakageRatePipelineLastYear;
    }

    /**
     * Numeric fields are checked before id and the strings; the order only decides which mismatch
     * stops the comparison first, not the result.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BusinessAnalysisDTO)) return false;
        final BusinessAnalysisDTO other = (BusinessAnalysisDTO) o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$totalUser = this.getTotalUser();
        final Object other$totalUser = other.getTotalUser();
        // Each check treats two nulls as equal and null against a value as unequal, returning
        // false at the first difference.
        if (this$totalUser == null ? other$totalUser != null : !this$totalUser.equals(other$totalUser))
            return false;
        final Object this$newUserCurrentMonth = this.getNewUserCurrentMonth();
        final Object other$newUserCurrentMonth = other.getNewUserCurrentMonth();
        if (this$newUserCurrentMonth == null ? other$newUserCurrentMonth != null : !this$newUserCurrentMonth.equals(other$newUserCurrentMonth))
            return false;
        final Object this$newNoUserCurrentMonth = this.getNewNoUserCurrentMonth();
        final Object other$newNoUserCurrentMonth = other.getNewNoUserCurrentMonth();
        if (this$newNoUserCurrentMonth == null ? other$newNoUserCurrentMonth != null : !this$newNoUserCurrentMonth.equals(other$newNoUserCurrentMonth))
            return false;
        final Object this$intelligentWaterMeters = this.getIntelligentWaterMeters();
        final Object other$intelligentWaterMeters = other.getIntelligentWaterMeters();
        if (this$intelligentWaterMeters == null ? other$intelligentWaterMeters != null : !this$intelligentWaterMeters.equals(other$intelligentWaterMeters))
            return false;
        final Object this$leakageRatePipeline = this.getLeakageRatePipeline();
        final Object other$leakageRatePipeline = other.getLeakageRatePipeline();
        // Boxed Double comparison is by bit pattern, so two separately computed rates that differ
        // in the last digit are unequal.
        if (this$leakageRatePipeline == null ? other$leakageRatePipeline != null : !this$leakageRatePipeline.equals(other$leakageRatePipeline))
            return false;
        final Object this$leakageRatePipelineLastYear = this.getLeakageRatePipelineLastYear();
        final Object other$leakageRatePipelineLastYear = other.getLeakageRatePipelineLastYear();
        if (this$leakageRatePipelineLastYear == null ? other$leakageRatePipelineLastYear != null : !this$leakageRatePipelineLastYear.equals(other$leakageRatePipelineLastYear))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$monthlyWaterFeeRecoveryRate = this.getMonthlyWaterFeeRecoveryRate();
        final Object other$monthlyWaterFeeRecoveryRate = other.getMonthlyWaterFeeRecoveryRate();
        if (this$monthlyWaterFeeRecoveryRate == null ? other$monthlyWaterFeeRecoveryRate != null : !this$monthlyWaterFeeRecoveryRate.equals(other$monthlyWaterFeeRecoveryRate))
            return false;
        final Object this$receivableWaterFeeCurrentMonth = this.getReceivableWaterFeeCurrentMonth();
        final Object other$receivableWaterFeeCurrentMonth = other.getReceivableWaterFeeCurrentMonth();
        if (this$receivableWaterFeeCurrentMonth == null ? other$receivableWaterFeeCurrentMonth != null : !this$receivableWaterFeeCurrentMonth.equals(other$receivableWaterFeeCurrentMonth))
            return false;
        final Object this$actualWaterFeeReceiveCurrentMonth = this.getActualWaterFeeReceiveCurrentMonth();
        final Object other$actualWaterFeeReceiveCurrentMonth = other.getActualWaterFeeReceiveCurrentMonth();
        if (this$actualWaterFeeReceiveCurrentMonth == null ? other$actualWaterFeeReceiveCurrentMonth != null : !this$actualWaterFeeReceiveCurrentMonth.equals(other$actualWaterFeeReceiveCurrentMonth))
            return false;
        final Object this$currentYearSaleVolume = this.getCurrentYearSaleVolume();
        final Object other$currentYearSaleVolume = other.getCurrentYearSaleVolume();
        if (this$currentYearSaleVolume == null ? other$currentYearSaleVolume != null : !this$currentYearSaleVolume.equals(other$currentYearSaleVolume))
            return false;
        final Object this$currentYearProductionSaleDifference = this.getCurrentYearProductionSaleDifference();
        final Object other$currentYearProductionSaleDifference = other.getCurrentYearProductionSaleDifference();
        if (this$currentYearProductionSaleDifference == null ? other$currentYearProductionSaleDifference != null : !this$currentYearProductionSaleDifference.equals(other$currentYearProductionSaleDifference))
            return false;
        final Object this$lastYearSaleVolume = this.getLastYearSaleVolume();
        final Object other$lastYearSaleVolume = other.getLastYearSaleVolume();
        if (this$lastYearSaleVolume == null ? other$lastYearSaleVolume != null : !this$lastYearSaleVolume.equals(other$lastYearSaleVolume))
            return false;
        final Object this$lastYearProductionSaleDifference = this.getLastYearProductionSaleDifference();
        final Object other$lastYearProductionSaleDifference = other.getLastYearProductionSaleDifference();
        if (this$lastYearProductionSaleDifference == null ? other$lastYearProductionSaleDifference != null : !this$lastYearProductionSaleDifference.equals(other$lastYearProductionSaleDifference))
            return false;
        return true;
    }

    /**
     * A subclass overriding this to require its own type stays unequal to plain instances from
     * both sides.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BusinessAnalysisDTO;
    }

    @Override
    public int hashCode() {
        // Folds fourteen fields as result = result * 59 + hash, with 43 for null; with all fields
        // null the first five steps give 102, 6061, 357642, 21100921 and 1244954382, and the sixth
        // overflows int and wraps, which is harmless for hashing. It must cover the same fields as
        // equals so that equal objects keep equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $totalUser = this.getTotalUser();
        result = result * PRIME + ($totalUser == null ? 43 : $totalUser.hashCode());
        final Object $newUserCurrentMonth = this.getNewUserCurrentMonth();
        result = result * PRIME + ($newUserCurrentMonth == null ? 43 : $newUserCurrentMonth.hashCode());
        final Object $newNoUserCurrentMonth = this.getNewNoUserCurrentMonth();
        result = result * PRIME + ($newNoUserCurrentMonth == null ? 43 : $newNoUserCurrentMonth.hashCode());
        final Object $intelligentWaterMeters = this.getIntelligentWaterMeters();
        result = result * PRIME + ($intelligentWaterMeters == null ? 43 : $intelligentWaterMeters.hashCode());
        final Object $leakageRatePipeline = this.getLeakageRatePipeline();
        result = result * PRIME + ($leakageRatePipeline == null ? 43 : $leakageRatePipeline.hashCode());
        final Object $leakageRatePipelineLastYear = this.getLeakageRatePipelineLastYear();
        result = result * PRIME + ($leakageRatePipelineLastYear == null ? 43 : $leakageRatePipelineLastYear.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $monthlyWaterFeeRecoveryRate = this.getMonthlyWaterFeeRecoveryRate();
        result = result * PRIME + ($monthlyWaterFeeRecoveryRate == null ? 43 : $monthlyWaterFeeRecoveryRate.hashCode());
        final Object $receivableWaterFeeCurrentMonth = this.getReceivableWaterFeeCurrentMonth();
        result = result * PRIME + ($receivableWaterFeeCurrentMonth == null ? 43 : $receivableWaterFeeCurrentMonth.hashCode());
        final Object $actualWaterFeeReceiveCurrentMonth = this.getActualWaterFeeReceiveCurrentMonth();
        result = result * PRIME + ($actualWaterFeeReceiveCurrentMonth == null ? 43 : $actualWaterFeeReceiveCurrentMonth.hashCode());
        final Object $currentYearSaleVolume = this.getCurrentYearSaleVolume();
        result = result * PRIME + ($currentYearSaleVolume == null ? 43 : $currentYearSaleVolume.hashCode());
        final Object $currentYearProductionSaleDifference = this.getCurrentYearProductionSaleDifference();
        result = result * PRIME + ($currentYearProductionSaleDifference == null ? 43 : $currentYearProductionSaleDifference.hashCode());
        final Object $lastYearSaleVolume = this.getLastYearSaleVolume();
        result = result * PRIME + ($lastYearSaleVolume == null ? 43 : $lastYearSaleVolume.hashCode());
        final Object $lastYearProductionSaleDifference = this.getLastYearProductionSaleDifference();
        result = result * PRIME + ($lastYearProductionSaleDifference == null ? 43 : $lastYearProductionSaleDifference.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, which differs from the order used in equals and
        // hashCode; nulls print as null, and the Double fields print through Double.toString, so
        // 0.12 shows as 0.12.
        return "BusinessAnalysisDTO(id=" + this.getId() + ", totalUser=" + this.getTotalUser() + ", monthlyWaterFeeRecoveryRate=" + this.getMonthlyWaterFeeRecoveryRate() + ", receivableWaterFeeCurrentMonth=" + this.getReceivableWaterFeeCurrentMonth() + ", actualWaterFeeReceiveCurrentMonth=" + this.getActualWaterFeeReceiveCurrentMonth() + ", currentYearSaleVolume=" + this.getCurrentYearSaleVolume() + ", currentYearProductionSaleDifference=" + this.getCurrentYearProductionSaleDifference() + ", lastYearSaleVolume=" + this.getLastYearSaleVolume() + ", lastYearProductionSaleDifference=" + this.getLastYearProductionSaleDifference() + ", newUserCurrentMonth=" + this.getNewUserCurrentMonth() + ", newNoUserCurrentMonth=" + this.getNewNoUserCurrentMonth() + ", intelligentWaterMeters=" + this.getIntelligentWaterMeters() + ", leakageRatePipeline=" + this.getLeakageRatePipeline() + ", leakageRatePipelineLastYear=" + this.getLeakageRatePipelineLastYear() + ")";
    }
}
