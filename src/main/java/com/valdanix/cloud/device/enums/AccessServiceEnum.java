/*
 * Names the access services as constants whose key and value both equal the constant's own name,
 * read through Lombok getters; unlike the sibling enums, it has no lookup method.
 */
package com.valdanix.cloud.device.enums;

import lombok.Getter;

/**
 * @path com.valdanix.cloud.device.enums.AccessServiceEnum
 */
@Getter
public enum AccessServiceEnum {
    GPS_DATA("GPS_DATA", "GPS_DATA"),

    DEVICE_DATA("DEVICE_DATA", "DEVICE_DATA"),

    WEIGH_DATA("WEIGH_DATA", "WEIGH_DATA"),

    SDS_DATA("SDS_DATA", "SDS_DATA"),

    OIL_DATA("OIL_DATA", "OIL_DATA"),

    SDYD_DATA("SDYD_DATA", "SDYD_DATA");

    private final String key;

    private final String value;

    AccessServiceEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
