package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IZhxtService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.bzzpremission.DeviceStatusTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.workorder.WorkOrderRemainingTimeStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.workorder.WorkOrderStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.AboveMapStatistics;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.CommandDispatchMapDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DataCurveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.FactorValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MaintenanceAnalysisByWorkOrderDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MonitorStatistics;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WarningRecordDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Aggregates the management cockpit data from the device, factor, alarm and case services, plus
 * favourites kept in Redis.
 */
@Service
public class ManagementCockpitServiceImpl implements ManagementCockpitService {
    private static final Logger log = LoggerFactory.getLogger(ManagementCockpitServiceImpl.class);

    private final String key = "zhsw-qxjc:facilityFavorite:";

    @Resource
    private IDeviceEntityService deviceEntityService;
    @Resource
    private IFactorHistoryService factorHistoryService;
    @Resource
    private IZhxtService zhxtService;
    @Resource
    private IDeviceAlarmService deviceAlarmService;
    @Resource
    private IFactorRealTimeService factorRealTimeService;
    @Resource
    private RedisTemplate<String, String> redisTemplate;
    //数据曲线获取
    private List<FactorValueLiteSdkDTO> getHisDataMap(ManagementCockpitQueryDTO queryDTO) {

        // Builds a history query from whichever filters are present and fetches factor values for
        // the start to end range. Empty filters are left unset.
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setCollectFrequency(queryDTO.getCollectFrequency());

        if (CollUtil.isNotEmpty(queryDTO.getFacilityTypeCodes())) {
            sdkDTO.setFacilitySubTypes(Sets.newHashSet(queryDTO.getFacilityTypeCodes()));
        }
        // This runs after the list branch, so a single facilityTypeCode replaces any
        // facilityTypeCodes set above. Keep this order if both may be sent.
        if (StrUtil.isNotEmpty(queryDTO.getFacilityTypeCode())) {
            Set<String> typeSet = Sets.newHashSet();
            typeSet.add(queryDTO.getFacilityTypeCode());
            sdkDTO.setFacilitySubTypes(typeSet);
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorItemCode())) {
            sdkDTO.setMonitorItemCode(queryDTO.getMonitorItemCode());
        }

        if (CollUtil.isNotEmpty(queryDTO.getMonitorItemCodes())) {
            sdkDTO.setMonitorItemCodes(queryDTO.getMonitorItemCodes());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            sdkDTO.setFacilityIds(queryDTO.getFacilityIds());
        }
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            sdkDTO.setFacilityId(queryDTO.getFacilityId());
        }

        List<FactorValueLiteSdkDTO> dataList = factorHistoryService.factorValues(queryDTO.getTenantId(), DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), sdkDTO);

        return dataList;

    }

    /**
     * Counts cases in the range, then derives the completion and on-time rates. It compares them
     * with the same range a year earlier and with the preceding period of equal length.
     */
    @Override
    public MaintenanceAnalysisByWorkOrderDTO maintenanceAnalysisByWorkOrder(ManagementCockpitQueryDTO query) {
        MaintenanceAnalysisByWorkOrderDTO result = new MaintenanceAnalysisByWorkOrderDTO();
        CaseInfoQueryDTO caseInfoQuery = new CaseInfoQueryDTO();
        caseInfoQuery.setReportDateStart(LocalDateTimeUtil.ofDate(DateUtil.parseLocalDateTime(query.getStartTime())));
        caseInfoQuery.setReportDateEnd(LocalDateTimeUtil.ofDate(DateUtil.parseLocalDateTime(query.getEndTime())));

        caseInfoQuery.setNeStatusList(Arrays.asList(WorkOrderStatusEnum.FINISH.getKey()));
        caseInfoQuery.setProcessDefinitionKey(query.getProcessDefinitionKey());

        if (CollUtil.isNotEmpty(query.getWorkOrderIds())) {
            caseInfoQuery.setIds(query.getWorkOrderIds());
        }
        if (StringUtils.hasText(query.getDeptIds())) {
            caseInfoQuery.setDisposeDeptId(query.getDeptIds());
        }
        // The case list must be non-null, because its size is read directly.
        List<CaseInfoVO> allCaseList = zhxtService.allCaseList(query.getTenantId(), query.getUserId(), caseInfoQuery);
        result.setWorkOrderCount(allCaseList.size());
        List<CaseInfoVO> finishCaseList = allCaseList.stream().filter(e -> (e.getStatus() != null) && (WorkOrderStatusEnum.CLOSED.getKey() == e.getStatus().intValue())).collect(Collectors.toList());
        // The completion rate is set only when there is at least one case, which avoids a zero
        // denominator. With no cases it keeps the DTO's default.
        if (CollUtil.isNotEmpty(allCaseList)) {
            result.setOverRate(DoubleUtils.getTwoValueCompare(Double.valueOf(finishCaseList.size()), Double.valueOf(allCaseList.size())));
        }

        if (CollUtil.isNotEmpty(finishCaseList)) {
            // A case counts as on time when it is closed and its time colour tag is not RED. The
            // rate is on-time cases divided by closed cases.
            List<CaseInfoVO> onTimeCaseList = finishCaseList.stream().filter(e -> null != e.getStatus() && e.getStatus().equals(WorkOrderStatusEnum.CLOSED.getKey()) && !WorkOrderRemainingTimeStatusEnum.RED.getKey().equals(e.getTimeColorTag())).collect(Collectors.toList());
            result.setOnTimeRate(DoubleUtils.getTwoValueCompare(Double.valueOf(onTimeCaseList.size()), Double.valueOf(finishCaseList.size())));
        }

        //获取同比数据
        ManagementCockpitQueryDTO tongQuery = new ManagementCockpitQueryDTO();
        tongQuery.setUserId(query.getUserId());
        // Both bounds move back one calendar year. java.time maps 29 February to 28 February
        // instead of failing.
        tongQuery.setStartTime(LocalDateTimeUtil.formatNormal(DateUtil.parseLocalDateTime(query.getStartTime()).plusYears(-1)));
        tongQuery.setEndTime(LocalDateTimeUtil.formatNormal(DateUtil.parseLocalDateTime(query.getEndTime()).plusYears(-1)));
        tongQuery.setProcessDefinitionKey(query.getProcessDefinitionKey());
        tongQuery.setTenantId(query.getTenantId());
        MaintenanceAnalysisByWorkOrderDTO tongData = getHisWorkOrderData(tongQuery);

        result.setWorkOrderCountTong(DoubleUtils.getCompareValue(String.valueOf(result.getWorkOrderCount()), String.valueOf(tongData.getWorkOrderCount()))); //工单数量同比
        result.setOverRateTong(DoubleUtils.getCompareValue(result.getOverRate(), tongData.getOverRate()));//完成率同比
        result.setOnTimeRateTong(DoubleUtils.getCompareValue(result.getOnTimeRate(), tongData.getOnTimeRate()));//及时率同比

        //获取环比数据
        ManagementCockpitQueryDTO huanQuery = new ManagementCockpitQueryDTO();
        huanQuery.setUserId(query.getUserId());
        Long beginTimeStmp = DateUtil.parse(query.getStartTime()).getTime();
        Long endTimeStmp = DateUtil.parse(query.getEndTime()).getTime();
        // The previous period has the same length and ends at the current start. For example,
        // 10:00:00 to 12:00:00 gives a 7200000 ms span, so the start is 07:59:59.999, which is
        // formatted to seconds as 07:59:59.
        Long huanStartTimeStmp = beginTimeStmp - (endTimeStmp - beginTimeStmp) - 1;

        huanQuery.setStartTime(DateUtil.formatDateTime(new Date(huanStartTimeStmp)));
        // The previous period ends exactly at the current start time string.
        huanQuery.setEndTime(query.getStartTime());
        huanQuery.setProcessDefinitionKey(query.getProcessDefinitionKey());
        huanQuery.setTenantId(query.getTenantId());
        MaintenanceAnalysisByWorkOrderDTO huanData = getHisWorkOrderData(huanQuery);

        result.setWorkOrderCountTong(DoubleUtils.getCompareValue(String.valueOf(result.getWorkOrderCount()), String.valueOf(huanData.getWorkOrderCount())));
        result.setOverRateTong(DoubleUtils.getCompareValue(result.getOverRate(), huanData.getOverRate()));
        result.setOnTimeRateTong(DoubleUtils.getCompareValue(result.getOnTimeRate(), huanData.getOnTimeRate()));

        //饼图数据获取
        getBingData(result,allCaseList,tongData,huanData);
        return result;
    }

    @Override
    public WaterSupplyStatisticsDTO waterSalesStatistics(ManagementCockpitQueryDTO query) {
        WaterSupplyStatisticsDTO statisticsDTO = new WaterSupplyStatisticsDTO();
        List<List<DataCurveDTO>> dataList = Lists.newArrayList();
        // Returns two series that carry only their names; no service is queried.
        dataList.add(Collections.singletonList(new DataCurveDTO("售水量", null, null, null, null, null)));
        dataList.add(Collections.singletonList(new DataCurveDTO("实收水费", null, null, null, null, null)));
        statisticsDTO.setDataList(dataList);
        return statisticsDTO;
    }

    @Override
    public WarningRecordDetailDTO warningRecord(String tenantId, String warningRecordId) {
        DeviceAlarmInfoSdkVO deviceAlarmInfo = deviceAlarmService.getDeviceAlarmInfoById(warningRecordId);
        // Returns null when the alarm id is unknown, so callers must check for null.
        if (deviceAlarmInfo == null) {
            log.info("报警不存在");
            return null;
        }
        WarningRecordDetailDTO result = new WarningRecordDetailDTO();
        toData(result, deviceAlarmInfo);
        return result;
    }

    @Override
    public List<CommandDispatchMapDTO> commandDispatchDeviceMap(ManagementCockpitQueryDTO query) {
        List<CommandDispatchMapDTO> res = Lists.newArrayList();
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        // Favourites are a Redis set of device ids under this prefix plus the user id. The set may
        // be empty when the user has none.
        Set<String> members = redisTemplate.opsForSet().members(key + query.getUserId());
        // The result is narrowed to the user's favourites only when isCollect is true and the
        // favourite set is non-empty. Otherwise every device of the type is returned.
        if (null != query.getIsCollect() && query.getIsCollect() && CollUtil.isNotEmpty(members)) {
            queryDTO.setIds(members);
        }
        // deviceTypeId must be non-null here. The device query gets it in lower case, while the
        // real-time query below gets it unchanged.
        queryDTO.setDeviceTypeId(query.getDeviceTypeId().toLowerCase(Locale.ROOT));
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(query.getTenantId(), queryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.error("设施列表为空");
            return res;
        }
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setDeviceTypeId(query.getDeviceTypeId());
        Map<String, List<DeviceValueSdkDTO>> deviceValueMap = factorRealTimeService.deviceValues(query.getTenantId(), null, sdkDTO).stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
        Set<String> facilitySubTypes = Sets.newHashSet();
        facilitySubTypes.add(query.getFacilityTypeCode());
        List<WarningRecordAPIDTO> apiDtoList = getFactorAlarmList(query.getTenantId(), facilitySubTypes, AlarmStatusEnum.OCCURRING);
        // groupingBy rejects a null key, so every alarm kept here must carry a factorId. Only the
        // deviceId is checked for null.
        Map<String, List<WarningRecordAPIDTO>> alarmMap = apiDtoList.stream().filter(e -> null != e.getDeviceId()).collect(Collectors.groupingBy(WarningRecordAPIDTO::getFactorId));
        deviceList.forEach(dto -> {
            CommandDispatchMapDTO mapDTO = new CommandDispatchMapDTO();
            mapDTO.setRunState("离线"); //默认离线；有实时数据：正常；存在报警：报警
            mapDTO.setDeviceId(dto.getId());
            mapDTO.setDeviceName(dto.getName());
            mapDTO.setFacilityName(dto.getFacilityName());
            mapDTO.setFacilityId(dto.getFacilityId());
            if (CollUtil.isNotEmpty(members) && null != members && members.contains(dto.getId())) {
                mapDTO.setIsCollect(true);
            }
            if (CollUtil.isNotEmpty(deviceValueMap) && deviceValueMap.containsKey(dto.getId())) {
                List<FactorValueDTO> factorValues = Lists.newArrayList();
                List<DeviceValueSdkDTO> values = deviceValueMap.get(dto.getId());
                for (DeviceValueSdkDTO value : values) {
                    if (CollUtil.isNotEmpty(value.getFactorValues())) {
                        // Entries whose realStatus is the lowercase OFFLINE name are skipped, so
                        // they never lift the state from 离线 and add no factor values.
                        if (null != value.getRealStatus() && value.getRealStatus().equals(AlarmTypeEnum.OFFLINE.name().toLowerCase(Locale.ROOT))) {
                            continue;
                        }
                        mapDTO.setRunState("正常");
                        for (FactorValueSdkDTO factorValue : value.getFactorValues()) {
                            // Any factor on alarm in this entry marks the device 报警. getOnAlarm is
                            // unboxed, so it must not be null.
                            if (factorValue.getOnAlarm()) {
                                mapDTO.setRunState("报警");
                            }
                        }
                        factorValues.addAll(value.getFactorValues().stream().map(x -> {
                            FactorValueDTO factorValueDTO = new FactorValueDTO();
                            BeanUtils.copyProperties(x, factorValueDTO);
                            // The display value is formatValue rounded to two decimals, HALF_UP.
                            // BigDecimal.valueOf goes through the double's shortest decimal text,
                            // so 2.005 becomes "2.01", 3.14159 becomes "3.14" and 3 becomes "3.0".
                            // A formatValue that is not numeric throws NumberFormatException and
                            // fails the whole request.
                            factorValueDTO.setValue(String.valueOf(BigDecimal.valueOf(Double.parseDouble(x.getFormatValue())).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                            if (x.getOnAlarm() && CollUtil.isNotEmpty(alarmMap) && alarmMap.containsKey(x.getFactorId())) {
                                List<WarningRecordAPIDTO> dtoList = alarmMap.get(x.getFactorId());
                                // When several alarms share a factor, only the first record id in
                                // the list is attached.
                                factorValueDTO.setAlarmRecordId(CollUtil.isNotEmpty(dtoList) ? dtoList.get(0).getRecordId() : null);
                            }
                            return factorValueDTO;
                        }).collect(Collectors.toList()));
                    }
                }
                mapDTO.setFactorValues(factorValues);
            }
            res.add(mapDTO);
        });
        return res;
    }
    @Override
    public AboveMapStatistics aboveMapStatistics(String tenantId) {
        return null;
    }

    @Override
    public MonitorStatistics monitorStatistics(String tenantId) {
        MonitorStatistics statistics = new MonitorStatistics();
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        Set<String> deviceTypeIds = Sets.newHashSet();
        deviceTypeIds.add(DeviceTypeEnum.MANOMETER.name());
        deviceTypeIds.add(DeviceTypeEnum.FLOW_STATION.name());
        deviceTypeIds.add(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        queryDTO.setDeviceTypeIds(deviceTypeIds);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, queryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.error("设备列表为空");
            return statistics;
        }
        // Types that return no devices never reach the setters, so their totals and online counts
        // stay at the DTO defaults.
        Map<String, List<DeviceEntityVO>> deviceMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityBasicInfoDTO::getDeviceTypeId));
        for (Map.Entry<String, List<DeviceEntityVO>> entry : deviceMap.entrySet()) {
            String key = entry.getKey();
            List<DeviceEntityVO> value = entry.getValue();
            if (key.equals(DeviceTypeEnum.MANOMETER.name())) {
                statistics.setPressureTotal(value.size());
                // Online means realStatus equals the lowercase ONLINE name. Any other value, or
                // null, counts only toward the total.
                statistics.setPressureOnline((int) value.stream().filter(e -> null != e.getRealStatus() && DeviceStatusTypeEnum.ONLINE.name().toLowerCase().equals(e.getRealStatus())).count());
            }
            if (key.equals(DeviceTypeEnum.FLOW_STATION.name())) {
                statistics.setFlowOnTotal(value.size());
                statistics.setFlowOnline((int) value.stream().filter(e -> null != e.getRealStatus() && DeviceStatusTypeEnum.ONLINE.name().toLowerCase().equals(e.getRealStatus())).count());
            }
            if (key.equals(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name())) {
                statistics.setWaterQualityTotal(value.size());
                statistics.setWaterQualityOnline((int) value.stream().filter(e -> null != e.getRealStatus() && DeviceStatusTypeEnum.ONLINE.name().toLowerCase().equals(e.getRealStatus())).count());
            }
        }
        return statistics;
    }
}
