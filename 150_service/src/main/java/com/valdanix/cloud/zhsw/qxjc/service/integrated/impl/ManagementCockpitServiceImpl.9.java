package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.AlarmFacilityOrDeviceDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.AlarmFacilityInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.BusinessAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.MeterReadDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.ResidentCountDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterFeeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterSaleDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterSaleFeeDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.integrated.IntegratedMapper;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ResidentCountService;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class ManagementCockpitServiceImpl implements ManagementCockpitService {
    @Resource
    private IJcssService jcssService;

    @Resource
    private IDeviceEntityService deviceEntityService;
    @Resource
    private IDeviceAlarmService deviceAlarmService;
    @Resource
    private IntegratedMapper integratedMapper;
    @Resource
    private ResidentCountService residentCountService;

    @Override
    public List<WaterFeeDTO> waterFee(ManagementCockpitQueryDTO query) {
        return integratedMapper.waterFeeList();
    }

    @Override
    public List<WaterSaleDTO> waterSale(ManagementCockpitQueryDTO query) {
        return integratedMapper.waterSaleList();
    }

    @Override
    public List<MeterReadDTO> waterRead(ManagementCockpitQueryDTO query) {
        return integratedMapper.waterReadList();
    }

    @Override
    public DataStoreDTO<WaterCutOffNoticeDTO> waterCutOffNotice(Integer current, Integer size, String startTime, String endTime,
                                                                String type, String id) {
        // current is zero-based: current=2 with size=10 gives offset 20, i.e. rows 21 to 30. A
        // null current or size fails on unboxing.
        Integer start = current * size;
        DataStoreDTO<WaterCutOffNoticeDTO> dto = new DataStoreDTO<>();
        // The count query receives the same offset and size as the page query; total is whatever
        // it returns.
        dto.setTotal(integratedMapper.pageWaterCutOffNoticeCount(start, size, startTime, endTime, type, id));
        dto.setRows(integratedMapper.pageWaterCutOffNotice(start, size, startTime, endTime, type, id));
        return dto;
    }

    @Override
    public BusinessAnalysisDTO businessAnalysis() {
        return integratedMapper.businessAnalysis();
    }

    @Override
    public List<WaterSaleFeeDTO> waterSaleFee(ManagementCockpitQueryDTO query) {
        return integratedMapper.waterSaleFee(query);
    }

    @Override
    public List<WaterCutOffNoticeDTO> waterCutOffNoticeList(String startTime, String endTime, String type, Boolean isGetLast) {
        List<WaterCutOffNoticeDTO> dtoList = integratedMapper.pageWaterCutOffNoticeList(startTime, endTime, type, isGetLast);
        if (CollUtil.isNotEmpty(dtoList)) {
            return dtoList;
        }
        // Falls back to the most recent notice only when the range query found nothing and
        // isGetLast is true; a null isGetLast counts as false.
        if (isGetLast != null && isGetLast) {
            return integratedMapper.getLastWaterCutOffNotice();
        }
        // Otherwise the mapper's own result is returned unchanged, empty or not.
        return dtoList;
    }

    @Override
    public List<ResidentCountDTO> residentCount(ManagementCockpitQueryDTO query) {
        // Null elements are removed; a null list itself would fail at stream().
        return residentCountService.list(query).stream().filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public List<NameValueDTO> leakageRate(ManagementCockpitQueryDTO query) {
        // Null rows from the mapper are dropped so the chart receives only real name/value pairs.
        return integratedMapper.leakageRate(query).stream().filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public List<NameValueDTO> saleVolume(ManagementCockpitQueryDTO query) {
        return integratedMapper.saleVolume(query).stream().filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * 查询正在发生离线报警或因子超标报警的设施和设备（结果去重）
     */
    @Override
    public List<AlarmFacilityInfoDTO> getAlarmFacility(AlarmFacilityOrDeviceDTO query) {
        // Entries are appended in a fixed sequence: facility offline, device offline, facility
        // factor, then device factor.
        List<AlarmFacilityInfoDTO> result = Lists.newArrayList();
        Map<String, List<FacilitySimpleDTO>> facilityMap = new HashMap<>(16);
        // Only the keys of facilityMap are read below. A key decides whether offline alarms of
        // that subtype are kept and which factor rules run. There is one remote lookup per
        // requested type code.
        if (CollUtil.isNotEmpty(query.getFacilityTypeCodes())) {
            query.getFacilityTypeCodes().forEach(f -> {
                FacilitySimpleSearchDTO  facilitySimpleSearch = new FacilitySimpleSearchDTO();
                facilitySimpleSearch.setTypeCode(f);
                facilityMap.put(f, jcssService.simpleList(query.getTenantId(), facilitySimpleSearch));
            });
        }
        Map<String, List<DeviceEntityVO>> deviceMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(query.getDeviceTypeIds())) {
            // One device lookup per type id, limited to IoT devices. The device lists are scanned
            // for offline status, and the keys select the factor rules.
            query.getDeviceTypeIds().forEach(d -> {
                DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
                deviceEntityQuery.setDeviceTypeId(d);
                deviceEntityQuery.setIsIot(true);
                deviceMap.put(d, deviceEntityService.getDeviceList(query.getTenantId(), deviceEntityQuery));
            });
        }
        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        // The requested type codes narrow the alarm query, and only alarms still occurring and of
        // type OFFLINE are asked for.
        deviceAlarmInfoSdkQuery.setFacilitySubTypes(query.getFacilityTypeCodes());
        deviceAlarmInfoSdkQuery.setAlarmStatuses(Collections.singleton(AlarmStatusEnum.OCCURRING.name()));
        deviceAlarmInfoSdkQuery.setAlarmTypes(Collections.singleton(AlarmTypeEnum.OFFLINE.name()));
        List<DeviceAlarmInfoSdkVO> offLine = deviceAlarmService.getDeviceAlarmInfoList(query.getTenantId(), deviceAlarmInfoSdkQuery);
        if (CollUtil.isNotEmpty(offLine)) {
            offLine.forEach(f -> {
                // Alarms whose subtype was not requested are dropped here, even if the alarm
                // service returned them.
                if (facilityMap.containsKey(f.getFacilitySubType())){
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setFacilityTypeCode(f.getFacilitySubType());
                    dto.setFacilityId(f.getFacilityId());
                    dto.setAlarmType(AlarmTypeEnum.OFFLINE.name());
                    result.add(dto);
                }
            });
        }
        deviceMap.forEach((k, v) -> v.forEach(d -> {
            // Offline state comes from realStatus, matched case-sensitively against the lowercased
            // OFFLINE name; a null realStatus does not match. These entries carry deviceTypeId and
            // deviceId, not facility fields.
            if (AlarmTypeEnum.OFFLINE.name().toLowerCase().equals(d.getRealStatus())) {
                AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                dto.setDeviceTypeId(k);
                dto.setDeviceId(d.getId());
                dto.setAlarmType(AlarmTypeEnum.OFFLINE.name());
                result.add(dto);
            }
        }));
        DeviceAlarmInfoSdkQueryDTO factorAlarmQueryQuery = new DeviceAlarmInfoSdkQueryDTO();
        factorAlarmQueryQuery.setFacilitySubTypes(query.getFacilityTypeCodes());
        factorAlarmQueryQuery.setAlarmStatuses(Collections.singleton(AlarmStatusEnum.OCCURRING.name()));
        factorAlarmQueryQuery.setAlarmTypes(Collections.singleton(AlarmTypeEnum.FACTOR.name()));
        List<DeviceAlarmInfoSdkVO> factorAlarmInfos = deviceAlarmService.getDeviceAlarmInfoList(query.getTenantId(), factorAlarmQueryQuery);
        // Facility keys are compared with lowercased FacilityTypeEnum names, so a requested code
        // must be lowercase to trigger a rule. HashMap iteration order, not request order, decides
        // the order of these entries.
        facilityMap.forEach((k, v) -> {
            // 污水处理厂: alarmDefinitionCode以_beyond结尾,monitorTypeCode为w_water_quality_in|w_water_quality_out 或者 monitorItemCode为w_wv_in_now
            if (FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase().equals(k)) {
                // && binds tighter than ||, so this keeps an alarm when its definition ends with
                // _beyond and its monitor type is water quality in or out, or when its monitor
                // item is the lowercased W_WV_IN_NOW name.
                List<DeviceAlarmInfoSdkVO> sewagePlantAlarm = factorAlarmInfos.stream().filter(d ->
                        (StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorTypeCode()) &&
                                ("w_water_quality_in".equals(d.getMonitorTypeCode())
                                        || "w_water_quality_out".equals(d.getMonitorTypeCode())))
                                || StringUtils.hasText(d.getMonitorItemCode())
                                && MonitorItemCodeEnum.W_WV_IN_NOW.name().toLowerCase().equals(d.getMonitorItemCode())
                ).collect(Collectors.toList());
                sewagePlantAlarm.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setFacilityTypeCode(k);
                    dto.setFacilityId(f.getFacilityId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
            // 供水厂 : alarmDefinitionCode以_beyond结尾,monitorTypeCode为w_water_quality_out 或者 monitorItemCode为w_wv_out_now|w_pressure
            if (FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase().equals(k)) {
                List<DeviceAlarmInfoSdkVO> waterSupplyPlantAlarm = factorAlarmInfos.stream().filter(d ->
                        (StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorTypeCode()) &&
                                "w_water_quality_out".equals(d.getMonitorTypeCode()))
                                || StringUtils.hasText(d.getMonitorItemCode())
                                && MonitorItemCodeEnum.W_WV_OUT_NOW.name().toLowerCase().equals(d.getMonitorItemCode())
                                || MonitorItemCodeEnum.W_PRESSURE.name().toLowerCase().equals(d.getMonitorItemCode())
                ).collect(Collectors.toList());
                waterSupplyPlantAlarm.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setFacilityTypeCode(k);
                    dto.setFacilityId(f.getFacilityId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
            // 泵站: alarmDefinitionCode以_beyond结尾,monitorTypeCode为w_pressure
            if (FacilityTypeEnum.GS_PUMP_STATION.name().toLowerCase().equals(k)) {
                // Pump station and pump use the same rule: a _beyond definition with monitor type
                // w_pressure.
                List<DeviceAlarmInfoSdkVO> gsPumpStationAlarm = factorAlarmInfos.stream().filter(d ->
                        StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorTypeCode()) &&
                                "w_pressure".equals(d.getMonitorTypeCode())
                ).collect(Collectors.toList());
                gsPumpStationAlarm.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setFacilityTypeCode(k);
                    dto.setFacilityId(f.getFacilityId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
            // 水泵: alarmDefinitionCode以_beyond结尾,monitorTypeCode为w_pressure
            if (FacilityTypeEnum.PUMP.name().toLowerCase().equals(k)) {
                List<DeviceAlarmInfoSdkVO> twoPumpAlarm = factorAlarmInfos.stream().filter(d ->
                        StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorTypeCode()) &&
                                "w_pressure".equals(d.getMonitorTypeCode())
                ).collect(Collectors.toList());
                twoPumpAlarm.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setFacilityTypeCode(k);
                    dto.setFacilityId(f.getFacilityId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
        });
        DeviceAlarmInfoSdkQueryDTO factorAlarmByDeviceTypeQuery = new DeviceAlarmInfoSdkQueryDTO();
        // This factor query is keyed on device types rather than facility subtypes, and the
        // entries built from it carry deviceId.
        factorAlarmByDeviceTypeQuery.setDeviceTypeIds(query.getDeviceTypeIds());
        factorAlarmByDeviceTypeQuery.setAlarmStatuses(Collections.singleton(AlarmStatusEnum.OCCURRING.name()));
        factorAlarmByDeviceTypeQuery.setAlarmTypes(Collections.singleton(AlarmTypeEnum.FACTOR.name()));
        List<DeviceAlarmInfoSdkVO> factorAlarmByDeviceTypeInfos = deviceAlarmService.getDeviceAlarmInfoList(query.getTenantId(), factorAlarmByDeviceTypeQuery);
        // Device type ids are matched against exact uppercase literals, unlike the lowercased
        // facility codes above. Any other id yields only offline entries.
        deviceMap.forEach((k, v) -> {
            // 压力表：alarmDefinitionCode以_beyond结尾,monitorItemCode为w_pressure
            if ("MANOMETER".equals(k)) {
                List<DeviceAlarmInfoSdkVO> manometer = factorAlarmByDeviceTypeInfos.stream().filter(d ->
                        StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorItemCode())
                                && MonitorItemCodeEnum.W_PRESSURE.name().toLowerCase().equals(d.getMonitorItemCode())
                ).collect(Collectors.toList());
                manometer.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setDeviceTypeId(k);
                    dto.setDeviceId(f.getDeviceId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
            // 流量计: alarmDefinitionCode以_beyond结尾,monitorItemCode为w_flow_now
            if ("FLOW_STATION".equals(k)) {
                List<DeviceAlarmInfoSdkVO> flowStation = factorAlarmByDeviceTypeInfos.stream().filter(d ->
                        StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorItemCode()) &&
                                MonitorItemCodeEnum.W_FLOW_NOW.name().toLowerCase().equals(d.getMonitorItemCode())
                ).collect(Collectors.toList());
                flowStation.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setDeviceTypeId(k);
                    dto.setDeviceId(f.getDeviceId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
            // 在线直测检测仪 : alarmDefinitionCode以_beyond结尾,monitorTypeCode为w_water_quality_pump
            if ("ZSCGQ".equals(k)) {
                List<DeviceAlarmInfoSdkVO> zscgq = factorAlarmByDeviceTypeInfos.stream().filter(d ->
                        StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorTypeCode()) &&
                                "w_water_quality_pump".equals(d.getMonitorTypeCode())
                ).collect(Collectors.toList());
                zscgq.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setDeviceTypeId(k);
                    dto.setDeviceId(f.getDeviceId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
        });
        // distinct() compares entries with AlarmFacilityInfoDTO.equals, so a facility or device
        // raised by more than one rule collapses to one entry only as far as that equals compares
        // field values. The first occurrence keeps its place.
        return result.stream().distinct().collect(Collectors.toList());
    }

}
