package com.valdanix.cloud.warehouse.enums.facility;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum FacilityTypeCodeEnum implements IBaseEnum {
  /**
   * 设施分类枚举 1代表供水
   */

  WATER_SUPPLY_PLANT(1, "water_supply_plant", 1, "供水厂"),

  MAJOR_WATER_USERS(2, "major_water_users", 1, "用水大户"),

  RAW_WATER_PUMP_STATION(3, "raw_water_pump_station", 1, "原水泵站"),

  RAW_WATER_POINT(4, "raw_water_point", 1, "原水管点");

  private final Integer key;

  private final String value;

  private final Integer type;

  private final String name;


  FacilityTypeCodeEnum(Integer key, String value, Integer type, String name) {
    this.key = key;
    this.value = value;
    this.type = type;
    this.name = name;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public int getKey() {
    return key;
  }

  public int getType() {
    return type;
  }

  public String getName() {
    return name;
  }

  /**
   * Maps each key to its value; the map holds one entry per constant.
   */
  public static Map<Integer, String> getMap() {
    Map<Integer, String> map = Maps.newHashMap();
    for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
      map.put(value.getKey(), value.getValue());
    }
    return map;
  }

  /**
   * The loop never stops early; keys are unique, so at most one constant matches. A null key throws
   * NullPointerException when it is unboxed for ==.
   */
  public static String getNameByKey(Integer key) {
    String name = null;
    for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
      if (value.getKey() == key) {
        name = value.getName();
      }
    }
    return name;
  }

  /**
   * Returns the first constant whose value equals the argument exactly. Null or an unknown value
   * gives null.
   */
  public static String getNameByValue(String values) {
    String name = null;
    for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
      String s = value.getValue();
      if (s.equals(values)) {
        name = value.getName();
        return name;
      }
    }
    return null;
  }

  /**
   * Same rule as getNameByKey: at most one constant matches, and a null key throws on unboxing.
   */
  public static String getValueByKey(Integer key) {
    String name = null;
    for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
      if (value.getKey() == key) {
        name = value.getValue();
      }
    }
    return name;
  }

  /**
   * Values are unique, so at most one constant matches. For example, "major_water_users" gives 2.
   */
  public static Integer getKeyByValue(String values) {
    Integer name = null;
    for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
      if (value.getValue().equals(values)) {
        name = value.getKey();
      }

    }
    return name;
  }

  /**
   * Every constant has type 1, so getEnums(1) returns all four and any other type returns an empty
   * list. A null type throws on unboxing.
   */
  public static List<FacilityTypeCodeEnum> getEnums(Integer type) {
    List<FacilityTypeCodeEnum> list = new ArrayList<FacilityTypeCodeEnum>();
    for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
      if (value.getType() == type) {
        list.add(value);
      }
    }
    return list;
  }

}
