/*
 * Declares the alarm center's record queries, counts and trends, alarm release, work-order
 * reporting and export. Most methods are filtered by a tenant id, passed either as a parameter or
 * inside a query DTO. Time windows arrive as Long values in the count and trend methods but as
 * Strings in getNumberFromFactor. Paged results come back as DataStore and unpaged ones as List or
 * Map.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.dataquery;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.AlarmReportQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.DeviceWarnStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.WarningRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.alarm.ZhswWorkOrderReportDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.AlarmReportDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DeviceAlarmCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DeviceAlarmStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityAlarmStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityDrainageDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityNumberDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FactorNumberDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 报警中心
 */
public interface AlarmCenterService {

    /**
     * Paged form of listRecord; pageRecord, pageAllRecord, listRecord and pageRecordGroup all take
     * IntegrationRecordQueryDTO.
     */
    DataStore<WarningRecordAPIDTO> pageRecord(IntegrationRecordQueryDTO dto);

    /**
     * Unlike pageRecord, pages the SDK alarm view DeviceAlarmInfoSdkVO rather than
     * WarningRecordAPIDTO.
     */
    DataStore<DeviceAlarmInfoSdkVO> pageAllRecord(IntegrationRecordQueryDTO dto);

    List<WarningRecordAPIDTO> listRecord(IntegrationRecordQueryDTO dto);

    /**
     * factorCodes is a single String here, while getFactor takes its codes as a List.
     */
    FactorNumberDTO getNumberFromFactor(String tenantId, String subType, Integer facilityType, String startTime, String endTime, String factorCodes);

    FactorNumberDTO getNumberFromDevice(String tenantId);

    String getExportColumnJson(Integer warnTypeStr);

    /**
     * The only method here with no return value, and the only one taking WarningRecordQueryDTO.
     */
    void releaseAlarm(WarningRecordQueryDTO query);

    DeviceAlarmCountDTO getRecordNumber(Long warnTimeLong, Long endTimeLong, String subType, String tenantId);

    List<CommonEnumValueItemDTO> getFactor(List<String> facilityCode, String tenantId);

    /**
     * Receives device type ids twice, once as a Set and once as a String; the result maps String
     * keys to Integer values.
     */
    Map<String, Integer> getDeviceAlarmNumberForDeviceType(Long warnTimeLong,Long endTimeLong,String codes,String tenantId,Integer alarmType,Set<String> deviceTypeIds, String deviceTypeIdsStr);

    Map<String, Integer> warnTendByTime(Long warnTimeLong,Long endTimeLong,String codes,Integer type,String tenantId,Integer alarmType);

    /**
     * Unlike warnTendByTime, also takes a timeType and filters on monitor type id, device type id
     * and alarm status.
     */
    Map<String, Integer> warnTendByTimeMap(Long warnTimeLong, Long endTimeLong, Integer timeType, String tenantId, Integer type, String monitorTypeId, String deviceTypeId, String alarmStatus);

    List<FacilityNumberDTO> getAlarmNumberForFacility(String tenantId,String codes,Long warnTimeLong,Long endTimeLong);

    DeviceAlarmCountDTO deviceWarnStatistics(DeviceWarnStatisticQueryDTO queryDTO);

    WarningRecordAPIDTO getLastRecord(IntegrationRecordQueryDTO dto);

    FacilityDrainageDTO getChartDrainage(IntegrationRecordQueryDTO dto);

    List<AlarmReportDTO> getAlarmReport(AlarmReportQueryDTO dto);

    FacilityAlarmStatisticsDTO getAlarmStatistics(String tenantId, IntegrationRecordQueryDTO dto);

    DeviceAlarmStatisticsDTO getDeviceAlarmStatistics(AlarmReportQueryDTO dto);

    /**
     * isSearchComponent is a Boolean, so a caller may pass null as well as true or false.
     */
    List<WarningRecordAPIDTO> getAllAlarm(String facilityId, String deviceId, Long warnTimeLong, Long endTimeLong, String codes, String tenantId, Integer type, Boolean isSearchComponent);

    DeviceAlarmInfoSdkVO getDeviceAlarmInfoById(String id);

    DataStore<WarningRecordAPIDTO> pageRecordGroup(IntegrationRecordQueryDTO dto);

    CaseInfoVO zhswCaseReport(ZhswWorkOrderReportDTO dto);

    List<String> getWarningWorkOrderIds(String tenantId, String userId, DeviceAlarmInfoSdkQueryDTO query);

    List<NameValueDTO> deviceWarningRank(IntegrationRecordQueryDTO dto);

    /**
     * Returns a String rather than a file; DataQueryService.exportExcelNew has the same parameter
     * shape but takes EchartsQueryDTO.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, IntegrationRecordQueryDTO query);

}
