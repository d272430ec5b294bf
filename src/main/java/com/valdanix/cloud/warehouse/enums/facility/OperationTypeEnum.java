/*
 * Numbers seven operation types from 1 to 7 in declaration order, each with a display label; no
 * lookup by key is offered here.
 */
package com.valdanix.cloud.warehouse.enums.facility;

public enum OperationTypeEnum {
  /**
   * 操作类型
   */
  RESTORE(1, "恢复"),

  START_TRANSFORM(2, "改造中"),

  END_TRANSFORM(3, "已改造"),

  START_REPAIR(4, "修复中"),

  END_REPAIR(5, "已修复"),

  SPLIT(6, "拆分"),

  MERGE(7, "合并");

  private final Integer key;
  private final String value;

  OperationTypeEnum(Integer key, String value) {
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
