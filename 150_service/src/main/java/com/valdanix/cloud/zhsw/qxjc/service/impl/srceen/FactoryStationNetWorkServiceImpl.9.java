package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.IndicatorEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FactoryStationNetWorkService;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.stereotype.Service;

/**
 * Serves screen data for factories, stations and the network. It groups realtime device values by
 * facility, sums history values by period, and generates random series by time type.
 */
@Service
public class FactoryStationNetWorkServiceImpl implements FactoryStationNetWorkService {

    @Resource
    private IFactorRealTimeService factorRealTimeService;
    /**
     * 按时间类型生成随机模拟数据
     */
    private List<CommonTimeValueDTO> getData(Integer timeType, String startTime, String endTime, String opcCode, String factorName, int min, int max) {
        // Requires max > min. Otherwise nextInt gets a bound of zero or less and throws.
        Random random = new Random();
        List<CommonTimeValueDTO> list = Lists.newArrayList();
        if (TimeTypeEnum.HOUR.getKey().equals(timeType)) {
            // The label keeps only the hour of day, so a range longer than a day repeats labels.
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(startTime), DateUtil.parse(endTime), DateField.HOUR_OF_DAY);
            for (DateTime dateTime : dateTimes) {
                CommonTimeValueDTO commonTimeValueDTO = new CommonTimeValueDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                commonTimeValueDTO.setTime(start.getHour() + "");
                commonTimeValueDTO.setFactorCode(opcCode);
                commonTimeValueDTO.setOpcCode(opcCode);
                commonTimeValueDTO.setFactorName(factorName);
                // Values fall in [min, max); for example, min 10 and max 20 give 10 to 19.
                commonTimeValueDTO.setValue((random.nextInt(max - min) + min) + "");
                list.add(commonTimeValueDTO);
            }
        }

        if (TimeTypeEnum.DAY.getKey().equals(timeType)) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(startTime), DateUtil.parse(endTime), DateField.DAY_OF_YEAR);
            for (DateTime dateTime : dateTimes) {
                CommonTimeValueDTO commonTimeValueDTO = new CommonTimeValueDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                commonTimeValueDTO.setTime(DateUtil.format(start, "yyyy-MM-dd"));
                commonTimeValueDTO.setFactorCode(opcCode);
                commonTimeValueDTO.setOpcCode(opcCode);
                commonTimeValueDTO.setFactorName(factorName);
                commonTimeValueDTO.setValue((random.nextInt(max - min) + min) + "");
                list.add(commonTimeValueDTO);
            }
        }
        if (TimeTypeEnum.MONTH.getKey().equals(timeType)) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(startTime), DateUtil.parse(endTime), DateField.MONTH);
            for (DateTime dateTime : dateTimes) {
                CommonTimeValueDTO commonTimeValueDTO = new CommonTimeValueDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                commonTimeValueDTO.setTime(DateUtil.format(start, "yyyy-MM"));
                commonTimeValueDTO.setFactorCode(opcCode);
                commonTimeValueDTO.setOpcCode(opcCode);
                commonTimeValueDTO.setFactorName(factorName);
                commonTimeValueDTO.setValue((random.nextInt(max - min) + min) + "");
                list.add(commonTimeValueDTO);
            }
        }

        if (TimeTypeEnum.YEAR.getKey().equals(timeType)) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(startTime), DateUtil.parse(endTime), DateField.YEAR);
            for (DateTime dateTime : dateTimes) {
                CommonTimeValueDTO commonTimeValueDTO = new CommonTimeValueDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                commonTimeValueDTO.setTime(DateUtil.format(start, "yyyy-MM"));
                commonTimeValueDTO.setFactorCode(opcCode);
                commonTimeValueDTO.setOpcCode(opcCode);
                commonTimeValueDTO.setFactorName(factorName);
                commonTimeValueDTO.setValue((random.nextInt(max - min) + min) + "");
                list.add(commonTimeValueDTO);
            }
        }

        // A timeType that matches none of the four keys yields an empty list.
        return list;
    }

    /**
     * Returns null rather than an empty map when there are no realtime values, so callers must
     * check for null.
     */
    private Map<String, List<DeviceValueSdkDTO>> getRealData(String tenantId, String userId, String typeCode, String facilityId, Set<String> idSet) {
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        // An empty or null idSet leaves the facility filter unset.
        if (CollUtil.isNotEmpty(idSet)) {
            querySdkDTO.setFacilityIds(idSet);
        }
        List<DeviceValueSdkDTO> realDataList = factorRealTimeService.deviceValues(tenantId, userId, querySdkDTO);
        if (CollUtil.isEmpty(realDataList)) {
            return null;
        }
        //根据设施分组
        Map<String, List<DeviceValueSdkDTO>> map = realDataList.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
        return map;
    }

    /**
     * Returns up to three keys. lastTotalDeal is the sum for the start period, nowDeal is the sum
     * for the end period, and lastDeal is the sum for the shifted range. Each key is absent when
     * its query returns no data.
     */
    private Map<String, Double> getTotalValue(String tenantId, String startTime, String endTime, String factorCode, Integer timeType, Set<String> codeTypes, Set<String> ids) {
        Map<String, Double> map = Maps.newHashMap();
        List<FactorValueLiteSdkDTO> historyData = getHistoryData(tenantId, startTime, endTime, IndicatorEnum.getFactorByCodeAndTime(timeType, factorCode), TimeTypeEnum.getEnumByKey(timeType), codeTypes, ids);
        LocalDateTime end = DateUtil.parseLocalDateTime(endTime);
        LocalDateTime start = DateUtil.parseLocalDateTime(startTime);
        // Labels default to yyyy-MM-dd. MONTH switches them to yyyy-MM and YEAR to yyyy, to match
        // timeDesc at that granularity.
        String entTimeStr = DateUtil.format(end, "yyyy-MM-dd");
        String startTimeStr = DateUtil.format(start, "yyyy-MM-dd");
        if (TimeTypeEnum.MONTH.getKey().equals(timeType)) {
            entTimeStr = DateUtil.format(end, "yyyy-MM");
            startTimeStr = DateUtil.format(start, "yyyy-MM");
        }
        if (TimeTypeEnum.YEAR.getKey().equals(timeType)) {
            entTimeStr = DateUtil.format(end, "yyyy");
            startTimeStr = DateUtil.format(start, "yyyy");
        }
        if (CollUtil.isNotEmpty(historyData)) {
            final String finalStartTimeStr = startTimeStr;
            // Records are matched by comparing timeDesc with the formatted label, so several
            // records for one period are summed. A null or non-numeric value makes parseDouble
            // throw.
            double startTotalValue = historyData.stream().filter(a -> finalStartTimeStr.equals(a.getTimeDesc())).mapToDouble(b -> Double.parseDouble(b.getValue())).sum();
            String finalEntTimeStr = entTimeStr;
            double endTotalValue = historyData.stream().filter(a -> finalEntTimeStr.equals(a.getTimeDesc())).mapToDouble(b -> Double.parseDouble(b.getValue())).sum();
            map.put("lastTotalDeal", startTotalValue);
            map.put("nowDeal", endTotalValue);
        }


        //计算日同比
        end = end.minusDays(1);
        // The second query is always made at hour granularity and ends one day before endTime; for
        // example, an end of day 10 08:00 becomes day 9 08:00. The start time is unchanged.
        timeType = TimeTypeEnum.HOUR.getKey();
        if (TimeTypeEnum.MONTH.getKey().equals(timeType)) {
            end = end.minusMonths(1);
            timeType = TimeTypeEnum.MONTH.getKey();
        }

        if (TimeTypeEnum.YEAR.getKey().equals(timeType)) {
            end = end.minusYears(1);
            timeType = TimeTypeEnum.YEAR.getKey();
        }
        List<FactorValueLiteSdkDTO> lastHisData = getHistoryData(tenantId, startTime, DateUtil.formatLocalDateTime(end), IndicatorEnum.getFactorByCodeAndTime(timeType, factorCode), TimeTypeEnum.getEnumByKey(timeType), codeTypes, ids);
        if (CollUtil.isNotEmpty(lastHisData)) {
            // lastDeal is the sum of every point returned for that shifted range, not of a single
            // period.
            double lastDeal = lastHisData.stream().mapToDouble(b -> Double.parseDouble(b.getValue())).sum();
            map.put("lastDeal", lastDeal);
        }
        return map;
    }

}
