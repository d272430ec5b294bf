/*
 * Extends the parent effect record with a list of sub-entries, giving equality and hashing that
 * combine the parent's result with that list.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.workingAnalysis;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.persistence.Transient;

public class WorkingAnalysisEffectSave extends WorkingAnalysisEffect {

    /**
     * Transient keeps JPA from mapping this list to a column, so it exists only on the object.
     */
    @Transient
    @ApiModelProperty(value = "设备、频率")
    private List<WorkingAnalysisEffectSub> subList;


    public List<WorkingAnalysisEffectSub> getSubList() {
        return subList;
    }

    public void setSubList(List<WorkingAnalysisEffectSub> subList) {
        this.subList = subList;
    }

    @Override
    public String toString() {
        return "WorkingAnalysisEffectSave(subList=" + this.getSubList() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkingAnalysisEffectSave)) return false;
        final WorkingAnalysisEffectSave other = (WorkingAnalysisEffectSave) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows what
        // it accepts.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$subList = this.getSubList();
        final Object other$subList = other.getSubList();
        // Two null lists count as equal; otherwise List.equals compares elements in order.
        if (this$subList == null ? other$subList != null : !this$subList.equals(other$subList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WorkingAnalysisEffectSave;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $subList = this.getSubList();
        // A null list adds 43, e.g. parent hash 1 with a null list gives 1*59+43 = 102.
        result = result * PRIME + ($subList == null ? 43 : $subList.hashCode());
        return result;
    }
}
