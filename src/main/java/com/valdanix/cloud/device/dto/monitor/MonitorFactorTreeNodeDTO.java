/*
 * Flat holder of string IDs and names that link one object to its project, device, monitor type
 * and monitor item, with Lombok generating the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.monitor;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes all ten fields in declaration order, so reordering or inserting
 * fields silently changes which argument fills which field at existing call sites.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class MonitorFactorTreeNodeDTO {

    /**
     * 安防要素ID
     */
    private String objectId;

    /**
     * 安防要素名称
     */
    private String objectName;

    /**
     * 项目ID
     */
    private String projectId;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备编码
     */
    private String deviceCode;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 监测类型ID
     */
    private String monitorTypeId;

    /**
     * 监测类型名称
     */
    private String monitorTypeName;

    /**
     * 监测指标ID
     */
    private String monitorItemId;

    /**
     * 监测指标名称
     */
    private String monitorItemName;
}
