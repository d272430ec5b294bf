/*
 * Describes the limits placed on a value that is filled in for a factor: a type code with its
 * label, plus one of three limit forms, namely a list of numeric operator/value conditions, a list
 * of allowed option strings, or a maximum text length. The nested NumberValueLimitItemDTO holds
 * one numeric condition. The outer equals and hashCode reach into those items through List.equals
 * and List.hashCode. All state is plain nullable fields set through setters, so no call order is
 * required.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

public class FactorFillValueLimitSdkDTO {

  /**
   * By the notes on the limit fields, this type code decides which of limitItems, limitValues or
   * maxLength is meant to carry the limit; nothing in this class checks that the other two are
   * left empty.
   */
  private String factorValueType;

  /**
   * Readable label paired with factorValueType; it takes part in equals and hashCode, so two
   * objects with the same code but different labels are unequal.
   */
  private String factorValueTypeDesc;

  /**
   * 填报值类型=数值，取值范围
   */
  @ApiModelProperty(value = "填报值类型=数值，取值范围")
  private List<NumberValueLimitItemDTO> limitItems;

  /**
   * 填报值类型=选项，选项列表
   */
  @ApiModelProperty(value = "填报值类型=选项，选项列表")
  private List<String> limitValues;

  /**
   * 填报值类型=文本，字符长度
   */
  @ApiModelProperty(value = "填报值类型=文本，字符长度")
  private Integer maxLength;

  /**
   * FieldName: factorValueType
   *
   * @return
   */
  public String getFactorValueType() {
    return factorValueType;
  }

  /**
   * FieldName: factorValueTypeDesc
   *
   * @return
   */
  public String getFactorValueTypeDesc() {
    return factorValueTypeDesc;
  }

  /**
   * FieldName: limitItems
   *
   * @return
   */
  public List<NumberValueLimitItemDTO> getLimitItems() {
    return limitItems;
  }

  /**
   * FieldName: limitValues
   *
   * @return
   */
  public List<String> getLimitValues() {
    return limitValues;
  }

  /**
   * FieldName: maxLength
   *
   * @return
   */
  public Integer getMaxLength() {
    return maxLength;
  }

  /**
   * FieldName: factorValueType
   *
   * @param factorValueType the factorValueType to set
   */
  public void setFactorValueType(String factorValueType) {
    this.factorValueType = factorValueType;
  }

  /**
   * FieldName: factorValueTypeDesc
   *
   * @param factorValueTypeDesc the factorValueTypeDesc to set
   */
  public void setFactorValueTypeDesc(String factorValueTypeDesc) {
    this.factorValueTypeDesc = factorValueTypeDesc;
  }

  /**
   * FieldName: limitItems
   *
   * @param limitItems the limitItems to set
   */
  public void setLimitItems(List<NumberValueLimitItemDTO> limitItems) {
    // Stores the caller's list itself rather than a copy, so later changes to that list show
    // through this object and change its hashCode.
    this.limitItems = limitItems;
  }

  /**
   * FieldName: limitValues
   *
   * @param limitValues the limitValues to set
   */
  public void setLimitValues(List<String> limitValues) {
    this.limitValues = limitValues;
  }

  /**
   * FieldName: maxLength
   *
   * @param maxLength the maxLength to set
   */
  public void setMaxLength(Integer maxLength) {
    this.maxLength = maxLength;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FactorFillValueLimitSdkDTO)) {
      return false;
    }
    FactorFillValueLimitSdkDTO other = (FactorFillValueLimitSdkDTO) o;
    // The other object is asked whether it accepts this one, so a subclass that narrows canEqual
    // can refuse to equal a plain instance, and a.equals(b) agrees with b.equals(a).
    if (!other.canEqual(this)) {
      return false;
    }
    Object this$factorValueType = this.getFactorValueType();
    Object other$factorValueType = other.getFactorValueType();
    if (this$factorValueType == null ? other$factorValueType != null : !this$factorValueType.equals(other$factorValueType)) {
      return false;
    }
    Object this$factorValueTypeDesc = this.getFactorValueTypeDesc();
    Object other$factorValueTypeDesc = other.getFactorValueTypeDesc();
    if (this$factorValueTypeDesc == null ? other$factorValueTypeDesc != null : !this$factorValueTypeDesc.equals(other$factorValueTypeDesc)) {
      return false;
    }
    Object this$limitItems = this.getLimitItems();
    Object other$limitItems = other.getLimitItems();
    // List.equals compares element by element in order, so the same limit items in a different
    // order make the objects unequal, while an ArrayList and a LinkedList holding equal items
    // still match.
    if (this$limitItems == null ? other$limitItems != null : !this$limitItems.equals(other$limitItems)) {
      return false;
    }
    Object this$limitValues = this.getLimitValues();
    Object other$limitValues = other.getLimitValues();
    if (this$limitValues == null ? other$limitValues != null : !this$limitValues.equals(other$limitValues)) {
      return false;
    }
    Object this$maxLength = this.getMaxLength();
    Object other$maxLength = other.getMaxLength();
    if (this$maxLength == null ? other$maxLength != null : !this$maxLength.equals(other$maxLength)) {
      return false;
    }
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof FactorFillValueLimitSdkDTO;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result*59 plus its hash, with 43 standing in for null; with all
    // five fields null the running value goes 102, 6061, 357642, 21100921, 1244954382, which stays
    // inside int range, while non-null hashes can overflow and wrap silently.
    final int PRIME = 59;
    int result = 1;
    Object $factorValueType = this.getFactorValueType();
    result = result * PRIME + ($factorValueType == null ? 43 : $factorValueType.hashCode());
    Object $factorValueTypeDesc = this.getFactorValueTypeDesc();
    result = result * PRIME + ($factorValueTypeDesc == null ? 43 : $factorValueTypeDesc.hashCode());
    Object $limitItems = this.getLimitItems();
    result = result * PRIME + ($limitItems == null ? 43 : $limitItems.hashCode());
    Object $limitValues = this.getLimitValues();
    result = result * PRIME + ($limitValues == null ? 43 : $limitValues.hashCode());
    Object $maxLength = this.getMaxLength();
    result = result * PRIME + ($maxLength == null ? 43 : $maxLength.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Lists are printed through their own toString, so each limit item appears in its nested
    // NumberValueLimitItemDTO(...) form.
    return "FactorFillValueLimitSdkDTO(factorValueType=" + this.getFactorValueType() + ", factorValueTypeDesc=" + this.getFactorValueTypeDesc() + ", limitItems=" + this.getLimitItems() + ", limitValues=" + this.getLimitValues() + ", maxLength=" + this.getMaxLength() + ")";
  }

  /**
   * One numeric condition: an operator code, its label and the BigDecimal it compares against.
   * Being final, it needs no canEqual; the instanceof test in its equals is enough to keep
   * equality symmetric.
   */
  public static final class NumberValueLimitItemDTO {

    /**
     * 操作符
     */
    private String operator;

    /**
     * 操作符描述
     */
    private String operatorDesc;

    /**
     * 比对值
     */
    private BigDecimal value;

    /**
     * FieldName: operator
     *
     * @return
     */
    public String getOperator() {
      return operator;
    }

    /**
     * FieldName: operatorDesc
     *
     * @return
     */
    public String getOperatorDesc() {
      return operatorDesc;
    }

    /**
     * FieldName: value
     *
     * @return
     */
    public BigDecimal getValue() {
      return value;
    }

    /**
     * FieldName: operator
     *
     * @param operator the operator to set
     */
    public void setOperator(String operator) {
      this.operator = operator;
    }

    /**
     * FieldName: operatorDesc
     *
     * @param operatorDesc the operatorDesc to set
     */
    public void setOperatorDesc(String operatorDesc) {
      this.operatorDesc = operatorDesc;
    }

    /**
     * FieldName: value
     *
     * @param value the value to set
     */
    public void setValue(BigDecimal value) {
      this.value = value;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof NumberValueLimitItemDTO)) {
        return false;
      }
      NumberValueLimitItemDTO other = (NumberValueLimitItemDTO) o;
      Object this$operator = this.getOperator();
      Object other$operator = other.getOperator();
      if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) {
        return false;
      }
      Object this$operatorDesc = this.getOperatorDesc();
      Object other$operatorDesc = other.getOperatorDesc();
      if (this$operatorDesc == null ? other$operatorDesc != null : !this$operatorDesc.equals(other$operatorDesc)) {
        return false;
      }
      Object this$value = this.getValue();
      Object other$value = other.getValue();
      // BigDecimal.equals checks scale as well as numeric value, so items holding 1.0 and 1.00 are
      // unequal and here also get different hash codes.
      if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      final int PRIME = 59;
      // Same 59/43 scheme as the outer hashCode; with all three fields null it gives 357642, and a
      // non-null value adds the scale-sensitive BigDecimal hash.
      int result = 1;
      Object $operator = this.getOperator();
      result = result * PRIME + ($operator == null ? 43 : $operator.hashCode());
      Object $operatorDesc = this.getOperatorDesc();
      result = result * PRIME + ($operatorDesc == null ? 43 : $operatorDesc.hashCode());
      Object $value = this.getValue();
      result = result * PRIME + ($value == null ? 43 : $value.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "FactorFillValueLimitSdkDTO.NumberValueLimitItemDTO(operator=" + this.getOperator() + ", operatorDesc=" + this.getOperatorDesc() + ", value=" + this.getValue() + ")";
    }
  }
}
