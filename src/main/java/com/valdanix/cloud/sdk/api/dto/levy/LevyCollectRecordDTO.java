/*
 * Carries one collection record as a mutable bean: every field starts null, is filled through its
 * setter and read back through its getter, and equals, hashCode and toString all walk the same
 * twelve fields in declaration order. Only garbageTypeCode and source carry @NotBlank, so a
 * validating caller rejects a record that lacks either, while the other ten fields may stay null.
 * Equality is value equality field by field, and canEqual lets a subclass refuse to match a plain
 * instance.
 */
package com.valdanix.cloud.sdk.api.dto.levy;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 收运记录
 */
public class LevyCollectRecordDTO {

    @ApiModelProperty("租户Id")
    private String tenantId;
    @ApiModelProperty("征费对象")
    private String levyObjectId;
    @ApiModelProperty("征费对象名称")
    private String levyObjectName;
    /**
     * Held as plain text; nothing here parses it or enforces a date pattern, so whatever string
     * the caller sends is stored, printed and compared exactly as given.
     */
    @ApiModelProperty("收运时间")
    private String collectTime;
    @ApiModelProperty("收运单位")
    private String collectUnitId;
    @ApiModelProperty("收运车辆")
    private String carNo;
    @NotBlank
    @ApiModelProperty("垃圾类型")
    private String garbageTypeCode;
    @ApiModelProperty("桶规格")
    private String binType;
    /**
     * Boxed Integer, so an absent count stays null instead of becoming zero; equals and hashCode
     * treat null as a value of its own.
     */
    @ApiModelProperty("桶数")
    private Integer binCount;
    /**
     * Compared with BigDecimal.equals, which counts scale, so a weight of 1.0 and one of 1.00 make
     * two otherwise identical records unequal, and their hash codes differ as well.
     */
    @ApiModelProperty("重量")
    private BigDecimal weight;
    @ApiModelProperty("附件")
    private String files;
    @NotBlank
    @ApiModelProperty("来源")
    private String source;

    public String getTenantId() {
        return this.tenantId;
    }

    public String getLevyObjectId() {
        return this.levyObjectId;
    }

    public String getLevyObjectName() {
        return this.levyObjectName;
    }

    public String getCollectTime() {
        return this.collectTime;
    }

    public String getCollectUnitId() {
        return this.collectUnitId;
    }

    public String getCarNo() {
        return this.carNo;
    }

    public String getGarbageTypeCode() {
        return this.garbageTypeCode;
    }

    public String getBinType() {
        return this.binType;
    }

    public Integer getBinCount() {
        return this.binCount;
    }

    public BigDecimal getWeight() {
        return this.weight;
    }

    public String getFiles() {
        return this.files;
    }

    public String getSource() {
        return this.source;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setLevyObjectId(String levyObjectId) {
        this.levyObjectId = levyObjectId;
    }

    public void setLevyObjectName(String levyObjectName) {
        this.levyObjectName = levyObjectName;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setCollectUnitId(String collectUnitId) {
        this.collectUnitId = collectUnitId;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setGarbageTypeCode(String garbageTypeCode) {
        this.garbageTypeCode = garbageTypeCode;
    }

    public void setBinType(String binType) {
        this.binType = binType;
    }

    public void setBinCount(Integer binCount) {
        this.binCount = binCount;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns true at once for the same reference and false for null or any other type, since
     * instanceof is false for null. It then asks other.canEqual(this), so a subclass that
     * overrides canEqual can refuse equality from either side. After that each of the twelve
     * fields is compared in declaration order, two nulls counting as equal, and the first mismatch
     * returns false.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof LevyCollectRecordDTO))
            return false;
        LevyCollectRecordDTO other = (LevyCollectRecordDTO) o;
        if (!other.canEqual(this))
            return false;
        Object this$tenantId = getTenantId(), other$tenantId = other.getTenantId();
        // Null-aware test: a mismatch when exactly one side is null, or when both are set and
        // equals reports a difference.
        if ((this$tenantId == null) ? (other$tenantId != null) : !this$tenantId.equals(other$tenantId))
            return false;
        Object this$levyObjectId = getLevyObjectId(), other$levyObjectId = other.getLevyObjectId();
        if ((this$levyObjectId == null) ? (other$levyObjectId != null) : !this$levyObjectId.equals(other$levyObjectId))
            return false;
        Object this$levyObjectName = getLevyObjectName(), other$levyObjectName = other.getLevyObjectName();
        if ((this$levyObjectName == null) ? (other$levyObjectName != null) : !this$levyObjectName.equals(other$levyObjectName))
            return false;
        Object this$collectTime = getCollectTime(), other$collectTime = other.getCollectTime();
        if ((this$collectTime == null) ? (other$collectTime != null) : !this$collectTime.equals(other$collectTime))
            return false;
        Object this$collectUnitId = getCollectUnitId(), other$collectUnitId = other.getCollectUnitId();
        if ((this$collectUnitId == null) ? (other$collectUnitId != null) : !this$collectUnitId.equals(other$collectUnitId))
            return false;
        Object this$carNo = getCarNo(), other$carNo = other.getCarNo();
        if ((this$carNo == null) ? (other$carNo != null) : !this$carNo.equals(other$carNo))
            return false;
        Object this$garbageTypeCode = getGarbageTypeCode(), other$garbageTypeCode = other.getGarbageTypeCode();
        if ((this$garbageTypeCode == null) ? (other$garbageTypeCode != null) : !this$garbageTypeCode.equals(other$garbageTypeCode))
            return false;
        Object this$binType = getBinType(), other$binType = other.getBinType();
        if ((this$binType == null) ? (other$binType != null) : !this$binType.equals(other$binType))
            return false;
        Object this$binCount = getBinCount(), other$binCount = other.getBinCount();
        if ((this$binCount == null) ? (other$binCount != null) : !this$binCount.equals(other$binCount))
            return false;
        Object this$weight = getWeight(), other$weight = other.getWeight();
        if ((this$weight == null) ? (other$weight != null) : !this$weight.equals(other$weight))
            return false;
        Object this$files = getFiles(), other$files = other.getFiles();
        if ((this$files == null) ? (other$files != null) : !this$files.equals(other$files))
            return false;
        Object this$source = getSource(), other$source = other.getSource();
        // The last field's outcome is returned directly by negating the same mismatch test used
        // above.
        return !((this$source == null) ? (other$source != null) : !this$source.equals(other$source));
    }

    /**
     * Hook used by equals: a subclass that adds state should override it to accept only its own
     * type, which keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LevyCollectRecordDTO;
    }

    /**
     * Folds the same twelve fields as equals, in the same order, so equal records hash alike. It
     * starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for null.
     * With the first fields null this gives 1*59+43=102, then 102*59+43=6061. Later steps overflow
     * and wrap in int arithmetic, which is harmless for a hash.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $tenantId = getTenantId();
        result = result * PRIME + (($tenantId == null) ? 43 : $tenantId.hashCode());
        Object $levyObjectId = getLevyObjectId();
        result = result * PRIME + (($levyObjectId == null) ? 43 : $levyObjectId.hashCode());
        Object $levyObjectName = getLevyObjectName();
        result = result * PRIME + (($levyObjectName == null) ? 43 : $levyObjectName.hashCode());
        Object $collectTime = getCollectTime();
        result = result * PRIME + (($collectTime == null) ? 43 : $collectTime.hashCode());
        Object $collectUnitId = getCollectUnitId();
        result = result * PRIME + (($collectUnitId == null) ? 43 : $collectUnitId.hashCode());
        Object $carNo = getCarNo();
        result = result * PRIME + (($carNo == null) ? 43 : $carNo.hashCode());
        Object $garbageTypeCode = getGarbageTypeCode();
        result = result * PRIME + (($garbageTypeCode == null) ? 43 : $garbageTypeCode.hashCode());
        Object $binType = getBinType();
        result = result * PRIME + (($binType == null) ? 43 : $binType.hashCode());
        Object $binCount = getBinCount();
        result = result * PRIME + (($binCount == null) ? 43 : $binCount.hashCode());
        Object $weight = getWeight();
        result = result * PRIME + (($weight == null) ? 43 : $weight.hashCode());
        Object $files = getFiles();
        result = result * PRIME + (($files == null) ? 43 : $files.hashCode());
        Object $source = getSource();
        return result * PRIME + (($source == null) ? 43 : $source.hashCode());
    }

    /**
     * Lists every field with its name, printing null fields as the word null, so tenantId and
     * files also appear wherever this object is logged.
     */
    public String toString() {
        return "LevyCollectRecordDTO(tenantId=" + getTenantId() + ", levyObjectId=" + getLevyObjectId() + ", levyObjectName=" +
               getLevyObjectName() + ", collectTime=" + getCollectTime() + ", collectUnitId=" + getCollectUnitId() + ", carNo=" +
               getCarNo() + ", garbageTypeCode=" + getGarbageTypeCode() + ", binType=" + getBinType() + ", binCount=" + getBinCount() +
               ", weight=" + getWeight() + ", files=" + getFiles() + ", source=" + getSource() + ")";
    }
}
