package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.RealDataDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcyj.api.IJcyjService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.alarm.DepositionDamageAlarmRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.alarm.DepositionDamageAlarmRecordDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FacilityServiceImpl implements FacilityService {

    @Resource
    private IFactorRealTimeService iFactorRealTimeService;
    @Resource
    private IFactorHistoryService iFactorHistoryService;
    @Resource
    private IMonitorFactorService factorService;
    @Resource
    private IDeviceEntityService deviceEntityService;
    @Resource
    private IDeviceAlarmService deviceAlarmService;
    @Resource
    private IJcyjService iJcyjService;

    /**
     * 获取基础数据
     */
    private List<BasicFacilityDTO> getBasicFacilityDTOList(Collection<FacilityDTO> list, FacilityListQueryDTO queryDTO) {
        List<BasicFacilityDTO> dtoList = Lists.newArrayList();
        Set<String> facilityIds = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        // 查询对应的项ID, 只有实时采集有数据.
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setFacilityIds(facilityIds);
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), querySdkDTO);
        if (CollUtil.isNotEmpty(factorList)) {
            // Only realtime-collected factor codes are passed on. When the facility has no factors
            // at all, no code filter is set.
            Set<String> factorCodeList = factorList.stream().filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency())).map(MonitorFactorSdkDTO::getFactorCode).collect(Collectors.toSet());
            querySdkDTO.setFactorCodes(factorCodeList);
        }
        // 设施的实时数据
        if (CollUtil.isNotEmpty(queryDTO.getMonitorTypeCodes())) {
            querySdkDTO.setMonitorTypeCodes(queryDTO.getMonitorTypeCodes());
        }
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(queryDTO.getTenantId(), queryDTO.getUserId(), querySdkDTO);
        // This stays null when there are no values. Callers test it with CollUtil.isNotEmpty,
        // which accepts null.
        Map<String, List<FactorValueSdkDTO>> facilityFactorValueMap = null;
        if (CollUtil.isNotEmpty(sdkValueList)) {
            // groupingBy rejects a null key, so every returned value must carry a facility id.
            facilityFactorValueMap = sdkValueList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        // 获取预警数据
        DeviceAlarmInfoSdkQueryDTO sdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        sdkQueryDTO.setFacilityIds(facilityIds);
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Only factor alarms that are still occurring and started within the past year are
        // fetched.
        sdkQueryDTO.setAlarmStartTimeBegin(localDateTime.plusYears(-1L).format(dateTimeFormatter));
        sdkQueryDTO.setAlarmStartTimeEnd(localDateTime.format(dateTimeFormatter));
        sdkQueryDTO.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getCode())));
        sdkQueryDTO.setAlarmTypes(Collections.singleton(AlarmTypeEnum.FACTOR.getTitle()));
        List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), sdkQueryDTO);
        Map<String, List<DeviceAlarmInfoSdkVO>> facilityAlarmMap = null;
        if (CollUtil.isNotEmpty(alarmInfoList)) {
            facilityAlarmMap = alarmInfoList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityId));
        }
        // 获取设备信息
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        // getFacilityTypeCode must be non-null. It is lowercased with Locale.ROOT so the match
        // does not depend on the server locale.
        deviceEntityQueryDTO.setFacilitySubTypes(Sets.newHashSet(queryDTO.getFacilityTypeCode().toLowerCase(Locale.ROOT)));
        deviceEntityQueryDTO.setIsIot(Boolean.TRUE);
        deviceEntityQueryDTO.setObjectIds(facilityIds);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(queryDTO.getTenantId(), deviceEntityQueryDTO);
        Map<String, List<DeviceEntityVO>> deviceFacilityMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(deviceList)) {
            deviceFacilityMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
        }

        MonitorFactorQuerySdkDTO flowTotalDatasQuery = new MonitorFactorQuerySdkDTO();
        flowTotalDatasQuery.setFacilityIds(facilityIds);
        // This is the enum name in lowercase as the collect frequency value.
        flowTotalDatasQuery.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        flowTotalDatasQuery.setMonitorItemCode(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());

        // The window is today from start to end of day in the JVM's default time zone.
        List<FactorValueLiteSdkDTO> flowTotalDatas = iFactorHistoryService.factorValues(queryDTO.getTenantId(), DateUtil.beginOfDay(new Date()), DateUtil.endOfDay(new Date()), flowTotalDatasQuery);
        Map<String, List<FactorValueLiteSdkDTO>> flowTotalMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(flowTotalDatas)) {
            // Records without a facility id are filtered out here because groupingBy would throw
            // on them.
            flowTotalMap = flowTotalDatas.stream().filter(e -> StringUtils.hasText(e.getFacilityId())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        MonitorFactorQuerySdkDTO wvOutTotalDatasQuery = new MonitorFactorQuerySdkDTO();
        wvOutTotalDatasQuery.setFacilityIds(facilityIds);
        wvOutTotalDatasQuery.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        wvOutTotalDatasQuery.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());

        List<FactorValueLiteSdkDTO> wvOutTotalDatas = iFactorHistoryService.factorValues(queryDTO.getTenantId(), DateUtil.beginOfDay(new Date()), DateUtil.endOfDay(new Date()), wvOutTotalDatasQuery);
        Map<String, List<FactorValueLiteSdkDTO>> wvOutTotalMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(wvOutTotalDatas)) {
            wvOutTotalMap = wvOutTotalDatas.stream().filter(e -> StringUtils.hasText(e.getFacilityId())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        MonitorFactorQuerySdkDTO wvInTotalDatasQuery = new MonitorFactorQuerySdkDTO();
        wvInTotalDatasQuery.setFacilityIds(facilityIds);
        wvInTotalDatasQuery.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        wvInTotalDatasQuery.setMonitorItemCode(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey());

        List<FactorValueLiteSdkDTO> wvInTotalDatas = iFactorHistoryService.factorValues(queryDTO.getTenantId(), DateUtil.beginOfDay(new Date()), DateUtil.endOfDay(new Date()), wvInTotalDatasQuery);
        Map<String, List<FactorValueLiteSdkDTO>> wvInTotalMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(wvInTotalDatas)) {
            wvInTotalMap = wvInTotalDatas.stream().filter(e -> StringUtils.hasText(e.getFacilityId())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        DepositionDamageAlarmRecordQueryDTO alarmRecordQueryDTO = new DepositionDamageAlarmRecordQueryDTO();
        alarmRecordQueryDTO.setOnAlarm(true);
        alarmRecordQueryDTO.setTenantId(queryDTO.getTenantId());

        // The query is by tenant only. Records for facilities outside this page are never looked
        // up.
        List<DepositionDamageAlarmRecordDTO> damageAlarmRecords = iJcyjService.alarmList(alarmRecordQueryDTO);
        Map<String, DepositionDamageAlarmRecordDTO> damageAlarmRecordMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(damageAlarmRecords)) {
            // This expects at most one open record per facility. A second record with the same
            // facility id makes toMap throw IllegalStateException.
            damageAlarmRecordMap = damageAlarmRecords.stream().collect(Collectors.toMap(DepositionDamageAlarmRecordDTO::getFacilityId, Function.identity()));
        }

        // The output has one entry per input facility, in input order, even when no data matched
        // it.
        for (FacilityDTO dto : list) {
            // 以设施为准，关联数据
            BasicFacilityDTO detailDTO = getBasicFacilityDTO(wvInTotalMap, flowTotalMap, wvOutTotalMap, facilityFactorValueMap, facilityAlarmMap, deviceFacilityMap, dto, damageAlarmRecordMap);
            dtoList.add(detailDTO);
        }
        return dtoList;
    }

    /**
     * Precedence is failure, then warning, then offline, then online. A device in alarm outranks
     * any factor alarm.
     */
    private Integer judgeStatus(List<DeviceValueSdkDTO> deviceValueList) {
        long failureNum = deviceValueList.stream().filter(dvk -> dvk.getOnAlarm() != null && dvk.getOnAlarm()).count();
        if (failureNum > 0) {
            return FacilityStatusEnum.FAILURE.getKey();
        }
        Long[] alarmNum = {0L};
        deviceValueList.forEach(i -> {
            long num = i.getFactorValues().stream().filter(e -> e.getOnAlarm()).count();
            if (num > 0) {
                // This counts devices with at least one alarming factor, not alarming factors.
                alarmNum[0]++;
            }
        });
        if (alarmNum[0] > 0) {
            return FacilityStatusEnum.WARNING.getKey();
        }
        long offLineNum = deviceValueList.stream().filter(e -> e.getRealStatus().equals(RealStatusEnum.OFFLINE.getKey())).count();
        if (offLineNum > 0) {
            return FacilityStatusEnum.OFFLINE.getKey();
        }
        return FacilityStatusEnum.ONLINE.getKey();
    }

    private BasicFacilityDTO getBasicFacilityDTO(Map<String, List<FactorValueLiteSdkDTO>> wvInTotalMap, Map<String, List<FactorValueLiteSdkDTO>> flowTotalMap, Map<String, List<FactorValueLiteSdkDTO>> wvOutTotalMap, Map<String, List<FactorValueSdkDTO>> facilityFactorValueMap, Map<String, List<DeviceAlarmInfoSdkVO>> facilityAlarmMap, Map<String, List<DeviceEntityVO>> deviceFacilityMap, FacilityDTO dto, Map<String, DepositionDamageAlarmRecordDTO> damageAlarmRecordMap) {
        // These defaults keep getStatus's null guard satisfied. A facility with no devices ends up
        // OFFLINE.
        BasicFacilityDTO detailDTO = getBasicFacilityDTO(dto);
        detailDTO.setOnWarning(false);
        detailDTO.setOnline(false);
        detailDTO.setOnFailure(false);
        detailDTO.setSiltation(false);
        if (CollUtil.isNotEmpty(damageAlarmRecordMap) && damageAlarmRecordMap.containsKey(dto.getId())) {
            detailDTO.setOnWarning(true);
            detailDTO.setAlarmRecordId(damageAlarmRecordMap.get(dto.getId()).getAlarmId());
            detailDTO.setSiltation(true);
        }
        boolean onWarning = CollUtil.isNotEmpty(facilityAlarmMap) && facilityAlarmMap.containsKey(dto.getId());
        boolean existFactorValue = CollUtil.isNotEmpty(facilityFactorValueMap) && facilityFactorValueMap.containsKey(dto.getId());
        boolean existDeviceAlarm = CollUtil.isNotEmpty(deviceFacilityMap) && deviceFacilityMap.containsKey(dto.getId());
        detailDTO.setOnWarning(onWarning);
        Map<String, DeviceAlarmInfoSdkVO> factoryWarningMap = new HashMap<>(16);
        if (onWarning) {
            List<DeviceAlarmInfoSdkVO> alarms = facilityAlarmMap.get(dto.getId());
            // Alarms without a factor id are dropped. When one factor has several alarms, the
            // first is kept.
            factoryWarningMap = alarms.stream().filter(e -> StrUtil.isNotEmpty(e.getFactorId())).collect(Collectors.toMap(DeviceAlarmInfoSdkVO::getFactorId, x -> x, (pre, next) -> pre));
        }
        if (existFactorValue) {
            List<FactorValueSdkDTO> factorValueList = facilityFactorValueMap.get(dto.getId());
            // This effectively final copy is needed because the lambda cannot capture the
            // reassigned map.
            Map<String, DeviceAlarmInfoSdkVO> finalFactoryWarningMap = factoryWarningMap;
            List<RealDataDTO> realDataList = factorValueList.stream().map(a -> {
                RealDataDTO dataDTO = new RealDataDTO();
                BeanUtils.copyProperties(a, dataDTO);
                dataDTO.setFactorName(a.getName());
                if (MonitorItemCodeEnum.W_FLOW_TOTAL.getKey().equals(a.getMonitorItemCode())) {
                    // A cumulative factor's real-time value is replaced by today's daily total.
                    // With no daily record for the facility, an empty RealDataDTO is returned
                    // instead.
                    dataDTO = replaceFactor(dto.getId(), flowTotalMap);
                }
                if (MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(a.getMonitorItemCode())) {
                    dataDTO = replaceFactor(dto.getId(), wvOutTotalMap);
                }
                if (MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey().equals(a.getMonitorItemCode())) {
                    dataDTO = replaceFactor(dto.getId(), wvInTotalMap);
                }
                if (CollUtil.isNotEmpty(finalFactoryWarningMap) && finalFactoryWarningMap.containsKey(a.getFactorId())) {
                    // 设置预警信息
                    dataDTO.setAlarm(finalFactoryWarningMap.get(a.getFactorId()));
                }
                return dataDTO;
            }).collect(Collectors.toList());
            // The latest non-empty timeDesc becomes the facility's data time, compared as parsed
            // date-times rather than strings. It is null when no entry has a time.
            detailDTO.setDataTime(realDataList.stream().map(RealDataDTO::getTimeDesc).filter(CharSequenceUtil::isNotEmpty).max(Comparator.comparing(DateUtil::parseLocalDateTime)).orElse(null));
            detailDTO.setDataList(realDataList);
        }
        if (existDeviceAlarm) {
            List<DeviceEntityVO> deviceEntityList = deviceFacilityMap.get(dto.getId());
            // Device states are matched against these lowercase literals.
            long onlineCount = deviceEntityList.stream().filter(a -> "online".equals(a.getRealStatus())).count();
            long failureCount = deviceEntityList.stream().filter(a -> "failure".equals(a.getRealStatus())).count();
            detailDTO.setDeviceList(deviceEntityList);
            // 判断是否在线
            detailDTO.setOnline(onlineCount > 0);
            // 判断是否故障
            detailDTO.setOnFailure(failureCount > 0);
        }
        getStatus(detailDTO);
        return detailDTO;
    }

    private RealDataDTO replaceFactor(String facilityId, Map<String, List<FactorValueLiteSdkDTO>> dataMap) {
        RealDataDTO dto = new RealDataDTO();
        if (CollUtil.isNotEmpty(dataMap) && dataMap.containsKey(facilityId)) {
            List<FactorValueLiteSdkDTO> datas = dataMap.get(facilityId);
            // The first record's fields stand for the whole group; only value and time are then
            // overwritten.
            BeanUtils.copyProperties(datas.get(0), dto);
            // Today's daily records for the facility are summed and blank values skipped. For
            // example, "1.5" and "2" give "3.5". A non-numeric value makes Double.parseDouble
            // throw.
            dto.setValue(String.valueOf(datas.stream().filter(e -> StringUtils.hasText(e.getValue())).mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
            // Daily records carry a date-only time. Appending midnight lets line 240 parse it
            // alongside real-time timestamps.
            dto.setTimeDesc(dto.getTimeDesc() + " 00:00:00");
        }
        return dto;
    }

    /**
     * The checks run in order and later ones override earlier ones. Not online gives OFFLINE, and
     * online with failure gives FAILURE. Online without failure gives WARNING or ONLINE depending
     * on the warning flag. With all three flags set, status is always assigned.
     */
    private void getStatus(BasicFacilityDTO detailDTO) {
        if (detailDTO.getOnline() != null && detailDTO.getOnWarning() != null && detailDTO.getOnFailure() != null) {
            if (detailDTO.getOnline() && detailDTO.getOnWarning() && !detailDTO.getOnFailure()) {
                detailDTO.setStatus(FacilityStatusEnum.WARNING.getKey());
            }
            if (!detailDTO.getOnline()) {
                detailDTO.setStatus(FacilityStatusEnum.OFFLINE.getKey());
            }
            if (detailDTO.getOnline() && !detailDTO.getOnWarning() && !detailDTO.getOnFailure()) {
                detailDTO.setStatus(FacilityStatusEnum.ONLINE.getKey());
            }
            if (detailDTO.getOnline() && detailDTO.getOnFailure()) {
                detailDTO.setStatus(FacilityStatusEnum.FAILURE.getKey());
            }
        }
        if (Objects.nonNull(detailDTO.getStatus())) {
            detailDTO.setStatusName(FacilityStatusEnum.getValueByKey(detailDTO.getStatus()));
        }
    }
}
