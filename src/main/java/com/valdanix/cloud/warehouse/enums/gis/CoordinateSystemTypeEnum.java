/*
 * Describes the one supported coordinate system through IBaseEnum, with lookups by numeric key or
 * by constant name that return null when nothing matches.
 */
package com.valdanix.cloud.warehouse.enums.gis;

import com.valdanix.cloud.warehouse.enums.IBaseEnum;

public enum CoordinateSystemTypeEnum implements IBaseEnum {

  WGS84(1,"wgs84");

  private final Integer key;

  private final String value;

  CoordinateSystemTypeEnum(Integer key, String value) {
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

  public static CoordinateSystemTypeEnum findByKey(Integer key) {
    for (CoordinateSystemTypeEnum typeEnum : CoordinateSystemTypeEnum.values()) {
      // Boxing the int key and calling equals lets a null argument fall through to null instead of
      // throwing.
      if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
        return typeEnum;
      }

    }
    return null;
  }

  public static CoordinateSystemTypeEnum findByName(String name) {
    for (CoordinateSystemTypeEnum typeEnum : CoordinateSystemTypeEnum.values()) {
      // Upper-cases the input, so "wgs84" finds WGS84; a null name throws.
      if (typeEnum.name().equals(name.toUpperCase())) {
        return typeEnum;
      }

    }
    return null;
  }
}
