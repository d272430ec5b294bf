/*
 * Carries a device's basic info. Identity is held as id, code and name. Type and model are held by
 * reference and display name. The remaining fields cover purpose, source, collection method and
 * data-timeout threshold, plus the project and monitor-item ids the device belongs to.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import lombok.Data;

import java.util.Set;

/**
 * 设备基础信息
 */
@Data
public class DeviceEntityBasicInfoDTO {

    private String id;

    private String tenantId;

    private String code;

    private String name;

    private String deviceTypeId;

    private String modelId;

    private String modelName;

    private String maintenanceStatusName;

    /**
     * 设备用途
     */
    private String purposeId;

    /**
     * 来源：自有 OWN
     */
    private String source;

    /**
     * 采集方式
     */
    private String dataType;

    /**
     * 数据超时阈值（小时）
     */
    private Integer dataThreshold;

    /**
     * A Set, so a project id appears at most once however often it is added.
     */
    private Set<String> projectIds;

    /**
     * A Set, so duplicate monitor item ids collapse to one entry.
     */
    private Set<String> monitorItemIds;
}
