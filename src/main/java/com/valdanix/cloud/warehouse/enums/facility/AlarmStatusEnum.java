/*
 * Lists the two alarm states, each pairing a code string with a display label that the getters
 * return unchanged.
 */
package com.valdanix.cloud.warehouse.enums.facility;

public enum AlarmStatusEnum {
  /**
   * 发生中
   */
  OCCURRING("OCCURRING", "发生中"),

  OVER("OVER", "已结束");

  private final String code;
  private final String value;

  AlarmStatusEnum(String factorCode,String value) {
    this.code = factorCode;
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public String getCode() {
    return code;
  }
}
