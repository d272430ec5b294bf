/*
 * Groups a parameter type and group code with a list of parameter settings, using plain accessors
 * plus value-based equals, hashCode and toString over all four fields. equals and canEqual work as
 * a pair, where each side must accept the other before any field is compared. hashCode folds the
 * same fields in the same order, so equal objects hash alike.
 */
package com.valdanix.cloud.sdk.api.dto.ums;

import java.util.List;

public class UpdateParamsDTO {

    /**
     * Leaves every field null until the setters fill them.
     */
    public UpdateParamsDTO() {

    }
    /**
     * 参数类型code
     */
    String paramTypeCode;
    /**
     * 参数类型名称
     */
    String paramTypeName;
    /**
     * 参数组code
     */
    String paramGroupCode;
    /**
     * 参数设置集合
     */
    List<ParamSettingDTO> pramSettingList;

    public String getParamTypeCode() {
        return paramTypeCode;
    }

    public String getParamTypeName() {
        return paramTypeName;
    }

    public String getParamGroupCode() {
        return paramGroupCode;
    }

    /**
     * Hands back the stored list itself, so a caller's later changes to it alter this object's
     * equals and hashCode.
     */
    public List<ParamSettingDTO> getPramSettingList() {
        return pramSettingList;
    }

    public void setParamTypeCode(String paramTypeCode) {
        this.paramTypeCode = paramTypeCode;
    }

    public void setParamTypeName(String paramTypeName) {
        this.paramTypeName = paramTypeName;
    }

    public void setParamGroupCode(String paramGroupCode) {
        this.paramGroupCode = paramGroupCode;
    }

    public void setPramSettingList(List<ParamSettingDTO> pramSettingList) {
        this.pramSettingList = pramSettingList;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check skips the field comparisons.
        if (o == this) return true;
        if (!(o instanceof UpdateParamsDTO)) return false;
        final UpdateParamsDTO other = (UpdateParamsDTO) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse equality in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$paramTypeCode = this.getParamTypeCode();
        final Object other$paramTypeCode = other.getParamTypeCode();
        // Two nulls count as equal, null against non-null does not, and otherwise the field's own
        // equals decides.
        if (this$paramTypeCode == null ? other$paramTypeCode != null : !this$paramTypeCode.equals(other$paramTypeCode))
            return false;
        final Object this$paramTypeName = this.getParamTypeName();
        final Object other$paramTypeName = other.getParamTypeName();
        if (this$paramTypeName == null ? other$paramTypeName != null : !this$paramTypeName.equals(other$paramTypeName))
            return false;
        final Object this$paramGroupCode = this.getParamGroupCode();
        final Object other$paramGroupCode = other.getParamGroupCode();
        if (this$paramGroupCode == null ? other$paramGroupCode != null : !this$paramGroupCode.equals(other$paramGroupCode))
            return false;
        final Object this$pramSettingList = this.getPramSettingList();
        final Object other$pramSettingList = other.getPramSettingList();
        // The lists compare element by element in order through ParamSettingDTO's equals, so [a,
        // b] and [b, a] differ.
        if (this$pramSettingList == null ? other$pramSettingList != null : !this$pramSettingList.equals(other$pramSettingList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof UpdateParamsDTO;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to the running result times 59, with 43 for null; with all
        // four fields null the result is 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $paramTypeCode = this.getParamTypeCode();
        result = result * PRIME + ($paramTypeCode == null ? 43 : $paramTypeCode.hashCode());
        final Object $paramTypeName = this.getParamTypeName();
        result = result * PRIME + ($paramTypeName == null ? 43 : $paramTypeName.hashCode());
        final Object $paramGroupCode = this.getParamGroupCode();
        result = result * PRIME + ($paramGroupCode == null ? 43 : $paramGroupCode.hashCode());
        final Object $pramSettingList = this.getPramSettingList();
        result = result * PRIME + ($pramSettingList == null ? 43 : $pramSettingList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unset fields print as null, and the settings list prints in its own string form.
        return "UpdateParamsDTO(paramTypeCode=" + this.getParamTypeCode() + ", paramTypeName=" + this.getParamTypeName() + ", paramGroupCode=" + this.getParamGroupCode() + ", pramSettingList=" + this.getPramSettingList() + ")";
    }
}
