/*
 * Declares three alarm-center operations, each scoped by a tenant or a query object: a duration
 * summary over an SDK alarm query, a paged warning-record listing, and a lookup of one alarm by
 * tenant and id.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.dataquery;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.alarm.AlarmDurationSummaryVO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;

/**
 * 报警中心(新)
 */
public interface AlarmCenterNewService {

    AlarmDurationSummaryVO getAlarmDurationSummary(String tenantId, String userId, DeviceAlarmInfoSdkQueryDTO queryDTO);

    /**
     * Has the same parameter and result types as pageRecord in AlarmCenterService.
     */
    DataStore<WarningRecordAPIDTO> pageRecord(IntegrationRecordQueryDTO dto);

    DeviceAlarmInfoSdkVO getById(String tenantId, String alarmId);

}
