/*
 * Serves alarm statistics for pump stations. These cover time-bucketed alarm counts with a
 * period-over-period change, data, offline and failure alarm counts across the facilities a search
 * matches, and per-device failure and per-factor data-alarm tallies for one facility.
 * warningStatistic calls getWarningStatistic twice, which loads records from the alarm center
 * through getAllAlarm and buckets them by day or by month. The other three public methods each
 * build a DeviceAlarmInfoSdkQueryDTO and call the device alarm service directly. warningStatistic
 * rewrites the time bounds of the query it is given, so the caller's object holds the earlier
 * window afterwards.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.pump;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.WarningRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.pump.WarningStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.NameCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.DeviceWarningRateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.WarningStatisticDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.service.api.dataquery.AlarmCenterService;
import com.valdanix.cloud.zhsw.jcyj.service.api.pump.PumpStationService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class PumpStationServiceImpl implements PumpStationService {

    @Resource
    private AlarmCenterService alarmCenterService;

    @Resource
    private IJcssService jcssService;
    @Resource
    private IDeviceAlarmService deviceAlarmService;

    @Override
    public WarningStatisticDTO warningStatistic(WarningStatisticQueryDTO query) {

        // The current window is counted first, while the query still carries the caller's bounds.
        // For example, start 1000 and end 1999 give tongStartTime 1000 - 999 - 1 = 0, so the
        // second window is 0..999: the same span, ending just before the current one.
        WarningStatisticDTO result = getWarningStatistic(query);

        // preceding period of equal length, for the period-over-period rate
        Long tongStartTime = query.getStartTimeLong() - (query.getEndTimeLong() - query.getStartTimeLong()) - 1;

        // The end must be set from the original start before the start is overwritten on the next
        // line, or both bounds would come from the shifted value.
        query.setEndTimeLong(query.getStartTimeLong() - 1);
        query.setStartTimeLong(tongStartTime);
        WarningStatisticDTO huan = getWarningStatistic(query);

        // The rate is set only when the earlier window had alarms. Otherwise it stays unset and no
        // division by zero happens. Example: 15 now against 10 before gives (15 - 10) / 10.0 * 100
        // = 50.0, fixed to two decimals.
        if (huan.getCount() != null && huan.getCount() != 0) {
            result.setRate(
                    DoubleUtils.fixStringNumber((result.getCount() - huan.getCount()) / Double.parseDouble(String.valueOf(huan.getCount())) * 100.0, 2)
            );
        }

        return result;
    }

    @Override
    public DeviceWarningRateDTO deviceWarningRate(String tenantId, FacilitySearchDTO search) {

        DeviceWarningRateDTO result = new DeviceWarningRateDTO();
        // When no facility matches the search, the DTO is returned with none of its counts set,
        // unlike the zero defaults applied further down.
        Collection<FacilityDTO> facilitys = jcssService.getList(tenantId, search);
        if (CollUtil.isEmpty(facilitys)) {
            return result;
        }

        Set<String> fIds = facilitys.stream().map(e -> e.getId()).collect(Collectors.toSet());

        DeviceAlarmInfoSdkQueryDTO monitorFactorAlarmInfoSdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        monitorFactorAlarmInfoSdkQueryDTO.setFacilityIds(fIds);
        // The first statistics call is limited to factor (data) alarms, and its total becomes the
        // data warning count.
        monitorFactorAlarmInfoSdkQueryDTO.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));

        AlarmInfoStatisticsSdkDTO factorAlarmStatistics = deviceAlarmService.getFactorAlarmStatistics(tenantId, monitorFactorAlarmInfoSdkQueryDTO);
        result.setDataWarningCount(factorAlarmStatistics.getTotal());
        // The same query object is reused with the same facility ids. Only the alarm types are
        // replaced, with offline and failure, for the device statistics call.
        monitorFactorAlarmInfoSdkQueryDTO.setAlarmTypes(new HashSet<>(Arrays.asList(AlarmTypeEnum.OFFLINE.getTitle(), AlarmTypeEnum.FAILURE.getTitle())));
        AlarmInfoStatisticsSdkDTO deviceAlarmStatistics = deviceAlarmService.getDeviceAlarmStatistics(tenantId, monitorFactorAlarmInfoSdkQueryDTO);
        // Both counts default to zero, so a code missing from the returned statistics reads as no
        // alarms.
        result.setOffLineWarningCount(0L);
        result.setFaultWarningCount(0L);
        List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> alarmInfoStatistics = deviceAlarmStatistics.getStatistics();
        if (CollUtil.isNotEmpty(alarmInfoStatistics)) {
            // Entries are picked by the literal codes "OFFLINE" and "FAILURE". If several entries
            // share a code, only the first one's number is used.
            List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> offLineSta = alarmInfoStatistics.stream().filter(a -> "OFFLINE".equals(a.getCode())).collect(Collectors.toList());
            if(CollUtil.isNotEmpty(offLineSta)){
                result.setOffLineWarningCount(offLineSta.get(0).getNum());
            }
            List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> failureSta = alarmInfoStatistics.stream().filter(a -> "FAILURE".equals(a.getCode())).collect(Collectors.toList());
            if(CollUtil.isNotEmpty(failureSta)){
                result.setFaultWarningCount(failureSta.get(0).getNum());
            }
        }
        return result;
    }

    @Override
    public List<NameCountDTO> faultRate(WarningRecordQueryDTO dto) {

        List<NameCountDTO> result = Lists.newArrayList();

        DeviceAlarmInfoSdkQueryDTO deviceEntityAlarmInfoSdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        // The query covers the single facility in the dto. The window runs from warnTime to
        // endTime, both sent as "yyyy-MM-dd HH:mm:ss" strings.
        deviceEntityAlarmInfoSdkQueryDTO.setFacilityIds(new HashSet<>(Collections.singletonList(dto.getFacilityId())));
        deviceEntityAlarmInfoSdkQueryDTO.setAlarmStartTimeBegin(DateUtil.format(dto.getWarnTime(), "yyyy-MM-dd HH:mm:ss"));
        deviceEntityAlarmInfoSdkQueryDTO.setAlarmStartTimeEnd(DateUtil.format(dto.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        deviceEntityAlarmInfoSdkQueryDTO.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));

        List<DeviceAlarmInfoSdkVO> getDeviceAlarmFailureInfoPageList = deviceAlarmService.getDeviceAlarmInfoList(dto.getTenantId(), deviceEntityAlarmInfoSdkQueryDTO);

        // Alarms without a device id are dropped, and the rest are grouped by device id.
        // groupingBy builds a hash map, so the result order follows no ranking.
        Map<String, List<DeviceAlarmInfoSdkVO>> alarmMap = getDeviceAlarmFailureInfoPageList.stream().filter(e -> StringUtils.hasText(e.getDeviceId())).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getDeviceId));
        for (Map.Entry<String, List<DeviceAlarmInfoSdkVO>> entry : alarmMap.entrySet()) {
            List<DeviceAlarmInfoSdkVO> alarms = entry.getValue();
            NameCountDTO nameCount = new NameCountDTO();
            // The name comes from the first alarm in each group. Each entry's count is the number
            // of failure alarms for that device.
            nameCount.setName(alarms.get(0).getDeviceCode());
            nameCount.setCount(alarms.size());
            result.add(nameCount);
        }

        return result;
    }

    @Override
    public List<NameCountDTO> warningRate(WarningRecordQueryDTO dto) {

        List<NameCountDTO> result = Lists.newArrayList();

        DeviceAlarmInfoSdkQueryDTO monitorFactorAlarmInfoSdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        monitorFactorAlarmInfoSdkQueryDTO.setFacilityIds(new HashSet<>(Collections.singletonList(dto.getFacilityId())));
        monitorFactorAlarmInfoSdkQueryDTO.setAlarmStartTimeBegin((DateUtil.format(dto.getWarnTime(), "yyyy-MM-dd HH:mm:ss")));
        monitorFactorAlarmInfoSdkQueryDTO.setAlarmStartTimeEnd(DateUtil.format(dto.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        monitorFactorAlarmInfoSdkQueryDTO.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));

        List<DeviceAlarmInfoSdkVO> getFactorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(dto.getTenantId(), monitorFactorAlarmInfoSdkQueryDTO);

        // This mirrors faultRate but keys on factor id. Alarms with a blank factor id are skipped,
        // and each name comes from the first alarm's factor name.
        Map<String, List<DeviceAlarmInfoSdkVO>> alarmMap = getFactorAlarmInfoList.stream().filter(e -> StringUtils.hasText(e.getFactorId())).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFactorId));
        for (Map.Entry<String, List<DeviceAlarmInfoSdkVO>> entry : alarmMap.entrySet()) {
            List<DeviceAlarmInfoSdkVO> alarms = entry.getValue();
            NameCountDTO nameCount = new NameCountDTO();
            nameCount.setName(alarms.get(0).getFactorName());
            nameCount.setCount(alarms.size());
            result.add(nameCount);
        }

        return result;
    }

    private WarningStatisticDTO getWarningStatistic(WarningStatisticQueryDTO query) {
        WarningStatisticDTO result = new WarningStatisticDTO();
        //封装时间轴

        Map<String, Integer> map = new LinkedHashMap<>(10);
        List<WarningRecordAPIDTO> list = getAllAlarm(query);

        // 日
        Map<String, List<WarningRecordAPIDTO>> listMap = null;
        // Day view: one key per calendar day from start to end. A day with no alarms still gets an
        // entry with value 0.
        if (TimeTypeEnum.DAY.getKey().equals(query.getTimeType())) {
            List<DateTime> dateTimes = DateUtil.rangeToList(new Date(query.getStartTimeLong()), new Date(query.getEndTimeLong()), DateField.DAY_OF_YEAR);
            // The formatted day is written back onto each record so that groupingBy can key on it.
            // A record with a null alarm start time would have no key to group under.
            list.forEach(l -> l.setAlarmStartTimeString(DateUtil.format(l.getAlarmStartTime(), "yyyy-MM-dd")));
            listMap = list.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmStartTimeString));
            for (DateTime dateTime : dateTimes) {
                String time = dateTime.toString("yyyy-MM-dd");
                map.put(time, listMap.get(time) == null ? 0 : listMap.get(time).size());
            }
        }

        // Month and year views both bucket by calendar month, so a year query yields one entry per
        // month in its range. A time type matching neither branch leaves the map empty.
        if (TimeTypeEnum.MONTH.getKey().equals(query.getTimeType()) || TimeTypeEnum.YEAR.getKey().equals(query.getTimeType())) {
            List<DateTime> dateTimes = DateUtil.rangeToList(new Date(query.getStartTimeLong()), new Date(query.getEndTimeLong()), DateField.MONTH);

            list.forEach(l -> l.setAlarmStartTimeString(DateUtil.format(l.getAlarmStartTime(), "yyyy-MM")));
            listMap = list.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmStartTimeString));
            for (DateTime dateTime : dateTimes) {
                String time = dateTime.toString("yyyy-MM");
                map.put(time, listMap.get(time) == null ? 0 : listMap.get(time).size());
            }
        }

        // The count is every record fetched, not the sum of the buckets. Records whose formatted
        // date falls outside the generated range still add to it.
        result.setCount(list.size());
        result.setDataMap(map);
        return result;
    }

    private List<WarningRecordAPIDTO> getAllAlarm(WarningStatisticQueryDTO query) {
        List<WarningRecordAPIDTO> list = new ArrayList<>();
        IntegrationRecordQueryDTO recordQueryDTO = new IntegrationRecordQueryDTO();
        recordQueryDTO.setTenantId(query.getTenantId());
        // The time filter is sent only when both bounds are present. The start is passed as
        // warnTimeLong, the alarm center's name for the lower bound.
        if (query.getStartTimeLong() != null && query.getEndTimeLong() != null) {
            recordQueryDTO.setEndTimeLong(query.getEndTimeLong());
            recordQueryDTO.setWarnTimeLong(query.getStartTimeLong());
        }
        recordQueryDTO.setFacilityId(query.getFacilityId());
        // The query's dataType is forwarded as the record type, next to the facility filter.
        recordQueryDTO.setType(query.getDataType());
        list.addAll(alarmCenterService.listRecord(recordQueryDTO));

        return list;
    }

}
