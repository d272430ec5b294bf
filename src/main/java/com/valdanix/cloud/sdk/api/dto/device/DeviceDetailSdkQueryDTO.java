/*
 * Holds a device detail query made of a device type, a set of ids, names of fields that must be
 * null, and one field bounded by start and end strings.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import lombok.Data;

import java.util.Set;

@Data
public class DeviceDetailSdkQueryDTO {
    /**
     * 设备类型
     */
    private String deviceType;
    /**
     * 设备id集合
     */
    private Set<String> deviceIds;
    /**
     * 设备字段集合，分别为null的字段
     */
    private Set<String> nullFields;
    /**
     * 范围字段
     */
    private String rangField;
    /**
     * 范围字段开始值
     */
    private String rangeStart;
    /**
     * 范围字段结束值
     */
    private String rangeEnd;
}
