/*
 * Holds the identifying data for one monitor item, its id, name and unit of measure, as a plain
 * nullable bean whose equals, hashCode and toString cover all three fields.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;

public class FactorTitleSdkDTO {

    /**
     * 监测项目ID
     */
    @ApiModelProperty(value="监测项目")
    private String monitorItemId;

    /**
     * 监测项目名称
     */
    @ApiModelProperty(value="监测项目")
    private String monitorItemName;

    /**
     * 计量单位
     */
    @ApiModelProperty(value="计量单位")
    private String unit;


    public String getMonitorItemId() {
        return monitorItemId;
    }

    public String getMonitorItemName() {
        return monitorItemName;
    }

    public String getUnit() {
        return unit;
    }

    public void setMonitorItemId(String monitorItemId) {
        this.monitorItemId = monitorItemId;
    }

    public void setMonitorItemName(String monitorItemName) {
        this.monitorItemName = monitorItemName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FactorTitleSdkDTO)) {
            return false;
        }
        FactorTitleSdkDTO other = (FactorTitleSdkDTO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse to equal
        // an instance of this class, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$monitorItemId = this.getMonitorItemId();
        Object other$monitorItemId = other.getMonitorItemId();
        if (this$monitorItemId == null ? other$monitorItemId != null : !this$monitorItemId.equals(other$monitorItemId)) {
            return false;
        }
        Object this$monitorItemName = this.getMonitorItemName();
        Object other$monitorItemName = other.getMonitorItemName();
        if (this$monitorItemName == null ? other$monitorItemName != null : !this$monitorItemName.equals(other$monitorItemName)) {
            return false;
        }
        Object this$unit = this.getUnit();
        Object other$unit = other.getUnit();
        // A null unit equals only another null unit; an empty string and null count as different.
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) {
            return false;
        }
        return true;
    }

    /**
     * Any subclass instance passes this test unless that subclass overrides canEqual itself.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FactorTitleSdkDTO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, or 43 for null, so field order
        // affects the value; with all fields null the result runs 102, 6061, then 357642.
        final int PRIME = 59;
        int result = 1;
        Object $monitorItemId = this.getMonitorItemId();
        result = result * PRIME + ($monitorItemId == null ? 43 : $monitorItemId.hashCode());
        Object $monitorItemName = this.getMonitorItemName();
        result = result * PRIME + ($monitorItemName == null ? 43 : $monitorItemName.hashCode());
        Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text "null".
        return "FactorTitleSdkDTO(monitorItemId=" + this.getMonitorItemId() + ", monitorItemName=" + this.getMonitorItemName() + ", unit=" + this.getUnit() + ")";
    }
}
