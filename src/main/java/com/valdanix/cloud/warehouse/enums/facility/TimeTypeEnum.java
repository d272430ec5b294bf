/*
 * Lists six time granularities keyed 0 to 5; keys do not follow period length, since WEEK is 4 and
 * SEASON is 5.
 */
package com.valdanix.cloud.warehouse.enums.facility;

public enum TimeTypeEnum {

  HOUR(0, "小时"),
  DAY(1, "日"),
  MONTH(2, "月"),
  YEAR(3, "年"),
  WEEK(4, "周"),
  SEASON(5, "季");

  private final Integer key;
  private final String value;

  TimeTypeEnum(Integer key, String value) {
    this.key = key;
    this.value = value;

  }

  public String getValue() {
    return value;
  }

  public Integer getKey() {
    return key;
  }

}
