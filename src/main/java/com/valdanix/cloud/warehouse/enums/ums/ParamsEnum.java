/*
 * Pairs each parameter title with a field code and exposes them as an insertion-ordered map from
 * title to field.
 */
package com.valdanix.cloud.warehouse.enums.ums;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * 参数枚举类
 */
public enum ParamsEnum implements IBaseEnum {

  /**
   * 枚举值
   */
  LINE_LEVEL("管线等级", "line_level"),
  SUPPLY_TYPE("供水类型", "param_supply_type"),
  RIVER_SYSTEM("河道水系", "param_river_water_system"),
  RIVER_MANAGE_LEVEL("河道管理等级", "param_river_manage_level"),
  RIVER_LEVEL("河道等级", "param_river_level"),
  //用水大户供水类型
  WATER_USER_SUPPLY_TYPE("用水户供水类型", "param_water_user_supply_type");;

  private final String title;

  private final String field;

  ParamsEnum(String title, String field) {
    this.title = title;
    this.field = field;
  }

  /**
   * Every constant returns 0 here; the identifying data lives in title and field instead.
   */
  @Override
  public int getKey() {
    return 0;
  }

  @Override
  public String getValue() {
    return null;
  }

  public static LinkedHashMap<String, String> getMap() {
    // A LinkedHashMap keeps declaration order, so LINE_LEVEL's title comes first; titles are
    // distinct, so each constant adds one entry.
    LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
    for (ParamsEnum value : ParamsEnum.values()) {
      map.put(value.getTitle(), value.getField());
    }
    return map;
  }

  public String getTitle() {
    return title;
  }

  public String getField() {
    return field;
  }
}
