/*
 * Declares monitoring-data queries: facility, device and item listings, type lookups, real-time
 * and historical factor values, chart series, run and alarm statistics, alarm definitions and
 * exports. Paged results use two DataStore types: pageList returns the vfs.common.base.data one,
 * and every other paged method returns the imported vfs.data one. Historical factor data is shaped
 * as a map from String to lists of DataFactorDTO, returned by getFactorHis and accepted by
 * getColumnJson, traCommonData and traFactorDataMap. traFactorDataMap also needs a list of the
 * type traCommonData returns, so that list has to be built first.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.dataquery;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorChartSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorTypeSdkVO;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.DataQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.EchartsQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.FactorHisQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.TotalDataQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataChartExportDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataChartsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataFactorDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataValueTongHuanRateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DeviceAlarmStatusDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityExtendDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FactorHisExportCommonDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FactorNumberDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.MapBasicDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.MonitorDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.MonitorFactorListDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.RealWarningStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.RunStatusStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.TotalDataDTO;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 数据查询
 */
public interface DataQueryService {

    FactorNumberDTO getNumberFromInfrastructure(String monitorType, String tenantId);

    /**
     * pageMonitor, pageDevice and pageItem all take DataQueryDTO and page MonitorDataDTO; listItem
     * is the unpaged form of pageItem.
     */
    DataStore<MonitorDataDTO> pageMonitor(DataQueryDTO dto);

    DataStore<MonitorDataDTO> pageDevice(DataQueryDTO dto);

    DataStore<MonitorDataDTO> pageItem(DataQueryDTO dto);

    List<MonitorDataDTO> listItem(DataQueryDTO dto);

    List<MapBasicDTO> getMonitorType(String tenantId);

    /**
     * enable is a Boolean and may be passed as null.
     */
    List<MapBasicDTO> getDeviceTypeTarget(String tenantId, Boolean enable);

    /**
     * Unlike getMonitorType and getDeviceTypeTarget, returns a plain String-to-String map instead
     * of MapBasicDTO entries.
     */
    Map<String, String> getDeviceType(String tenantId);

    FactorNumberDTO getNumberFromDeviceType(String deviceType, String tenantId);

    List<DataFactorDTO> getFactorReal(String deviceId, String tenantId, String userId, String factorCode, String opcCode);

    List<DeviceValueSdkDTO> getFactorDevice(String deviceId, String facilityId, String tenantId, String userId, String factorCode, String opcCode);

    /**
     * Takes its time window as Date values, and orderIndex as a String.
     */
    List<FactorValueLiteSdkDTO> getFactorHisPro(String deviceId, String tenantId, String userId, Date startTime, Date endTime, String factorCode, String opcCode, String orderIndex);

    /**
     * Each String key holds its own list of DataFactorDTO; this is the map shape that
     * getColumnJson, traCommonData and traFactorDataMap accept.
     */
    Map<String, List<DataFactorDTO>> getFactorHis(FactorHisQueryDTO queryDTO);

    /**
     * Takes fourteen parameters; monitorItemIds and facilityIds are single Strings, and day30Avg
     * is an Integer that may be null.
     */
    List<FactorChartSdkDTO> eCharts(String deviceId, String tenantId, String userId, Date startTime, Date endTime, String factorCode, String opcCode, String facilityId, String collectFrequency, Integer day30Avg, String monitorItemIds, String facilityIds, String sort, String monitorItemCode);

    List<DataChartExportDTO> eChartsExport(String deviceId, String tenantId, String userId, Date startTime, Date endTime, String factorCode, String opcCode, String facilityId);

    /**
     * Shares EchartsQueryDTO and DataChartsDTO with eChartsByMultipleTimePeriods; exportExcelNew
     * takes the same query type.
     */
    DataChartsDTO eChartsByInterval(EchartsQueryDTO query);

    /**
     * Spelled out in full because the short name DataStore is already bound to the vfs.data
     * import. page and size are primitive ints and cannot be null, unlike the Integer page and
     * size of getRealValuePage.
     */
    com.valdanix.cloud.vfs.common.base.data.DataStore<FactorValueLiteSdkDTO> pageList(String tenantId, Date startTime, Date endTime, String sort, int page, int size, String deviceId, String factorCode, String opcCode, String facilityId);

    List<HashMap<String, String>> getEnum();

    List<MapBasicDTO> getAlarmAllNumber(String tenantId, Integer type, String facilityId);

    /**
     * getRunStatusStatistics filters by a set of facility types, getDeviceRunStatusStatistics by
     * device type ids and getInfoFromFacilityType by one Integer type; all three return
     * RunStatusStatisticsDTO.
     */
    RunStatusStatisticsDTO getRunStatusStatistics(Set<String> facilityTypes, String tenantId);

    List<RealWarningStatisticsDTO> getRealWarningStatistics(Set<String> facilityTypes, String tenantId);

    List<MonitorFactorSdkDTO> factorList(String tenantId, MonitorFactorQuerySdkDTO sdkDto);

    List<MonitorFactorListDTO> factoryModuleList(String tenantId, MonitorFactorQuerySdkDTO dto);

    List<MonitorTypeSdkVO> monitorTypeList(String tenantId, DeviceEntityQueryDTO dto);

    List<MonitorItemSdkVO> monitorItemList(String tenantId, String monitorItemName, String monitorTypeCode, DeviceEntityQueryDTO dto);

    FactorNumberDTO getDeviceAlarmNumber(String tenantId, DeviceEntityQueryDTO dto);

    FacilityInfoDTO getFacilityInfo(String tenantId, String facilityType);

    /**
     * All ten parameters are Strings, so facilitySubTypes arrives as one String rather than a
     * collection.
     */
    List<DeviceValueSdkDTO> getFactorInfoFromFacilityId(String tenantId, String userId, String facilityId, String deviceId, String deviceCode, String factorName, String dataStatus, String deviceTypeId, String facilitySubTypes,String deviceName);

    RunStatusStatisticsDTO getDeviceRunStatusStatistics(Set<String> deviceTypeIds, String tenantId);

    String getExportColumnJson();

    RunStatusStatisticsDTO getInfoFromFacilityType(String tenantId, Integer facilityType);

    Map<String, Integer> getAlarmCountGroupByFacilityType(String tenantId, Integer facilityType);

    DataStore<FacilityExtendDTO> getRealValuePage(String tenantId, Integer page, Integer size, String name, String code, String divisionId, Integer type);

    /**
     * Takes the same filters as getRealValuePage without page and size, and returns an unpaged
     * list.
     */
    List<FacilityExtendDTO> getRealValueList(String tenantId, String name, String code, String divisionId, Integer type);

    /**
     * Unlike the no-argument getExportColumnJson, builds its column description from the
     * historical factor map.
     */
    String getColumnJson(Map<String, List<DataFactorDTO>> data);

    List<FactorHisExportCommonDataDTO> traCommonData(Map<String, List<DataFactorDTO>> data);

    /**
     * Takes both the historical factor map and a list of the type traCommonData returns, and
     * yields String-to-String maps.
     */
    List<Map<String, String>> traFactorDataMap(Map<String, List<DataFactorDTO>> data, List<FactorHisExportCommonDataDTO> commonData);

    /**
     * Like getAlarmDefinitionSdkVO, takes one String id and returns a list of
     * AlarmDefinitionSdkVO.
     */
    List<AlarmDefinitionSdkVO> getDefinitionByFactor(String factorId);

    List<TotalDataDTO> getTotalDataByTimeAndType(String tenantId, TotalDataQueryDTO queryDTO);

    List<MonitorItemSdkVO> getMonitorItemsByTypeCode(String tenantId, String deviceTypeCode, String filterStr);

    List<DeviceAlarmStatusDTO> getWarnInfoByDeviceOrFacility(String tenantId, String startTime, String endTime, String deviceId, String facilityId);

    /**
     * startTime and endTime are Strings here, whereas the historical factor queries take Date.
     */
    DataValueTongHuanRateDTO getDataValueTongHuanRate( String tenantId, String startTime, String endTime, Integer timeType, MonitorFactorQuerySdkDTO query);

    DataChartsDTO eChartsByMultipleTimePeriods(EchartsQueryDTO query);

    /**
     * Returns a String; tenantId, userId, extension, uniqueKey and fileName are all passed as
     * Strings alongside the chart query.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, EchartsQueryDTO query);

    List<AlarmDefinitionSdkVO> getAlarmDefinitionSdkVO(String factoryId);

}
