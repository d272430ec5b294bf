/*
 * Lists four sort orders keyed 1 to 4, by creation time and then by name, each ascending then
 * descending, with a display label.
 */
package com.valdanix.cloud.warehouse.enums.facility;

public enum OrderTypeEnum {

  CREATETIMEASC(1, "按创建时间正序"),
  CREATETIMEDESC(2, "按创建时间倒序"),
  NAMEASC(3, "按中文首字母A-Z正序"),
  NAMEDESC(4, "按中文首字母A-Z倒序");
  private final Integer key;
  private final String value;

  OrderTypeEnum(Integer key, String value) {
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
