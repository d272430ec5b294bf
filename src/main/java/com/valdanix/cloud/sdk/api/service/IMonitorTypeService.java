/*
 * Declares one read, the monitor type list for a tenant.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorTypeSdkVO;

import java.util.List;

/**
 * 监测类型 相关操作
 *
 */
public interface IMonitorTypeService {

    List<MonitorTypeSdkVO> getMonitorTypeList(String tenantId);
}
