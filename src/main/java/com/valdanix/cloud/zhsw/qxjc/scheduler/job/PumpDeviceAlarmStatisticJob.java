/*
 * Keeps running per-device totals of alarm durations for pump station and raw water pump station
 * devices, split into factor, failure and offline alarms. Each run reads the tenant's stored
 * totals and takes the latest last execute time among them as the start of the query window, with
 * now as its end. It fetches the alarms that started within that window and adds their summed
 * durations onto the stored totals. Devices seen for the first time get new rows. Every touched
 * row gets the run's end time as its last execute time and is written in one saveOrUpdateBatch
 * call, so the next run continues from that point.
 */
package com.valdanix.cloud.zhsw.qxjc.scheduler.job;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.PumpDeviceAlarmStatistic;
import com.valdanix.cloud.zhsw.qxjc.service.screen.PumpDeviceAlarmStatisticService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PumpDeviceAlarmStatisticJob {

    private static final Logger log = LoggerFactory.getLogger(PumpDeviceAlarmStatisticJob.class);

    @Resource
    private IDeviceAlarmService deviceAlarmService;
    @Resource
    private PumpDeviceAlarmStatisticService pumpDeviceAlarmStatisticService;

    @Value("${VORTEX_TENANT_ID}")
    private String tenantId;
    /**
     * A non-blank param is used as the tenant for this run only; runs that pass no parameter use
     * the configured tenantId.
     */
    @XxlJob(value = "pumpDeviceAlarmStatisticJob")
    public ReturnT<String> deviceDataPrediction(String param){
        // The local tenantId shadows the field. Every query and every saved row below uses this
        // local value.
        String tenantId = StrUtil.isNotBlank(param) ? param : this.tenantId;
        List<PumpDeviceAlarmStatistic> statisticList = Lists.newArrayList();

        Map<String, PumpDeviceAlarmStatistic> statisticMap = Maps.newHashMap();
        LocalDateTime start = null;
        // end is captured once, before any query. The window end sent to the alarm service and the
        // last execute time written on the rows are therefore the same instant.
        LocalDateTime end = LocalDateTime.now();
        List<PumpDeviceAlarmStatistic> list = pumpDeviceAlarmStatisticService.list(new LambdaQueryWrapper<PumpDeviceAlarmStatistic>().eq(PumpDeviceAlarmStatistic::getTenantId, tenantId));
        if(CollUtil.isNotEmpty(list)){
            // The window start is the latest stored last execute time. With no stored rows, start
            // stays null and no time filter is set, so every alarm is fetched.
            start = list.stream().map(PumpDeviceAlarmStatistic::getLastExecuteTime).filter(Objects::nonNull).max(Comparator.naturalOrder()).orElse(null);
            // Indexes the stored rows by device id. toMap throws IllegalStateException if two
            // stored rows share a device id. Rows for devices with no new alarms keep their older
            // times, but because start is the maximum over all rows, those older times do not pull
            // the window back.
            statisticMap = list.stream().collect(Collectors.toMap(PumpDeviceAlarmStatistic::getDeviceId, Function.identity()));
        }

        // 查询泵站设备报警
        DeviceAlarmInfoSdkQueryDTO sdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();

        // Locale.ROOT makes the lower-casing of the enum names independent of the server's default
        // locale.
        Set<String> facilitySubTypes = Sets.newHashSet();
        facilitySubTypes.add(FacilityTypeEnum.PUMP_STATION.name().toLowerCase(Locale.ROOT));
        facilitySubTypes.add(FacilityTypeEnum.RAW_WATER_PUMP_STATION.name().toLowerCase(Locale.ROOT));
        sdkQueryDTO.setFacilitySubTypes(facilitySubTypes);

        // Alarm types are matched by their titles, the same strings that the summing loop below
        // compares against getAlarmType.
        Set<String> alarmTypes = Sets.newHashSet();
        alarmTypes.add(AlarmTypeEnum.FACTOR.getTitle());
        alarmTypes.add(AlarmTypeEnum.FAILURE.getTitle());
        alarmTypes.add(AlarmTypeEnum.OFFLINE.getTitle());
        sdkQueryDTO.setAlarmTypes(alarmTypes);

        if(null != start){
            sdkQueryDTO.setAlarmStartTimeBegin(DateUtil.formatLocalDateTime(start));
            sdkQueryDTO.setAlarmStartTimeEnd(DateUtil.formatLocalDateTime(end));
        }

        List<DeviceAlarmInfoSdkVO> deviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, sdkQueryDTO);
        // When no alarms are returned, nothing is saved. The stored last execute times do not
        // move, so the next run queries again from the same start.
        if(CollUtil.isEmpty(deviceAlarmInfoList)){
            return ReturnT.SUCCESS;
        }
        Map<String, List<DeviceAlarmInfoSdkVO>> deviceMap = deviceAlarmInfoList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getDeviceId));
        for(Map.Entry<String, List<DeviceAlarmInfoSdkVO>> entry : deviceMap.entrySet()){
            PumpDeviceAlarmStatistic statistic;
            // 已有统计则累加，否则新建
            if(CollUtil.isNotEmpty(statisticMap) && statisticMap.containsKey(entry.getKey())){
                statistic = statisticMap.get(entry.getKey());
            } else {
                statistic = new PumpDeviceAlarmStatistic();
                // a device seen for the first time starts from no alarm time: the sums below add to these
                statistic.setFactorAlarmDuration(0L);
                statistic.setFailureAlarmDuration(0L);
                statistic.setOfflineAlarmDuration(0L);
            }
            statistic.setTenantId(tenantId);
            statistic.setDeviceId(entry.getKey());
            // The facility id is taken from the device's first alarm in this batch and overwrites
            // any stored value.
            statistic.setFacilityId(entry.getValue().get(0).getFacilityId());
            statistic.setLastExecuteTime(end);
            Map<String, List<DeviceAlarmInfoSdkVO>> alarmTypeMap = entry.getValue().stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmType));
            for(Map.Entry<String, List<DeviceAlarmInfoSdkVO>> listEntry : alarmTypeMap.entrySet()){

                // 故障报警
                if(listEntry.getKey().equals(AlarmTypeEnum.FAILURE.getTitle())){
                    statistic.setFailureAlarmDuration(statistic.getFailureAlarmDuration() + getDuration(listEntry.getValue()));
                }
                // 离线报警
                if(listEntry.getKey().equals(AlarmTypeEnum.OFFLINE.getTitle())){
                    statistic.setOfflineAlarmDuration(statistic.getOfflineAlarmDuration() + getDuration(listEntry.getValue()));
                }
                // 因子报警
                if(listEntry.getKey().equals(AlarmTypeEnum.FACTOR.getTitle())){
                    statistic.setFactorAlarmDuration(statistic.getFactorAlarmDuration() + getDuration(listEntry.getValue()));
                }
            }

            statisticList.add(statistic);
        }

        if(CollUtil.isNotEmpty(statisticList)){
            // Rows taken from statisticMap carry their stored ids and are updated. Rows created in
            // this run have no id and are inserted.
            pumpDeviceAlarmStatisticService.saveOrUpdateBatch(statisticList);
        }

        return ReturnT.SUCCESS;
    }

    /**
     * 获取报警时长
     */
    private long getDuration(List<DeviceAlarmInfoSdkVO> voList){
        // Sums getAlarmDuration over the alarms as longs. An empty list gives 0.
        return voList.stream().mapToLong(DeviceAlarmInfoSdkVO::getAlarmDuration).sum();
    }

}
