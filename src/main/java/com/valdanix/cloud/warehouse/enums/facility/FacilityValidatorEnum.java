/*
 * Lists five validation kinds as bare constants with no fields.
 */
package com.valdanix.cloud.warehouse.enums.facility;

public enum FacilityValidatorEnum {
  /**
   * 校验方式
   */
  DATE_FORMAT,
  REGEX,
  REQUIRE,
  STRING_MAX,
  BOOLEAN
}
