/*
 * Holds one CCTV inspection report's assessment of a pipe segment as a response object. It carries
 * text scores for the structural and functional defect groups, two dates, the segment's codes and
 * its pipe attributes. The two dates are formatted as yyyy-MM-dd, with the pattern declared on
 * both the field and the setter. equals, hashCode and toString all read the same 23 fields through
 * the getters, in declaration order, so they stay consistent only if they are edited together. No
 * field gets a default or any validation, so every value stays null until a setter or
 * deserialization fills it.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cctv;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

/**
 * Response data for one CCTV report and its pipe segment. Depths, averages, maxima, densities,
 * indexes, diameter and length are all held as Strings. Nothing here parses, rounds or
 * range-checks them, and equality is on exact text, so "1.0" and "1.00" count as different values.
 */
public class CctvFlawAccessDTO extends BaseDTO {

    /**
     * Report identifier, kept as text. equals checks it first, so two objects with different ids
     * fail on the first comparison.
     */
    @Schema(description = "报告id")
    private String infoId;

    /**
     * Start and end depths are separate strings. Nothing checks that both are present or that they
     * relate to each other in any way.
     */
    @Schema(description = "起点埋深")
    private String startDeep;

    @Schema(description = "终点埋深")
    private String endDeep;

    /**
     * The average and the maximum are stored independently. The class never derives one from the
     * other and never checks that the average is not above the maximum.
     */
    @Schema(description = "结构性平均值")
    private String constructionAvg;

    @Schema(description = "结构性最大值")
    private String constructionMax;

    /**
     * The level is free text. Any value is accepted, including an empty string, which equals
     * treats as different from null.
     */
    @Schema(description = "结构性缺陷等级")
    private String constructionLevel;

    @Schema(description = "结构性缺陷密度")
    private String constructionDensity;

    @Schema(description = "结构性修复指数")
    private String constructionRepair;

    @Schema(description = "结构性综合评价")
    private String constructionAssess;

    /**
     * The functional group mirrors the structural group field for field. equals, hashCode and
     * toString visit all structural fields before any functional one.
     */
    @Schema(description = "功能性平均值")
    private String functionAvg;

    @Schema(description = "功能性最大值")
    private String functionMax;

    @Schema(description = "功能缺陷等级")
    private String functionLevel;

    @Schema(description = "功能性缺陷密度")
    private String functionDensity;

    @Schema(description = "功能性修复指数")
    private String functionRepair;

    @Schema(description = "功能性综合评价")
    private String functionAssess;

    /**
     * The pattern has no time part, matching LocalDate. In JSON this value is plain year-month-day
     * text with no time or offset.
     */
    @Schema(description = "报告结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate monitorEndTime;

    /**
     * lineCode and cctvLineCode are independent fields and may hold different codes for the same
     * segment. equals requires both to match.
     */
    @Schema(description = "系统管段编码")
    private String lineCode;

    /**
     * equals compares this code as exact, case-sensitive text, and only after lineCode has already
     * matched.
     */
    @Schema(description = "cctv管段编码")
    private String cctvLineCode;

    /**
     * Diameter is free text, with whatever units or notation the caller supplies. For example,
     * "300" and "300.0" make two objects unequal.
     */
    @Schema(description = "直径")
    private String ds;

    @Schema(description = "材质")
    private String texture;

    /**
     * The length is text as well, so nothing here can sum or compare lengths numerically.
     */
    @Schema(description = "管线长度")
    private String lineLength;

    /**
     * This date and monitorEndTime are set separately. The code never checks that one comes before
     * the other.
     */
    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate monitorTime;

    /**
     * The last field in every comparison, hash and printout. New fields added after it should keep
     * that same position in all three methods.
     */
    @Schema(description = "监测单位")
    private String monitorUnit;

    /**
     * Getters return the stored reference as it is, including null. equals and hashCode read
     * through the getters, not the fields, so a subclass that overrides a getter also changes how
     * equality and hashing behave.
     */
    public String getInfoId() {
        return infoId;
    }

    public String getStartDeep() {
        return startDeep;
    }

    public String getEndDeep() {
        return endDeep;
    }

    public String getConstructionAvg() {
        return constructionAvg;
    }

    public String getConstructionMax() {
        return constructionMax;
    }

    public String getConstructionLevel() {
        return constructionLevel;
    }

    public String getConstructionDensity() {
        return constructionDensity;
    }

    public String getConstructionRepair() {
        return constructionRepair;
    }

    public String getConstructionAssess() {
        return constructionAssess;
    }

    public String getFunctionAvg() {
        return functionAvg;
    }

    public String getFunctionMax() {
        return functionMax;
    }

    public String getFunctionLevel() {
        return functionLevel;
    }

    public String getFunctionDensity() {
        return functionDensity;
    }

    public String getFunctionRepair() {
        return functionRepair;
    }

    public String getFunctionAssess() {
        return functionAssess;
    }

    /**
     * LocalDate is immutable, so returning the stored reference gives callers no way to change
     * this object's date.
     */
    public LocalDate getMonitorEndTime() {
        return monitorEndTime;
    }

    public String getLineCode() {
        return lineCode;
    }

    public String getCctvLineCode() {
        return cctvLineCode;
    }

    public String getDs() {
        return ds;
    }

    public String getTexture() {
        return texture;
    }

    public String getLineLength() {
        return lineLength;
    }

    public LocalDate getMonitorTime() {
        return monitorTime;
    }

    public String getMonitorUnit() {
        return monitorUnit;
    }

    /**
     * Setters accept any value, including null and empty text, and each call can change hashCode.
     * If an object is changed after it has been stored in a hash-based set or used as a map key,
     * it can no longer be found there.
     */
    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setStartDeep(String startDeep) {
        this.startDeep = startDeep;
    }

    public void setEndDeep(String endDeep) {
        this.endDeep = endDeep;
    }

    public void setConstructionAvg(String constructionAvg) {
        this.constructionAvg = constructionAvg;
    }

    public void setConstructionMax(String constructionMax) {
        this.constructionMax = constructionMax;
    }

    public void setConstructionLevel(String constructionLevel) {
        this.constructionLevel = constructionLevel;
    }

    public void setConstructionDensity(String constructionDensity) {
        this.constructionDensity = constructionDensity;
    }

    public void setConstructionRepair(String constructionRepair) {
        this.constructionRepair = constructionRepair;
    }

    public void setConstructionAssess(String constructionAssess) {
        this.constructionAssess = constructionAssess;
    }

    public void setFunctionAvg(String functionAvg) {
        this.functionAvg = functionAvg;
    }

    public void setFunctionMax(String functionMax) {
        this.functionMax = functionMax;
    }

    public void setFunctionLevel(String functionLevel) {
        this.functionLevel = functionLevel;
    }

    public void setFunctionDensity(String functionDensity) {
        this.functionDensity = functionDensity;
    }

    public void setFunctionRepair(String functionRepair) {
        this.functionRepair = functionRepair;
    }

    public void setFunctionAssess(String functionAssess) {
        this.functionAssess = functionAssess;
    }

    /**
     * Repeats the pattern on the field. Jackson combines field and setter annotations, so change
     * both together if the date format changes.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setMonitorEndTime(LocalDate monitorEndTime) {
        // Passing null clears the date, after which equals matches only another object whose end
        // date is also null.
        this.monitorEndTime = monitorEndTime;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public void setCctvLineCode(String cctvLineCode) {
        this.cctvLineCode = cctvLineCode;
    }

    /**
     * Stores the text exactly as given. Whitespace or different formatting is kept and counts as a
     * different value in equals.
     */
    public void setDs(String ds) {
        this.ds = ds;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public void setLineLength(String lineLength) {
        this.lineLength = lineLength;
    }

    /**
     * Same rule as setMonitorEndTime: keep this pattern identical to the one on the monitorTime
     * field.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setMonitorTime(LocalDate monitorTime) {
        // As with the other setters, null is stored as is, and no check is made against
        // monitorEndTime.
        this.monitorTime = monitorTime;
    }

    public void setMonitorUnit(String monitorUnit) {
        this.monitorUnit = monitorUnit;
    }

    /**
     * Compares only the 23 fields declared in this class, in declaration order, and a null field
     * equals only another null. It never calls super.equals, so state inherited from BaseDTO has
     * no effect on the result. A field added here must be added to equals, hashCode and toString
     * together.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns true before any getter is read, so comparing an object
        // with itself costs nothing.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing. Instances
        // of subclasses pass this test and are then filtered by canEqual.
        if (!(o instanceof CctvFlawAccessDTO)) return false;
        final CctvFlawAccessDTO other = (CctvFlawAccessDTO) o;
        // Asking the other object's canEqual keeps a.equals(b) and b.equals(a) in agreement. A
        // subclass that overrides canEqual can refuse equality with a plain CctvFlawAccessDTO even
        // though the instanceof test above passes.
        if (!other.canEqual(this)) return false;
        // Each block below reads the value from both sides and returns false at the first
        // mismatch. If this side is null, the other side must also be null; otherwise
        // String.equals or LocalDate.equals decides.
        final Object this$infoId = this.getInfoId();
        final Object other$infoId = other.getInfoId();
        // Example: "R01" against "r01" fails here because String.equals is case-sensitive. null
        // against "" also fails, through the null branch.
        if (this$infoId == null ? other$infoId != null : !this$infoId.equals(other$infoId)) return false;
        final Object this$startDeep = this.getStartDeep();
        final Object other$startDeep = other.getStartDeep();
        if (this$startDeep == null ? other$startDeep != null : !this$startDeep.equals(other$startDeep)) return false;
        final Object this$endDeep = this.getEndDeep();
        final Object other$endDeep = other.getEndDeep();
        if (this$endDeep == null ? other$endDeep != null : !this$endDeep.equals(other$endDeep)) return false;
        final Object this$constructionAvg = this.getConstructionAvg();
        final Object other$constructionAvg = other.getConstructionAvg();
        if (this$constructionAvg == null ? other$constructionAvg != null : !this$constructionAvg.equals(other$constructionAvg))
            return false;
        final Object this$constructionMax = this.getConstructionMax();
        final Object other$constructionMax = other.getConstructionMax();
        if (this$constructionMax == null ? other$constructionMax != null : !this$constructionMax.equals(other$constructionMax))
            return false;
        final Object this$constructionLevel = this.getConstructionLevel();
        final Object other$constructionLevel = other.getConstructionLevel();
        if (this$constructionLevel == null ? other$constructionLevel != null : !this$constructionLevel.equals(other$constructionLevel))
            return false;
        final Object this$constructionDensity = this.getConstructionDensity();
        final Object other$constructionDensity = other.getConstructionDensity();
        if (this$constructionDensity == null ? other$constructionDensity != null : !this$constructionDensity.equals(other$constructionDensity))
            return false;
        final Object this$constructionRepair = this.getConstructionRepair();
        final Object other$constructionRepair = other.getConstructionRepair();
        if (this$constructionRepair == null ? other$constructionRepair != null : !this$constructionRepair.equals(other$constructionRepair))
            return false;
        final Object this$constructionAssess = this.getConstructionAssess();
        final Object other$constructionAssess = other.getConstructionAssess();
        if (this$constructionAssess == null ? other$constructionAssess != null : !this$constructionAssess.equals(other$constructionAssess))
            return false;
        final Object this$functionAvg = this.getFunctionAvg();
        final Object other$functionAvg = other.getFunctionAvg();
        if (this$functionAvg == null ? other$functionAvg != null : !this$functionAvg.equals(other$functionAvg))
            return false;
        final Object this$functionMax = this.getFunctionMax();
        final Object other$functionMax = other.getFunctionMax();
        if (this$functionMax == null ? other$functionMax != null : !this$functionMax.equals(other$functionMax))
            return false;
        final Object this$functionLevel = this.getFunctionLevel();
        final Object other$functionLevel = other.getFunctionLevel();
        if (this$functionLevel == null ? other$functionLevel != null : !this$functionLevel.equals(other$functionLevel))
            return false;
        final Object this$functionDensity = this.getFunctionDensity();
        final Object other$functionDensity = other.getFunctionDensity();
        if (this$functionDensity == null ? other$functionDensity != null : !this$functionDensity.equals(other$functionDensity))
            return false;
        final Object this$functionRepair = this.getFunctionRepair();
        final Object other$functionRepair = other.getFunctionRepair();
        if (this$functionRepair == null ? other$functionRepair != null : !this$functionRepair.equals(other$functionRepair))
            return false;
        final Object this$functionAssess = this.getFunctionAssess();
        final Object other$functionAssess = other.getFunctionAssess();
        if (this$functionAssess == null ? other$functionAssess != null : !this$functionAssess.equals(other$functionAssess))
            return false;
        // LocalDate.equals compares the calendar date only. Two dates that print the same under
        // the yyyy-MM-dd pattern compare equal.
        final Object this$monitorEndTime = this.getMonitorEndTime();
        final Object other$monitorEndTime = other.getMonitorEndTime();
        if (this$monitorEndTime == null ? other$monitorEndTime != null : !this$monitorEndTime.equals(other$monitorEndTime))
            return false;
        // Both segment codes must match. An object with the same lineCode but a different
        // cctvLineCode is unequal.
        final Object this$lineCode = this.getLineCode();
        final Object other$lineCode = other.getLineCode();
        if (this$lineCode == null ? other$lineCode != null : !this$lineCode.equals(other$lineCode)) return false;
        final Object this$cctvLineCode = this.getCctvLineCode();
        final Object other$cctvLineCode = other.getCctvLineCode();
        if (this$cctvLineCode == null ? other$cctvLineCode != null : !this$cctvLineCode.equals(other$cctvLineCode))
            return false;
        // The diameter is compared as text, so "300" and "300.0" fail here even though they
        // describe the same size.
        final Object this$ds = this.getDs();
        final Object other$ds = other.getDs();
        if (this$ds == null ? other$ds != null : !this$ds.equals(other$ds)) return false;
        final Object this$texture = this.getTexture();
        final Object other$texture = other.getTexture();
        if (this$texture == null ? other$texture != null : !this$texture.equals(other$texture)) return false;
        final Object this$lineLength = this.getLineLength();
        final Object other$lineLength = other.getLineLength();
        if (this$lineLength == null ? other$lineLength != null : !this$lineLength.equals(other$lineLength))
            return false;
        final Object this$monitorTime = this.getMonitorTime();
        final Object other$monitorTime = other.getMonitorTime();
        // LocalDate.equals on the inspection date. Null on both sides counts as a match and moves
        // on to monitorUnit.
        if (this$monitorTime == null ? other$monitorTime != null : !this$monitorTime.equals(other$monitorTime))
            return false;
        final Object this$monitorUnit = this.getMonitorUnit();
        final Object other$monitorUnit = other.getMonitorUnit();
        if (this$monitorUnit == null ? other$monitorUnit != null : !this$monitorUnit.equals(other$monitorUnit))
            return false;
        // Reached only when every one of the 23 pairs has matched, including pairs that are both
        // null.
        return true;
    }

    /**
     * Overrides the hook declared in BaseDTO. A subclass that adds fields needs its own canEqual
     * and equals, otherwise instances of the two classes would compare equal on these fields
     * alone.
     */
    @Override
    protected boolean canEqual(final Object other) {
        // The instanceof test accepts subclasses as well. A subclass that keeps this version lets
        // its instances compare equal to plain instances of this class.
        return other instanceof CctvFlawAccessDTO;
    }

    /**
     * Must fold in exactly the fields equals compares, or two equal objects could land in
     * different hash buckets. Each step is result * 59 plus the field's hash, with 43 standing in
     * for null. With the first two fields null this gives 1 * 59 + 43 = 102, then 102 * 59 + 43 =
     * 6061. Across 23 fields the int arithmetic overflows and wraps silently, which hashing
     * tolerates.
     */
    @Override
    public int hashCode() {
        // The multiplier and the 43 used for null can be changed without breaking anything, as
        // long as equal objects still produce equal hashes.
        final int PRIME = 59;
        // Starting at 1 rather than 0 means a leading null field still changes the result. With
        // infoId "A", whose String hash is 65, the first step gives 1 * 59 + 65 = 124.
        int result = 1;
        final Object $infoId = this.getInfoId();
        // Continuing the example, a null startDeep next gives 124 * 59 + 43 = 7359. Each later
        // field multiplies everything so far by 59, so field order affects the result.
        result = result * PRIME + ($infoId == null ? 43 : $infoId.hashCode());
        final Object $startDeep = this.getStartDeep();
        result = result * PRIME + ($startDeep == null ? 43 : $startDeep.hashCode());
        final Object $endDeep = this.getEndDeep();
        result = result * PRIME + ($endDeep == null ? 43 : $endDeep.hashCode());
        final Object $constructionAvg = this.getConstructionAvg();
        // String hashes depend on the exact characters. "1.0" and "1.00" therefore normally hash
        // apart, just as equals keeps them apart.
        result = result * PRIME + ($constructionAvg == null ? 43 : $constructionAvg.hashCode());
        final Object $constructionMax = this.getConstructionMax();
        result = result * PRIME + ($constructionMax == null ? 43 : $constructionMax.hashCode());
        final Object $constructionLevel = this.getConstructionLevel();
        result = result * PRIME + ($constructionLevel == null ? 43 : $constructionLevel.hashCode());
        final Object $constructionDensity = this.getConstructionDensity();
        result = result * PRIME + ($constructionDensity == null ? 43 : $constructionDensity.hashCode());
        final Object $constructionRepair = this.getConstructionRepair();
        result = result * PRIME + ($constructionRepair == null ? 43 : $constructionRepair.hashCode());
        final Object $constructionAssess = this.getConstructionAssess();
        result = result * PRIME + ($constructionAssess == null ? 43 : $constructionAssess.hashCode());
        final Object $functionAvg = this.getFunctionAvg();
        result = result * PRIME + ($functionAvg == null ? 43 : $functionAvg.hashCode());
        final Object $functionMax = this.getFunctionMax();
        result = result * PRIME + ($functionMax == null ? 43 : $functionMax.hashCode());
        final Object $functionLevel = this.getFunctionLevel();
        result = result * PRIME + ($functionLevel == null ? 43 : $functionLevel.hashCode());
        final Object $functionDensity = this.getFunctionDensity();
        result = result * PRIME + ($functionDensity == null ? 43 : $functionDensity.hashCode());
        final Object $functionRepair = this.getFunctionRepair();
        result = result * PRIME + ($functionRepair == null ? 43 : $functionRepair.hashCode());
        final Object $functionAssess = this.getFunctionAssess();
        result = result * PRIME + ($functionAssess == null ? 43 : $functionAssess.hashCode());
        final Object $monitorEndTime = this.getMonitorEndTime();
        // LocalDate.hashCode is derived from year, month and day, so equal dates contribute equal
        // values here, consistent with equals.
        result = result * PRIME + ($monitorEndTime == null ? 43 : $monitorEndTime.hashCode());
        final Object $lineCode = this.getLineCode();
        // Both segment codes are folded in, matching the two separate checks in equals.
        result = result * PRIME + ($lineCode == null ? 43 : $lineCode.hashCode());
        final Object $cctvLineCode = this.getCctvLineCode();
        result = result * PRIME + ($cctvLineCode == null ? 43 : $cctvLineCode.hashCode());
        final Object $ds = this.getDs();
        result = result * PRIME + ($ds == null ? 43 : $ds.hashCode());
        final Object $texture = this.getTexture();
        result = result * PRIME + ($texture == null ? 43 : $texture.hashCode());
        final Object $lineLength = this.getLineLength();
        result = result * PRIME + ($lineLength == null ? 43 : $lineLength.hashCode());
        final Object $monitorTime = this.getMonitorTime();
        result = result * PRIME + ($monitorTime == null ? 43 : $monitorTime.hashCode());
        final Object $monitorUnit = this.getMonitorUnit();
        result = result * PRIME + ($monitorUnit == null ? 43 : $monitorUnit.hashCode());
        // After so many multiplications the wrapped result can be negative. Hash-based collections
        // accept any int value.
        return result;
    }

    /**
     * Prints all 23 declared fields in declaration order, with nulls shown as "null". Fields
     * inherited from BaseDTO do not appear.
     */
    @Override
    public String toString() {
        // Builds the text by plain concatenation through the getters. Strings are not quoted, so a
        // field holding the text "null" prints the same as a null field, and an empty string
        // prints as nothing after the equals sign. Dates print through LocalDate.toString in ISO
        // year-month-day form, not through the JsonFormat pattern.
        return "CctvFlawAccessDTO(infoId=" + this.getInfoId() + ", startDeep=" + this.getStartDeep() + ", endDeep=" + this.getEndDeep() + ", constructionAvg=" + this.getConstructionAvg() + ", constructionMax=" + this.getConstructionMax() + ", constructionLevel=" + this.getConstructionLevel() + ", constructionDensity=" + this.getConstructionDensity() + ", constructionRepair=" + this.getConstructionRepair() + ", constructionAssess=" + this.getConstructionAssess() + ", functionAvg=" + this.getFunctionAvg() + ", functionMax=" + this.getFunctionMax() + ", functionLevel=" + this.getFunctionLevel() + ", functionDensity=" + this.getFunctionDensity() + ", functionRepair=" + this.getFunctionRepair() + ", functionAssess=" + this.getFunctionAssess() + ", monitorEndTime=" + this.getMonitorEndTime() + ", lineCode=" + this.getLineCode() + ", cctvLineCode=" + this.getCctvLineCode() + ", ds=" + this.getDs() + ", texture=" + this.getTexture() + ", lineLength=" + this.getLineLength() + ", monitorTime=" + this.getMonitorTime() + ", monitorUnit=" + this.getMonitorUnit() + ")";
    }
}
