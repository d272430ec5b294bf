/*
 * Carries one monitored factor's figures for the Nanhua dashboard's equipment detail view: its
 * unit, mean value, name, code, water-quality level text and a list of y-axis values. Callers fill
 * it through the setters and read it back through the getters. Equality, hashing and the string
 * form all cover the same six fields, so two instances with matching contents count as the same
 * value.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * @description: 设备因子详情
 */
@Schema(description = "南华大屏设备因子详情")
public class EquipmentFactorDetailDTO {


    @Schema(description = "单位")
    private String unit;

    @Schema(description = "平均值")
    private Double meanValue;

    @Schema(description = "名称")
    private String monitorItemName;

    @Schema(description = "编码")
    private String monitorItemCode;

    @Schema(description = "水质等级 中文")
    private String qualityLevel;

    /**
     * Stores whatever list the setter is given, without copying it, so later changes to that list
     * by the caller show up here and change equals and hashCode results.
     */
    @Schema(description = "y轴  数据")
    private List<String> dataList;

    public String getUnit() {
        return unit;
    }

    public Double getMeanValue() {
        return meanValue;
    }

    public String getMonitorItemName() {
        return monitorItemName;
    }

    public String getMonitorItemCode() {
        return monitorItemCode;
    }

    public String getQualityLevel() {
        return qualityLevel;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setMeanValue(Double meanValue) {
        this.meanValue = meanValue;
    }

    public void setMonitorItemName(String monitorItemName) {
        this.monitorItemName = monitorItemName;
    }

    public void setMonitorItemCode(String monitorItemCode) {
        this.monitorItemCode = monitorItemCode;
    }

    public void setQualityLevel(String qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    /**
     * Compares fields in the order meanValue, unit, monitorItemName, monitorItemCode,
     * qualityLevel, dataList and stops at the first mismatch. Two nulls match, and a null never
     * matches a non-null value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EquipmentFactorDetailDTO)) return false;
        final EquipmentFactorDetailDTO other = (EquipmentFactorDetailDTO) o;
        // The other object must also accept this one, so a subclass that overrides canEqual can
        // refuse equality with a plain instance and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$meanValue = this.getMeanValue();
        final Object other$meanValue = other.getMeanValue();
        // Double.equals compares the bit patterns. Two NaN means are therefore equal, while 0.0
        // and -0.0 are not.
        if (this$meanValue == null ? other$meanValue != null : !this$meanValue.equals(other$meanValue)) return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$monitorItemName = this.getMonitorItemName();
        final Object other$monitorItemName = other.getMonitorItemName();
        if (this$monitorItemName == null ? other$monitorItemName != null : !this$monitorItemName.equals(other$monitorItemName))
            return false;
        final Object this$monitorItemCode = this.getMonitorItemCode();
        final Object other$monitorItemCode = other.getMonitorItemCode();
        if (this$monitorItemCode == null ? other$monitorItemCode != null : !this$monitorItemCode.equals(other$monitorItemCode))
            return false;
        final Object this$qualityLevel = this.getQualityLevel();
        final Object other$qualityLevel = other.getQualityLevel();
        if (this$qualityLevel == null ? other$qualityLevel != null : !this$qualityLevel.equals(other$qualityLevel))
            return false;
        final Object this$dataList = this.getDataList();
        final Object other$dataList = other.getDataList();
        // List.equals compares element by element in order, so the same strings in a different
        // order make the objects unequal.
        if (this$dataList == null ? other$dataList != null : !this$dataList.equals(other$dataList)) return false;
        return true;
    }

    /**
     * Reports whether the other object is of this type. A subclass overrides it when its own extra
     * state must take part in equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EquipmentFactorDetailDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $meanValue = this.getMeanValue();
        result = result * PRIME + ($meanValue == null ? 43 : $meanValue.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $monitorItemName = this.getMonitorItemName();
        result = result * PRIME + ($monitorItemName == null ? 43 : $monitorItemName.hashCode());
        final Object $monitorItemCode = this.getMonitorItemCode();
        result = result * PRIME + ($monitorItemCode == null ? 43 : $monitorItemCode.hashCode());
        final Object $qualityLevel = this.getQualityLevel();
        result = result * PRIME + ($qualityLevel == null ? 43 : $qualityLevel.hashCode());
        final Object $dataList = this.getDataList();
        result = result * PRIME + ($dataList == null ? 43 : $dataList.hashCode());
        return result;
    }

    /**
     * A null field prints as "null", and the list prints through its own toString.
     */
    public String toString() {
        return "EquipmentFactorDetailDTO(unit=" + this.getUnit() + ", meanValue=" + this.getMeanValue() + ", monitorItemName=" + this.getMonitorItemName() + ", monitorItemCode=" + this.getMonitorItemCode() + ", qualityLevel=" + this.getQualityLevel() + ", dataList=" + this.getDataList() + ")";
    }
}
