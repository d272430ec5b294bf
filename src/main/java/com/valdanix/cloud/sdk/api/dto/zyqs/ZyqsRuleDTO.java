/*
 * Holds a work type's code, name and id, plus a job count and a decimal multiple, as a mutable
 * bean with value-based equality. Each field starts null, and each setter stores its argument with
 * no checks. The equals, hashCode and toString methods read all five fields through the getters,
 * so a field added later must be added to all three to keep them in step.
 */
package com.valdanix.cloud.sdk.api.dto.zyqs;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 作业清扫规则解析DTO
 */
@ApiModel(value = "ZyqsRuleDTO", description = "作业清扫规则解析DTO")
public class ZyqsRuleDTO {
    @ApiModelProperty(value = "作业类型Code")
    private String workTypeCode;
    @ApiModelProperty(value = "作业类型Name")
    private String workTypeName;
    @ApiModelProperty(value = "作业类型ID")
    private String workTypeId;
    /**
     * This is a boxed Integer, so it stays null until set. The setter accepts any value, including
     * zero or a negative count.
     */
    @ApiModelProperty(value = "作业次数")
    private Integer numberOfJobs;
    /**
     * equals below compares this with BigDecimal.equals, which also checks scale. So 2.0 and 2.00
     * make two otherwise identical rules unequal, and usually give them different hash codes.
     */
    @ApiModelProperty(value = "作业的倍数（幅数）")
    private BigDecimal jobMultiple;

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public String getWorkTypeId() {
        return workTypeId;
    }

    public Integer getNumberOfJobs() {
        return numberOfJobs;
    }

    public BigDecimal getJobMultiple() {
        return jobMultiple;
    }

    public void setWorkTypeCode(String workTypeCode) {
        this.workTypeCode = workTypeCode;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public void setWorkTypeId(String workTypeId) {
        this.workTypeId = workTypeId;
    }

    public void setNumberOfJobs(Integer numberOfJobs) {
        this.numberOfJobs = numberOfJobs;
    }

    public void setJobMultiple(BigDecimal jobMultiple) {
        this.jobMultiple = jobMultiple;
    }

    /**
     * Two instances are equal only when every field pair is either both null or equal by its own
     * equals. The check is asked of the other object through canEqual, so a subclass that narrows
     * canEqual can refuse a plain ZyqsRuleDTO while the relation stays symmetric.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof ZyqsRuleDTO)) return false;
        final ZyqsRuleDTO other = (ZyqsRuleDTO) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$workTypeCode = this.getWorkTypeCode();
        final java.lang.Object other$workTypeCode = other.getWorkTypeCode();
        if (this$workTypeCode == null ? other$workTypeCode != null : !this$workTypeCode.equals(other$workTypeCode))
            return false;
        final java.lang.Object this$workTypeName = this.getWorkTypeName();
        final java.lang.Object other$workTypeName = other.getWorkTypeName();
        if (this$workTypeName == null ? other$workTypeName != null : !this$workTypeName.equals(other$workTypeName))
            return false;
        final java.lang.Object this$workTypeId = this.getWorkTypeId();
        final java.lang.Object other$workTypeId = other.getWorkTypeId();
        if (this$workTypeId == null ? other$workTypeId != null : !this$workTypeId.equals(other$workTypeId))
            return false;
        final java.lang.Object this$numberOfJobs = this.getNumberOfJobs();
        final java.lang.Object other$numberOfJobs = other.getNumberOfJobs();
        if (this$numberOfJobs == null ? other$numberOfJobs != null : !this$numberOfJobs.equals(other$numberOfJobs))
            return false;
        final java.lang.Object this$jobMultiple = this.getJobMultiple();
        final java.lang.Object other$jobMultiple = other.getJobMultiple();
        if (this$jobMultiple == null ? other$jobMultiple != null : !this$jobMultiple.equals(other$jobMultiple))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to accept only its own type. equals calls it on
     * the other object, so the refusal works in both directions.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof ZyqsRuleDTO;
    }

    /**
     * Folds the fields in declaration order as result * 59 + fieldHash, and uses 43 for a null
     * field. With every field null: 1 → 102 → 6061 → 357642 → 21100921 → 1244954382. Changing a
     * field after the object is put into a hash-based collection moves it to a different bucket.
     */
    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $workTypeCode = this.getWorkTypeCode();
        result = result * PRIME + ($workTypeCode == null ? 43 : $workTypeCode.hashCode());
        final java.lang.Object $workTypeName = this.getWorkTypeName();
        result = result * PRIME + ($workTypeName == null ? 43 : $workTypeName.hashCode());
        final java.lang.Object $workTypeId = this.getWorkTypeId();
        result = result * PRIME + ($workTypeId == null ? 43 : $workTypeId.hashCode());
        final java.lang.Object $numberOfJobs = this.getNumberOfJobs();
        result = result * PRIME + ($numberOfJobs == null ? 43 : $numberOfJobs.hashCode());
        final java.lang.Object $jobMultiple = this.getJobMultiple();
        result = result * PRIME + ($jobMultiple == null ? 43 : $jobMultiple.hashCode());
        return result;
    }

    /**
     * Null fields print as "null". jobMultiple prints through BigDecimal.toString, so its scale
     * shows, as in 2.00.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return "ZyqsRuleDTO(workTypeCode=" + this.getWorkTypeCode() + ", workTypeName=" + this.getWorkTypeName() + ", workTypeId=" + this.getWorkTypeId() + ", numberOfJobs=" + this.getNumberOfJobs() + ", jobMultiple=" + this.getJobMultiple() + ")";
    }
}
