/*
 * Serves alarm queries backed by the device alarm service. getAlarmDurationSummary loads every
 * matching alarm and fills in missing durations, with open alarms running until now. It then
 * counts the alarms into the buckets of AlarmDurationRangeEnum and gives each bucket a percentage
 * of the total. pageRecord uses getQuery to turn the single-value filters on the query DTO into
 * the set-valued fields the alarm service pages on. It then maps each returned alarm through
 * changeDto into a display record with a type, a duration text and a content sentence. getById
 * forwards the alarm id to the service.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.dataquery;

import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.alarm.AlarmDurationRangeVO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.alarm.AlarmDurationSummaryVO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.AlarmDurationRangeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.WarnStatusApiEnum;
import com.valdanix.cloud.zhsw.jcyj.service.api.dataquery.AlarmCenterNewService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;

/**
 * 综合查询-告警-告警查询
 **/
@Slf4j
@Service
public class AlarmCenterNewServiceImpl implements AlarmCenterNewService {

    @Resource
    private IDeviceAlarmService deviceAlarmService;

    /**
     * Returns the total count plus one range entry per AlarmDurationRangeEnum constant, in enum
     * order; each rate is a percentage of the total with two decimals.
     */
    @Override
    public AlarmDurationSummaryVO getAlarmDurationSummary(String tenantId, String userId, DeviceAlarmInfoSdkQueryDTO queryDTO){
        AlarmDurationSummaryVO summaryVO = new AlarmDurationSummaryVO();
        List<AlarmDurationRangeVO> rangeList = Lists.newArrayList();
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, queryDTO);
        // The total is taken before alarms without a duration are dropped below, so bucket counts
        // can sum to less than the total and rates to less than 100.
        summaryVO.setTotalNum((long) deviceAlarmInfoList.size());

        // 结束时间为空时以现在为结束时间
        Date now = new Date();
        // Alarms that already carry a duration are left as they are. Alarms with no start time get
        // no duration and are removed by the filter after this loop. Open alarms take now as their
        // end time, and this end time is also written back onto the object.
        deviceAlarmInfoList.forEach(x -> {
            if (Objects.nonNull(x.getAlarmDuration())) {
                return;
            }
            if (Objects.isNull(x.getAlarmStartTime())) {
                return;
            }
            Date endTime = Objects.isNull(x.getAlarmEndTime()) ? now : x.getAlarmEndTime();
            x.setAlarmEndTime(endTime);
            // The duration is in milliseconds; for example, a start of 10:00 with no end and now
            // at 10:45 gives 2,700,000.
            x.setAlarmDuration(endTime.getTime() - x.getAlarmStartTime().getTime());
        });
        deviceAlarmInfoList = deviceAlarmInfoList.stream().filter(m -> Objects.nonNull(m.getAlarmDuration())).collect(Collectors.toList());

        for (AlarmDurationRangeEnum value : AlarmDurationRangeEnum.values()) {
            AlarmDurationRangeVO rangeVO = new AlarmDurationRangeVO();
            rangeVO.setDurationRange(value.getValue());
            // Bounds become milliseconds: a unit of "h" means hours and any other unit means
            // minutes, so a min of 30 with a non-"h" unit gives 1,800,000; intValue drops any
            // fraction of the bound.
            Long min = value.getMin().intValue() * ("h".equals(value.getUnit()) ? cn.hutool.core.date.DateUnit.HOUR : cn.hutool.core.date.DateUnit.MINUTE).getMillis();
            // A null max leaves the range open above.
            Long max = Objects.isNull(value.getMax()) ? null : Long.valueOf(value.getMax().intValue() * ("h".equals(value.getUnit()) ? cn.hutool.core.date.DateUnit.HOUR : cn.hutool.core.date.DateUnit.MINUTE).getMillis());
            // Ranges are half-open [min, max): a duration of exactly 1,800,000 falls into a range
            // starting at 30 minutes, not into one ending at 30 minutes.
            List<DeviceAlarmInfoSdkVO> filterList = deviceAlarmInfoList.stream().filter(m -> m.getAlarmDuration() >= min && (Objects.isNull(max) || m.getAlarmDuration() < max)).collect(Collectors.toList());

            rangeVO.setNum((long) filterList.size());
            // For example, 3 of 8 alarms gives 37.50; a zero total gives zero instead of dividing
            // by zero.
            rangeVO.setRate(summaryVO.getTotalNum() == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(rangeVO.getNum()).multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(summaryVO.getTotalNum()),2,RoundingMode.HALF_UP));
            rangeList.add(rangeVO);
        }
        summaryVO.setDurationRangeList(rangeList);
        return summaryVO;
    }

    /**
     * The page number on the DTO is 1-based and is turned into a zero-based PageRequest, so
     * current 1 reads index 0.
     */
    @Override
    public DataStore<WarningRecordAPIDTO> pageRecord(IntegrationRecordQueryDTO dto) {
        DataStore<WarningRecordAPIDTO> dataStore = new DataStore<>();
        // The facility type must parse as an integer. Its sub type keys are joined into a comma
        // string such as "3,5" and replace any subType the caller set; getQuery later turns them
        // into names.
        if (dto.getFacilityType()!=null){
            List<FacilityTypeCodeEnum> enums = FacilityTypeCodeEnum.getEnums(Integer.parseInt(dto.getFacilityType()));
            List<Integer> integers = enums.stream().map(FacilityTypeCodeEnum::getKey).collect(Collectors.toList());
            // A facility type without sub types matches no alarm.
            if (integers.isEmpty()) {
                // This early return leaves the total unset.
                dataStore.setRows(Collections.emptyList());
                return dataStore;
            }
            String subType = StringUtils.join(integers,",");
            dto.setSubType(subType);
        }

        // getQuery mutates dto and returns the same object, so query and dto are one instance.
        IntegrationRecordQueryDTO query = getQuery(dto);

        DataStore<DeviceAlarmInfoSdkVO> getFactorAlarmInfoPageList = deviceAlarmService.getDeviceAlarmInfoPage(PageRequest.of(dto.getCurrent() - 1, dto.getSize()), dto.getTenantId(), query);
        dataStore.setTotal(getFactorAlarmInfoPageList.getTotal());
        // Each row goes through changeDto, which turns a null row into an empty record rather than
        // skipping it.
        dataStore.setRows(getFactorAlarmInfoPageList.getRows().stream().map(this::changeDto).collect(Collectors.toList()));
        return dataStore;
    }

    @Override
    public DeviceAlarmInfoSdkVO getById(String tenantId, String alarmId){
        return deviceAlarmService.getDeviceAlarmInfoById(alarmId);
    }

    /**
     * Each single-value filter that is present is copied into a one-element set field; absent ones
     * leave the set fields as the caller left them.
     */
    private IntegrationRecordQueryDTO getQuery(IntegrationRecordQueryDTO dto) {
        if (dto.getFacilityId()!=null){
            dto.setFacilityIds(new HashSet<>(Collections.singletonList(dto.getFacilityId())));
        }
        if (StrUtil.isNotBlank(dto.getDeviceId())){
            dto.setDeviceIds(Collections.singleton(dto.getDeviceId()));
        }
        if (dto.getMonitorTypeId()!=null){
            dto.setMonitorTypeIds(new HashSet<>(Collections.singletonList(dto.getMonitorTypeId())));
        }
        // The time window is set only when both bounds are given, each formatted as yyyy-MM-dd
        // HH:mm:ss in the default time zone.
        if (dto.getWarnTimeLong()!=null&&dto.getEndTimeLong()!=null){
            dto.setAlarmStartTimeBegin(DateUtil.formatDateTime(new Date(dto.getWarnTimeLong())));
            dto.setAlarmStartTimeEnd(DateUtil.formatDateTime(new Date(dto.getEndTimeLong())));
        }

        if (dto.getSubType()!=null){
            // For "3,,5", the blank piece is skipped and keys 3 and 5 are looked up in the
            // key-to-name map; a set collapses duplicate names.
            Map<Integer, String> map = FacilityTypeCodeEnum.getMap();
            String[] strings = dto.getSubType().split(",");
            Set<String> set = new HashSet<>();
            // Every non-empty piece must parse as an integer. Keys with no entry in the map are skipped, so
            // an unknown sub type does not add a filter value.
            for (String string : strings) {
                if (StrUtil.isBlank(string)) {
                    continue;
                }
                String s = map.get(Integer.parseInt(string));
                if (s!=null){
                    set.add(s);
                }

            }
            dto.setFacilitySubTypes(set);
        }

        if (dto.getAlarmStatus()!=null){
            dto.setAlarmStatuses(new HashSet<>(Collections.singletonList(dto.getAlarmStatus())));
        }

        // An empty check is used here, not a blank check as for deviceId, so a whitespace-only
        // device type id still sets the filter.
        if (StrUtil.isNotEmpty(dto.getDeviceTypeId())){
            dto.setDeviceTypeIds(new HashSet<>(Collections.singletonList(dto.getDeviceTypeId())));
        }
        return dto;
    }

    /**
     * 转换返回dto
     *
     * @param monitorFactorAlarmInfoSdkVO
     * @return
     */
    private WarningRecordAPIDTO changeDto(DeviceAlarmInfoSdkVO monitorFactorAlarmInfoSdkVO) {

        // A null source yields an empty record.
        if (monitorFactorAlarmInfoSdkVO == null) {
            return new WarningRecordAPIDTO();
        }

        WarningRecordAPIDTO w = new WarningRecordAPIDTO();

        //离线告警为1，其他告警为2
        w.setType(0);
        // Offline alarms get type 1 and all others get type 2; the 0 set above is always
        // overwritten.
        if (monitorFactorAlarmInfoSdkVO.getAlarmType().equals(RealStatusEnum.OFFLINE.name())) {
            w.setType(1);
        } else {
            w.setType(2);
        }
        // recordId carries the alarm id; copyProperties then fills the fields whose names match.
        w.setRecordId(monitorFactorAlarmInfoSdkVO.getId());
        BeanUtils.copyProperties(monitorFactorAlarmInfoSdkVO, w);
        w.setAlarmEndTimeChange(w.getAlarmEndTime());
        // Occurring alarms measure their duration up to now instead of up to their stored end
        // time.
        if (WarnStatusApiEnum.OCCURRING.getField().equals(w.getAlarmStatus())) {
            w.setAlarmEndTimeChange(new Date());
        }
        if (w.getAlarmEndTimeChange() != null && w.getAlarmStartTime() != null) {
            // Whole seconds between the two times are taken as local date-times in the system
            // zone. toIntExact throws if the span exceeds the int range. Formatting at minute
            // level drops the seconds, so 3,720 seconds shows as one hour two minutes.
            int seconds = Math.toIntExact(Duration.between(w.getAlarmStartTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime(), w.getAlarmEndTimeChange().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()).getSeconds());
            w.setDuration(DateUtil.formatBetween(seconds * 1000L, BetweenFormatter.Level.MINUTE));
        }

        // Content is built only when all five fields are present. It reads the bracketed facility
        // name, the start time, the bracketed factor name with a warning suffix, the current value
        // and the alarm grade. Any exception is printed and leaves the content unset.
        if (w.getFacilityName() != null && w.getAlarmStartTime() != null && w.getFactorName() != null && w.getAlarmData() != null && w.getAlarmGradeName() != null) {
            try {
                w.setContent("[" + w.getFacilityName() + "]" + DateUtil.format(w.getAlarmStartTime(), DatePattern.NORM_DATETIME_PATTERN) + "[" + w.getFactorName() + "预警]" + "当前" + w.getFactorName() + "为" + w.getAlarmData() + ";报警等级为" + w.getAlarmGradeName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return w;
    }
}
