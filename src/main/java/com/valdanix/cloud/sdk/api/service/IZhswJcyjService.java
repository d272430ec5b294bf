/*
 * Declares monitoring reads that each take a tenant id first and a query DTO last: pass-rate range
 * configurations, per-range pass rates, device run-status records and real-time monitoring rows.
 * The last two also take a user id between those arguments.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.DeviceRunStatusRecordDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.DeviceRunStatusRecordQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.FactorValuePassRateRangeConfigDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.FactorValuePassRateRangeConfigQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.FactorValueRangePassRateDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.FactorValueRangePassRateQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.RealTimeDataMonitoringDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.jcyj.RealTimeDataMonitoringQueryDTO;

import java.util.List;

/**
 * 智慧水务监测预警 相关操作
 *
 */
public interface IZhswJcyjService {

    List<FactorValuePassRateRangeConfigDTO> passRateRangeConfigList(String tenantId, FactorValuePassRateRangeConfigQueryDTO queryDTO);

    /**
     * Named only list; it returns FactorValueRangePassRateDTO entries, unlike
     * passRateRangeConfigList, which returns the range configurations.
     */
    List<FactorValueRangePassRateDTO> list(String tenantId, FactorValueRangePassRateQueryDTO queryDTO);

    List<DeviceRunStatusRecordDTO> deviceRunStatusRecordList(String tenantId, String userId, DeviceRunStatusRecordQueryDTO queryDTO);

    List<RealTimeDataMonitoringDTO> realTimeListNew(String tenantId, String userId, RealTimeDataMonitoringQueryDTO queryDTO);
}
