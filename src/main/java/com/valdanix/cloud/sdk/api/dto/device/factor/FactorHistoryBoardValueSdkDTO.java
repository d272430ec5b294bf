/*
 * Carries one factor value for a history board: factor id, monitor item id and the value as text.
 * It is built from a MonitorFactorSdkDTO whose matching properties are copied in by Spring
 * BeanUtils. The factor's id is then moved into factorId, and an optional value is applied last so
 * that it overrides anything the copy brought in.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import org.springframework.beans.BeanUtils;

public class FactorHistoryBoardValueSdkDTO {

  private String factorId;

  private String monitorItemId;

  private String value;

  public FactorHistoryBoardValueSdkDTO() {

  }

  public FactorHistoryBoardValueSdkDTO(MonitorFactorSdkDTO factor) {
    // BeanUtils.copyProperties copies each readable source property into a writable property here
    // with the same name and a compatible type, so monitorItemId, and value too, are filled only
    // when the factor exposes such properties; a null factor throws here.
    BeanUtils.copyProperties(factor, this);
    // The source's id has no same-named property in this class, so it is set by hand after the
    // copy, which also replaces any factorId the copy may have written.
    this.factorId = factor.getId();
  }

  public FactorHistoryBoardValueSdkDTO(MonitorFactorSdkDTO factor, String value) {
    // Delegating first and assigning afterwards lets the given value win over any value the copy
    // brought in, even when the given value is null.
    this(factor);
    this.value = value;
  }

  /**
   * FieldName: factorId
   *
   * @return
   */
  public String getFactorId() {
    return factorId;
  }

  /**
   * FieldName: monitorItemId
   *
   * @return
   */
  public String getMonitorItemId() {
    return monitorItemId;
  }

  /**
   * FieldName: value
   *
   * @return
   */
  public String getValue() {
    return value;
  }

  /**
   * FieldName: factorId
   *
   * @param factorId the factorId to set
   */
  public void setFactorId(String factorId) {
    this.factorId = factorId;
  }

  /**
   * FieldName: monitorItemId
   *
   * @param monitorItemId the monitorItemId to set
   */
  public void setMonitorItemId(String monitorItemId) {
    this.monitorItemId = monitorItemId;
  }

  /**
   * FieldName: value
   *
   * @param value the value to set
   */
  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FactorHistoryBoardValueSdkDTO)) {
      return false;
    }
    FactorHistoryBoardValueSdkDTO other = (FactorHistoryBoardValueSdkDTO) o;
    if (!other.canEqual(this)) {
      return false;
    }
    Object this$factorId = this.getFactorId();
    Object other$factorId = other.getFactorId();
    if (this$factorId == null ? other$factorId != null : !this$factorId.equals(other$factorId)) {
      return false;
    }
    Object this$monitorItemId = this.getMonitorItemId();
    Object other$monitorItemId = other.getMonitorItemId();
    if (this$monitorItemId == null ? other$monitorItemId != null : !this$monitorItemId.equals(other$monitorItemId)) {
      return false;
    }
    Object this$value = this.getValue();
    Object other$value = other.getValue();
    // The value is compared as text, so "1.0" and "1" count as different values.
    if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
      return false;
    }
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof FactorHistoryBoardValueSdkDTO;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    Object $factorId = this.getFactorId();
    result = result * PRIME + ($factorId == null ? 43 : $factorId.hashCode());
    Object $monitorItemId = this.getMonitorItemId();
    result = result * PRIME + ($monitorItemId == null ? 43 : $monitorItemId.hashCode());
    Object $value = this.getValue();
    result = result * PRIME + ($value == null ? 43 : $value.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "FactorHistoryBoardValueSdkDTO(factorId=" + this.getFactorId() + ", monitorItemId=" + this.getMonitorItemId() + ", value=" + this.getValue() + ")";
  }
}
