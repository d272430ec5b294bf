package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.count.MonitorCountSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.count.MonitorQueryDTO;

import java.util.Date;
import java.util.List;

/**
 * Monitoring counts for one tenant between startTimestamp and endTimestamp, narrowed further by
 * monitorQueryDTO.
 */
public interface IDeviceCountService {

    /**
     * 获取某一租户下的信息统计
     *
     * @param tenantId
     * @param startTimestamp   开始时间
     * @param endTimestamp     结束时间
     * @return
     */
    List<MonitorCountSdkDTO> getCountMonitorData(String tenantId, Date startTimestamp, Date endTimestamp, MonitorQueryDTO monitorQueryDTO);
}
