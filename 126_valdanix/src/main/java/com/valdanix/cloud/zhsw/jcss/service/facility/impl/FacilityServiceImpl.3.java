package com.valdanix.cloud.zhsw.jcss.service.facility.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.ScreenTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Builds alarm counts for facilities over a time range and compares them with a second period,
 * both overall and per monitor item.
 */
@Slf4j
@Service
public class FacilityServiceImpl implements FacilityService {

    /**
     * jcss的feign
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * 监测因子
     */
    @Resource
    private IMonitorFactorService factorService;

    /**
     * 告警
     */
    @Resource
    private IDeviceAlarmService deviceAlarmService;

    @Resource
    private EnterpriseOutletService enterpriseOutletService;

    // 创建一个固定大小的线程池
    private final ExecutorService executorService = Executors.newFixedThreadPool(3);

    @Override
    public List<FacilityWarnInfoDTO> warnInfo(FactorWarnQueryDTO queryDTO) throws Exception {
        // Both times and the time type are required. The time-range filter parses both strings.
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue(queryDTO.getTimeType() != null, "时间类型为空");
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        // 设施ID：查询该设施及其关联设施的告警和因子
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId()) ) {
            Set<String> facilityIds = Sets.newHashSet();
            facilityIds.add(queryDTO.getFacilityId());
            FacilityDTO facilityDTO = iJcssService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
            // If the facility is not found, only its own id is queried.
            if (null != facilityDTO) {
                //如果是排水主体，查询其下排口的设施
                if (FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(queryDTO.getTenantId());
                    outletQueryDTO.setEnterpriseFacilityIds(Collections.singletonList(queryDTO.getFacilityId()));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    if (CollUtil.isNotEmpty(outlets)) {
                        //排口设施id
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
                //如果是车间，查询其关联排口的设施
                if (FacilityTypeEnum.WORKSHOP.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(queryDTO.getTenantId());
                    outletQueryDTO.setWorkshopFacilityIds(Collections.singletonList(queryDTO.getFacilityId()));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    if (CollUtil.isNotEmpty(outlets)) {
                        //排口设施id
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
            }

            // Written back to queryDTO so that getAlarmInfo queries the expanded set (the facility
            // plus its outlets) instead of only the single facility id.
            queryDTO.setFacilityIds(facilityIds);


            querySdkDTO.setFacilityIds(facilityIds);

        }
        // 设备ID
        if (StrUtil.isNotEmpty(queryDTO.getDeviceId())) {
            querySdkDTO.setDeviceId(queryDTO.getDeviceId());
        }
        // When facilityId was given, this reapplies the same set. Otherwise it passes on the
        // facilityIds supplied by the caller.
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            querySdkDTO.setFacilityIds(queryDTO.getFacilityIds());
        }
        // 监测类型
        if (StringUtils.hasText(queryDTO.getMonitorTypeId())) {
            querySdkDTO.setMonitorTypeId(queryDTO.getMonitorTypeId());
        }
        if (StringUtils.hasText(queryDTO.getMonitorTypeCode())) {
            querySdkDTO.setMonitorTypeCode(queryDTO.getMonitorTypeCode());
        }
        querySdkDTO.setFacilitySubTypes(getFacilityTypes(queryDTO));
        Map<String, MonitorFactorSdkDTO> factorMap = null;
        Set<String> factorCodeList = null;
        Map<String, String> factorIdOpcCodeMap = null;
        Map<String, MonitorFactorSdkDTO> monitorItemCodeMap = null;
        Set<String> monitorItemCodeList = null;
        Map<String, String> factorIdMonitorItemCodeMap = null;
        // AlarmType 为空或为1时才去查询因子信息,告警超标数根据监测项来算
        if (queryDTO.getAlarmType() == null || queryDTO.getAlarmType().equals(1)) {
            List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), querySdkDTO);
            if (queryDTO.getType() != null) {
                factorList = filterFactor(factorList, queryDTO.getType());
            }
            // An empty list is only logged. The maps stay empty and no per-item rows follow.
            if (CollUtil.isEmpty(factorList)) {
                log.error("设施未配置因子:{}", queryDTO.getFacilityId());
            }
            Map<String, MonitorFactorSdkDTO> map = new HashMap<>(16);
            Map<String, MonitorFactorSdkDTO> map2 = new HashMap<>(16);
            for (MonitorFactorSdkDTO monitorFactorSdkDTO : factorList) {
                map.put(monitorFactorSdkDTO.getOpcCode(), monitorFactorSdkDTO);
                if (StrUtil.isNotEmpty(monitorFactorSdkDTO.getMonitorItemCode())) {
                    map2.put(monitorFactorSdkDTO.getMonitorItemCode(), monitorFactorSdkDTO);
                }
            }
            factorMap = map;
            // 实时因子
            factorCodeList = factorList.stream().filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency())).map(MonitorFactorSdkDTO::getOpcCode).collect(Collectors.toSet());
            // 实时因子Id跟opc的映射
            factorIdOpcCodeMap = factorList.stream().filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency())).collect(Collectors.toMap(MonitorFactorSdkDTO::getId, MonitorFactorSdkDTO::getOpcCode));
            monitorItemCodeMap = map2;
            // 监测项
            monitorItemCodeList = factorList.stream().filter(x -> StrUtil.isNotEmpty(x.getMonitorItemCode())).filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency())).map(MonitorFactorSdkDTO::getMonitorItemCode).collect(Collectors.toSet());
            // 因子ID跟监测项的映射
            factorIdMonitorItemCodeMap = factorList.stream().filter(x -> StrUtil.isNotEmpty(x.getMonitorItemCode())).filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency())).collect(Collectors.toMap(MonitorFactorSdkDTO::getId, MonitorFactorSdkDTO::getMonitorItemCode));
        }
        queryDTO.setFactorCodes(factorCodeList);
        List<FacilityWarnInfoDTO> warnInfoList = Lists.newArrayList();
        AlarmInfoStatisticsSdkDTO alarmStatistics = getAlarmInfo(queryDTO);
        if (alarmStatistics == null) {
            log.error("报警信息为空:{}", queryDTO.getFacilityId());
        }
        // 切换到对比时间段再查询
        setQueryTime(queryDTO);
        // setQueryTime switches queryDTO to the comparison period, so the current-period
        // statistics must be fetched before this call. Anything that reads the start or end time
        // afterwards sees the comparison range.
        AlarmInfoStatisticsSdkDTO compareStatistics = getAlarmInfo(queryDTO);
        // 比较总数
        warnInfoList.add(getWarnCompareValue(null, null, alarmStatistics, compareStatistics));
        boolean needFactor = queryDTO.getAlarmType() != null && queryDTO.getAlarmType().equals(1) && (queryDTO.getIsTotal() == null || !queryDTO.getIsTotal());

        // 监测项
        if (CollUtil.isNotEmpty(factorCodeList) && CollUtil.isNotEmpty(factorIdMonitorItemCodeMap)) {
            assert factorCodeList != null;
            assert factorIdOpcCodeMap != null;
            for (Map.Entry<String, String> entry : factorIdMonitorItemCodeMap.entrySet()) {
                // The requested factorCode is matched against the monitor item code, not the opc
                // code.
                if (StrUtil.isNotEmpty(queryDTO.getFactorCode()) && !entry.getValue().equals(queryDTO.getFactorCode())) {
                    continue;
                }
                FacilityWarnInfoDTO warnCompareValue = getWarnCompareValue(entry.getValue(), entry.getKey(), alarmStatistics, compareStatistics);
                // Every value in factorIdMonitorItemCodeMap is a non-empty monitor item code that
                // was also put into monitorItemCodeMap, so this lookup finds an entry. When
                // several factors share a code, the name comes from the last one stored.
                warnCompareValue.setFactorName(monitorItemCodeMap.get(entry.getValue()).getMonitorItemName());
                warnInfoList.add(warnCompareValue);
            }
        }

        return warnInfoList;
    }

    private AlarmInfoStatisticsSdkDTO getAlarmInfo(FactorWarnQueryDTO queryDTO) throws Exception {
        AlarmInfoStatisticsSdkDTO dto = new AlarmInfoStatisticsSdkDTO();
        // Alarm type selectors compared against queryDTO.getAlarmType(): 1 is factor, 2 is
        // offline, 3 is failure.
        Integer data = 1;
        Integer offline = 2;
        Integer failure = 3;
        DeviceAlarmInfoSdkQueryDTO alarmQuery = new DeviceAlarmInfoSdkQueryDTO();
        DeviceAlarmInfoSdkQueryDTO deviceAlarmQuery = new DeviceAlarmInfoSdkQueryDTO();
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            alarmQuery.setFacilityIds(new HashSet<>(Collections.singletonList(queryDTO.getFacilityId())));
        }

        // A non-empty facilityIds replaces the single facility id set just above.
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            alarmQuery.setFacilityIds(queryDTO.getFacilityIds());
        }
        // 设备id
        if (StrUtil.isNotBlank(queryDTO.getDeviceId())) {
            alarmQuery.setDeviceIds(Collections.singleton(queryDTO.getDeviceId()));
        }
        alarmQuery.setFacilitySubTypes(getFacilityTypes(queryDTO));
        alarmQuery.setAlarmStartTimeBegin(queryDTO.getStartTime());
        alarmQuery.setAlarmStartTimeEnd(queryDTO.getEndTime());
        // The copy is taken before any alarm type or opc code is set on alarmQuery, so
        // deviceAlarmQuery never inherits them. The facility sub types are then set again
        // explicitly.
        BeanUtils.copyProperties(alarmQuery, deviceAlarmQuery);
        deviceAlarmQuery.setFacilitySubTypes(alarmQuery.getFacilitySubTypes());
        // With no screen type, the total counts alarm records within the time range. With a type,
        // it sums the totals returned by the three statistics calls.
        if (queryDTO.getType() == null) {
            int total = 0;
            // 创建三个CompletableFuture任务
            total = getTaskTotal(queryDTO, data, offline, failure, alarmQuery, deviceAlarmQuery, total);
            // This runs after getTaskTotal has finished, so alarmQuery already carries the FACTOR
            // alarm type unless the factor task returned early on a non-matching alarmType.
            dto.setStatistics(deviceAlarmService.getFactorAlarmStatistics(queryDTO.getTenantId(), alarmQuery).getStatistics());
            dto.setTotal((long) total);
            return dto;
        }
        dto = new AlarmInfoStatisticsSdkDTO();
        if (queryDTO.getType() != null && queryDTO.getType().equals(ScreenTypeEnum.WIND.getKey())) {
            // A single-element opc code set. The same code is also used to find the devices whose
            // device alarms are counted.
            alarmQuery.setOpcCodes(new HashSet<>(Arrays.asList("qa001".split(","))));
            MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
            sdkDTO.setOpcCodes(new HashSet<>(Arrays.asList("qa001".split(","))));
            sdkDTO.setFacilityId(queryDTO.getFacilityId());
            List<MonitorFactorSdkDTO> list = factorService.factorList(queryDTO.getTenantId(), sdkDTO);
            Set<String> deviceIds = list.stream().map(MonitorFactorSdkDTO::getDeviceId).collect(Collectors.toSet());
            // An empty factor list gives an empty device id set.
            deviceAlarmQuery.setDeviceIds(deviceIds);
        } else if (queryDTO.getType() != null && queryDTO.getType().equals(ScreenTypeEnum.RAIN.getKey())) {
            alarmQuery.setOpcCodes(new HashSet<>(Arrays.asList("qa003".split(","))));

            MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
            sdkDTO.setOpcCodes(new HashSet<>(Arrays.asList("qa003".split(","))));
            sdkDTO.setFacilityId(queryDTO.getFacilityId());
            List<MonitorFactorSdkDTO> list = factorService.factorList(queryDTO.getTenantId(), sdkDTO);
            Set<String> deviceIds = list.stream().map(MonitorFactorSdkDTO::getDeviceId).collect(Collectors.toSet());
            deviceAlarmQuery.setDeviceIds(deviceIds);
        }
        Long alarmStatisticsCount = getAlarmStatistics(queryDTO, alarmQuery, deviceAlarmQuery);
        dto.setTotal(alarmStatisticsCount);
        return dto;
    }

    /**
     * Sums the totals of the factor, offline and failure statistics, and a null result adds
     * nothing. invokeAll blocks until all three tasks are done, and the exception of the first
     * failing task is rethrown.
     */
    public Long getAlarmStatistics(FactorWarnQueryDTO queryDTO, DeviceAlarmInfoSdkQueryDTO alarmQuery, DeviceAlarmInfoSdkQueryDTO deviceAlarmQuery) throws InterruptedException, ExecutionException {
        // 创建任务列表
        List<Callable<AlarmInfoStatisticsSdkDTO>> tasks = new ArrayList<>();

        // 任务1：getFactorAlarmStatistics
        tasks.add(() -> deviceAlarmService.getFactorAlarmStatistics(queryDTO.getTenantId(), alarmQuery));

        // 任务2：getDeviceAlarmStatistics (OFFLINE)，并发任务各用一份查询条件
        tasks.add(() -> {
            // Each task builds its own query copy, so the concurrent tasks do not write alarm
            // types into the shared deviceAlarmQuery.
            DeviceAlarmInfoSdkQueryDTO offlineQuery = new DeviceAlarmInfoSdkQueryDTO();
            BeanUtils.copyProperties(deviceAlarmQuery, offlineQuery);
            offlineQuery.setFacilitySubTypes(deviceAlarmQuery.getFacilitySubTypes());
            offlineQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
            return deviceAlarmService.getDeviceAlarmStatistics(queryDTO.getTenantId(), offlineQuery);
        });

        // 任务3：getDeviceAlarmStatistics (FAILURE)
        tasks.add(() -> {
            DeviceAlarmInfoSdkQueryDTO failureQuery = new DeviceAlarmInfoSdkQueryDTO();
            BeanUtils.copyProperties(deviceAlarmQuery, failureQuery);
            failureQuery.setFacilitySubTypes(deviceAlarmQuery.getFacilitySubTypes());
            failureQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
            return deviceAlarmService.getDeviceAlarmStatistics(queryDTO.getTenantId(), failureQuery);
        });

        List<Future<AlarmInfoStatisticsSdkDTO>> futures = executorService.invokeAll(tasks);
        Long count = 0L;

// 收集结果
        for (Future<AlarmInfoStatisticsSdkDTO> future : futures) {
            try {
                AlarmInfoStatisticsSdkDTO result = future.get();
                // 处理结果
                if (result != null) {
                    count += result.getTotal();
                }
            } catch (InterruptedException | ExecutionException e) {
                Thread.currentThread().interrupt();  // 恢复中断状态
                throw e;  // 重新抛出异常
            }
        }

        return count;
    }

    /**
     * Counts alarm records per type on a pool created for this call and shut down when done. A
     * non-null alarmType other than a task's code makes that task return 0, so only one type is
     * counted. A null alarmType counts all three. The result is added to total.
     */
    private int getTaskTotal(FactorWarnQueryDTO queryDTO, Integer data, Integer offline, Integer failure,
                             DeviceAlarmInfoSdkQueryDTO alarmQuery, DeviceAlarmInfoSdkQueryDTO deviceAlarmQuery, int total) {
        ExecutorService executor = Executors.newFixedThreadPool(3);
        CompletableFuture<Integer> factorFuture = CompletableFuture.supplyAsync(() -> {
            if (queryDTO.getAlarmType() != null && !Objects.equals(queryDTO.getAlarmType(), data)) {
                return 0;
            }
            // This writes to the caller's alarmQuery, which getAlarmInfo reads again afterwards.
            alarmQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));
            List<DeviceAlarmInfoSdkVO> factorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), alarmQuery);
            factorAlarmInfoList = filterByTimeRange(factorAlarmInfoList, queryDTO.getStartTime(), queryDTO.getEndTime());
            return factorAlarmInfoList.size();
        }, executor);

        // 离线与故障任务并发执行，各用一份查询条件
        CompletableFuture<Integer> offlineFuture = CompletableFuture.supplyAsync(() -> {
            if (queryDTO.getAlarmType() != null && !Objects.equals(queryDTO.getAlarmType(), offline)) {
                return 0;
            }
            DeviceAlarmInfoSdkQueryDTO offlineQuery = new DeviceAlarmInfoSdkQueryDTO();
            BeanUtils.copyProperties(deviceAlarmQuery, offlineQuery);
            offlineQuery.setFacilitySubTypes(deviceAlarmQuery.getFacilitySubTypes());
            offlineQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
            List<DeviceAlarmInfoSdkVO> deviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), offlineQuery);
            deviceAlarmInfoList = filterByTimeRange(deviceAlarmInfoList, queryDTO.getStartTime(), queryDTO.getEndTime());
            return deviceAlarmInfoList.size();
        }, executor);

        CompletableFuture<Integer> failureFuture = CompletableFuture.supplyAsync(() -> {
            if (queryDTO.getAlarmType() != null && !Objects.equals(queryDTO.getAlarmType(), failure)) {
                return 0;
            }
            DeviceAlarmInfoSdkQueryDTO failureQuery = new DeviceAlarmInfoSdkQueryDTO();
            BeanUtils.copyProperties(deviceAlarmQuery, failureQuery);
            failureQuery.setFacilitySubTypes(deviceAlarmQuery.getFacilitySubTypes());
            failureQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
            List<DeviceAlarmInfoSdkVO> deviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), failureQuery);
            deviceAlarmInfoList = filterByTimeRange(deviceAlarmInfoList, queryDTO.getStartTime(), queryDTO.getEndTime());
            return deviceAlarmInfoList.size();
        }, executor);

        // Waits for all three tasks. Any failure is logged and rethrown as an unchecked exception.
        try {
            // 汇总结果
            total += factorFuture.get() + offlineFuture.get() + failureFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            log.error("多线程查询告警信息失败", e);
            throw new RuntimeException("多线程查询告警信息失败", e);
        } finally {
            // Shutting down in finally releases the threads of the per-call pool even when a task
            // fails.
            executor.shutdown();
        }
        return total;
    }

    /**
     * 根据开始时间和结束时间过滤告警信息
     *
     * @param alarmInfoList 告警信息列表
     * @param startTime     开始时间字符串 "yyyy-MM-dd HH:mm:ss"
     * @param endTime       结束时间字符串 "yyyy-MM-dd HH:mm:ss"
     * @return 过滤后的告警信息列表
     */
    private List<DeviceAlarmInfoSdkVO> filterByTimeRange(List<DeviceAlarmInfoSdkVO> alarmInfoList, String startTime, String endTime) {
        // 将字符串时间转换为Date对象
        Date startDate = DateUtil.parse(startTime, "yyyy-MM-dd HH:mm:ss");
        // Both bounds are inclusive, so an alarm that starts exactly at startTime or endTime is
        // kept. A string not in this format makes DateUtil.parse throw.
        Date endDate = DateUtil.parse(endTime, "yyyy-MM-dd HH:mm:ss");

        // 过滤告警信息列表
        return alarmInfoList.stream().filter(e -> (e.getAlarmStartTime().after(startDate) || e.getAlarmStartTime().equals(startDate)) && (e.getAlarmStartTime().before(endDate) || e.getAlarmStartTime().equals(endDate))).collect(Collectors.toList());
    }

}
