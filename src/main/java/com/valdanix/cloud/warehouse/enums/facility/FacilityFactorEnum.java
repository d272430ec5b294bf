/*
 * Holds a single factor constant that pairs a factor code string with its display label, read back
 * through two getters.
 */
package com.valdanix.cloud.warehouse.enums.facility;

public enum FacilityFactorEnum {
  /**
   * 要素
   */
  RAIN_REAL_DATA("rain_real_data", "实时雨量");

  private final String factorCode;
  private final String value;

  FacilityFactorEnum(String factorCode, String value) {
    this.factorCode = factorCode;
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public String getFactorCode() {
    return factorCode;
  }
}
