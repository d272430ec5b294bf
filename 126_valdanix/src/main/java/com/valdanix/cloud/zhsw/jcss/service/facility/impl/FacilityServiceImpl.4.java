package com.valdanix.cloud.zhsw.jcss.service.facility.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceObjectDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityBindQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicApiFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnRecordDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnTrendDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.RealDataDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.ScreenTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Serves alarm records, alarm counts and facility/device bindings. Reads come from the SDK
 * services, and a facility id is widened to the outlets under it.
 */
@Service
public class FacilityServiceImpl implements FacilityService {
    private static final Logger log = LoggerFactory.getLogger(FacilityServiceImpl.class);

    @Resource
    private IJcssService iJcssService;
    @Resource
    private IFactorRealTimeService iFactorRealTimeService;
    @Resource
    private IMonitorFactorService factorService;
    @Resource
    private IDeviceEntityService deviceEntityService;
    @Resource
    private IDeviceAlarmService deviceAlarmService;
    @Resource
    private EnterpriseOutletService enterpriseOutletService;


    /**
     * Adds alarm counts for the window to the incoming total and returns the sum. data, offline
     * and failure are the alarm-type keys compared with queryDTO.getAlarmType(). A null alarm type
     * counts all three kinds.
     */
    private int getTotal(FactorWarnQueryDTO queryDTO, Integer data, Integer offline, Integer failure, DeviceAlarmInfoSdkQueryDTO alarmQuery, DeviceAlarmInfoSdkQueryDTO deviceAlarmQuery, int total) {
        if (queryDTO.getAlarmType() == null || Objects.equals(queryDTO.getAlarmType(), data)) {
            alarmQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));
            List<DeviceAlarmInfoSdkVO> factorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), alarmQuery);
            // Keeps alarms whose start lies in [startTime, endTime], inclusive at both ends. Both
            // times must parse as "yyyy-MM-dd HH:mm:ss".
            factorAlarmInfoList = factorAlarmInfoList.stream().filter(e ->
                    (e.getAlarmStartTime().after(DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                            || e.getAlarmStartTime().equals(DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                    )
                            && (e.getAlarmStartTime().before(DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"))
                            || e.getAlarmStartTime().equals(DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss")))
            ).collect(Collectors.toList());

            total += factorAlarmInfoList.size();
        }

        // The offline and failure branches share deviceAlarmQuery. Each sets its alarm type right
        // before its own call, so the failure type overwrites the offline one only after the
        // offline query has run.
        if (queryDTO.getAlarmType() == null || Objects.equals(queryDTO.getAlarmType(), offline)) {
            deviceAlarmQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
            List<DeviceAlarmInfoSdkVO> deviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), deviceAlarmQuery);
            log.error("startTime={}", queryDTO.getStartTime());
            log.error("factorAlarmInfoList={}", deviceAlarmInfoList);
            deviceAlarmInfoList = deviceAlarmInfoList.stream().filter(e ->
                    (e.getAlarmStartTime().after(DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                            || e.getAlarmStartTime().equals(DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                    )
                            && (e.getAlarmStartTime().before(DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"))
                            || e.getAlarmStartTime().equals(DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss")))
            ).collect(Collectors.toList());
            total += deviceAlarmInfoList.size();
        }

        if (queryDTO.getAlarmType() == null || Objects.equals(queryDTO.getAlarmType(), failure)) {
            deviceAlarmQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
            List<DeviceAlarmInfoSdkVO> deviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), deviceAlarmQuery);
            deviceAlarmInfoList = deviceAlarmInfoList.stream().filter(e ->
                    (e.getAlarmStartTime().after(DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                            || e.getAlarmStartTime().equals(DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                    )
                            && (e.getAlarmStartTime().before(DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"))
                            || e.getAlarmStartTime().equals(DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss")))
            ).collect(Collectors.toList());

            total += deviceAlarmInfoList.size();
        }
        return total;
    }

    @Override
    public List<FacilityWarnRecordDTO> warnRecord(FactorWarnQueryDTO queryDTO) throws Exception {
        DeviceAlarmInfoSdkQueryDTO alarmQuery = new DeviceAlarmInfoSdkQueryDTO();
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            Set<String> facilityIds = Sets.newHashSet();
            facilityIds.add(queryDTO.getFacilityId());

            // An enterprise or workshop facility is widened to its outlets so their alarms are
            // included. If the facility is not found, only the given id is queried.
            FacilityDTO facilityDTO = iJcssService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
            if (null != facilityDTO) {
                // Type codes are stored as the lower-case enum name, such as "workshop" for
                // WORKSHOP.
                if (FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    //查询该企业下的排口
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(queryDTO.getTenantId());
                    outletQueryDTO.setEnterpriseFacilityIds(Collections.singletonList(queryDTO.getFacilityId()));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    //有排口获取 排口id
                    if (CollUtil.isNotEmpty(outlets)) {
                        // Blank outlet facility ids are dropped so they do not end up in the id
                        // filter.
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
                if (FacilityTypeEnum.WORKSHOP.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    //查询该车间下的排口
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(queryDTO.getTenantId());
                    outletQueryDTO.setWorkshopFacilityIds(Collections.singletonList(queryDTO.getFacilityId()));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    //有排口获取 排口id
                    if (CollUtil.isNotEmpty(outlets)) {
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
            }
            alarmQuery.setFacilityIds(facilityIds);
        }
        // Both bounds apply to the alarm start time, not the end time.
        if (StrUtil.isNotEmpty(queryDTO.getStartTime())) {
            alarmQuery.setAlarmStartTimeBegin(queryDTO.getStartTime());
        }
        if (StrUtil.isNotEmpty(queryDTO.getEndTime())) {
            alarmQuery.setAlarmStartTimeEnd(queryDTO.getEndTime());
        }
        if (StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            alarmQuery.setMonitorItemCodes(new HashSet<>(Collections.singletonList(queryDTO.getFactorCode())));
        }
        if (StrUtil.isNotEmpty(queryDTO.getAlarmStatus())) {
            alarmQuery.setAlarmStatuses(new HashSet<>(Collections.singletonList(queryDTO.getAlarmStatus())));
        }
        if (StrUtil.isNotEmpty(queryDTO.getDeviceId())) {
            alarmQuery.setDeviceIds(new HashSet<>(Collections.singletonList(queryDTO.getDeviceId())));
        }
        // WIND limits to opc code qa001 and RAIN to qa003. Any other type adds no opc filter.
        // split(",") lets the literal hold a comma-separated list.
        if (queryDTO.getType() != null) {
            if (queryDTO.getType().equals(ScreenTypeEnum.WIND.getKey())) {
                alarmQuery.setOpcCodes(new HashSet<>(Arrays.asList("qa001".split(","))));
            } else if (queryDTO.getType().equals(ScreenTypeEnum.RAIN.getKey())) {
                alarmQuery.setOpcCodes(new HashSet<>(Arrays.asList("qa003".split(","))));
            }
        }
        // Runs after the factorCode filter, so a non-empty monitorItemCodes list replaces the
        // single factor code.
        if (CollUtil.isNotEmpty(queryDTO.getMonitorItemCodes())) {
            alarmQuery.setMonitorItemCodes(queryDTO.getMonitorItemCodes());
        }
        List<DeviceAlarmInfoSdkVO> factorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), alarmQuery);
        if (CollUtil.isEmpty(factorAlarmInfoList)) {
            log.error("报警数据为空:{}", queryDTO.getFacilityId());
            return new ArrayList<>();
        }
        return factorAlarmInfoList.stream().map(a -> {
            FacilityWarnRecordDTO dto = new FacilityWarnRecordDTO();
            // Copies the fields with matching names; the grade level comes from the alarm level
            // name.
            BeanUtils.copyProperties(a, dto);
            dto.setAlarmGradeLevel(a.getAlarmLevelName());
            if (dto.getAlarmEndTime() != null) {
                // Ongoing alarms (no end time) get no computed duration. Example: start 10:00, end
                // 12:35 gives 2 hours and 35 remaining minutes, "2小时35分钟".
                Duration duration = Duration.between(DateUtil.toLocalDateTime(dto.getAlarmStartTime()), DateUtil.toLocalDateTime(dto.getAlarmEndTime()));
                long hour = duration.toHours();
                long minutes = duration.minusHours(hour).toMinutes();
                dto.setDurationTime(hour + "小时" + minutes + "分钟");
            }
            // A duration string from the alarm service takes precedence over the computed one.
            if (StrUtil.isNotEmpty(a.getAlarmDurationStr())) {
                dto.setDurationTime(a.getAlarmDurationStr());
            }
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<DeviceMonitorBindDTO> listByMonitorTypeCodes(FacilityBindQueryDTO queryDTO) {
        DeviceMonitorBindQueryDTO bindQueryDTO = new DeviceMonitorBindQueryDTO();
        BeanUtils.copyProperties(queryDTO, bindQueryDTO);
        Set<String> set = new HashSet<>();
        set.add(queryDTO.getTenantId());
        return deviceEntityService.getDeviceListByMonitorTypeCodes(queryDTO.getTenantId(), bindQueryDTO);
    }

    @Override
    public List<BasicApiFacilityDTO> listFilterByMonitorTypeCodes(FacilityBindQueryDTO queryDTO) {
        List<BasicApiFacilityDTO> basicList = new ArrayList<>();
        List<DeviceMonitorBindDTO> list = listByMonitorTypeCodes(queryDTO);
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }

        // Collectors.groupingBy rejects null keys, so every binding must have a non-null objectId.
        Map<String, List<DeviceMonitorBindDTO>> objIdMap = list.stream().collect(Collectors.groupingBy(DeviceObjectDTO::getObjectId));

        list.forEach(l -> {
            BasicApiFacilityDTO b = new BasicApiFacilityDTO();
            BeanUtils.copyProperties(l, b);
            List<DeviceMonitorBindDTO> binds = objIdMap.get(l.getObjectId());
            b.setDeviceIds(binds.stream().map(DeviceObjectDTO::getDeviceId).collect(Collectors.toSet()));
            b.setDeviceNames(binds.stream().map(DeviceObjectDTO::getDeviceName).collect(Collectors.toSet()));
            basicList.add(b);
        });

        // Bindings of one object yield entries with identical device sets. distinct() collapses
        // only those that BasicApiFacilityDTO.equals treats as equal.
        return basicList.stream().distinct().collect(Collectors.toList());
    }

    @Override
    public FacilityWarnTrendDTO nowWarning(FactorWarnQueryDTO queryDTO) throws Exception {
        FacilityWarnTrendDTO dto = new FacilityWarnTrendDTO();
        DeviceAlarmInfoSdkQueryDTO alarmQuery = new DeviceAlarmInfoSdkQueryDTO();

        Set<String> facilityIds = Sets.newHashSet();
        // The id is added before the blank check, but the set is only used when facilityId is
        // non-empty.
        facilityIds.add(queryDTO.getFacilityId());

        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            FacilityDTO facilityDTO = iJcssService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
            if (null != facilityDTO) {
                if (FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    //查询该企业下的排口
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(queryDTO.getTenantId());
                    outletQueryDTO.setEnterpriseFacilityIds(Collections.singletonList(queryDTO.getFacilityId()));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    //有排口获取 排口id
                    if (CollUtil.isNotEmpty(outlets)) {
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
                if (FacilityTypeEnum.WORKSHOP.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    //查询该车间下的排口
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(queryDTO.getTenantId());
                    outletQueryDTO.setWorkshopFacilityIds(Collections.singletonList(queryDTO.getFacilityId()));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    //有排口获取 排口id
                    if (CollUtil.isNotEmpty(outlets)) {
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
            }
            alarmQuery.setFacilityIds(facilityIds);
            dto.setFacilityId(queryDTO.getFacilityId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getStartTime())) {
            alarmQuery.setAlarmStartTimeBegin(queryDTO.getStartTime());
        }
        if (StrUtil.isNotEmpty(queryDTO.getEndTime())) {
            alarmQuery.setAlarmStartTimeEnd(queryDTO.getEndTime());
        }
        if (StrUtil.isNotEmpty(queryDTO.getAlarmStatus())) {
            alarmQuery.setAlarmStatuses(new HashSet<>(Collections.singletonList(queryDTO.getAlarmStatus())));
        }
        if (StrUtil.isNotEmpty(queryDTO.getDeviceId())) {
            alarmQuery.setDeviceIds(new HashSet<>(Collections.singletonList(queryDTO.getDeviceId())));
        }
        //按设施分类查询
        alarmQuery.setFacilitySubTypes(getFacilityTypes(queryDTO));

        if (queryDTO.getType() != null) {
            if (queryDTO.getType().equals(ScreenTypeEnum.WIND.getKey())) {
                alarmQuery.setOpcCodes(new HashSet<>(Arrays.asList("qa001".split(","))));
            } else if (queryDTO.getType().equals(ScreenTypeEnum.RAIN.getKey())) {
                alarmQuery.setOpcCodes(new HashSet<>(Arrays.asList("qa003".split(","))));
            }
        }

        //查询报警数据
        List<DeviceAlarmInfoSdkVO> factorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), alarmQuery);
        // groupingBy needs a non-null alarm type on every record. Types other than offline, factor
        // and failure are grouped but not counted separately.
        Map<String, List<DeviceAlarmInfoSdkVO>> map = factorAlarmInfoList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmType));
        // Counts default to 0 so that absent alarm types read as zero, not null.
        dto.setOfflineWarnCount(0);
        dto.setFactorWarnCount(0);
        dto.setFaultWarnCount(0);
        if (map.containsKey(AlarmTypeEnum.OFFLINE.getTitle())) {
            dto.setOfflineWarnCount(map.get(AlarmTypeEnum.OFFLINE.getTitle()).size());
        }
        if (map.containsKey(AlarmTypeEnum.FACTOR.getTitle())) {
            dto.setFactorWarnCount(map.get(AlarmTypeEnum.FACTOR.getTitle()).size());
        }
        if (map.containsKey(AlarmTypeEnum.FAILURE.getTitle())) {
            dto.setFaultWarnCount(map.get(AlarmTypeEnum.FAILURE.getTitle()).size());
        }
        // The total of all returned alarms, including types outside the three counted above.
        dto.setDataWarnCount(CollUtil.isEmpty(factorAlarmInfoList) ? 0 : factorAlarmInfoList.size());

        dto.setWarnCount(dto.getDataWarnCount());

        // Device alarms are added only when isHaveDeviceAlarm is exactly 1. The returned map must
        // hold a "total" entry, or intValue() throws.
        if (queryDTO.getIsHaveDeviceAlarm() != null && queryDTO.getIsHaveDeviceAlarm() == 1) {
            Map<String, Long> deviceMap = this.getNumberFromDevice(queryDTO);
            dto.setMap(deviceMap);
            //加上设备报警总数
            dto.setWarnCount(dto.getWarnCount() + deviceMap.get("total").intValue());
        }

        // A category query wants counts only, so the real-time lookup is skipped.
        if (StrUtil.isNotEmpty(queryDTO.getFacilityCategory())) {
            return dto;
        }

        //查询设施因子列表
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            // Reuses the widened id set so outlet factors are included as well.
            querySdkDTO.setFacilityIds(facilityIds);
        }
        if (StrUtil.isNotEmpty(queryDTO.getDeviceId())) {
            querySdkDTO.setDeviceId(queryDTO.getDeviceId());
        }
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), querySdkDTO);
        if (queryDTO.getType() != null) {
            factorList = filterFactor(factorList, queryDTO.getType());
        }
        if (CollUtil.isEmpty(factorList)) {
            log.error("设施未配置因子:{}", queryDTO.getFacilityId());
            return dto;
        }

        // Only real-time collected factors have current values, so only their opc codes go into
        // the value query. The same query object is reused with these codes added.
        Set<String> factorCodeList = factorList.stream().filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency()))
                .map(MonitorFactorSdkDTO::getOpcCode).collect(Collectors.toSet());
        querySdkDTO.setOpcCodes(factorCodeList);

        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(queryDTO.getTenantId(), queryDTO.getUserId(), querySdkDTO);
        if (CollUtil.isEmpty(sdkValueList)) {
            log.error("设施实时数据为空:{}", queryDTO.getFacilityId());
            return dto;
        }
        // The data list holds only values currently flagged as alarming. An empty result still
        // returns the counts, with an empty list.
        sdkValueList = sdkValueList.stream().filter(FactorValueSdkDTO::getOnAlarm).collect(Collectors.toList());
        List<RealDataDTO> realDataList = sdkValueList.stream().map(a -> {
            RealDataDTO dataDTO = new RealDataDTO();
            BeanUtils.copyProperties(a, dataDTO);
            dataDTO.setFactorName(a.getName());
            return dataDTO;
        }).collect(Collectors.toList());
        dto.setDataList(realDataList);
        return dto;
    }


}
