/*
 * Names four parameter lookups, each pairing a key string with a display label; the getters only
 * return the stored fields.
 */
package com.valdanix.cloud.warehouse.enums.facility;

public enum FacilityParamEnum {
  /**
   * 参数
   */
  PSH_TYPE("param_drainage_entity_type", "排水户类型"),
  PSH_CATEGORY("param_drainage_entity_category", "排水户分类"),
  WATER_QUALITY_TYPE("param_water_quality_category", "水质分类"),
  PARAM_ENTERPRISE_LEVEL("param_enterprise_level", "企业等级");

  /**
   * Every key string here carries the param_ prefix.
   */
  private final String key;
  private final String value;

  FacilityParamEnum(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public String getKey() {
    return key;
  }
}
