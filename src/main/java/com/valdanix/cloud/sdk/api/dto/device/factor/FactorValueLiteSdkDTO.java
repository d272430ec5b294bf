/*
 * Holds one factor's collected reading: its id, name, collection time as text, and raw and
 * formatted value. It also carries summary figures (first, last, maximum, minimum, sum and average
 * values), counts of all, normal and abnormal data, and a validity flag. It extends
 * MonitorFactorSdkDTO but declares its own maxValue and minValue and overrides their accessors, so
 * reads and writes through any reference use the fields here. equals, hashCode and toString cover
 * only the fifteen fields declared in this class.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;

public class FactorValueLiteSdkDTO extends MonitorFactorSdkDTO {

    /**
     * 因子ID
     */
    @ApiModelProperty(value = "因子ID")
    private String factorId;


    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * 采集时间
     */
    @ApiModelProperty(value = "采集时间")
    private String timeDesc;

    /**
     * 采集值
     */
    @ApiModelProperty(value = "采集值")
    private String value;

    /**
     * 格式化值
     */
    @ApiModelProperty(value = "格式化值")
    private String formatValue;

    /**
     * 初值
     */
    @ApiModelProperty(value = "初值")
    private Double firstValue;

    /**
     * 终值
     */
    @ApiModelProperty(value = "终值")
    private Double lastValue;

    /**
     * 最大值
     */
    @ApiModelProperty(value = "最大值")
    private Double maxValue;

    /**
     * 最小值
     */
    @ApiModelProperty(value = "最小值")
    private Double minValue;

    /**
     * 求和值
     */
    @ApiModelProperty(value = "求和值")
    private Double sumValue;

    /**
     * 均值
     */
    @ApiModelProperty(value = "均值")
    private Double avgValue;

    /**
     * 所有数据数量
     */
    @ApiModelProperty(value = "所有数据数量")
    private Integer totalCount;

    /**
     * 正常数据数量
     */
    @ApiModelProperty(value = "正常数据数量")
    private Integer normalCount;

    /**
     * 异常数据数量
     */
    @ApiModelProperty(value = "异常数据数量")
    private Integer abnormalCount;

    /**
     * 是否有效
     */
    @ApiModelProperty(value = "是否有效")
    private Boolean isValid;


    /**
     * factorId is a field of its own here, set independently of any id the parent type may carry.
     */
    public String getFactorId() {
        return factorId;
    }


    public String getName() {
        return name;
    }


    /**
     * The collection time is held as text rather than a date type, so equals treats differently
     * formatted strings for the same moment as different.
     */
    public String getTimeDesc() {
        return timeDesc;
    }

    /**
     * value holds the raw reading as a String and formatValue a separately formatted form; nothing
     * here derives one from the other, so each must be set on its own.
     */
    public String getValue() {
        return value;
    }

    public String getFormatValue() {
        return formatValue;
    }

    public Double getFirstValue() {
        return firstValue;
    }

    public Double getLastValue() {
        return lastValue;
    }

    /**
     * Overrides the parent's getter to return the field declared in this class, so code holding
     * this object through a MonitorFactorSdkDTO reference also sees this maxValue, not what the
     * parent's implementation would return.
     */
    @Override
    public Double getMaxValue() {
        return maxValue;
    }

    @Override
    public Double getMinValue() {
        return minValue;
    }

    public Double getSumValue() {
        return sumValue;
    }

    public Double getAvgValue() {
        return avgValue;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getNormalCount() {
        return normalCount;
    }

    public Integer getAbnormalCount() {
        return abnormalCount;
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public void setFactorId(String factorId) {
        this.factorId = factorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setFormatValue(String formatValue) {
        this.formatValue = formatValue;
    }

    public void setFirstValue(Double firstValue) {
        this.firstValue = firstValue;
    }

    public void setLastValue(Double lastValue) {
        this.lastValue = lastValue;
    }

    /**
     * Because the setter is overridden too, a value set through a parent-typed reference, or by a
     * tool that works through setters such as BeanUtils.copyProperties, lands in this class's
     * field.
     */
    @Override
    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Paired with the getMinValue override above; the getter and setter must stay overridden
     * together, or a value written through one would be read back from a different field.
     */
    @Override
    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public void setSumValue(Double sumValue) {
        this.sumValue = sumValue;
    }

    public void setAvgValue(Double avgValue) {
        this.avgValue = avgValue;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setNormalCount(Integer normalCount) {
        this.normalCount = normalCount;
    }

    public void setAbnormalCount(Integer abnormalCount) {
        this.abnormalCount = abnormalCount;
    }

    /**
     * Boolean rather than boolean, so the flag is null until set, and null stays distinct from
     * false in equals and hashCode.
     */
    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FactorValueLiteSdkDTO)) {
            return false;
        }
        FactorValueLiteSdkDTO other = (FactorValueLiteSdkDTO) o;
        // No call to super.equals is made, so inherited properties of MonitorFactorSdkDTO play no
        // part: two objects that differ only there are equal.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$factorId = this.getFactorId();
        Object other$factorId = other.getFactorId();
        if (this$factorId == null ? other$factorId != null : !this$factorId.equals(other$factorId)) {
            return false;
        }
        Object this$name = this.getName();
        Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            return false;
        }
        Object this$timeDesc = this.getTimeDesc();
        Object other$timeDesc = other.getTimeDesc();
        if (this$timeDesc == null ? other$timeDesc != null : !this$timeDesc.equals(other$timeDesc)) {
            return false;
        }
        Object this$value = this.getValue();
        Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
            return false;
        }
        Object this$formatValue = this.getFormatValue();
        Object other$formatValue = other.getFormatValue();
        if (this$formatValue == null ? other$formatValue != null : !this$formatValue.equals(other$formatValue)) {
            return false;
        }
        Object this$firstValue = this.getFirstValue();
        Object other$firstValue = other.getFirstValue();
        // Double.equals compares bit patterns, so NaN equals NaN here, while 0.0 and -0.0 are
        // unequal.
        if (this$firstValue == null ? other$firstValue != null : !this$firstValue.equals(other$firstValue)) {
            return false;
        }
        Object this$lastValue = this.getLastValue();
        Object other$lastValue = other.getLastValue();
        if (this$lastValue == null ? other$lastValue != null : !this$lastValue.equals(other$lastValue)) {
            return false;
        }
        // Read through the overridden getMaxValue, so this compares the fields declared in this
        // class.
        Object this$maxValue = this.getMaxValue();
        Object other$maxValue = other.getMaxValue();
        if (this$maxValue == null ? other$maxValue != null : !this$maxValue.equals(other$maxValue)) {
            return false;
        }
        Object this$minValue = this.getMinValue();
        Object other$minValue = other.getMinValue();
        if (this$minValue == null ? other$minValue != null : !this$minValue.equals(other$minValue)) {
            return false;
        }
        Object this$sumValue = this.getSumValue();
        Object other$sumValue = other.getSumValue();
        if (this$sumValue == null ? other$sumValue != null : !this$sumValue.equals(other$sumValue)) {
            return false;
        }
        Object this$avgValue = this.getAvgValue();
        Object other$avgValue = other.getAvgValue();
        if (this$avgValue == null ? other$avgValue != null : !this$avgValue.equals(other$avgValue)) {
            return false;
        }
        Object this$totalCount = this.getTotalCount();
        Object other$totalCount = other.getTotalCount();
        // Counts are compared as they stand; nothing checks that normalCount and abnormalCount add
        // up to totalCount.
        if (this$totalCount == null ? other$totalCount != null : !this$totalCount.equals(other$totalCount)) {
            return false;
        }
        Object this$normalCount = this.getNormalCount();
        Object other$normalCount = other.getNormalCount();
        if (this$normalCount == null ? other$normalCount != null : !this$normalCount.equals(other$normalCount)) {
            return false;
        }
        Object this$abnormalCount = this.getAbnormalCount();
        Object other$abnormalCount = other.getAbnormalCount();
        if (this$abnormalCount == null ? other$abnormalCount != null : !this$abnormalCount.equals(other$abnormalCount)) {
            return false;
        }
        Object this$isValid = this.getIsValid();
        Object other$isValid = other.getIsValid();
        if (this$isValid == null ? other$isValid != null : !this$isValid.equals(other$isValid)) {
            return false;
        }
        return true;
    }

    /**
     * Narrows the parent's canEqual to this class and its subclasses, so an equals that asks
     * other.canEqual, as the one above does, refuses a plain MonitorFactorSdkDTO.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof FactorValueLiteSdkDTO;
    }

    @Override
    public int hashCode() {
        // Same scheme as equals: the fifteen fields are folded in as result*59 plus each hash,
        // with 43 for null. The int products wrap on overflow without error, so large or negative
        // results are normal. With all fields null the first three steps give 102, 6061 and
        // 357642.
        final int PRIME = 59;
        int result = 1;
        Object $factorId = this.getFactorId();
        result = result * PRIME + ($factorId == null ? 43 : $factorId.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $timeDesc = this.getTimeDesc();
        result = result * PRIME + ($timeDesc == null ? 43 : $timeDesc.hashCode());
        Object $value = this.getValue();
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        Object $formatValue = this.getFormatValue();
        result = result * PRIME + ($formatValue == null ? 43 : $formatValue.hashCode());
        Object $firstValue = this.getFirstValue();
        // Double.hashCode is taken from the value's bits, which matches the equals rule above for
        // NaN and signed zero.
        result = result * PRIME + ($firstValue == null ? 43 : $firstValue.hashCode());
        Object $lastValue = this.getLastValue();
        result = result * PRIME + ($lastValue == null ? 43 : $lastValue.hashCode());
        Object $maxValue = this.getMaxValue();
        result = result * PRIME + ($maxValue == null ? 43 : $maxValue.hashCode());
        Object $minValue = this.getMinValue();
        result = result * PRIME + ($minValue == null ? 43 : $minValue.hashCode());
        Object $sumValue = this.getSumValue();
        result = result * PRIME + ($sumValue == null ? 43 : $sumValue.hashCode());
        Object $avgValue = this.getAvgValue();
        result = result * PRIME + ($avgValue == null ? 43 : $avgValue.hashCode());
        Object $totalCount = this.getTotalCount();
        result = result * PRIME + ($totalCount == null ? 43 : $totalCount.hashCode());
        Object $normalCount = this.getNormalCount();
        result = result * PRIME + ($normalCount == null ? 43 : $normalCount.hashCode());
        Object $abnormalCount = this.getAbnormalCount();
        result = result * PRIME + ($abnormalCount == null ? 43 : $abnormalCount.hashCode());
        Object $isValid = this.getIsValid();
        // Boolean.hashCode is 1231 for true and 1237 for false, and null adds 43, so the three
        // states of isValid hash differently.
        result = result * PRIME + ($isValid == null ? 43 : $isValid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the fields declared in this class; inherited properties of
        // MonitorFactorSdkDTO do not appear.
        return "FactorValueLiteSdkDTO(factorId=" + this.getFactorId() + ", name=" + this.getName() + ", timeDesc=" + this.getTimeDesc() + ", value=" + this.getValue() + ", formatValue=" + this.getFormatValue() + ", firstValue=" + this.getFirstValue() + ", lastValue=" + this.getLastValue() + ", maxValue=" + this.getMaxValue() + ", minValue=" + this.getMinValue() + ", sumValue=" + this.getSumValue() + ", avgValue=" + this.getAvgValue() + ", totalCount=" + this.getTotalCount() + ", normalCount=" + this.getNormalCount() + ", abnormalCount=" + this.getAbnormalCount() + ", isValid=" + this.getIsValid() + ")";
    }
}
