/*
 * Computes the figures for a network monitoring cockpit from three remote device services, all
 * queried per tenant: the device list, the device factory list and the device alarm list. Each
 * public method builds fresh query objects, calls the services and derives counts in memory with
 * streams; nothing is kept between calls. runMonitor and warningRank check alarms against the
 * tenant's device list, so alarms of devices missing from that list are not counted.
 * warningStatistics gathers alarms for a requested window and two shifted comparison windows. It
 * then hands all three lists to getHistogram, which rewrites their start times into buckets, so
 * that call must come after every other use of those start times.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceFactorySdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceFactorySdkVO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceConfigService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.NameValueCompareDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.NetWorkCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.NetWorkBaseInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.NetWorkRunMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.NetWorkWarningRank;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.NetWorkWarningStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WarningTimeCountDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.INetWorkCockpitService;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * Holds only the three injected service clients and no per-request state.
 */
@Service
public class NetWorkCockpitServiceImpl implements INetWorkCockpitService {

    @Resource
    private IDeviceEntityService deviceEntityService;
    @Resource
    private IDeviceConfigService deviceConfigService;
    @Resource
    private IDeviceAlarmService deviceAlarmService;

    /**
     * Both figures are plain list sizes. The total comes from an empty device query, so it covers
     * every device the service returns for the tenant, and the factory count does the same with an
     * empty factory query.
     */
    @Override
    public NetWorkBaseInfoDTO statistics(String tenantId, String userId) {
        NetWorkBaseInfoDTO result = new NetWorkBaseInfoDTO();
        //获取总量
        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
        List<DeviceEntityVO> deviceEntitys = deviceEntityService.getDeviceList(tenantId, deviceEntityQuery);
        result.setTotal(deviceEntitys.size());

        DeviceFactorySdkQueryDTO deviceFactorySdkQuery = new DeviceFactorySdkQueryDTO();
        List<DeviceFactorySdkVO> deviceFactorys = deviceConfigService.listDeviceFactory(tenantId, deviceFactorySdkQuery);
        result.setFactoryCount(deviceFactorys.size());
        return result;
    }




    /**
     * Fills the run-monitoring panel from one device list read and five alarm list reads. Each
     * alarm-based figure is a number of distinct device ids, limited to ids present in the
     * tenant's device list, so a device with ten open faults counts once.
     */
    @Override
    public NetWorkRunMonitorDTO runMonitor(String tenantId, String userId) {
        NetWorkRunMonitorDTO result = new NetWorkRunMonitorDTO();

        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
        List<DeviceEntityVO> deviceEntitys = deviceEntityService.getDeviceList(tenantId, deviceEntityQuery);
        // Indexes devices by id for the membership checks below; Collectors.toMap throws
        // IllegalStateException if the device service returns two entries with the same id.
        Map<String, DeviceEntityVO> deviceEntityMap = deviceEntitys.stream().collect(Collectors.toMap(DeviceEntityBasicInfoDTO::getId, Function.identity()));
        NameValueCompareDTO onLine = new NameValueCompareDTO();
        // Only an exact "online" status counts. Blank, null or any other status falls into neither
        // the online nor the offline figure, so online plus offline can be less than the total.
        onLine.setValue(String.valueOf(deviceEntitys.stream().filter(e -> StringUtils.isNotBlank(e.getRealStatus()) && "online".equals(e.getRealStatus())).count()));
        //在线率
        result.setOnLine(onLine);
        // The online count is read back from the string just stored and passed, with the total
        // device count, to DoubleUtils.getTwoValueCompare; with 8 of 10 devices online the inputs
        // are 8 and 10.
        result.setOnLineRate(DoubleUtils.getTwoValueCompare(Long.parseLong(result.getOnLine().getValue()), Long.valueOf(deviceEntitys.size())));

        //离线
        NameValueCompareDTO offLine = new NameValueCompareDTO();
        offLine.setValue(String.valueOf(deviceEntitys.stream().filter(e -> StringUtils.isNotBlank(e.getRealStatus()) && "offline".equals(e.getRealStatus())).count()));
        result.setOffLine(offLine);

        //最近一个月离线数
        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        // The window is the month ending now and only offline alarms are asked for. No status
        // filter is set, so both ended and still occurring offline alarms count.
        deviceAlarmInfoSdkQuery.setAlarmStartTimeBegin(DateUtil.formatLocalDateTime(LocalDateTime.now().plusMonths(-1)));
        deviceAlarmInfoSdkQuery.setAlarmStartTimeEnd(DateUtil.formatLocalDateTime(LocalDateTime.now()));
        deviceAlarmInfoSdkQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfos = deviceAlarmService.getDeviceAlarmInfoList(tenantId, deviceAlarmInfoSdkQuery);
        if(CollUtil.isNotEmpty(deviceAlarmInfos)) {
            // Counts distinct devices that went offline at least once in the window. For example,
            // alarms for devices A, A, B and an unlisted device X give 2.
            result.setOffLineTimeMouthCount(deviceAlarmInfos.stream().map(DeviceAlarmInfoSdkVO::getDeviceId).filter(deviceId -> CollUtil.isNotEmpty(deviceEntityMap) && deviceEntityMap.containsKey(deviceId)).distinct().count());
        }else {
            result.setOffLineTimeMouthCount(0L);
        }

        //故障
        NameValueCompareDTO faultLine = new NameValueCompareDTO();
        // No time window is set yet, so this read returns every fault alarm still in the occurring
        // state, whatever its start time.
        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoFaultSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        deviceAlarmInfoFaultSdkQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
        deviceAlarmInfoFaultSdkQuery.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getValue())));
        List<DeviceAlarmInfoSdkVO> deviceFaultAlarmInfos = deviceAlarmService.getDeviceAlarmInfoList(tenantId, deviceAlarmInfoFaultSdkQuery);
        if(CollUtil.isNotEmpty(deviceFaultAlarmInfos)) {
            faultLine.setValue(String.valueOf(deviceFaultAlarmInfos.stream().map(DeviceAlarmInfoSdkVO::getDeviceId).filter(deviceId -> CollUtil.isNotEmpty(deviceEntityMap) && deviceEntityMap.containsKey(deviceId)).distinct().count()));
        }else {
            faultLine.setValue("0");
        }
        result.setFault(faultLine);

        // The same query object is reused and narrowed to alarms starting between the first and
        // last instant of today. This must stay after the read above, or the open-fault count
        // would shrink to today's faults only. The status filter is still OCCURRING, so faults
        // that started today and already ended are left out.
        deviceAlarmInfoFaultSdkQuery.setAlarmStartTimeBegin(DateUtil.formatDateTime(DateUtil.beginOfDay(new Date())));
        deviceAlarmInfoFaultSdkQuery.setAlarmStartTimeEnd(DateUtil.formatDateTime(DateUtil.endOfDay(new Date())));
        List<DeviceAlarmInfoSdkVO> deviceFaultTodayAlarmInfos = deviceAlarmService.getDeviceAlarmInfoList(tenantId, deviceAlarmInfoFaultSdkQuery);
        if(CollUtil.isNotEmpty(deviceFaultTodayAlarmInfos)) {
            result.setTodayFaultCount(deviceFaultTodayAlarmInfos.stream().map(DeviceAlarmInfoSdkVO::getDeviceId).filter(deviceId -> CollUtil.isNotEmpty(deviceEntityMap) && deviceEntityMap.containsKey(deviceId)).distinct().count());
        }else {
            result.setTodayFaultCount(0L);
        }

        //数据预警
        NameValueCompareDTO dataWarning = new NameValueCompareDTO();
        // Data warnings follow the fault logic with the factor alarm type: first every occurring
        // one, then the same query limited to today.
        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoDataSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        deviceAlarmInfoDataSdkQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));
        deviceAlarmInfoDataSdkQuery.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getValue())));
        List<DeviceAlarmInfoSdkVO> deviceDataAlarmInfos = deviceAlarmService.getDeviceAlarmInfoList(tenantId, deviceAlarmInfoDataSdkQuery);
        if(CollUtil.isNotEmpty(deviceDataAlarmInfos)) {
            dataWarning.setValue(String.valueOf(deviceDataAlarmInfos.stream().map(DeviceAlarmInfoSdkVO::getDeviceId).filter(deviceId -> CollUtil.isNotEmpty(deviceEntityMap) && deviceEntityMap.containsKey(deviceId)).distinct().count()));
        }else {
            dataWarning.setValue("0");
        }

        result.setDataWarning(dataWarning);

        // Same reuse as for faults: the today window is set only after the unbounded read has been
        // taken.
        deviceAlarmInfoDataSdkQuery.setAlarmStartTimeBegin(DateUtil.formatDateTime(DateUtil.beginOfDay(new Date())));
        deviceAlarmInfoDataSdkQuery.setAlarmStartTimeEnd(DateUtil.formatDateTime(DateUtil.endOfDay(new Date())));
        List<DeviceAlarmInfoSdkVO> deviceDataTodayAlarmInfos = deviceAlarmService.getDeviceAlarmInfoList(tenantId, deviceAlarmInfoDataSdkQuery);
        if(CollUtil.isNotEmpty(deviceDataTodayAlarmInfos)) {
            result.setTodayDataWarning(deviceDataTodayAlarmInfos.stream().map(DeviceAlarmInfoSdkVO::getDeviceId).filter(deviceId -> CollUtil.isNotEmpty(deviceEntityMap) && deviceEntityMap.containsKey(deviceId)).distinct().count());
        }else {
            result.setTodayDataWarning(0L);
        }

        return result;
    }

    /**
     * Ranks every tenant device by its number of alarms of one kind. The query sets neither a time
     * window nor a status, so alarms of all times and statuses count.
     */
    @Override
    public List<NetWorkWarningRank> warningRank(String tenantId, String userId, Integer type) {
        // A null type fails here with IllegalArgumentException before any remote call.
        Assert.isTrue(type != null, "查询类型不能为空");
        List<NetWorkWarningRank> result = Lists.newArrayList();
        //获取总量
        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
        List<DeviceEntityVO> deviceEntitys = deviceEntityService.getDeviceList(tenantId, deviceEntityQuery);

        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        //类型1离线 2. 故障 3.数据
        if (type.equals(1)) {
            // Type 1 selects offline alarms and 2 selects failure alarms; any other value, not
            // only 3, falls through to factor alarms.
            deviceAlarmInfoSdkQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
        } else if (type.equals(2)) {
            deviceAlarmInfoSdkQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
        } else {
            deviceAlarmInfoSdkQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));
        }
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfos = deviceAlarmService.getDeviceAlarmInfoList(tenantId, deviceAlarmInfoSdkQuery);

        // Groups alarms by device id, dropping alarms with a blank id; the size of each map value
        // is that device's alarm count.
        Map<String, List<DeviceAlarmInfoSdkVO>> deviceAlarmInfoMap = deviceAlarmInfos.stream().filter(e -> StringUtils.isNotBlank(e.getDeviceId())).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getDeviceId));
        if (CollUtil.isNotEmpty(deviceEntitys)) {
            // Devices without matching alarms are kept with count 0, so the result has one entry
            // per device. An empty device list gives an empty ranking even when alarms exist.
            deviceEntitys.forEach(d -> {
                NetWorkWarningRank dto = new NetWorkWarningRank();
                dto.setDeviceEntity(d);
                if (CollUtil.isNotEmpty(deviceAlarmInfoMap) && deviceAlarmInfoMap.containsKey(d.getId())) {
                    dto.setCount(deviceAlarmInfoMap.get(d.getId()).size());
                } else {
                    dto.setCount(0);
                }

                result.add(dto);
            });
        }

        // Puts the highest count first. Sorting an ordered stream is stable, so devices with equal
        // counts keep the device service's order; for example A(3), B(0), C(3) becomes A, C, B.
        return result.stream().sorted(Comparator.comparing(NetWorkWarningRank::getCount).reversed()).collect(Collectors.toList());
    }


    /**
     * Start and end times are strings passed straight to the alarm query and also parsed with
     * DateUtil.parseLocalDateTime. They must therefore be in the yyyy-MM-dd HH:mm:ss form that
     * method expects, or parsing fails.
     */
    @Override
    public NetWorkWarningStatisticsDTO warningStatistics(NetWorkCockpitSearchDTO search) {
        // timeType drives both the shifted comparison windows and the bucket size; a null fails
        // here.
        Assert.isTrue(search.getTimeType() != null, "查询时间类型不能为空");

        NetWorkWarningStatisticsDTO result = new NetWorkWarningStatisticsDTO();

        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        // The facility filter is optional; the query object keeps it for the two comparison reads
        // below.
        if(StringUtils.isNotBlank(search.getFacilityId())) {
            deviceAlarmInfoSdkQuery.setFacilityIds(new HashSet<>(Collections.singletonList(search.getFacilityId())));
        }
        deviceAlarmInfoSdkQuery.setAlarmStartTimeBegin(search.getStartTime());
        deviceAlarmInfoSdkQuery.setAlarmStartTimeEnd(search.getEndTime());
        // This base list feeds the total, the OCCURRING count and the OVER count; alarms with a
        // blank or any other status count only in the total.
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfoSdks = deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(), deviceAlarmInfoSdkQuery);
        //总的告警数
        result.setWarningCount(deviceAlarmInfoSdks.size());
        //未解除告警总条数
        result.setUnRelieve(deviceAlarmInfoSdks.stream().filter(a -> org.springframework.util.StringUtils.hasText(a.getAlarmStatus()) && "OCCURRING".equals(a.getAlarmStatus())).count());
        //已解除告警总条数
        result.setRelieve(deviceAlarmInfoSdks.stream().filter(a -> org.springframework.util.StringUtils.hasText(a.getAlarmStatus()) && "OVER".equals(a.getAlarmStatus())).count());

        //同比
        LocalDateTime chainStartTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(), DateUtil.parseLocalDateTime(search.getStartTime()), 2);
        // Both ends of the window are moved by TimeTypeEnum.setQueryTimeByType with flag 2, the
        // window the code labels year-on-year; the start is computed the same way on the line
        // above.
        LocalDateTime chainEndTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(), DateUtil.parseLocalDateTime(search.getEndTime()), 2);

        // Only the time bounds of the shared query are overwritten, so the facility filter still
        // applies and the comparison counts cover the same facility.
        deviceAlarmInfoSdkQuery.setAlarmStartTimeBegin(DateUtil.formatLocalDateTime(chainStartTime));
        deviceAlarmInfoSdkQuery.setAlarmStartTimeEnd(DateUtil.formatLocalDateTime(chainEndTime));
        List<DeviceAlarmInfoSdkVO> chainDeviceAlarmData = deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(), deviceAlarmInfoSdkQuery);

        // The current total and the comparison-window total go to DoubleUtils.getCompareValue; 12
        // alarms now against 8 then passes 12 and 8.
        result.setWarningCountTong(DoubleUtils.getCompareValue(result.getWarningCount(), chainDeviceAlarmData.size()));

        //环比
        LocalDateTime comStartTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(), DateUtil.parseLocalDateTime(search.getStartTime()), 1);
        // Flag 1 gives the window labelled period-on-period; the steps are the same as for flag 2
        // above.
        LocalDateTime comEndTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(), DateUtil.parseLocalDateTime(search.getEndTime()), 1);

        deviceAlarmInfoSdkQuery.setAlarmStartTimeBegin(DateUtil.formatLocalDateTime(comStartTime));
        deviceAlarmInfoSdkQuery.setAlarmStartTimeEnd(DateUtil.formatLocalDateTime(comEndTime));
        List<DeviceAlarmInfoSdkVO> comDeviceAlarmData = deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(), deviceAlarmInfoSdkQuery);

        result.setWarningCountHuan(DoubleUtils.getCompareValue(result.getWarningCount(), comDeviceAlarmData.size()));

        //超一天时间未解除告警总条数
        result.setUnRelieveTimeDayCount(deviceAlarmInfoSdks.stream().filter(a -> org.springframework.util.StringUtils.hasText(a.getAlarmStatus()) && "OCCURRING".equals(a.getAlarmStatus()) && a.getAlarmDuration() != null && a.getAlarmDuration() > 86400000L).count());
        //告警平均时长
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfoOver = deviceAlarmInfoSdks.stream().filter(a -> org.springframework.util.StringUtils.hasText(a.getAlarmStatus()) && "OVER".equals(a.getAlarmStatus())).collect(Collectors.toList());
        // The still-occurring alarms counted just above must last over 86400000 ms (24 x 60 x 60 x
        // 1000, one day), so durations are in milliseconds. The average covers only ended alarms;
        // durations of 90000 and 30000 ms give 60000 ms, which formatBetween renders to second
        // precision. With no ended alarms, avgDur is left unset.
        if (CollUtil.isNotEmpty(deviceAlarmInfoOver)) {
            result.setAvgDur(DateUtil.formatBetween(Math.round(deviceAlarmInfoOver.stream().mapToLong(DeviceAlarmInfoSdkVO::getAlarmDuration).average().getAsDouble()), BetweenFormatter.Level.SECOND));
        }

        // This call must come last, because getHistogram truncates alarmStartTime on the very
        // alarm objects held in these lists.
        getHistogram(search, deviceAlarmInfoSdks, chainDeviceAlarmData, comDeviceAlarmData, result);

        return result;
    }

    /**
     * Produces one WarningTimeCountDTO per hour, day or month of the requested window. Each holds
     * per-type counts for the current window plus totals for the two comparison windows at the
     * matching shifted bucket.
     */
    private void getHistogram(NetWorkCockpitSearchDTO search, List<DeviceAlarmInfoSdkVO> deviceAlarmInfoSdks, List<DeviceAlarmInfoSdkVO> chainDeviceAlarmData, List<DeviceAlarmInfoSdkVO> comDeviceAlarmData, NetWorkWarningStatisticsDTO result) {
        List<WarningTimeCountDTO> warningTimeCounts = Lists.newArrayList();
        List<DateTime> dateTimes = Lists.newArrayList();
        Map<Date, List<DeviceAlarmInfoSdkVO>> deviceAlarmInfoMap = new HashMap<>(16);
        Map<Date, List<DeviceAlarmInfoSdkVO>> chainDeviceAlarmInfoMap = new HashMap<>(16);
        Map<Date, List<DeviceAlarmInfoSdkVO>> comDeviceAlarmInfoMap = new HashMap<>(16);

        // Bucket size follows the timeType key of the facility TimeTypeEnum: DAY gives hourly
        // buckets, MONTH daily and YEAR monthly. A key matching none of them leaves dateTimes
        // empty, so data becomes an empty list.
        if (com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.DAY.getKey().equals(search.getTimeType())) {
            // rangeToList steps from start to end inclusive; 00:00:00 to 23:00:00 gives 24 hourly
            // points. Both ends go through the system default zone, the same zone parseDateTime
            // uses for the keys below.
            dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(search.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()), Date.from(DateUtil.parseLocalDateTime(search.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.HOUR_OF_DAY);
            deviceAlarmInfoMap = deviceAlarmInfoSdks.stream().map(e -> {
                // Rewrites each alarm's start time to the top of its hour, so 13:47:12 becomes
                // 13:00:00 and the alarm groups under the same instant as the matching range
                // point. This changes the caller's objects.
                e.setAlarmStartTime(DateUtil.parseDateTime(DateUtil.format(e.getAlarmStartTime(), "yyyy-MM-dd HH:00:00")));
                return e;
            }).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmStartTime));
            chainDeviceAlarmInfoMap = chainDeviceAlarmData.stream().map(e -> {
                e.setAlarmStartTime(DateUtil.parseDateTime(DateUtil.format(e.getAlarmStartTime(), "yyyy-MM-dd HH:00:00")));
                return e;
            }).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmStartTime));
            comDeviceAlarmInfoMap = comDeviceAlarmData.stream().map(e -> {
                e.setAlarmStartTime(DateUtil.parseDateTime(DateUtil.format(e.getAlarmStartTime(), "yyyy-MM-dd HH:00:00")));
                return e;
            }).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmStartTime));

        } else if (com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.MONTH.getKey().equals(search.getTimeType())) {
            dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(search.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()), Date.from(DateUtil.parseLocalDateTime(search.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.DAY_OF_MONTH);
            deviceAlarmInfoMap = deviceAlarmInfoSdks.stream().map(e -> {
                // Daily buckets: the time of day is cut to midnight.
                e.setAlarmStartTime(DateUtil.parseDateTime(DateUtil.format(e.getAlarmStartTime(), "yyyy-MM-dd 00:00:00")));
                return e;
            }).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmStartTime));
            chainDeviceAlarmInfoMap = chainDeviceAlarmData.stream().map(e -> {
                e.setAlarmStartTime(DateUtil.parseDateTime(DateUtil.format(e.getAlarmStartTime(), "yyyy-MM-dd 00:00:00")));
                return e;
            }).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmStartTime));
            comDeviceAlarmInfoMap = comDeviceAlarmData.stream().map(e -> {
                e.setAlarmStartTime(DateUtil.parseDateTime(DateUtil.format(e.getAlarmStartTime(), "yyyy-MM-dd 00:00:00")));
                return e;
            }).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmStartTime));

        } else if (com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.YEAR.getKey().equals(search.getTimeType())) {
            dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(search.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()), Date.from(DateUtil.parseLocalDateTime(search.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);
            deviceAlarmInfoMap = deviceAlarmInfoSdks.stream().map(e -> {
                // Monthly buckets: the day is forced to the first and the time to midnight; the
                // digits in the pattern are literal text.
                e.setAlarmStartTime(DateUtil.parseDateTime(DateUtil.format(e.getAlarmStartTime(), "yyyy-MM-01 00:00:00")));
                return e;
            }).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmStartTime));
            chainDeviceAlarmInfoMap = chainDeviceAlarmData.stream().map(e -> {
                e.setAlarmStartTime(DateUtil.parseDateTime(DateUtil.format(e.getAlarmStartTime(), "yyyy-MM-01 00:00:00")));
                return e;
            }).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmStartTime));
            comDeviceAlarmInfoMap = comDeviceAlarmData.stream().map(e -> {
                e.setAlarmStartTime(DateUtil.parseDateTime(DateUtil.format(e.getAlarmStartTime(), "yyyy-MM-01 00:00:00")));
                return e;
            }).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmStartTime));
        }
        // Effectively final copies, so the lambda below can read the maps the branch chose.
        Map<Date, List<DeviceAlarmInfoSdkVO>> finalDeviceAlarmInfoMap = deviceAlarmInfoMap;
        Map<Date, List<DeviceAlarmInfoSdkVO>> finalChainDeviceAlarmInfoMap = chainDeviceAlarmInfoMap;
        Map<Date, List<DeviceAlarmInfoSdkVO>> finalComDeviceAlarmInfoMap = comDeviceAlarmInfoMap;
        dateTimes.forEach(d -> {
            // Each bucket start is shifted like the comparison windows, with flag 2 for the
            // year-on-year map and flag 1 for the period-on-period map. Bucket 13:00 of the
            // current window is thus matched to the shifted 13:00 key.
            LocalDateTime chainTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(), DateUtil.parseLocalDateTime(DateUtil.formatDateTime(d)), 2);
            LocalDateTime comTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(), DateUtil.parseLocalDateTime(DateUtil.formatDateTime(d)), 1);
            WarningTimeCountDTO dto = new WarningTimeCountDTO();
            if (com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.DAY.getKey().equals(search.getTimeType())) {
                // The label precision matches the bucket: minutes for hourly, day for daily and
                // month for monthly.
                dto.setTime(DateUtil.format(new Date(d.getTime()), "yyyy-MM-dd HH:mm"));
            } else if (com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.MONTH.getKey().equals(search.getTimeType())) {
                dto.setTime(DateUtil.format(new Date(d.getTime()), "yyyy-MM-dd"));
            } else if (com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.YEAR.getKey().equals(search.getTimeType())) {
                dto.setTime(DateUtil.format(new Date(d.getTime()), "yyyy-MM"));
            }
            // Counts default to zero so buckets without alarms still report numbers. totalCount is
            // not defaulted here; it is set only when the current window has alarms in the bucket.
            dto.setDataWarningCount(0L);
            dto.setFaultCount(0L);
            dto.setOffLineCount(0L);
            dto.setHuanTotalCount(0L);
            dto.setTongTotalCount(0L);

            // Keys are Date instances built from parsed text, and Date equality compares
            // milliseconds, so a new Date for the same instant finds the bucket.
            if (CollUtil.isNotEmpty(finalDeviceAlarmInfoMap) && finalDeviceAlarmInfoMap.containsKey(new Date(d.getTime()))) {
                List<DeviceAlarmInfoSdkVO> data = finalDeviceAlarmInfoMap.get(new Date(d.getTime()));
                dto.setDataWarningCount(data.stream().filter(e -> StringUtils.isNotBlank(e.getAlarmType()) && AlarmTypeEnum.FACTOR.getTitle().equals(e.getAlarmType())).count());
                dto.setFaultCount(data.stream().filter(e -> StringUtils.isNotBlank(e.getAlarmType()) && AlarmTypeEnum.FAILURE.getTitle().equals(e.getAlarmType())).count());
                dto.setOffLineCount(data.stream().filter(e -> StringUtils.isNotBlank(e.getAlarmType()) && AlarmTypeEnum.OFFLINE.getTitle().equals(e.getAlarmType())).count());
                // The total sums only the three listed alarm types, whereas the comparison totals
                // below count every alarm in their bucket.
                dto.setTotalCount(dto.getDataWarningCount() + dto.getFaultCount() + dto.getOffLineCount());
            }

            // The shifted time is formatted as yyyy-MM-dd HH:mm:ss and parsed back to a Date, so
            // it compares equal to the truncated keys.
            if (CollUtil.isNotEmpty(finalChainDeviceAlarmInfoMap) && finalChainDeviceAlarmInfoMap.containsKey(DateUtil.parse(LocalDateTimeUtil.formatNormal(chainTime)))) {
                List<DeviceAlarmInfoSdkVO> data = finalChainDeviceAlarmInfoMap.get(DateUtil.parse(LocalDateTimeUtil.formatNormal(chainTime)));
                dto.setTongTotalCount((long) data.size());
            }

            if (CollUtil.isNotEmpty(finalComDeviceAlarmInfoMap) && finalComDeviceAlarmInfoMap.containsKey(DateUtil.parse(LocalDateTimeUtil.formatNormal(comTime)))) {
                List<DeviceAlarmInfoSdkVO> data = finalComDeviceAlarmInfoMap.get(DateUtil.parse(LocalDateTimeUtil.formatNormal(comTime)));
                dto.setHuanTotalCount((long) data.size());
            }

            // Compares the bucket's current total with each comparison total, using the same
            // helper as the overall figures.
            dto.setTotalHuanRate(DoubleUtils.getCompareValue(dto.getTotalCount(), dto.getHuanTotalCount()));
            dto.setTotalTongRate(DoubleUtils.getCompareValue(dto.getTotalCount(), dto.getTongTotalCount()));

            warningTimeCounts.add(dto);
        });
        // Buckets stay in range order, oldest first.
        result.setData(warningTimeCounts);
    }
}
