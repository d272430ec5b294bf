/*
 * Holds one row of collection statistics keyed by month, administrative division and garbage type,
 * together with the bin count and weight for that row. The division and the garbage type each
 * travel as an id or code plus a display name. equals and hashCode compare all seven fields, so
 * two rows with matching keys are still unequal when their names or totals differ.
 */
package com.valdanix.cloud.sdk.api.dto.levy;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 收运记录-统计（月、行政区划）
 */
public class LevyCollectRecordStatisticsByMonthAndDivisionVO {

    /**
     * Month is free text; nothing here fixes its format, so rows compare and hash on the exact
     * string.
     */
    @ApiModelProperty("月")
    private String month;
    @ApiModelProperty("行政区划Id")
    private String divisionId;
    @ApiModelProperty("行政区划name")
    private String divisionName;
    @ApiModelProperty("垃圾类型")
    private String garbageTypeCode;
    /**
     * Display name paired with garbageTypeCode; it takes part in equals and hashCode like every
     * other field.
     */
    @ApiModelProperty("垃圾类型")
    private String garbageTypeName;
    /**
     * Boxed, so a row without a count holds null rather than zero.
     */
    @ApiModelProperty("桶数")
    private Integer binCount;
    /**
     * BigDecimal keeps exact decimal digits, but equality counts scale, so 2.5 and 2.50 make two
     * rows unequal.
     */
    @ApiModelProperty("重量")
    private BigDecimal weight;

    public String getMonth() {
        return this.month;
    }

    public String getDivisionId() {
        return this.divisionId;
    }

    public String getDivisionName() {
        return this.divisionName;
    }

    public String getGarbageTypeCode() {
        return this.garbageTypeCode;
    }

    public String getGarbageTypeName() {
        return this.garbageTypeName;
    }

    public Integer getBinCount() {
        return this.binCount;
    }

    public BigDecimal getWeight() {
        return this.weight;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setGarbageTypeCode(String garbageTypeCode) {
        this.garbageTypeCode = garbageTypeCode;
    }

    public void setGarbageTypeName(String garbageTypeName) {
        this.garbageTypeName = garbageTypeName;
    }

    public void setBinCount(Integer binCount) {
        this.binCount = binCount;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    /**
     * Uses the same-reference shortcut, the instanceof check and the canEqual handshake, then a
     * null-aware comparison of month, division, garbage type, bin count and weight in declaration
     * order. It returns false at the first difference.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof LevyCollectRecordStatisticsByMonthAndDivisionVO))
            return false;
        LevyCollectRecordStatisticsByMonthAndDivisionVO other = (LevyCollectRecordStatisticsByMonthAndDivisionVO) o;
        if (!other.canEqual(this))
            return false;
        Object this$month = getMonth(), other$month = other.getMonth();
        if ((this$month == null) ? (other$month != null) : !this$month.equals(other$month))
            return false;
        Object this$divisionId = getDivisionId(), other$divisionId = other.getDivisionId();
        if ((this$divisionId == null) ? (other$divisionId != null) : !this$divisionId.equals(other$divisionId))
            return false;
        Object this$divisionName = getDivisionName(), other$divisionName = other.getDivisionName();
        if ((this$divisionName == null) ? (other$divisionName != null) : !this$divisionName.equals(other$divisionName))
            return false;
        Object this$garbageTypeCode = getGarbageTypeCode(), other$garbageTypeCode = other.getGarbageTypeCode();
        if ((this$garbageTypeCode == null) ? (other$garbageTypeCode != null) : !this$garbageTypeCode.equals(other$garbageTypeCode))
            return false;
        Object this$garbageTypeName = getGarbageTypeName(), other$garbageTypeName = other.getGarbageTypeName();
        if ((this$garbageTypeName == null) ? (other$garbageTypeName != null) : !this$garbageTypeName.equals(other$garbageTypeName))
            return false;
        Object this$binCount = getBinCount(), other$binCount = other.getBinCount();
        if ((this$binCount == null) ? (other$binCount != null) : !this$binCount.equals(other$binCount))
            return false;
        Object this$weight = getWeight(), other$weight = other.getWeight();
        return !((this$weight == null) ? (other$weight != null) : !this$weight.equals(other$weight));
    }

    /**
     * Lets a subclass narrow equality to its own type so that equals stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LevyCollectRecordStatisticsByMonthAndDivisionVO;
    }

    /**
     * Uses the same fold as equals: it starts at 1, then multiplies by 59 and adds each field's
     * hash, or 43 for null. For a row with every field null the value is 357642 after three steps
     * and 21100921 after four. It reaches 1244954382 after five, and the last two steps wrap in
     * int arithmetic.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $month = getMonth();
        result = result * PRIME + (($month == null) ? 43 : $month.hashCode());
        Object $divisionId = getDivisionId();
        result = result * PRIME + (($divisionId == null) ? 43 : $divisionId.hashCode());
        Object $divisionName = getDivisionName();
        result = result * PRIME + (($divisionName == null) ? 43 : $divisionName.hashCode());
        Object $garbageTypeCode = getGarbageTypeCode();
        result = result * PRIME + (($garbageTypeCode == null) ? 43 : $garbageTypeCode.hashCode());
        Object $garbageTypeName = getGarbageTypeName();
        result = result * PRIME + (($garbageTypeName == null) ? 43 : $garbageTypeName.hashCode());
        Object $binCount = getBinCount();
        result = result * PRIME + (($binCount == null) ? 43 : $binCount.hashCode());
        Object $weight = getWeight();
        return result * PRIME + (($weight == null) ? 43 : $weight.hashCode());
    }

    /**
     * Prints all seven fields in declaration order, showing null fields as the word null.
     */
    public String toString() {
        return "LevyCollectRecordStatisticsByMonthAndDivisionVO(month=" + getMonth() + ", divisionId=" + getDivisionId() +
               ", divisionName=" + getDivisionName() + ", garbageTypeCode=" + getGarbageTypeCode() + ", garbageTypeName=" +
               getGarbageTypeName() + ", binCount=" + getBinCount() + ", weight=" + getWeight() + ")";
    }
}
