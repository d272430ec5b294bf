/*
 * Carries the filters for an attendance rule lookup: rule IDs, task code and name, clock modes,
 * task status codes, cleaner IDs, and a flag asking for clock locations. Callers fill it through
 * setters and read it back through getters, and the class never checks or combines the values.
 * Equality, hashing and the text form all cover the same seven fields in the same order, so a new
 * field must be added to all three.
 */
package com.valdanix.cloud.sdk.api.dto.rygl;

import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

/**
 * 考勤规则
 */
public class AttendanceRuleQueryDTO {

    /**
     * Every filter field may stay null. No default is applied here, so what an unset filter means
     * is up to the code that reads it.
     */
    @ApiModelProperty("ID集合")
    private Set<String> ids;

    @ApiModelProperty("任务编号")
    private String taskCode;

    @ApiModelProperty("任务名称")
    private String taskName;

    @ApiModelProperty("打卡方式集合")
    private Set<String> clockModes;

    @ApiModelProperty("任务状态集合")
    private Set<String> taskStatusCodes;

    @ApiModelProperty("打卡对象ID集合")
    private Set<String> cleanerIds;

    /**
     * This is a boxed Boolean, so it has three states: null, TRUE and FALSE. In equals, null and
     * FALSE count as different values.
     */
    @ApiModelProperty("是否返回打卡区域")
    private Boolean returnClockLocation;

    /**
     * Getters return the field itself. A caller that changes a returned set changes this object,
     * and can shift its hashCode while it sits in a hash-based collection.
     */
    public Set<String> getIds() {
        return ids;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskName() {
        return taskName;
    }

    public Set<String> getClockModes() {
        return clockModes;
    }

    public Set<String> getTaskStatusCodes() {
        return taskStatusCodes;
    }

    public Set<String> getCleanerIds() {
        return cleanerIds;
    }

    public Boolean getReturnClockLocation() {
        return returnClockLocation;
    }

    /**
     * Setters keep the reference they are given, without copying or checking it, and they accept
     * null.
     */
    public void setIds(Set<String> ids) {
        this.ids = ids;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setClockModes(Set<String> clockModes) {
        this.clockModes = clockModes;
    }

    public void setTaskStatusCodes(Set<String> taskStatusCodes) {
        this.taskStatusCodes = taskStatusCodes;
    }

    public void setCleanerIds(Set<String> cleanerIds) {
        this.cleanerIds = cleanerIds;
    }

    public void setReturnClockLocation(Boolean returnClockLocation) {
        this.returnClockLocation = returnClockLocation;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AttendanceRuleQueryDTO)) return false;
        final AttendanceRuleQueryDTO other = (AttendanceRuleQueryDTO) o;
        // The other object is asked whether it accepts this one. That keeps equals symmetric when
        // a subclass overrides canEqual to narrow equality.
        if (!other.canEqual(this)) return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // Two nulls count as equal, but a null against a non-null does not. Set.equals compares
        // contents, so element order never matters.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$taskCode = this.getTaskCode();
        final Object other$taskCode = other.getTaskCode();
        if (this$taskCode == null ? other$taskCode != null : !this$taskCode.equals(other$taskCode)) return false;
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        final Object this$clockModes = this.getClockModes();
        final Object other$clockModes = other.getClockModes();
        if (this$clockModes == null ? other$clockModes != null : !this$clockModes.equals(other$clockModes))
            return false;
        final Object this$taskStatusCodes = this.getTaskStatusCodes();
        final Object other$taskStatusCodes = other.getTaskStatusCodes();
        if (this$taskStatusCodes == null ? other$taskStatusCodes != null : !this$taskStatusCodes.equals(other$taskStatusCodes))
            return false;
        final Object this$cleanerIds = this.getCleanerIds();
        final Object other$cleanerIds = other.getCleanerIds();
        if (this$cleanerIds == null ? other$cleanerIds != null : !this$cleanerIds.equals(other$cleanerIds))
            return false;
        final Object this$returnClockLocation = this.getReturnClockLocation();
        final Object other$returnClockLocation = other.getReturnClockLocation();
        if (this$returnClockLocation == null ? other$returnClockLocation != null : !this$returnClockLocation.equals(other$returnClockLocation))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to reject plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AttendanceRuleQueryDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 standing in for null. With ids
        // and taskCode both null, result goes 1*59+43=102, then 102*59+43=6061. Int overflow wraps
        // silently, which does no harm to a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $taskCode = this.getTaskCode();
        result = result * PRIME + ($taskCode == null ? 43 : $taskCode.hashCode());
        final Object $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $clockModes = this.getClockModes();
        result = result * PRIME + ($clockModes == null ? 43 : $clockModes.hashCode());
        final Object $taskStatusCodes = this.getTaskStatusCodes();
        result = result * PRIME + ($taskStatusCodes == null ? 43 : $taskStatusCodes.hashCode());
        final Object $cleanerIds = this.getCleanerIds();
        result = result * PRIME + ($cleanerIds == null ? 43 : $cleanerIds.hashCode());
        final Object $returnClockLocation = this.getReturnClockLocation();
        result = result * PRIME + ($returnClockLocation == null ? 43 : $returnClockLocation.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, and sets print through their own toString, so
        // element order follows the set's iteration order.
        return "AttendanceRuleQueryDTO(ids=" + this.getIds() + ", taskCode=" + this.getTaskCode() + ", taskName=" + this.getTaskName() + ", clockModes=" + this.getClockModes() + ", taskStatusCodes=" + this.getTaskStatusCodes() + ", cleanerIds=" + this.getCleanerIds() + ", returnClockLocation=" + this.getReturnClockLocation() + ")";
    }
}
