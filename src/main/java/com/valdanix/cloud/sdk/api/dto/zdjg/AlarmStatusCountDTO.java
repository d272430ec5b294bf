/*
 * Reports alarm counts for one entry of some dimension (an id and a name) as a total, a pending
 * count and a processed count. The counts are stored independently: nothing in this class derives
 * one from the others. Value semantics come from equals, canEqual and hashCode over all five
 * fields.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AlarmStatusCountDTO", description = "因子报警数量")
public class AlarmStatusCountDTO {
    @ApiModelProperty("维度id")
    private String id;

    @ApiModelProperty("维度名称")
    private String name;

    /**
     * Boxed Long, so null (no count) is distinct from 0L; both equals and toString keep that
     * distinction.
     */
    @ApiModelProperty("总报警数")
    private Long totalCount;

    @ApiModelProperty("未处置报警数")
    private Long pendingCount;

    @ApiModelProperty("已处置报警数")
    private Long proceedCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public Long getPendingCount() {
        return pendingCount;
    }

    public Long getProceedCount() {
        return proceedCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public void setPendingCount(Long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setProceedCount(Long proceedCount) {
        this.proceedCount = proceedCount;
    }

    /**
     * Counts are compared with Long.equals, which compares numeric value rather than object
     * identity. This matters above the small-value Long cache, where two separate 1000L objects
     * are different objects yet still compare equal here.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AlarmStatusCountDTO)) return false;
        AlarmStatusCountDTO other = (AlarmStatusCountDTO)o;
        // A subclass that narrows canEqual is rejected here, so equality stays symmetric between
        // it and this class.
        if (!other.canEqual(this)) return false;
        Object this$id = getId(), other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$name = getName(), other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$totalCount = getTotalCount(), other$totalCount = other.getTotalCount();
        if (this$totalCount == null ? other$totalCount != null : !this$totalCount.equals(other$totalCount)) return false;
        Object this$pendingCount = getPendingCount(), other$pendingCount = other.getPendingCount();
        if (this$pendingCount == null ? other$pendingCount != null : !this$pendingCount.equals(other$pendingCount)) return false;
        Object this$proceedCount = getProceedCount(), other$proceedCount = other.getProceedCount();
        return !(this$proceedCount == null ? other$proceedCount != null : !this$proceedCount.equals(other$proceedCount));
    }

    protected boolean canEqual(Object other) {
        return other instanceof AlarmStatusCountDTO;
    }

    /**
     * With all five fields null, the running value goes 1 -> 102 -> 6061 -> 357642 -> 21100921 ->
     * 1244954382, each step being result * 59 + 43.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $name = getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        Object $totalCount = getTotalCount();
        result = result * 59 + ($totalCount == null ? 43 : $totalCount.hashCode());
        Object $pendingCount = getPendingCount();
        result = result * 59 + ($pendingCount == null ? 43 : $pendingCount.hashCode());
        Object $proceedCount = getProceedCount();
        result = result * 59 + ($proceedCount == null ? 43 : $proceedCount.hashCode());
        return result;
    }

    /**
     * Prints every field, including null ones, which show as "null".
     */
    public String toString() {
        return "AlarmStatusCountDTO(id=" + getId() + ", name=" + getName() + ", totalCount=" + getTotalCount() + ", pendingCount=" + getPendingCount() + ", proceedCount=" + getProceedCount() + ")";
    }
}
