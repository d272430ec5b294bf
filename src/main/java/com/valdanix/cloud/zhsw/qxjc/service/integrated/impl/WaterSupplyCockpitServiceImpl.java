/*
 * Builds the figures for a water supply dashboard by reading facilities, water sources, devices,
 * alarms, monitored factor values and work orders from injected remote services. The service then
 * filters, groups and sums those results in memory into response DTOs. Most methods take a tenant
 * id and a start/end time string, make one or more remote queries, group the records by facility
 * id, device id, monitor item code or time label, and sum or count each group. Alarm statistics
 * query the same alarm filter over three time windows and compare the counts. Two private helpers
 * are shared: one builds history-factor queries, the other reduces a series to max/min/average and
 * a latest-value message per device.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeCountDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorItemService;
import com.valdanix.cloud.sdk.api.service.IZhxtService;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSourceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPlantDetailDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.IRawWaterLineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSourceService;
import com.valdanix.cloud.zhsw.jcyj.api.IJcyjService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.workorder.WorkOrderStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.SupplyPlantCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.WaterSupplyCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.RawLineMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.RawLineMonitorMessageDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyBaseInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyWarningRankDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyWarningStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SearchTimeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.DayOutWaterDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.LeakageRateAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.OriginalWaterAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.RawPumpStationAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.SupplyPlantAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.IWaterSupplyCockpitService;
import com.valdanix.cloud.zhsw.qxjc.util.NumberUtils;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Spring singleton bean. Its only fields are injected clients, so concurrent calls share no
 * mutable state. Each method builds its own query objects and collections.
 */
@Service
public class WaterSupplyCockpitServiceImpl implements IWaterSupplyCockpitService {

    private static final Logger log = LoggerFactory.getLogger(WaterSupplyCockpitServiceImpl.class);

    /**
     * Supplies facility lists by type code and per-type counts. statistics, warningRank,
     * supplyPlantAnalysis and leakageRateAnalysis use it.
     */
    @Resource
    private IJcssService jcssService;
    /**
     * Used only by statistics, for the total raw water line length.
     */
    @Resource
    private IRawWaterLineService rawWaterLineFeignClient;
    /**
     * Supplies water source records together with their linked supply plants. waterSupplyAnalysis
     * uses list; originalWaterAnalysis uses getByFacilityId.
     */
    @Resource
    private IWaterSourceService waterSourceFeignClient;
    /**
     * History factor values, queried with a start time, an end time and a collect frequency. Every
     * trend, total and leakage figure in this class comes from here.
     */
    @Resource
    private IFactorHistoryService factorHistoryService;
    /**
     * Alarm records matching a DeviceAlarmInfoSdkQueryDTO. warningStatistics queries it three
     * times with shifted time bounds; warningRank queries it once.
     */
    @Resource
    private IDeviceAlarmService deviceAlarmService;
    @Resource
    private IDeviceEntityService deviceEntityService;

    /**
     * Maps alarm ids to work order ids. It is called only when warningStatistics is asked to
     * include events.
     */
    @Resource
    private IJcyjService iJcyjService;
    @Resource
    private IZhxtService zhxtService;
    /**
     * Lists monitor items. warningStatistics uses it to turn the requested monitor item codes into
     * ids for the alarm filter.
     */
    @Resource
    private IMonitorItemService monitorItemService;
    /**
     * Real-time factor values. rawPumpAnalysis reads current flow, level and water quality from
     * it.
     */
    @Resource
    private IFactorRealTimeService factorRealTimeService;

    /**
     * Builds headline counts. The water source count, served population and storage capacity all
     * come from one facility list. The raw line length and the raw line and pump station counts
     * each take a separate call.
     */
    @Override
    public WaterSupplyBaseInfoDTO statistics(String tenantId, String userId){
        WaterSupplyBaseInfoDTO result=new WaterSupplyBaseInfoDTO();
        FacilitySearchDTO waterSourceSearch = new FacilitySearchDTO();
        // Type codes are sent as the lower-case enum name. Every other facility lookup in this
        // class follows the same convention.
        waterSourceSearch.setTypeCode(FacilityTypeEnum.WATER_RESOURCE.name().toLowerCase());
        Collection<FacilityDTO> waterSource = jcssService.getList(tenantId, waterSourceSearch);
        result.setWaterSourceCount(waterSource.size());
        // Population is read from each facility's free-form dataJson. Facilities with no dataJson
        // or no such key add nothing. For example, values "1200" and "800" on two sources give
        // 2000.0.
        result.setSupplyPeopleCount(waterSource.stream().filter(w -> CollUtil.isNotEmpty(w.getDataJson()) && w.getDataJson().containsKey("waterSupplyPopulation")).mapToDouble(w -> NumberUtils.parseDouble(w.getDataJson().get("waterSupplyPopulation").toString())).sum());
        result.setTotalStorageCapacity(waterSource.stream().filter(w -> CollUtil.isNotEmpty(w.getDataJson()) && w.getDataJson().containsKey("totalStorageCapacity")).mapToDouble(w -> NumberUtils.parseDouble(w.getDataJson().get("totalStorageCapacity").toString())).sum());
        Double length = rawWaterLineFeignClient.getLineLength(tenantId);
        // The raw length is divided by 1000 before being passed to DoubleUtils.fixNumber with 2.
        result.setRawLineLength(DoubleUtils.fixNumber(length/1000,2));
        List<FacilityTypeCountDTO> countRawLine = jcssService.countByType(tenantId, FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase());
        // countByType returns a list, but only its first entry's count is used. An empty or null
        // list gives 0.
        result.setRawLineCount(CollUtil.isNotEmpty(countRawLine)?countRawLine.get(0).getCount().intValue():0);
        List<FacilityTypeCountDTO> countByType = jcssService.countByType(tenantId, FacilityTypeEnum.RAW_WATER_PUMP_STATION.name().toLowerCase());
        result.setRawPumpStationCount(CollUtil.isNotEmpty(countByType)?countByType.get(0).getCount().intValue():0);
        return result;
    }

    /**
     * Returns one entry per water source. Each entry carries the summed inflow and outflow of the
     * supply plants linked to that source. It makes a single hourly history query over the
     * requested window for every supply plant, then distributes the values by facility id.
     */
    @Override
    public List<WaterSupplyAnalysisDTO> waterSupplyAnalysis(WaterSupplyCockpitSearchDTO searchDTO) {
        List<WaterSupplyAnalysisDTO> result = Lists.newArrayList();
        WaterSourceQueryDTO waterSourceQuery = new WaterSourceQueryDTO();
        waterSourceQuery.setTenantId(searchDTO.getTenantId());
        waterSourceQuery.setUserId(searchDTO.getUserId());
        List<WaterSourceDTO> waterSourceList = waterSourceFeignClient.list(waterSourceQuery);
        MonitorFactorQuerySdkDTO factorQuery = new MonitorFactorQuerySdkDTO();
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        factorQuery.setMonitorItemCodes(monitorItemCodes);
        // Restricting to the supply plant subtype means the grouped map is keyed by plant ids.
        // Those are the ids found in each source's waterSupplyPlants list.
        factorQuery.setFacilitySubTypes(new HashSet<>(Collections.singletonList(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase())));
        factorQuery.setCollectFrequency(TimeTypeEnum.HOUR.name());
        List<FactorValueLiteSdkDTO> factorValues = factorHistoryService.factorValues(searchDTO.getTenantId(), DateUtil.parseDateTime(searchDTO.getStartTime()), DateUtil.parseDateTime(searchDTO.getEndTime()), factorQuery);
        // The map starts empty and is replaced only when values exist. The copy into a final local
        // lets the lambda below read it.
        Map<String, List<FactorValueLiteSdkDTO>> factorValueMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(factorValues)) {
            // Records without a facility id are dropped because they cannot be attributed to any
            // plant.
            factorValueMap = factorValues.stream().filter(f -> StringUtils.hasText(f.getFacilityId())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        Map<String, List<FactorValueLiteSdkDTO>> finalFactorValueMap = factorValueMap;
        waterSourceList.forEach(w -> {
            WaterSupplyAnalysisDTO dto = new WaterSupplyAnalysisDTO();
            // Copies the same-named properties of the source record, including its plant list,
            // which the next steps read from the DTO.
            BeanUtils.copyProperties(w, dto);
            // 进/出水
            if (CollUtil.isNotEmpty(factorValues)) {
                // When there are no factor values, or a source has no plants with ids,
                // totalInWater and totalOutWater are left unset rather than set to zero.
                List<WaterSupplyPlantDetailDTO> waterSupplyPlantDetails = dto.getWaterSupplyPlants();
                if (CollUtil.isNotEmpty(waterSupplyPlantDetails)) {
                    List<String> waterSupplyIds = waterSupplyPlantDetails.stream().map(BaseDTO::getId).filter(StringUtils::hasText).collect(Collectors.toList());
                    if (CollUtil.isNotEmpty(waterSupplyIds)) {
                        // Sums every non-blank inflow value of each listed plant, then sums across
                        // plants. For example, plant A readings 10 and 20 plus plant B reading 5
                        // give 35.0. Plants with no readings are skipped by the containsKey
                        // filter.
                        Double totalInWater = waterSupplyIds.stream().filter(finalFactorValueMap::containsKey)
                                .map(i -> finalFactorValueMap.get(i).stream().filter(f -> StringUtils.hasText(f.getValue()) && MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey().equals(f.getMonitorItemCode())).mapToDouble(f -> DoubleUtils.parseDouble(f.getValue())).sum())
                                .mapToDouble(Double::doubleValue)
                                .sum();
                        Double totalOutWater = waterSupplyIds.stream().filter(finalFactorValueMap::containsKey)
                                .map(i -> finalFactorValueMap.get(i).stream().filter(f -> StringUtils.hasText(f.getValue()) && MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(f.getMonitorItemCode())).mapToDouble(f -> DoubleUtils.parseDouble(f.getValue())).sum())
                                .mapToDouble(Double::doubleValue).sum();
                        // Both totals cover the whole query window, because the hourly values of
                        // every hour in it are added together.
                        dto.setTotalInWater(totalInWater);
                        dto.setTotalOutWater(totalOutWater);
                    }
                }
            }
            result.add(dto);
        });
        return result;
    }

    /**
     * Counts alarms in the requested window by status and type. It then re-runs the same filter
     * over two shifted windows for the comparison figures, computes device and handling rates, and
     * optionally counts the linked work orders. Every remote alarm query reuses one query object,
     * so all three windows apply the same facility, type and monitor item filters.
     */
    @Override
    public WaterSupplyWarningStatisticsDTO warningStatistics(WaterSupplyCockpitSearchDTO searchDTO) {
        WaterSupplyWarningStatisticsDTO result = new WaterSupplyWarningStatisticsDTO();

        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        // Type codes are lower-cased with Locale.ROOT before being used as the subtype filter.
        // This matches the lower-case codes used elsewhere, whatever the caller sends.
        if (CollUtil.isNotEmpty(searchDTO.getFacilityTypeCodes())){
            Set<String> facilityTypeCodes= Sets.newHashSet();
            searchDTO.getFacilityTypeCodes().forEach(x->{
                facilityTypeCodes.add(x.toLowerCase(Locale.ROOT));
            });
            deviceAlarmInfoSdkQuery.setFacilitySubTypes(facilityTypeCodes);
        }
        // A blank facility id means no facility filter, not an empty one.
        if (StrUtil.isNotBlank(searchDTO.getFacilityId())){
            deviceAlarmInfoSdkQuery.setFacilityIds(Collections.singleton(searchDTO.getFacilityId()));
        }
        // Monitor item codes must become ids for the alarm query, so every monitor item of the
        // tenant is listed with an empty query and matched by code.
        if (CollUtil.isNotEmpty(searchDTO.getMonitorItemCodes())) {
            MonitorItemSdkQueryDTO monitorItemSdkQuery = new MonitorItemSdkQueryDTO();
            List<MonitorItemSdkVO> monitorItemSdks = monitorItemService.listMonitorItems(searchDTO.getTenantId(), monitorItemSdkQuery);
            if (CollUtil.isEmpty(monitorItemSdks)) {
                log.info("系统中无监测项目");
                return result;
            }
            Set<String> monitorItemIds = new HashSet<>();
            // Collectors.toMap throws IllegalStateException if two monitor items share a code.
            Map<String, MonitorItemSdkVO> monitorItemSdkMap = monitorItemSdks.stream().collect(Collectors.toMap(MonitorItemSdkVO::getCode, Function.identity()));
            searchDTO.getMonitorItemCodes().forEach(m -> {
                if (CollUtil.isNotEmpty(monitorItemSdkMap) && monitorItemSdkMap.containsKey(m)) {
                    monitorItemIds.add(monitorItemSdkMap.get(m).getId());
                }
            });
            // If none of the requested codes exists, the method returns an empty result. It does
            // not query alarms unfiltered. Unknown codes mixed with known ones are silently
            // ignored.
            if (CollUtil.isEmpty(monitorItemIds)) {
                log.info("不存在所选的监测项目");
                return result;
            }
            deviceAlarmInfoSdkQuery.setMonitorItemIds(monitorItemIds);
        }
        // The caller's start and end strings are passed through unchanged for the current window.
        // The shifted windows below parse them as LocalDateTime.
        deviceAlarmInfoSdkQuery.setAlarmStartTimeBegin(searchDTO.getStartTime());
        deviceAlarmInfoSdkQuery.setAlarmStartTimeEnd(searchDTO.getEndTime());
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfoSdks = deviceAlarmService.getDeviceAlarmInfoList(searchDTO.getTenantId(), deviceAlarmInfoSdkQuery);
        result.setWarningCount(deviceAlarmInfoSdks.size());
        // Status is matched as the literal strings "OCCURRING" and "OVER". Alarms with any other
        // status, or none, are counted in warningCount but in neither of these two.
        result.setUnReliveCount(deviceAlarmInfoSdks.stream().filter(a->StringUtils.hasText(a.getAlarmStatus())&&"OCCURRING".equals(a.getAlarmStatus())).count());
        result.setReliveCount(deviceAlarmInfoSdks.stream().filter(a->StringUtils.hasText(a.getAlarmStatus())&&"OVER".equals(a.getAlarmStatus())).count());
        // Alarm types are compared with the titles of AlarmTypeEnum, not its keys. An alarm whose
        // type matches none of the three titles adds to warningCount only.
        result.setFaultWarningCount(deviceAlarmInfoSdks.stream().filter(a->StringUtils.hasText(a.getAlarmType())&&AlarmTypeEnum.FAILURE.getTitle().equals(a.getAlarmType())).count());
        result.setOffLineWarningCount(deviceAlarmInfoSdks.stream().filter(a->StringUtils.hasText(a.getAlarmType())&&AlarmTypeEnum.OFFLINE.getTitle().equals(a.getAlarmType())).count());
        result.setDataWarningCount(deviceAlarmInfoSdks.stream().filter(a->StringUtils.hasText(a.getAlarmType())&&AlarmTypeEnum.FACTOR.getTitle().equals(a.getAlarmType())).count());

        // Both bounds are shifted by setQueryTimeByType with mode 2 according to the request's
        // timeType. The results feed the *Tong comparisons.
        LocalDateTime chainStartTime = com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum.setQueryTimeByType(searchDTO.getTimeType(), DateUtil.parseLocalDateTime(searchDTO.getStartTime()), 2);
        LocalDateTime chainEndTime = com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum.setQueryTimeByType(searchDTO.getTimeType(), DateUtil.parseLocalDateTime(searchDTO.getEndTime()), 2);
        deviceAlarmInfoSdkQuery.setAlarmStartTimeBegin(DateUtil.formatLocalDateTime(chainStartTime));
        deviceAlarmInfoSdkQuery.setAlarmStartTimeEnd(DateUtil.formatLocalDateTime(chainEndTime));
        List<DeviceAlarmInfoSdkVO> chainDeviceAlarmData = deviceAlarmService.getDeviceAlarmInfoList(searchDTO.getTenantId(), deviceAlarmInfoSdkQuery);

        // Each comparison pairs a current count with the same count recomputed from the
        // shifted-window alarms. It is passed to DoubleUtils.getCompareValue current first.
        result.setWarningCountTong(DoubleUtils.getCompareValue(result.getWarningCount(),chainDeviceAlarmData.size()));
        result.setFaultWarningCountTong(DoubleUtils.getCompareValue(result.getFaultWarningCount(),chainDeviceAlarmData.stream().filter(a->StringUtils.hasText(a.getAlarmType())&&AlarmTypeEnum.FAILURE.getTitle().equals(a.getAlarmType())).count()));
        result.setOffLineWarningCountTong(DoubleUtils.getCompareValue(result.getOffLineWarningCount(),chainDeviceAlarmData.stream().filter(a->StringUtils.hasText(a.getAlarmType())&&AlarmTypeEnum.OFFLINE.getTitle().equals(a.getAlarmType())).count()));
        result.setDataWarningCountTong(DoubleUtils.getCompareValue(result.getDataWarningCount(),chainDeviceAlarmData.stream().filter(a->StringUtils.hasText(a.getAlarmType())&&AlarmTypeEnum.FACTOR.getTitle().equals(a.getAlarmType())).count()));

        // Mode 1 of setQueryTimeByType gives the second comparison window, whose counts feed the
        // *Huan fields.
        LocalDateTime comStartTime = com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum.setQueryTimeByType(searchDTO.getTimeType(), DateUtil.parseLocalDateTime(searchDTO.getStartTime()), 1);
        LocalDateTime comEndTime = com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum.setQueryTimeByType(searchDTO.getTimeType(), DateUtil.parseLocalDateTime(searchDTO.getEndTime()), 1);
        deviceAlarmInfoSdkQuery.setAlarmStartTimeBegin(DateUtil.formatLocalDateTime(comStartTime));
        deviceAlarmInfoSdkQuery.setAlarmStartTimeEnd(DateUtil.formatLocalDateTime(comEndTime));
        List<DeviceAlarmInfoSdkVO> comDeviceAlarmData = deviceAlarmService.getDeviceAlarmInfoList(searchDTO.getTenantId(), deviceAlarmInfoSdkQuery);

        result.setWarningCountHuan(DoubleUtils.getCompareValue(result.getWarningCount(),comDeviceAlarmData.size()));
        result.setFaultWarningCountHuan(DoubleUtils.getCompareValue(result.getFaultWarningCount(),comDeviceAlarmData.stream().filter(a->StringUtils.hasText(a.getAlarmType())&&AlarmTypeEnum.FAILURE.getTitle().equals(a.getAlarmType())).count()));
        result.setOffLineWarningCountHuan(DoubleUtils.getCompareValue(result.getOffLineWarningCount(),comDeviceAlarmData.stream().filter(a->StringUtils.hasText(a.getAlarmType())&&AlarmTypeEnum.OFFLINE.getTitle().equals(a.getAlarmType())).count()));
        result.setDataWarningCountHuan(DoubleUtils.getCompareValue(result.getDataWarningCount(),comDeviceAlarmData.stream().filter(a->StringUtils.hasText(a.getAlarmType())&&AlarmTypeEnum.FACTOR.getTitle().equals(a.getAlarmType())).count()));

        // Only IoT devices are listed. Alarms from non-IoT devices therefore never lower the
        // normal rate.
        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
        deviceEntityQuery.setIsIot(true);
        List<DeviceEntityVO> deviceEntitys = deviceEntityService.getDeviceList(searchDTO.getTenantId(), deviceEntityQuery);
        // Current-window alarms are grouped by device id so that membership can be checked per
        // device. The grouped lists themselves are not used further.
        Map<String, List<DeviceAlarmInfoSdkVO>> alarmDeviceMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(deviceAlarmInfoSdks)) {
            alarmDeviceMap = deviceAlarmInfoSdks.stream().filter(a -> StringUtils.hasText(a.getDeviceId())).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getDeviceId));
        }
        Map<String, List<DeviceAlarmInfoSdkVO>> finalAlarmDeviceMap = alarmDeviceMap;
        // A device counts once no matter how many alarms it raised.
        Long alarmDeviceCount=deviceEntitys.stream().filter(e->finalAlarmDeviceMap.containsKey(e.getId())).count();

        // The healthy-device figure is the IoT device count minus the alarmed devices. For
        // example, 10 devices with 3 alarmed pass 7 and 10 to DoubleUtils.getTwoValueCompare.
        result.setNormalRate(DoubleUtils.getTwoValueCompare(Long.valueOf(deviceEntitys.size()-alarmDeviceCount),Long.valueOf(deviceEntitys.size())));
        // The handling rate compares alarms with status OVER against all alarms in the window.
        result.setWarningDealRate(DoubleUtils.getTwoValueCompare(result.getReliveCount(),Long.valueOf(result.getWarningCount())));
        // Only alarms that have a duration are averaged. The average is rounded to whole
        // milliseconds and formatted by Hutool down to seconds. For example, 3,600,000 and
        // 1,800,000 average to 2,700,000 ms, which is 45 minutes. No alarms, or none with a
        // duration, gives "0".
        result.setAvgDuring(CollUtil.isEmpty(deviceAlarmInfoSdks)||deviceAlarmInfoSdks.stream().noneMatch(e->e.getAlarmDuration()!=null)?"0":DateUtil.formatBetween(Math.round(deviceAlarmInfoSdks.stream().filter(e->e.getAlarmDuration()!=null).mapToLong(DeviceAlarmInfoSdkVO::getAlarmDuration).average().getAsDouble()), BetweenFormatter.Level.SECOND));
        // Work order figures are filled only when searchEvent is exactly TRUE and there is at
        // least one alarm. Otherwise they keep the DTO's defaults.
        if (null!=searchDTO.getSearchEvent()&&searchDTO.getSearchEvent().equals(Boolean.TRUE)&&CollUtil.isNotEmpty(deviceAlarmInfoSdks)){
            List<String> warningIds = deviceAlarmInfoSdks.stream().map(DeviceAlarmInfoSdkVO::getId).collect(Collectors.toList());
            List<String> wordOrderIds = iJcyjService.getWorkOrderByWarningIds(searchDTO.getTenantId(), warningIds);
            if (CollUtil.isNotEmpty(wordOrderIds)){
                CaseInfoQueryDTO queryDTO=new CaseInfoQueryDTO();
                // The ids are wrapped in a set, so a work order linked to several alarms is
                // fetched once.
                queryDTO.setIds(new HashSet<>(wordOrderIds));
                List<CaseInfoVO> caseInfos = zhxtService.allCaseList(searchDTO.getTenantId(), searchDTO.getUserId(), queryDTO);
                result.setWorkOrderCount(caseInfos.size());
                // A case is processed when its status equals the CLOSED key.
                result.setProcessedWorkOrderCount((int)caseInfos.stream().filter(e->null!=e.getStatus()&&e.getStatus().equals(WorkOrderStatusEnum.CLOSED.getKey())).count());
                // For example, 3 closed of 4 cases pass 0.75 to fixNumber. If the id list is
                // non-empty but no cases come back, 0 * 1.0 / 0 yields NaN in double arithmetic.
                result.setWorkOrderDealRate(DoubleUtils.fixNumber(result.getProcessedWorkOrderCount()*1.0/result.getWorkOrderCount(),2));
            }
        }
        // Counts still-occurring alarms that have lasted more than 24 * 3600 * 1000 = 86,400,000
        // ms, one full day. The product fits in an int.
        result.setUnRelieveTimeDayCount(deviceAlarmInfoSdks.stream().filter(a->StringUtils.hasText(a.getAlarmStatus())&&"OCCURRING".equals(a.getAlarmStatus())&&a.getAlarmDuration()!=null&&a.getAlarmDuration() > 24 * 3600 * 1000).count());
        return result;
    }

    /**
     * Ranks facilities by alarm count within the window. It returns one entry per facility of the
     * requested types, each holding the facility and its number of alarms, zero when none. The
     * list is not sorted here.
     */
    @Override
    public List<WaterSupplyWarningRankDTO> warningRank(WaterSupplyCockpitSearchDTO searchDTO) {
        List<WaterSupplyWarningRankDTO> result = Lists.newArrayList();
        Collection<FacilityDTO> allFacility = Lists.newArrayList();
        // Spring's Assert throws IllegalArgumentException with this message when no facility types
        // are given.
        Assert.isTrue(CollUtil.isNotEmpty(searchDTO.getFacilityTypeCodes()), "基础设施类型不能为空");
        // Facilities are fetched once per type code and appended. A facility returned under two
        // codes appears twice.
        searchDTO.getFacilityTypeCodes().forEach(f1 -> {
            FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
            facilitySearch.setTypeCode(f1);
            allFacility.addAll(jcssService.getList(searchDTO.getTenantId(), facilitySearch));
        });
        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        // Unlike warningStatistics, the type codes are passed to the alarm filter as received,
        // without lower-casing.
        deviceAlarmInfoSdkQuery.setFacilitySubTypes(searchDTO.getFacilityTypeCodes());
        deviceAlarmInfoSdkQuery.setAlarmStartTimeBegin(searchDTO.getStartTime());
        deviceAlarmInfoSdkQuery.setAlarmStartTimeEnd(searchDTO.getEndTime());
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfoSdks = deviceAlarmService.getDeviceAlarmInfoList(searchDTO.getTenantId(), deviceAlarmInfoSdkQuery);
        // Alarms without a facility id are dropped, so they count toward no facility.
        Map<String, List<DeviceAlarmInfoSdkVO>> deviceAlarmInfoMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(deviceAlarmInfoSdks)) {
            deviceAlarmInfoMap = deviceAlarmInfoSdks.stream().filter(d -> StringUtils.hasText(d.getFacilityId())).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityId));
        }
        if (CollUtil.isNotEmpty(allFacility)) {
            for (FacilityDTO f : allFacility) {
                WaterSupplyWarningRankDTO dto = new WaterSupplyWarningRankDTO();
                dto.setFacility(f);
                // The emptiness check also covers the case where no alarms were returned and the
                // map is still the initial empty one.
                if (CollUtil.isNotEmpty(deviceAlarmInfoMap) && deviceAlarmInfoMap.containsKey(f.getId())) {
                    dto.setCount(deviceAlarmInfoMap.get(f.getId()).size());
                } else {
                    dto.setCount(0);
                }
                result.add(dto);
            }
        }
        return result;
    }

    /**
     * Reports pressure and flow-speed statistics for raw water lines and raw water points over the
     * window. It also builds one message per device showing its latest reading. Both series use
     * the same real-time frequency, facility subtypes and time range, and getData reduces each
     * one.
     */
    @Override
    public RawLineMonitorDTO rawLineMonitor(WaterSupplyCockpitSearchDTO searchDTO) {
        RawLineMonitorDTO result =new RawLineMonitorDTO();
        List<RawLineMonitorMessageDTO> messages = Lists.newArrayList();

        // Here the item code is the lower-case enum name. Other queries in this class use the
        // enum's getKey.
        MonitorFactorQuerySdkDTO pressureQuery = new MonitorFactorQuerySdkDTO();
        pressureQuery.setMonitorItemCode(MonitorItemCodeEnum.W_PRESSURE.name().toLowerCase());
        pressureQuery.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        // This set is shared by the pressure and the speed query.
        Set<String> facilityTypeCodes = new HashSet<>();
        facilityTypeCodes.add(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase());
        facilityTypeCodes.add(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase());
        pressureQuery.setFacilitySubTypes(facilityTypeCodes);
        List<FactorValueLiteSdkDTO> pressureDatas = factorHistoryService.factorValues(searchDTO.getTenantId(), DateUtil.parseDateTime(searchDTO.getStartTime()), DateUtil.parseDateTime(searchDTO.getEndTime()), pressureQuery);

        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
        List<DeviceEntityVO> deviceEntitys = deviceEntityService.getDeviceList(searchDTO.getTenantId(), deviceEntityQuery);
        // All devices of the tenant are listed without a filter, to resolve device names and
        // facility names for the messages. A duplicate device id would make toMap throw
        // IllegalStateException.
        Map<String, DeviceEntityVO> deviceEntityMap = deviceEntitys.stream().collect(Collectors.toMap(DeviceEntityBasicInfoDTO::getId, Function.identity()));
        // Both series go to getData with the same message list. getData fills the pressure fields,
        // so the speed series goes into a DTO of its own, whose figures are then the speed ones.
        // Messages from both calls are appended to the one list.
        getData(pressureDatas, result, deviceEntityMap,messages);

        MonitorFactorQuerySdkDTO speedQuery = new MonitorFactorQuerySdkDTO();
        speedQuery.setMonitorItemCode(MonitorItemCodeEnum.W_SPEED_NOW.name().toLowerCase());
        speedQuery.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        speedQuery.setFacilitySubTypes(facilityTypeCodes);
        List<FactorValueLiteSdkDTO> speedDatas = factorHistoryService.factorValues(searchDTO.getTenantId(), DateUtil.parseDateTime(searchDTO.getStartTime()), DateUtil.parseDateTime(searchDTO.getEndTime()), speedQuery);
        // This DTO is a scratch holder. Only its three pressure fields are read back, into the
        // speed fields of the result.
        RawLineMonitorDTO speed = new RawLineMonitorDTO();
        getData(speedDatas,speed,deviceEntityMap,messages);
        // If the speed series has no non-blank values, these copy the scratch DTO's unset fields.
        result.setMaxSpeed(speed.getMaxPressure());
        result.setMinSpeed(speed.getMinPressure());
        result.setAvgSpeed(speed.getAvgPressure());
        // The list holds pressure messages first, then speed messages, possibly two per device.
        result.setMessages(messages);

        return result;
    }

    /**
     * Analyses the supply plants linked to one water source. It gives each plant's daily outflow
     * series for the last 30 days, each plant's outflow so far today, and the total for today.
     * Both windows end at the time of the call. Returns null when the source cannot be found, and
     * a DTO with only the name when it has no plants.
     */
    @Override
    public OriginalWaterAnalysisDTO originalWaterAnalysis(WaterSupplyCockpitSearchDTO searchDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(searchDTO.getFacilityId()), "水源地基础设施id为空");
        WaterSourceDTO waterSourceDTO = waterSourceFeignClient.getByFacilityId(searchDTO.getFacilityId());
        // A missing source is logged with the request and reported as null, not as an exception.
        if (waterSourceDTO == null) {
            log.error("水源地信息为空,参数={}", searchDTO);
            return null;
        }
        OriginalWaterAnalysisDTO dto = new OriginalWaterAnalysisDTO();
        dto.setName(waterSourceDTO.getName());
        List<WaterSupplyPlantDetailDTO> supplyPlants = waterSourceDTO.getWaterSupplyPlants();
        // A source with no plants has no plant ids to query, so both history queries are skipped.
        if (CollUtil.isEmpty(supplyPlants)) {
            return dto;
        }

        List<OriginalWaterAnalysisDTO> supplyPlantAnalysis = Lists.newArrayList();

        // 近30天及今日出水量
        Set<String> supplyPlantIds = supplyPlants.stream().map(BaseDTO::getId).collect(Collectors.toSet());
        // Taken once so the 30-day window and today's window share the same end instant.
        LocalDateTime dateTime = LocalDateTime.now();
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        Set<String> facilityType = new HashSet<>(Collections.singletonList(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase()));
        // Daily outflow values from now minus 30 days to now, restricted to this source's plants.
        List<FactorValueLiteSdkDTO> factorValues = this.getFactorDataList(searchDTO.getTenantId(), monitorItemCodes, supplyPlantIds, facilityType, TimeTypeEnum.DAY.name().toLowerCase(),
                DateUtil.formatLocalDateTime(dateTime.minusDays(30L)), DateUtil.formatLocalDateTime(dateTime));
        // Hourly values from midnight today (LocalTime.MIN) to now. Summing them gives today's
        // outflow so far.
        List<FactorValueLiteSdkDTO> todayFactorValues = this.getFactorDataList(searchDTO.getTenantId(), monitorItemCodes, supplyPlantIds, facilityType, TimeTypeEnum.HOUR.name().toLowerCase(),
                DateUtil.formatLocalDateTime(dateTime.with(LocalTime.MIN)), DateUtil.formatLocalDateTime(dateTime));

        // These maps stay null when a query returns nothing. Hutool's CollUtil.isNotEmpty treats
        // null as empty, so the per-plant checks below hold.
        Map<String, List<FactorValueLiteSdkDTO>> facilityIdValueMap = null;
        if (CollUtil.isNotEmpty(factorValues)) {
            facilityIdValueMap = factorValues.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        Map<String, List<FactorValueLiteSdkDTO>> todayValueMap = null;
        if (CollUtil.isNotEmpty(todayFactorValues)) {
            // Today's total adds every hourly value of all plants. Each value must be a numeric
            // string, because Double.parseDouble throws on blanks or null.
            dto.setTodayOutWater(todayFactorValues.stream().mapToDouble(a -> Double.parseDouble(a.getValue())).sum());
            todayValueMap = todayFactorValues.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        for (WaterSupplyPlantDetailDTO plant : supplyPlants) {
            OriginalWaterAnalysisDTO waterAnalysisDTO = new OriginalWaterAnalysisDTO();
            waterAnalysisDTO.setName(plant.getName());
            waterAnalysisDTO.setFacilityId(plant.getId());

            // 近30天出水量
            if (CollUtil.isNotEmpty(facilityIdValueMap) && CollUtil.isNotEmpty(facilityIdValueMap.get(plant.getId()))) {
                List<FactorValueLiteSdkDTO> valueLiteSdkDTOS = facilityIdValueMap.get(plant.getId());
                // Each daily record becomes a time/value/name point. The values keep the order the
                // history service returned them in.
                List<CommonTimeValueDTO> dataList = valueLiteSdkDTOS.stream().map(a -> {
                    CommonTimeValueDTO timeValueDTO = new CommonTimeValueDTO();
                    timeValueDTO.setTime(a.getTimeDesc());
                    timeValueDTO.setValue(a.getValue());
                    timeValueDTO.setFactorName(a.getName());
                    return timeValueDTO;
                }).collect(Collectors.toList());
                waterAnalysisDTO.setDataList(dataList);
            }
            // 今日出水量
            if (CollUtil.isNotEmpty(todayValueMap) && CollUtil.isNotEmpty(todayValueMap.get(plant.getId()))) {
                List<FactorValueLiteSdkDTO> todayValueList = todayValueMap.get(plant.getId());
                // For example, hourly values "12.5" and "7.5" for one plant give 20.0.
                waterAnalysisDTO.setTodayOutWater(todayValueList.stream().mapToDouble(a -> Double.parseDouble(a.getValue())).sum());
            }
            supplyPlantAnalysis.add(waterAnalysisDTO);
        }
        dto.setSupplyWaterPlants(supplyPlantAnalysis);
        return dto;
    }

    /**
     * Returns current readings for one pump station facility and a device list. Each monitored
     * quantity is the sum of that item's real-time values, stored as a string.
     */
    @Override
    public RawPumpStationAnalysisDTO rawPumpAnalysis(WaterSupplyCockpitSearchDTO searchDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(searchDTO.getFacilityId()), "基础设施id为空");
        RawPumpStationAnalysisDTO dto = new RawPumpStationAnalysisDTO();

        MonitorFactorQuerySdkDTO sdkQueryDTO = new MonitorFactorQuerySdkDTO();
        // Real-time values are filtered by facility id and by five monitor item codes. Only those
        // codes reach the switch below.
        sdkQueryDTO.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        sdkQueryDTO.setFacilityId(searchDTO.getFacilityId());
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_FLOW_NOW.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_ZD.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_PH.getKey());
        sdkQueryDTO.setMonitorItemCodes(monitorItemCodes);
        List<FactorValueSdkDTO> realDataList = factorRealTimeService.factorValues(searchDTO.getTenantId(), searchDTO.getUserId(), sdkQueryDTO);
        if (CollUtil.isNotEmpty(realDataList)) {
            // Grouping by item code collects the readings of several devices measuring the same
            // quantity together.
            Map<String, List<FactorValueSdkDTO>> realDataMap = realDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode));
            for (Map.Entry<String, List<FactorValueSdkDTO>> entry : realDataMap.entrySet()) {
                List<FactorValueSdkDTO> dataList = entry.getValue();
                if (CollUtil.isEmpty(dataList)) {
                    continue;
                }
                // Each format value must parse as a double. The sum is turned into a string with
                // Double's default text, so two flow readings 3.0 and 4.5 give "7.5".
                String value = dataList.stream().mapToDouble(a->Double.parseDouble(a.getFormatValue())).sum() + "";
                if (MonitorItemCodeEnum.W_FLOW_NOW.getKey().equals(entry.getKey())) {
                    dto.setRealFlow(value);
                }
                if (MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey().equals(entry.getKey())) {
                    dto.setRealWaterLevel(value);
                }
                if (MonitorItemCodeEnum.W_WQ_ZD.getKey().equals(entry.getKey())) {
                    dto.setRealNTU(value);
                }
                if (MonitorItemCodeEnum.W_WQ_PH.getKey().equals(entry.getKey())) {
                    dto.setRealPH(value);
                }
                if (MonitorItemCodeEnum.W_FLOW_TOTAL.getKey().equals(entry.getKey())) {
                    dto.setTotalFLow(value);
                }
            }
        }

        // The device list is queried by the pump station subtype only, not by the requested
        // facility id.
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        deviceEntityQueryDTO.setFacilitySubTypes(Sets.newHashSet(FacilityTypeEnum.RAW_WATER_PUMP_STATION.name().toLowerCase()));
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(searchDTO.getTenantId(), deviceEntityQueryDTO);
        dto.setDeviceList(deviceList);
        return dto;
    }

    /**
     * Reports outflow for every supply plant of the tenant. searchType 1 gives one total per plant
     * over all requested time windows; searchType 2 gives one entry per time label. Each plant
     * also carries the dayOutWater value stored in its dataJson. Returns null when the tenant has
     * no supply plants.
     */
    @Override
    public List<SupplyPlantAnalysisDTO> supplyPlantAnalysis(SupplyPlantCockpitQueryDTO query) {
        Assert.isTrue(null != query.getSearchType(), "查询类型不能为空");
        Assert.isTrue(CollUtil.isNotEmpty(query.getSearchTimeList()), "查询时间不能为空");
        FacilitySearchDTO supplyPlantSearch = new FacilitySearchDTO();
        supplyPlantSearch.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
        Collection<FacilityDTO> supplyPlantList = jcssService.getList(query.getTenantId(), supplyPlantSearch);
        // No plants means no facility ids to filter the history query, so the method stops here.
        if (CollUtil.isEmpty(supplyPlantList)) {
            return null;
        }
        Set<String> facilityIds = supplyPlantList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        Set<String> facilityType = new HashSet<>(Collections.singletonList(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase()));
        List<FactorValueLiteSdkDTO> historyDataList = Lists.newArrayList();
        Map<String, List<FactorValueLiteSdkDTO>> dataMap = Maps.newHashMap();
        List<SearchTimeDTO> searchTimeList = query.getSearchTimeList();
        // One daily history query runs per requested window, and all results are pooled before
        // grouping by facility.
        for (SearchTimeDTO timeDTO : searchTimeList) {
            historyDataList.addAll(this.getFactorDataList(query.getTenantId(), monitorItemCodes, facilityIds, facilityType, TimeTypeEnum.DAY.name().toLowerCase(),
                    timeDTO.getStartTime(), timeDTO.getEndTime()));
        }
        if (CollUtil.isNotEmpty(historyDataList)) {
            dataMap = historyDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        Map<String, List<FactorValueLiteSdkDTO>> finalDataMap = dataMap;
        List<SupplyPlantAnalysisDTO> list = supplyPlantList.stream().map(x -> {
            SupplyPlantAnalysisDTO dto = new SupplyPlantAnalysisDTO();
            dto.setSupplyPlantName(x.getName());
            // The stored value is used only when present, not null and not an empty string.
            // Otherwise the field is null.
            dto.setDayOutWater((CollUtil.isNotEmpty(x.getDataJson()) && x.getDataJson().containsKey("dayOutWater") && x.getDataJson().get("dayOutWater") != null && !"".equals(x.getDataJson().get("dayOutWater"))) ? x.getDataJson().get("dayOutWater").toString() : null);
            // 数据
            if (CollUtil.isNotEmpty(finalDataMap) && finalDataMap.containsKey(x.getId())) {
                List<DayOutWaterDTO> dayOutWaterList = Lists.newArrayList();
                List<FactorValueLiteSdkDTO> dtoList = finalDataMap.get(x.getId());
                // A plant with no history values gets no dataList. Any searchType other than 1 or
                // 2 also leaves dataList unset.
                if (query.getSearchType().intValue() == 1) {
                    DayOutWaterDTO dayOutWater = new DayOutWaterDTO();
                    dayOutWater.setDayOutWater(dtoList.stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
                    dayOutWaterList.add(dayOutWater);
                    dto.setDataList(dayOutWaterList);
                } else if (query.getSearchType().intValue() == 2) {
                    // Records are grouped by their time label. The entries follow HashMap
                    // iteration order, not time order.
                    Map<String, List<FactorValueLiteSdkDTO>> timeMap = dtoList.stream().collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
                    for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : timeMap.entrySet()) {
                        DayOutWaterDTO dayOutWater = new DayOutWaterDTO();
                        dayOutWater.setTime(entry.getKey());
                        dayOutWater.setDayOutWater(entry.getValue().stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
                        dayOutWaterList.add(dayOutWater);
                    }
                    dto.setDataList(dayOutWaterList);
                }
            }
            return dto;
        }).collect(Collectors.toList());
        return list;
    }

    /**
     * Computes daily leakage for all supply plants together. For each time label in the window it
     * returns total inflow, total outflow, leakage and a leakage rate. Returns null when the
     * tenant has no plants, and an empty list when there is no history data.
     */
    @Override
    public List<LeakageRateAnalysisDTO> leakageRateAnalysis(WaterSupplyCockpitSearchDTO query) {
        Assert.isTrue(StrUtil.isNotEmpty(query.getStartTime()), "开始时间不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(query.getEndTime()), "结束时间不能为空");
        FacilitySearchDTO supplyPlantSearch = new FacilitySearchDTO();
        supplyPlantSearch.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
        Collection<FacilityDTO> supplyPlantList = jcssService.getList(query.getTenantId(), supplyPlantSearch);
        if (CollUtil.isEmpty(supplyPlantList)) {
            return null;
        }
        Set<String> facilityIds = supplyPlantList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        Set<String> facilityType = new HashSet<>(Collections.singletonList(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase()));
        List<LeakageRateAnalysisDTO> list = Lists.newArrayList();
        // One daily query fetches both the inflow and outflow items of every plant.
        List<FactorValueLiteSdkDTO> historyDataList = this.getFactorDataList(query.getTenantId(), monitorItemCodes, facilityIds, facilityType, TimeTypeEnum.DAY.name().toLowerCase(),
                query.getStartTime(), query.getEndTime());
        // Returns the empty list rather than null, unlike the no-plants case above.
        if (CollUtil.isEmpty(historyDataList)) {
           return list;
        }
        // Grouping by time label alone pools all plants into one figure per day. The order of the
        // returned list follows HashMap iteration.
        Map<String, List<FactorValueLiteSdkDTO>> timeDataMap = historyDataList.stream().collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
        for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : timeDataMap.entrySet()) {
            LeakageRateAnalysisDTO dto = new LeakageRateAnalysisDTO();
            double totalInWater = entry.getValue().stream().filter(a -> a.getMonitorItemCode().equals(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey())).mapToDouble(a -> Double.parseDouble(a.getValue())).sum();
            double totalOutWater = entry.getValue().stream().filter(a -> a.getMonitorItemCode().equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey())).mapToDouble(a -> Double.parseDouble(a.getValue())).sum();
            // For example, inflow 120 and outflow 100 give leakage 20. Inflow 100 and outflow 120
            // give -20, which is stored as 0 by the next line.
            double leakageWater = totalInWater - totalOutWater;
            dto.setLeakageWater(leakageWater < 0 ? 0 : leakageWater);
            dto.setTotalInWater(totalInWater);
            dto.setTotalOutWater(totalOutWater);
            // The rate is computed from the unclamped difference and the outflow total, so it can
            // receive a negative leakage.
            dto.setLeakageRate(DoubleUtils.getTwoValueCompare(leakageWater,totalOutWater));
            list.add(dto);
        }
        return list;
    }

    /**
     * Shared builder for history-factor queries. The time strings must be in the form
     * DateUtil.parseDateTime accepts, which is the form DateUtil.formatLocalDateTime produces for
     * the callers above.
     */
    private List<FactorValueLiteSdkDTO> getFactorDataList(String tenantId, Set<String> monitorItemCodes,
                                                          Set<String> facilityIds, Set<String> facilitySubTypes, String collectFrequency,
                                                          String startTime, String endTime) {
        MonitorFactorQuerySdkDTO factorQuery = new MonitorFactorQuerySdkDTO();
        factorQuery.setMonitorItemCodes(monitorItemCodes);
        factorQuery.setFacilityIds(facilityIds);
        factorQuery.setFacilitySubTypes(facilitySubTypes);
        factorQuery.setCollectFrequency(collectFrequency);
        // Returns whatever the history service returns. Callers guard with CollUtil checks before
        // grouping.
        return factorHistoryService.factorValues(tenantId,
                DateUtil.parseDateTime(startTime), DateUtil.parseDateTime(endTime), factorQuery);
    }

    /**
     * Reduces one factor series. It writes max, min and average into the pressure fields of the
     * given DTO and appends one latest-reading message per known device to the shared list.
     * Nothing is written for a null or empty series.
     */
    private void getData(List<FactorValueLiteSdkDTO> dataList, RawLineMonitorDTO result, Map<String,DeviceEntityVO> deviceEntityMap,List<RawLineMonitorMessageDTO> messages ) {
        if (CollUtil.isNotEmpty(dataList)){
            // The statistics are set only when at least one value is non-blank. This keeps
            // getAsDouble from running on an empty stream.
            if (dataList.stream().anyMatch(e->StringUtils.hasText(e.getValue()))) {
                result.setMaxPressure(dataList.stream().filter(e->StringUtils.hasText(e.getValue())).mapToDouble(e-> DoubleUtils.parseDouble(e.getValue())).max().getAsDouble());
                result.setMinPressure(dataList.stream().filter(e->StringUtils.hasText(e.getValue())).mapToDouble(e-> DoubleUtils.parseDouble(e.getValue())).min().getAsDouble());
                result.setAvgPressure(dataList.stream().filter(e->StringUtils.hasText(e.getValue())).mapToDouble(e-> DoubleUtils.parseDouble(e.getValue())).average().getAsDouble());
            }
            // Records without a device id are left out of the messages, though they still counted
            // in the statistics above.
            Map<String, List<FactorValueLiteSdkDTO>> dataMap = dataList.stream().filter(e->StringUtils.hasText(e.getDeviceId())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getDeviceId));

            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : dataMap.entrySet()) {
                List<FactorValueLiteSdkDTO> data = entry.getValue();
                // Sorting by the time label in descending string order puts the latest reading
                // first when the labels share one sortable format.
                data = data.stream().sorted(Comparator.comparing(FactorValueLiteSdkDTO::getTimeDesc).reversed()).collect(Collectors.toList());
                FactorValueLiteSdkDTO lastData=data.get(0);

                // Devices missing from the device map produce no message, so the message count can
                // be lower than the number of device groups.
                if (CollUtil.isNotEmpty(deviceEntityMap)&&deviceEntityMap.containsKey(lastData.getDeviceId())){
                    DeviceEntityVO device = deviceEntityMap.get(lastData.getDeviceId());
                    RawLineMonitorMessageDTO message = new RawLineMonitorMessageDTO();
                    message.setDeviceAddress(device.getFacilityName());
                    message.setDeviceName(device.getName());
                    message.setData(lastData.getValue());
                    message.setMonitorTime(lastData.getTimeDesc());
                    messages.add(message);
                }
            }
        }
    }
}
