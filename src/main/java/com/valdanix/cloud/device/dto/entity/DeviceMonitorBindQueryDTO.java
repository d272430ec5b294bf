/*
 * Holds optional filters on objects, monitor types, monitor items and devices. Monitor types,
 * items and devices can each be filtered by one code and by a set of codes or IDs, and types and
 * items also by name. Nothing has a default, so an unset filter stays null.
 */
package com.valdanix.cloud.device.dto.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Set;

/**
 * Lombok equality and hashing cover every field, so two queries with the same filters compare
 * equal.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DeviceMonitorBindQueryDTO {

    /** 对象ID */
    private Set<String> objectIds;

    /** 监测类型IDS */
    private Set<String> monitorTypeIds;

    /** 监测类型Code */
    private String monitorTypeCode;

    /** 监测类型Code集合 */
    private Set<String> monitorTypeCodes;

    /** 监测类型名称 */
    private String monitorTypeName;

    /** 监测项IDS */
    private Set<String> monitorItemIds;

    /** 监测项Code */
    private String monitorItemCode;

    /** 监测项Code集合 */
    private Set<String> monitorItemCodes;

    /** 监测项名称 */
    private String monitorItemName;

    /** 设备Code */
    private String deviceCode;

    /** 设备IDS */
    private Set<String> deviceIds;

    /** 设备Code集合 */
    private Set<String> deviceCodes;

}
