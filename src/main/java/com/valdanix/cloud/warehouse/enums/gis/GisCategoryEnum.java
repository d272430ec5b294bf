/*
 * Lists three geometry categories, point, polyline and polygon, keyed 1 to 3, with lookups by key
 * or by constant name that return null on no match.
 */
package com.valdanix.cloud.warehouse.enums.gis;

import com.valdanix.cloud.warehouse.enums.IBaseEnum;

public enum GisCategoryEnum implements IBaseEnum {

  /**
   * gis类型
   */
  POINT(1,"点"),
  POLYLINE(2,"线"),
  POLYGON(3,"面");

  private final Integer key;

  private final String value;

  GisCategoryEnum(Integer key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public int getKey() {
    return this.key;
  }

  @Override
  public boolean isShow() {
    return true;
  }

  @Override
  public String getValue() {
    return this.value;
  }

  public static GisCategoryEnum findByKey(Integer key) {
    for (GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
      // A null key matches nothing and yields null, because equals on the boxed key is used.
      if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
        return typeEnum;
      }

    }
    return null;
  }

  public static GisCategoryEnum findByName(String name) {
    for (GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
      // Compares against the upper-cased input, so "polygon" gives POLYGON; a null name throws.
      if (typeEnum.name().equals(name.toUpperCase())) {
        return typeEnum;
      }

    }
    return null;
  }
}
