/*
 * Holds one monitoring factor's chart data on top of what MonitorFactorSdkDTO provides:
 * identifiers, three summary figures and a list of historical points. It overrides the parent's
 * deviceTypeName accessors and canEqual. Its equals, hashCode and toString cover only the eight
 * fields declared here and never call the parent's versions. Values are stored as given, with no
 * defaults or checks.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 图表数据对象
 */

public class FactorChartSdkDTO extends MonitorFactorSdkDTO{

    @ApiModelProperty("因子ID")
    private String factorId;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * Backs the overriding getDeviceTypeName and setDeviceTypeName below, so a value set through a
     * FactorChartSdkDTO is held in this class's own field.
     */
    @ApiModelProperty("设备类型名称")
    private String deviceTypeName;

    /**
     * The three summary figures are boxed Double and may be null. Nothing in this class derives
     * them from values, so they stay whatever the caller sets.
     */
    @ApiModelProperty("展示值")
    private Double rangeTotalValue;

    @ApiModelProperty("累计值")
    private Double totalValue;

    @ApiModelProperty("平均值")
    private Double avgValue;

    /**
     * The order of points matters to equals and hashCode, since List.equals and List.hashCode work
     * element by element by position.
     */
    @ApiModelProperty("历史值集合")
    private List<AxisSdkDTO> values;

    public String getFactorId() {
        return this.factorId;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Overrides the parent accessor to return this class's field, so a call through a
     * MonitorFactorSdkDTO reference to a FactorChartSdkDTO object also gets this value.
     */
    @Override
    public String getDeviceTypeName() {
        return this.deviceTypeName;
    }

    public Double getRangeTotalValue() {
        return this.rangeTotalValue;
    }

    public Double getTotalValue() {
        return this.totalValue;
    }

    public Double getAvgValue() {
        return this.avgValue;
    }

    public List<AxisSdkDTO> getValues() {
        return this.values;
    }

    public void setFactorId(String factorId) {
        this.factorId = factorId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setRangeTotalValue(Double rangeTotalValue) {
        this.rangeTotalValue = rangeTotalValue;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public void setAvgValue(Double avgValue) {
        this.avgValue = avgValue;
    }

    public void setValues(List<AxisSdkDTO> values) {
        this.values = values;
    }

    /**
     * Compares only this class's fields, so two objects that differ only in state held by
     * MonitorFactorSdkDTO still count as equal. The deviceTypeName comparison goes through the
     * overriding getter.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FactorChartSdkDTO)) return false;
        final FactorChartSdkDTO other = (FactorChartSdkDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$factorId = this.getFactorId();
        final Object other$factorId = other.getFactorId();
        if (this$factorId == null ? other$factorId != null : !this$factorId.equals(other$factorId)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$deviceTypeName = this.getDeviceTypeName();
        final Object other$deviceTypeName = other.getDeviceTypeName();
        if (this$deviceTypeName == null ? other$deviceTypeName != null : !this$deviceTypeName.equals(other$deviceTypeName))
            return false;
        final Object this$rangeTotalValue = this.getRangeTotalValue();
        final Object other$rangeTotalValue = other.getRangeTotalValue();
        if (this$rangeTotalValue == null ? other$rangeTotalValue != null : !this$rangeTotalValue.equals(other$rangeTotalValue))
            return false;
        final Object this$totalValue = this.getTotalValue();
        final Object other$totalValue = other.getTotalValue();
        // Double.equals compares bit patterns, so two NaN values count as equal here, while 0.0
        // and -0.0 do not.
        if (this$totalValue == null ? other$totalValue != null : !this$totalValue.equals(other$totalValue))
            return false;
        final Object this$avgValue = this.getAvgValue();
        final Object other$avgValue = other.getAvgValue();
        if (this$avgValue == null ? other$avgValue != null : !this$avgValue.equals(other$avgValue)) return false;
        final Object this$values = this.getValues();
        final Object other$values = other.getValues();
        if (this$values == null ? other$values != null : !this$values.equals(other$values)) return false;
        return true;
    }

    /**
     * Returns true only for FactorChartSdkDTO instances. equals calls it on the other object,
     * which keeps the comparison symmetric with subclasses that narrow it further.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FactorChartSdkDTO;
    }

    /**
     * Mixes the same eight fields that equals compares, multiplying by 59 and using 43 for null,
     * so equal objects share a hash. For example, with factorId "a" (hash 97) and the rest null,
     * the first step gives 1*59+97 = 156.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $factorId = this.getFactorId();
        result = result * PRIME + ($factorId == null ? 43 : $factorId.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $deviceTypeName = this.getDeviceTypeName();
        result = result * PRIME + ($deviceTypeName == null ? 43 : $deviceTypeName.hashCode());
        final Object $rangeTotalValue = this.getRangeTotalValue();
        result = result * PRIME + ($rangeTotalValue == null ? 43 : $rangeTotalValue.hashCode());
        final Object $totalValue = this.getTotalValue();
        result = result * PRIME + ($totalValue == null ? 43 : $totalValue.hashCode());
        final Object $avgValue = this.getAvgValue();
        result = result * PRIME + ($avgValue == null ? 43 : $avgValue.hashCode());
        final Object $values = this.getValues();
        result = result * PRIME + ($values == null ? 43 : $values.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists only this class's fields, and the values list prints through each AxisSdkDTO's
        // toString.
        return "FactorChartSdkDTO(factorId=" + this.getFactorId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", deviceTypeName=" + this.getDeviceTypeName() + ", rangeTotalValue=" + this.getRangeTotalValue() + ", totalValue=" + this.getTotalValue() + ", avgValue=" + this.getAvgValue() + ", values=" + this.getValues() + ")";
    }
}
