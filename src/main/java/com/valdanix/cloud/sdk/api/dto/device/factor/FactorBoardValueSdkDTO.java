/*
 * Holds one reading as three nullable strings, with equals, hashCode and toString all built from
 * the same three fields. Two readings are equal only when factor, item and value all match, and
 * equal readings hash alike, so they can be used in hash-based collections.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;

/**
 * One collected reading for a factor and monitoring item.
 */
public class FactorBoardValueSdkDTO {

    @ApiModelProperty("因子ID")
    private String factorId ;

    @ApiModelProperty("监测项目")
    private String monitorItemId;

    /**
     * The reading is kept as text. Equality and hashing compare the characters, so "1" and "1.0"
     * are different values.
     */
    @ApiModelProperty("采集值")
    private String value ;

    public String getFactorId() {
        return this.factorId;
    }

    public String getMonitorItemId() {
        return this.monitorItemId;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Setters do no checks, so null or empty text is accepted and simply stored.
     */
    public void setFactorId(String factorId) {
        this.factorId = factorId;
    }

    public void setMonitorItemId(String monitorItemId) {
        this.monitorItemId = monitorItemId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof FactorBoardValueSdkDTO)) return false;
        final FactorBoardValueSdkDTO other = (FactorBoardValueSdkDTO) o;
        // Reverse canEqual check, keeping equals symmetric with any subclass that narrows it.
        if (!other.canEqual(this)) return false;
        final Object this$factorId = this.getFactorId();
        final Object other$factorId = other.getFactorId();
        // A null field matches only another null field, so two readings with every field null are
        // equal.
        if (this$factorId == null ? other$factorId != null : !this$factorId.equals(other$factorId)) return false;
        final Object this$monitorItemId = this.getMonitorItemId();
        final Object other$monitorItemId = other.getMonitorItemId();
        if (this$monitorItemId == null ? other$monitorItemId != null : !this$monitorItemId.equals(other$monitorItemId))
            return false;
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this, so its instances never equal a plain
     * reading.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FactorBoardValueSdkDTO;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares; a null field adds 43 at its step.
        final int PRIME = 59;
        int result = 1;
        final Object $factorId = this.getFactorId();
        result = result * PRIME + ($factorId == null ? 43 : $factorId.hashCode());
        final Object $monitorItemId = this.getMonitorItemId();
        result = result * PRIME + ($monitorItemId == null ? 43 : $monitorItemId.hashCode());
        final Object $value = this.getValue();
        // With all three fields null the result runs 1*59+43=102, then 102*59+43=6061, then
        // 6061*59+43=357642.
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, so it looks the same as a field holding the string
        // "null".
        return "FactorBoardValueSdkDTO(factorId=" + this.getFactorId() + ", monitorItemId=" + this.getMonitorItemId() + ", value=" + this.getValue() + ")";
    }
}
