package com.valdanix.cloud.device.dto.device.binding;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Collection;

import lombok.Data;

/**
 * 设备对象绑定查询参数
 *
 */
@Data
public class DeviceObjectBindSearchDTO {

    /**
     * 租户ID
     */
    @Parameter(description = "租户ID")
    private String tenantId;

    /**
     * 选择类型
     */
    private String dataType;

    /**
     * 对象ids
     */
    private Collection<String> objectIds;

    /**
     * 设备ids
     */
    private Collection<String> deviceIds;

    /**
     * 设备编码
     */
    private Collection<String> deviceCodes;

    /**
     * 设备类型
     */
    private Collection<String> deviceTypeIds;
}
