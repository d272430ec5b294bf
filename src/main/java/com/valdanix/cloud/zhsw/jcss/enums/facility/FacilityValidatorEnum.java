/*
 * Names the validation kinds as bare constants with no fields.
 */
package com.valdanix.cloud.zhsw.jcss.enums.facility;

public enum FacilityValidatorEnum {
    DATE_FORMAT,
    REGEX,
    REQUIRE,
    STRING_MAX,
    BOOLEAN,
}
