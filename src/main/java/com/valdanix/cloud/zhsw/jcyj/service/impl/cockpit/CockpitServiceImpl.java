/*
 * Builds the data behind a monitoring dashboard: per-facility alarm rankings, a paged list of
 * waterlogged points with their latest liquid level, an alarm analysis with totals, relieve rate,
 * average duration, period comparisons and a trend line, live water-quality factor values per
 * device, and today's hourly history of one factor. Each public method queries the injected
 * facility, alarm, device and factor services, then folds the results into ChartDTO lists or
 * response DTOs, filling zeros or "-" where data is absent. The alarm analysis reuses one
 * statistics query object across six calls, changing its status filter and date dimension between
 * them, so the order of those calls matters. Helper methods take the caller's DTO or list and fill
 * it in place instead of returning a value.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.cockpit;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.NumberUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoQueryStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;
import com.valdanix.cloud.zhsw.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.DeviceReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.FacilityWarnReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.WarnAnalysisReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit.WarnAnalysisDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit.WarnTypeDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit.WaterQualityStationDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit.WaterloggedPointPageDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.service.api.cockpit.CockpitService;
import com.valdanix.cloud.zhsw.jcyj.service.api.dataquery.DataQueryService;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Spring singleton bean whose fields hold only injected services and constants, so every call
 * builds its own queries, maps and result objects.
 */
@Service
public class CockpitServiceImpl implements CockpitService {

    /**
     * Used only in the catch blocks where failed live-value or history fetches are logged and
     * swallowed, so the caller still gets a result with empty values.
     */
    private static final Logger log = LoggerFactory.getLogger(CockpitServiceImpl.class);

    /**
     * Facility lookups: a full list filtered by type code for the ranking, and a paged list for
     * waterlogged points.
     */
    @Resource
    private IJcssService jcssService;

    /**
     * Supplies both raw alarm lists and aggregated statistics rows; the rows are read as maps with
     * the keys summaryCount, alarmType, summaryDuration and summaryDate.
     */
    @Resource
    private IDeviceAlarmService deviceAlarmService;

    @Resource
    private IFactorRealTimeService factorRealTimeService;

    @Resource
    private IFactorHistoryService factorHistoryService;

    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    private DataQueryService dataQueryService;

    /**
     * 超12h告警时长阈值（毫秒）
     */
    private static final Integer WARN_MINUTE = 12 * 60 * 60 * 1000;
    /**
     * Number of hourly slots, 0 through 23, that every hour-based chart is padded to.
     */
    private static final Integer NUMBER_HOUR = 24;
    /**
     * Number of monthly slots a year chart is padded to, giving keys from year-01 to year-12.
     */
    private static final Integer NUMBER_MONTH = 12;
    /**
     * Milliseconds per minute; alarm durations are summed in milliseconds and divided by count
     * times this, so 2 alarms totalling 180000 ms average 1.5 minutes.
     */
    private static final Integer NUMBER_MINUTE = 1000 * 60;
    /**
     * Zero-pads hour and month numbers to two digits so generated keys such as 07 match the keys
     * produced from formatted dates.
     */
    private static final String NUMBER_FORMAT = "%02d";

    /**
     * 根据站点类型查询告警排名
     *
     * @param req
     * @return
     */
    @Override
    public List<ChartDTO> queryWarnRank(FacilityWarnReqDTO req) {
        // Holds one entry per facility of the requested type, ranked afterwards.
        List<ChartDTO> dataList = new ArrayList<>();

        // Only the type code is set, so every facility of that type for the tenant is ranked; with
        // none, an empty list comes back and no alarm query is made.
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(req.getFacilityTypeCode());
        Collection<FacilityDTO> stations = jcssService.getList(req.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(stations)) {
            return new ArrayList<>();
        }
        // Alarms are limited by their start time to the request window and by facility to the ids
        // just found.
        DeviceAlarmInfoSdkQueryDTO query = new DeviceAlarmInfoSdkQueryDTO();
        query.setAlarmStartTimeBegin(req.getStartTime());
        query.setAlarmStartTimeEnd(req.getEndTime());
        query.setFacilityIds(stations.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        List<DeviceAlarmInfoSdkVO> deviceAlarmList = deviceAlarmService.getDeviceAlarmInfoList(req.getTenantId(), query);
        // Facility id to alarm count, e.g. alarms on A, A, B give A=2 and B=1; it stays empty when
        // no alarms come back, so every station then shows 0.
        Map<String, Long> facilityNumMap = new HashMap(16);
        if (CollUtil.isNotEmpty(deviceAlarmList)) {
            facilityNumMap.putAll(deviceAlarmList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityId, Collectors.counting())));
        }

        stations.forEach(i -> {
            ChartDTO chartDTO = new ChartDTO();
            chartDTO.setName(i.getName());
            // The count is stored as a numeric string and "0" when absent, because the sort below
            // parses each value back to a long; a non-numeric value would make that sort throw.
            chartDTO.setValue(facilityNumMap.containsKey(i.getId()) ? facilityNumMap.get(i.getId()).toString() : "0");
            dataList.add(chartDTO);
        });
        // 按告警数值大小降序
        dataList.sort(Comparator.comparing((ChartDTO c) -> Long.parseLong(c.getValue())).reversed());

        // Ties keep the order the facility service returned, since List.sort is stable.
        return dataList;
    }

    /**
     * 积水点分页
     *
     * @param tenantId
     * @param basePageQuery
     * @return
     */
    @Override
    public DataStoreDTO<WaterloggedPointPageDTO> queryWaterloggedPointPage(String tenantId, BaseQuery basePageQuery) {
        // The page object only carries records and total into the returned DataStoreDTO; current
        // and size come in as Long and are narrowed to int.
        IPage<WaterloggedPointPageDTO> page = new Page<>(basePageQuery.getCurrent().intValue(), basePageQuery.getSize().intValue());
        List<WaterloggedPointPageDTO> dataList = new ArrayList<>();
        Map<String, FactorValueSdkDTO> dataMap = new HashMap<>(16);

        // The page index passed is current minus one, so a request for page 1 asks the facility
        // service for index 0; only waterlogged-point facilities are listed.
        DataStore<FacilityDTO> pageList = jcssService.getPageList(basePageQuery.getCurrent().intValue() - 1, basePageQuery.getSize(), tenantId, null, FacilityTypeCodeEnum.WATERLOGGED_POINT.getValue(), false, null, null);
        // An empty page returns an empty DataStoreDTO without a total and skips the live-value
        // lookup.
        if (CollUtil.isEmpty(pageList.getRows())) {
            return new DataStoreDTO<>();
        }

        // A failure fetching live liquid levels is logged and ignored, so the page is still
        // returned with null values and units.
        try {
            MonitorFactorQuerySdkDTO monitorFactorQuerySdkDTO = new MonitorFactorQuerySdkDTO();
            monitorFactorQuerySdkDTO.setMonitorItemCode(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
            monitorFactorQuerySdkDTO.setFacilityIds(pageList.getRows().stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
            List<FactorValueSdkDTO> realDataList = factorRealTimeService.factorValues(tenantId, null, monitorFactorQuerySdkDTO);
            if (CollUtil.isNotEmpty(realDataList)) {
                // The merge function keeps the first value when one facility has several
                // liquid-level readings; without it toMap would throw IllegalStateException on the
                // duplicate key.
                dataMap.putAll(realDataList.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getFacilityId, Function.identity(), (e1, e2) -> e1)));
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }

        // One row per facility in page order; the monitor item name is set even when no reading
        // exists, while value and unit stay null in that case.
        for (FacilityDTO facility : pageList.getRows()) {
            WaterloggedPointPageDTO dto = new WaterloggedPointPageDTO();
            dto.setFacilityId(facility.getId());
            dto.setName(facility.getName());
            dto.setAddress(facility.getAddress());
            dto.setLocation(facility.getGeometryInfo());
            dto.setMonitorItemName(MonitorItemCodeEnum.W_LIQUID_LEVEL.getValue());
            dto.setMonitorValue(dataMap.containsKey(facility.getId()) ? dataMap.get(facility.getId()).getFormatValue() : null);
            dto.setUnit(dataMap.containsKey(facility.getId()) ? dataMap.get(facility.getId()).getUnit() : null);
            dataList.add(dto);
        }
        page.setRecords(dataList);
        // The total is the facility service's count of all matching facilities, not the number of
        // rows on this page.
        page.setTotal(pageList.getTotal());
        return new DataStoreDTO<>(Long.valueOf(page.getTotal()), page.getRecords());
    }

    /**
     * 告警分析
     *
     * @param req
     * @return
     */
    @Override
    public WarnAnalysisDTO queryWarnAnalysis(WarnAnalysisReqDTO req) {
        // All alarm analysis goes through the statistics-based version below.
        return queryWarnAnalysisNew(req);
    }

    /**
     * Builds the same analysis from raw alarm records: it fetches the current window, the previous
     * period and the same window one year earlier, then hands all three lists to dealWarnData for
     * counting.
     */
    private WarnAnalysisDTO queryWarnAnalysisOld(WarnAnalysisReqDTO req) {
        WarnAnalysisDTO dto = new WarnAnalysisDTO();

        DeviceAlarmInfoSdkQueryDTO queryDTO = new IntegrationRecordQueryDTO();

        // Start and end are parsed once so both comparison windows can be shifted from them.
        LocalDateTime sTime = DateUtil.parseLocalDateTime(req.getStartTime());
        LocalDateTime eTime = DateUtil.parseLocalDateTime(req.getEndTime());

        // A blank device type code leaves the filter off, so alarms of every device type are
        // counted.
        if (StringUtils.isNotBlank(req.getDeviceTypeCode())) {
            Set<String> deviceTypeCodes = new HashSet<>();
            deviceTypeCodes.add(req.getDeviceTypeCode());
            queryDTO.setDeviceTypeIds(deviceTypeCodes);
        }
        queryDTO.setAlarmStartTimeBegin(req.getStartTime());
        queryDTO.setAlarmStartTimeEnd(req.getEndTime());

        List<DeviceAlarmInfoSdkVO> dataList = deviceAlarmService.getDeviceAlarmInfoList(req.getTenantId(), queryDTO);

        DeviceAlarmInfoSdkQueryDTO qoqQueryDTO = new IntegrationRecordQueryDTO();
        DeviceAlarmInfoSdkQueryDTO yoyQueryDTO = new IntegrationRecordQueryDTO();

        // The copies inherit the device type filter and the current window; only the window is
        // then overwritten.
        BeanUtils.copyProperties(queryDTO, qoqQueryDTO);
        BeanUtils.copyProperties(queryDTO, yoyQueryDTO);

        // The previous period is one day, month or year earlier depending on timeSpan; for any
        // other span the copy keeps the current window. minusMonths clamps the day, so a window
        // ending on the 31st shifts to end on the last day of the shorter month.
        if (req.getTimeSpan().equals(TimeTypeEnum.DAY)) {
            qoqQueryDTO.setAlarmStartTimeBegin(LocalDateTimeUtil.format(sTime.minusDays(1), DatePattern.NORM_DATETIME_FORMATTER));
            qoqQueryDTO.setAlarmStartTimeEnd(LocalDateTimeUtil.format(eTime.minusDays(1), DatePattern.NORM_DATETIME_FORMATTER));
        } else if (req.getTimeSpan().equals(TimeTypeEnum.MONTH)) {
            qoqQueryDTO.setAlarmStartTimeBegin(LocalDateTimeUtil.format(sTime.minusMonths(1), DatePattern.NORM_DATETIME_FORMATTER));
            qoqQueryDTO.setAlarmStartTimeEnd(LocalDateTimeUtil.format(eTime.minusMonths(1), DatePattern.NORM_DATETIME_FORMATTER));
        } else if (req.getTimeSpan().equals(TimeTypeEnum.YEAR)) {
            qoqQueryDTO.setAlarmStartTimeBegin(LocalDateTimeUtil.format(sTime.minusYears(1), DatePattern.NORM_DATETIME_FORMATTER));
            qoqQueryDTO.setAlarmStartTimeEnd(LocalDateTimeUtil.format(eTime.minusYears(1), DatePattern.NORM_DATETIME_FORMATTER));
        }

        // The year-on-year window moves back one year whatever the span.
        yoyQueryDTO.setAlarmStartTimeBegin(LocalDateTimeUtil.format(sTime.minusYears(1), DatePattern.NORM_DATETIME_FORMATTER));
        yoyQueryDTO.setAlarmStartTimeEnd(LocalDateTimeUtil.format(eTime.minusYears(1), DatePattern.NORM_DATETIME_FORMATTER));

        List<DeviceAlarmInfoSdkVO> qoqDataList = deviceAlarmService.getDeviceAlarmInfoList(req.getTenantId(), qoqQueryDTO);
        List<DeviceAlarmInfoSdkVO> yoyDataList = deviceAlarmService.getDeviceAlarmInfoList(req.getTenantId(), yoyQueryDTO);

        dealWarnData(dataList, qoqDataList, yoyDataList, dto, req);
        return dto;
    }

    /**
     * Computes the analysis from aggregated statistics rows in six calls: all statuses, ongoing
     * only, ended only, previous period, one year earlier, and the trend line inside dealLine.
     * Totals, relieve rate and average duration come from the first three; percentage changes come
     * from comparing the first with the two comparison calls.
     */
    public WarnAnalysisDTO queryWarnAnalysisNew(WarnAnalysisReqDTO req) {
        WarnAnalysisDTO dto = new WarnAnalysisDTO();

        // AtomicReference holders let the forEach lambdas below accumulate totals, since lambdas
        // may only capture effectively final locals.
        AtomicReference<Integer> allCount = new AtomicReference<>(0);
        AtomicReference<Long> overTwelveNum = new AtomicReference<>(0L);
        AtomicReference<Long> warnMinute = new AtomicReference<>(0L);
        AtomicReference<Long> over = new AtomicReference<>(0L);
        AtomicReference<Long> occurring = new AtomicReference<>(0L);
        // Alarm type to count for all statuses; occurringMap and overMap hold the same split for
        // ongoing and ended alarms.
        Map<String, Long> map = Maps.newHashMap();
        Map<String, Long> occurringMap = Maps.newHashMap();
        Map<String, Long> overMap = Maps.newHashMap();

        DeviceAlarmInfoQueryStatisticsSdkDTO sdkDTO = new DeviceAlarmInfoQueryStatisticsSdkDTO();

        if (StringUtils.isNotBlank(req.getDeviceTypeCode())) {
            Set<String> deviceTypeCodes = new HashSet<>();
            deviceTypeCodes.add(req.getDeviceTypeCode());
            sdkDTO.setDeviceTypeIds(deviceTypeCodes);
        }
        // The date dimension is the lowercase enum name of timeSpan, for example DAY becomes
        // "day"; rows may repeat an alarm type across dimension buckets, which is why the loops
        // below add to the maps rather than overwrite.
        sdkDTO.setAlarmStartTimeBegin(req.getStartTime());
        sdkDTO.setAlarmStartTimeEnd(req.getEndTime());
        sdkDTO.setDateDimension(req.getTimeSpan().name().toLowerCase());
        // No status filter is set yet, so this call counts alarms in every status.
        List<Map> statistics = deviceAlarmService.statistics(req.getTenantId(), sdkDTO);

        // sdkDTO is reused for every query in this method. The status filter set here stays on it,
        // but the period-comparison copies at 342 and 344 leave the status filter out.
        sdkDTO.setAlarmStatuses(CollUtil.newHashSet(AlarmStatusEnum.OCCURRING.name()));
        List<Map> occurringStatistics = deviceAlarmService.statistics(req.getTenantId(), sdkDTO);

        // Replacing the set drops the ongoing filter, so this call counts ended alarms only.
        sdkDTO.setAlarmStatuses(CollUtil.newHashSet(AlarmStatusEnum.OVER.name()));
        List<Map> overStatistics = deviceAlarmService.statistics(req.getTenantId(), sdkDTO);


        statistics.forEach(data -> {
            // summaryCount is cast straight to int, so each row must carry it as an Integer; a
            // Long here would throw ClassCastException.
            int summaryCount = (int) data.get("summaryCount");
            String alarmType = (String) data.get("alarmType");
            Object summaryDuration = data.get("summaryDuration");
            // summaryDuration may arrive as Integer or Long; both are read through toString into
            // the long running total of milliseconds.
            warnMinute.updateAndGet(v -> v + (summaryDuration instanceof Integer ? Integer.parseInt(summaryDuration.toString()) : Long.parseLong(summaryDuration.toString())));
            // The 12-hour test is applied to the row's summed duration, and a row that passes adds
            // all of its alarms: a row with 3 alarms and 50,000,000 ms adds 3 to the count.
            if ((summaryDuration instanceof Integer ? Integer.parseInt(summaryDuration.toString()) : Long.parseLong(summaryDuration.toString())) > WARN_MINUTE) {
                overTwelveNum.getAndSet(overTwelveNum.get() + summaryCount);
            }

            if (map.containsKey(alarmType)) {
                Long count = map.get(alarmType);
                map.put(alarmType, count + summaryCount);
            } else {
                map.put(alarmType, (long) summaryCount);
            }

            // Grand total of alarms across types, the denominator for the rate and the average
            // below.
            allCount.updateAndGet(v -> v + summaryCount);

        });

        // Ongoing rows give the per-type unrelieved counts; their grand total is accumulated but
        // not used further here.
        occurringStatistics.forEach(data -> {
            int summaryCount = (int) data.get("summaryCount");
            String alarmType = (String) data.get("alarmType");
            occurring.getAndSet(occurring.get() + summaryCount);
            if (occurringMap.containsKey(alarmType)) {
                Long count = occurringMap.get(alarmType);
                occurringMap.put(alarmType, count + summaryCount);
            } else {
                occurringMap.put(alarmType, (long) summaryCount);
            }
        });

        // Ended rows give both the relieve rate numerator and the per-type relieved counts.
        overStatistics.forEach(data -> {
            int summaryCount = (int) data.get("summaryCount");
            String alarmType = (String) data.get("alarmType");
            over.getAndSet(over.get() + summaryCount);
            if (overMap.containsKey(alarmType)) {
                Long count = overMap.get(alarmType);
                overMap.put(alarmType, count + summaryCount);
            } else {
                overMap.put(alarmType, (long) summaryCount);
            }
        });

        dto.setWarnNum(allCount.get());
        dto.setOverTwelveWarnNum(overTwelveNum.get());
        // With no rows, both figures are set to 0.0 instead of dividing by a zero total.
        if (CollUtil.isEmpty(statistics)) {
            dto.setWarnRelieveRate(0.0);
            dto.setAvgDuration(0.0);
        } else {
            // Relieve rate in percent rounded to 2 places: 3 ended out of 4 total gives 75.0; the
            // average divides total milliseconds by count times 60000, so 180000 ms over 2 alarms
            // gives 1.5 minutes.
            dto.setWarnRelieveRate(NumberUtil.round((double) over.get() / allCount.get() * 100, 2).doubleValue());
            dto.setAvgDuration(NumberUtil.round(warnMinute.get() / ((double) allCount.get() * NUMBER_MINUTE), 2).doubleValue());
        }

        LocalDateTime sTime = DateUtil.parseLocalDateTime(req.getStartTime());
        LocalDateTime eTime = DateUtil.parseLocalDateTime(req.getEndTime());

        // Excluding alarmStatuses makes both comparison windows count every status, so they
        // compare like with like against the unfiltered current total.
        DeviceAlarmInfoQueryStatisticsSdkDTO qoqQueryDTO = new DeviceAlarmInfoQueryStatisticsSdkDTO();
        BeanUtils.copyProperties(sdkDTO, qoqQueryDTO, "alarmStatuses");
        DeviceAlarmInfoQueryStatisticsSdkDTO yoyQueryDTO = new DeviceAlarmInfoQueryStatisticsSdkDTO();
        BeanUtils.copyProperties(sdkDTO, yoyQueryDTO, "alarmStatuses");

        // Same shifting rule as the record-based version: one day, month or year back by timeSpan,
        // and the current window kept for any other span.
        if (req.getTimeSpan().equals(TimeTypeEnum.DAY)) {
            qoqQueryDTO.setAlarmStartTimeBegin(LocalDateTimeUtil.format(sTime.minusDays(1), DatePattern.NORM_DATETIME_FORMATTER));
            qoqQueryDTO.setAlarmStartTimeEnd(LocalDateTimeUtil.format(eTime.minusDays(1), DatePattern.NORM_DATETIME_FORMATTER));
        } else if (req.getTimeSpan().equals(TimeTypeEnum.MONTH)) {
            qoqQueryDTO.setAlarmStartTimeBegin(LocalDateTimeUtil.format(sTime.minusMonths(1), DatePattern.NORM_DATETIME_FORMATTER));
            qoqQueryDTO.setAlarmStartTimeEnd(LocalDateTimeUtil.format(eTime.minusMonths(1), DatePattern.NORM_DATETIME_FORMATTER));
        } else if (req.getTimeSpan().equals(TimeTypeEnum.YEAR)) {
            qoqQueryDTO.setAlarmStartTimeBegin(LocalDateTimeUtil.format(sTime.minusYears(1), DatePattern.NORM_DATETIME_FORMATTER));
            qoqQueryDTO.setAlarmStartTimeEnd(LocalDateTimeUtil.format(eTime.minusYears(1), DatePattern.NORM_DATETIME_FORMATTER));
        }

        yoyQueryDTO.setAlarmStartTimeBegin(LocalDateTimeUtil.format(sTime.minusYears(1), DatePattern.NORM_DATETIME_FORMATTER));
        yoyQueryDTO.setAlarmStartTimeEnd(LocalDateTimeUtil.format(eTime.minusYears(1), DatePattern.NORM_DATETIME_FORMATTER));

        // Previous-period totals, both overall and per type, feed the period-on-period
        // percentages.
        List<Map> qoqDataList = deviceAlarmService.statistics(req.getTenantId(), qoqQueryDTO);
        AtomicReference<Integer> qoqCount = new AtomicReference<>(0);
        Map<String, Integer> qoqMap = Maps.newHashMap();
        qoqDataList.forEach(data -> {
            int summaryCount = (int) data.get("summaryCount");
            String alarmType = (String) data.get("alarmType");
            if (qoqMap.containsKey(alarmType)) {
                Integer count = qoqMap.get(alarmType);
                qoqMap.put(alarmType, count + summaryCount);
            } else {
                qoqMap.put(alarmType, summaryCount);
            }
            qoqCount.updateAndGet(v -> v + summaryCount);
        });


        // Year-earlier totals feed the year-on-year percentages the same way.
        List<Map> yoyDataList = deviceAlarmService.statistics(req.getTenantId(), yoyQueryDTO);
        AtomicReference<Integer> yoyCount = new AtomicReference<>(0);
        Map<String, Integer> yoyMap = Maps.newHashMap();
        yoyDataList.forEach(data -> {
            int summaryCount = (int) data.get("summaryCount");
            String alarmType = (String) data.get("alarmType");
            if (yoyMap.containsKey(alarmType)) {
                Integer count = yoyMap.get(alarmType);
                yoyMap.put(alarmType, count + summaryCount);
            } else {
                yoyMap.put(alarmType, summaryCount);
            }
            yoyCount.updateAndGet(v -> v + summaryCount);
        });
        dealQoqAndYoy(dto, allCount, map, qoqDataList, qoqCount, qoqMap, yoyDataList, yoyCount, yoyMap, occurringMap, overMap);

        // dealLine changes sdkDTO's date dimension and status filter, so it has to run after every
        // other query that reads sdkDTO.
        dealLine(dto, req, sdkDTO);
        return dto;
    }

    /**
     * Builds the trend line: it lists the expected time labels for the window, queries counts at
     * one finer dimension, and pads missing labels with 0 so the chart has no gaps.
     */
    private void dealLine(WarnAnalysisDTO dto, WarnAnalysisReqDTO req, DeviceAlarmInfoQueryStatisticsSdkDTO sdkDTO) {
        List<DateTime> dateTimes = Lists.newArrayList();
        List<String> times = Lists.newArrayList();
        // Taken once so that, for a day view, hours from now onward are left out rather than shown
        // as zero.
        Date date = new Date();
        if (req.getTimeSpan().equals(TimeTypeEnum.DAY)) {
            // A day is broken into hours, labelled as yyyy-MM-dd HH:mm, with one label per hour
            // step from start through end.
            sdkDTO.setDateDimension(TimeTypeEnum.HOUR.name().toLowerCase());
            dateTimes = DateUtil.rangeToList(DateUtil.parse(req.getStartTime()), DateUtil.parse(req.getEndTime()), DateField.HOUR_OF_DAY);
            dateTimes.forEach(x -> {
                if (x.before(date)) {
                    // Labels must equal the summaryDate strings the service returns; a mismatch
                    // would show a bucket twice, once with its count and once padded with 0.
                    times.add(DateUtil.format(x, "yyyy-MM-dd HH:mm"));
                }
            });
        } else if (req.getTimeSpan().equals(TimeTypeEnum.MONTH)) {
            // A month is broken into days labelled yyyy-MM-dd, including days still to come.
            sdkDTO.setDateDimension(TimeTypeEnum.DAY.name().toLowerCase());
            dateTimes = DateUtil.rangeToList(DateUtil.parse(req.getStartTime()), DateUtil.parse(req.getEndTime()), DateField.DAY_OF_MONTH);
            dateTimes.forEach(x -> {
                times.add(DateUtil.format(x, "yyyy-MM-dd"));
            });
        } else if (req.getTimeSpan().equals(TimeTypeEnum.YEAR)) {
            // A year is broken into months labelled yyyy-MM; for any other span no labels are
            // built and only the returned buckets are drawn.
            sdkDTO.setDateDimension(TimeTypeEnum.MONTH.name().toLowerCase());
            dateTimes = DateUtil.rangeToList(DateUtil.parse(req.getStartTime()), DateUtil.parse(req.getEndTime()), DateField.MONTH);
            dateTimes.forEach(x -> {
                times.add(DateUtil.format(x, "yyyy-MM"));
            });
        }
        // Both statuses together count every alarm, ongoing or ended, per time bucket.
        sdkDTO.setAlarmStatuses(CollUtil.newHashSet(AlarmStatusEnum.OCCURRING.name(), AlarmStatusEnum.OVER.name()));
        List<Map> dataList = deviceAlarmService.statistics(req.getTenantId(), sdkDTO);
        Map<String, Integer> map = Maps.newHashMap();
        // Counts for the same bucket are added, since rows for several alarm types can share one
        // summaryDate.
        dataList.forEach(data -> {
            String summaryDate = data.get("summaryDate").toString();
            Integer summaryCount = (Integer) data.get("summaryCount");
            if (map.containsKey(summaryDate)) {
                map.put(summaryDate, map.get(summaryDate) + summaryCount);
            } else {
                map.put(summaryDate, summaryCount);
            }
        });
        List<ChartDTO> lineList = Lists.newArrayList();
        // HashMap iteration order is unspecified, which is why the list is sorted by label at the
        // end.
        map.forEach((time, value) -> {
            ChartDTO chartDTO = new ChartDTO();
            chartDTO.setName(time);
            chartDTO.setValue(value.toString());
            lineList.add(chartDTO);
        });
        List<String> timeList = lineList.stream().map(ChartDTO::getName).collect(Collectors.toList());
        // Padding is a linear search per label, fine for the at most a few dozen labels a day,
        // month or year produces.
        for (String time : times) {
            if (!timeList.contains(time)) {
                ChartDTO chartDTO1 = new ChartDTO();
                chartDTO1.setName(time);
                chartDTO1.setValue("0");
                lineList.add(chartDTO1);
            }
        }
        // The labels are fixed-width and zero-padded, so sorting them as strings puts them in time
        // order.
        List<ChartDTO> sortList = lineList.stream().sorted(Comparator.comparing(ChartDTO::getName)).collect(Collectors.toList());
        dto.setLineList(sortList);
    }

    /**
     * Fills the overall and per-type percentage changes and the per-type counts. A change is
     * (current minus previous) divided by previous times 100, rounded to 2 places, e.g. 12 now
     * against 8 before gives 50.00 and 6 against 8 gives -25.00; "-" marks a comparison with no
     * rows, or no row for that type.
     */
    private void dealQoqAndYoy(WarnAnalysisDTO dto, AtomicReference<Integer> allCount, Map<String, Long> map, List<Map> qoqDataList, AtomicReference<Integer> qoqCount, Map<String, Integer> qoqMap, List<Map> yoyDataList, AtomicReference<Integer> yoyCount, Map<String, Integer> yoyMap, Map<String, Long> occurringMap, Map<String, Long> overMap) {
        if (CollUtil.isEmpty(qoqDataList)) {
            dto.setWarnNumQoq("-");
        } else {
            dto.setWarnNumQoq(NumberUtil.round((double) (allCount.get() - qoqCount.get()) / qoqCount.get() * 100, 2).toString());
        }
        if (CollUtil.isEmpty(yoyDataList)) {
            dto.setWarnNumYoy("-");
        } else {
            dto.setWarnNumYoy(NumberUtil.round((double) (allCount.get() - yoyCount.get()) / yoyCount.get() * 100, 2).toString());
        }
        WarnTypeDTO faultDTO = new WarnTypeDTO();
        WarnTypeDTO offlineDTO = new WarnTypeDTO();
        WarnTypeDTO dataWarnDTO = new WarnTypeDTO();
        // Relieved and unrelieved counts come from the separate ended and ongoing queries, not by
        // subtracting one from the total.
        faultDTO.setWarnNum(map.getOrDefault(AlarmTypeEnum.FAILURE.getTitle(), 0L));
        faultDTO.setWarnRelieveNum(overMap.getOrDefault(AlarmTypeEnum.FAILURE.getTitle(), 0L));
        faultDTO.setWarnUnRelieveNum(occurringMap.getOrDefault(AlarmTypeEnum.FAILURE.getTitle(), 0L));
        if (qoqMap.containsKey(AlarmTypeEnum.FAILURE.getTitle())) {
            faultDTO.setWarnNumQoq(NumberUtil.round((double) (faultDTO.getWarnNum() - qoqMap.get(AlarmTypeEnum.FAILURE.getTitle())) / qoqMap.get(AlarmTypeEnum.FAILURE.getTitle()) * 100, 2).toString());
        } else {
            faultDTO.setWarnNumQoq("-");
        }
        if (yoyMap.containsKey(AlarmTypeEnum.FAILURE.getTitle())) {
            faultDTO.setWarnNumYoy(NumberUtil.round((double) (faultDTO.getWarnNum() - yoyMap.get(AlarmTypeEnum.FAILURE.getTitle())) / yoyMap.get(AlarmTypeEnum.FAILURE.getTitle()) * 100, 2).toString());
        } else {
            faultDTO.setWarnNumYoy("-");
        }
        // The offline block repeats the fault block's logic with the offline alarm type key.
        offlineDTO.setWarnNum(map.getOrDefault(AlarmTypeEnum.OFFLINE.getTitle(), 0L));
        offlineDTO.setWarnRelieveNum(overMap.getOrDefault(AlarmTypeEnum.OFFLINE.getTitle(), 0L));
        offlineDTO.setWarnUnRelieveNum(occurringMap.getOrDefault(AlarmTypeEnum.OFFLINE.getTitle(), 0L));
        if (qoqMap.containsKey(AlarmTypeEnum.OFFLINE.getTitle())) {
            offlineDTO.setWarnNumQoq(NumberUtil.round((double) (offlineDTO.getWarnNum() - qoqMap.get(AlarmTypeEnum.OFFLINE.getTitle())) / qoqMap.get(AlarmTypeEnum.OFFLINE.getTitle()) * 100, 2).toString());
        } else {
            offlineDTO.setWarnNumQoq("-");
        }
        if (yoyMap.containsKey(AlarmTypeEnum.OFFLINE.getTitle())) {
            offlineDTO.setWarnNumYoy(NumberUtil.round((double) (offlineDTO.getWarnNum() - yoyMap.get(AlarmTypeEnum.OFFLINE.getTitle())) / yoyMap.get(AlarmTypeEnum.OFFLINE.getTitle()) * 100, 2).toString());
        } else {
            offlineDTO.setWarnNumYoy("-");
        }
        // The factor alarm block repeats the same logic with the factor alarm type key.
        dataWarnDTO.setWarnNum(map.getOrDefault(AlarmTypeEnum.FACTOR.getTitle(), 0L));
        dataWarnDTO.setWarnRelieveNum(overMap.getOrDefault(AlarmTypeEnum.FACTOR.getTitle(), 0L));
        dataWarnDTO.setWarnUnRelieveNum(occurringMap.getOrDefault(AlarmTypeEnum.FACTOR.getTitle(), 0L));
        if (qoqMap.containsKey(AlarmTypeEnum.FACTOR.getTitle())) {
            dataWarnDTO.setWarnNumQoq(NumberUtil.round((double) (dataWarnDTO.getWarnNum() - qoqMap.get(AlarmTypeEnum.FACTOR.getTitle())) / qoqMap.get(AlarmTypeEnum.FACTOR.getTitle()) * 100, 2).toString());
        } else {
            dataWarnDTO.setWarnNumQoq("-");
        }
        if (yoyMap.containsKey(AlarmTypeEnum.FACTOR.getTitle())) {
            dataWarnDTO.setWarnNumYoy(NumberUtil.round((double) (dataWarnDTO.getWarnNum() - yoyMap.get(AlarmTypeEnum.FACTOR.getTitle())) / yoyMap.get(AlarmTypeEnum.FACTOR.getTitle()) * 100, 2).toString());
        } else {
            dataWarnDTO.setWarnNumYoy("-");
        }
        dto.setFaultWarn(faultDTO);
        dto.setOfflineWarn(offlineDTO);
        dto.setDataWarn(dataWarnDTO);
    }

    /**
     * Lists devices of the requested type, fetches their live factor values in one call, and
     * returns one entry per device that has values, with one chart item per factor.
     */
    @Override
    public List<WaterQualityStationDataDTO> queryWaterQualityReal(DeviceReqDTO req) {
        List<WaterQualityStationDataDTO> list = new ArrayList<>();
        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
        Map<String, List<FactorValueSdkDTO>> deviceFactorMap = new HashMap<>(16);

        // Only the device type is filtered, so every matching device of the tenant is included.
        deviceEntityQuery.setDeviceTypeId(req.getDeviceTypeId());
        List<DeviceEntityVO> deviceDataList = deviceEntityService.getDeviceList(req.getTenantId(), deviceEntityQuery);
        // With no devices, an empty list is returned and no factor query is made.
        if (CollUtil.isEmpty(deviceDataList)) {
            return new ArrayList<>();
        }
        Set<String> deviceIds = deviceDataList.stream().map(DeviceEntityVO::getId).collect(Collectors.toSet());

        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setDeviceIds(deviceIds);
        List<FactorValueSdkDTO> factorDataList = factorRealTimeService.factorValues(req.getTenantId(), null, querySdkDTO);
        if (CollUtil.isNotEmpty(factorDataList)) {
            // Values without a facility id are dropped before grouping, so a device whose values
            // all lack one gets no entry.
            deviceFactorMap.putAll(factorDataList.stream().filter(e -> StringUtil.isNotBlank(e.getFacilityId())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getDeviceId)));
        }
        deviceDataList.forEach(device -> {
            if (deviceFactorMap.containsKey(device.getId())) {
                WaterQualityStationDataDTO dataDTO = new WaterQualityStationDataDTO();
                // The display name comes from the first factor's facility name, while the facility
                // id is taken from the device record.
                dataDTO.setName(IterableUtils.first(deviceFactorMap.get(device.getId())).getFacilityName());
                dataDTO.setFacilityId(device.getFacilityId());
                List<ChartDTO> charts = new ArrayList<>();
                // One chart item per factor, in the order the service returned them, carrying
                // formatted value and unit.
                deviceFactorMap.get(device.getId()).forEach(factor -> {
                    ChartDTO chartDTO = new ChartDTO();
                    chartDTO.setName(factor.getFactorName());
                    chartDTO.setValue(factor.getFormatValue());
                    chartDTO.setUnit(factor.getUnit());
                    charts.add(chartDTO);
                });
                dataDTO.setDataList(charts);

                list.add(dataDTO);
            }
        });


        return list;
    }

    /**
     * Returns today's hourly averages of the named factor at one facility under the liquid-level
     * monitor item, padded to 24 points.
     */
    @Override
    public List<ChartDTO> queryWaterQualityFactorList(String tenantId, String facilityId, String factorName) {
        List<ChartDTO> chartDTOList = new ArrayList<>();

        MonitorFactorQuerySdkDTO monitorFactorQuerySdkDTO = new MonitorFactorQuerySdkDTO();
        monitorFactorQuerySdkDTO.setMonitorItemCode(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        monitorFactorQuerySdkDTO.setFacilityId(facilityId);
        monitorFactorQuerySdkDTO.setFactorName(factorName);

        assemblyHisDataParseHour(tenantId, monitorFactorQuerySdkDTO, chartDTOList, true);
        return chartDTOList;
    }

    /**
     * Fetches history from local midnight today until now in the system zone, groups readings by
     * hour of their timeDesc, averages or sums them as isAvg selects, and appends 24 items named
     * "0" to "23" to the caller's list. Readings of 1.0 and 2.0 in hour 8 give "1.50" when
     * averaging and "3.00" when summing.
     */
    private void assemblyHisDataParseHour(String tenantId, MonitorFactorQuerySdkDTO monitorFactorQuerySdkDTO, List<ChartDTO> chartDTOList, boolean isAvg) {
        Map<Integer, Double> dataMap = new HashMap<>(16);

        List<FactorValueLiteSdkDTO> hisDataList = new ArrayList<>();
        // A failed history fetch is logged and leaves the list empty, so every hour then shows
        // "0".
        try {
            hisDataList.addAll(factorHistoryService.factorValues(tenantId, Date.from(LocalDateTime.of(LocalDate.now(), LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant()), Date.from(LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()), monitorFactorQuerySdkDTO));
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        if (CollUtil.isNotEmpty(hisDataList)) {
            if (isAvg) {
                // timeDesc must parse as yyyy-MM-dd HH:mm:ss and value as a double; these parses
                // sit outside the try, so a bad reading throws to the caller.
                dataMap.putAll(hisDataList.stream().collect(Collectors.groupingBy(e -> LocalDateTime.parse(e.getTimeDesc(), DatePattern.NORM_DATETIME_FORMATTER).getHour(), Collectors.averagingDouble(d -> Double.parseDouble(d.getValue())))));
            } else {
                dataMap.putAll(hisDataList.stream().collect(Collectors.groupingBy(e -> LocalDateTime.parse(e.getTimeDesc(), DatePattern.NORM_DATETIME_FORMATTER).getHour(), Collectors.summingDouble(d -> Double.parseDouble(d.getValue())))));
            }
        }
        for (int i = 0; i < NUMBER_HOUR; i++) {
            ChartDTO chartDTO = new ChartDTO();
            chartDTO.setName(String.valueOf(i));
            if (dataMap.containsKey(i)) {
                chartDTO.setValue(NumberUtil.round(dataMap.get(i), 2).toString());
            } else {
                chartDTO.setValue("0");
            }
            chartDTOList.add(chartDTO);
        }
    }

    /**
     * Appends 24 entries keyed "<day> HH:00:00", e.g. hour 7 gives "<day> 07:00:00", which matches
     * the keys produced by the hourly date pattern; absent hours get "0".
     */
    private void dealHourData(String day, Map<String, Long> dataMap, List<ChartDTO> chartDTOList) {
        for (int i = 0; i < NUMBER_HOUR; i++) {
            String key = String.format("%s %s:00:00", day, String.format(NUMBER_FORMAT, i));
            ChartDTO chartDTO = new ChartDTO();
            chartDTO.setName(key);
            if (dataMap.containsKey(key)) {
                chartDTO.setValue(dataMap.get(key).toString());
            } else {
                chartDTO.setValue("0");
            }
            chartDTOList.add(chartDTO);
        }
    }

    /**
     * Appends one entry per day from 1 to lastDay in the start time's month, keyed by ISO date,
     * which matches the yyyy-MM-dd bucket keys; withDayOfMonth throws if lastDay exceeds that
     * month's length.
     */
    private void dealDayData(int lastDay, String startTime, Map<String, Long> dataMap, List<ChartDTO> chartDTOList) {
        for (int i = 1; i <= lastDay; i++) {
            String key = LocalDateTime.parse(startTime, DatePattern.NORM_DATETIME_FORMATTER).toLocalDate().withDayOfMonth(i).toString();
            ChartDTO chartDTO = new ChartDTO();
            chartDTO.setName(key);
            if (dataMap.containsKey(key)) {
                chartDTO.setValue(dataMap.get(key).toString());
            } else {
                chartDTO.setValue("0");
            }
            chartDTOList.add(chartDTO);
        }
    }

    /**
     * Appends 12 entries keyed by the start time's year and a zero-padded month, matching the
     * yyyy-MM bucket keys.
     */
    private void dealMonthData(String startTime, Map<String, Long> dataMap, List<ChartDTO> chartDTOList) {
        for (int i = 1; i <= NUMBER_MONTH; i++) {
            String key = String.format("%s-%s", LocalDateTime.parse(startTime, DatePattern.NORM_DATETIME_FORMATTER).getYear(), String.format(NUMBER_FORMAT, i));
            ChartDTO chartDTO = new ChartDTO();
            chartDTO.setName(key);
            if (dataMap.containsKey(key)) {
                chartDTO.setValue(dataMap.get(key).toString());
            } else {
                chartDTO.setValue("0");
            }
            chartDTOList.add(chartDTO);
        }
    }

    /**
     * Counts raw alarm records. Only alarms with a non-blank duration string add to the duration
     * sum, the over-12-hour count, the OVER relieve count and the per-type relieved counts;
     * per-type totals count every alarm.
     */
    private void dealWarnData(List<DeviceAlarmInfoSdkVO> dataList, List<DeviceAlarmInfoSdkVO> qoqDataList, List<DeviceAlarmInfoSdkVO> yoyDataList, WarnAnalysisDTO dto, WarnAnalysisReqDTO req) {
        long durationSum = 0;
        long relieveNum = 0L;
        Long overTwelveNum = 0L;
        Long faultWarnNum = 0L;
        Long offlineWarnNum = 0L;
        Long dataWarnNum = 0L;
        Long faultWarnRelieveNum = 0L;
        Long offlineWarnRelieveNum = 0L;
        Long dataWarnRelieveNum = 0L;

        // Each alarm's type is compared with equals, so every record needs a non-null alarm type.
        for (DeviceAlarmInfoSdkVO alarm : dataList) {
            if (StringUtils.isNotBlank(alarm.getAlarmDurationStr())) {
                durationSum += alarm.getAlarmDuration();
                if (alarm.getAlarmDuration() > WARN_MINUTE) {
                    overTwelveNum++;
                }
                if (Objects.equals(alarm.getAlarmStatus(), "OVER")) {
                    relieveNum++;
                }
                if (alarm.getAlarmType().equals(AlarmTypeEnum.FAILURE.getTitle())) {
                    faultWarnRelieveNum++;
                } else if (alarm.getAlarmType().equals(AlarmTypeEnum.OFFLINE.getTitle())) {
                    offlineWarnRelieveNum++;
                } else if (alarm.getAlarmType().equals(AlarmTypeEnum.FACTOR.getTitle())) {
                    dataWarnRelieveNum++;
                }
            }
            if (alarm.getAlarmType().equals(AlarmTypeEnum.FAILURE.getTitle())) {
                faultWarnNum++;
            } else if (alarm.getAlarmType().equals(AlarmTypeEnum.OFFLINE.getTitle())) {
                offlineWarnNum++;
            } else if (alarm.getAlarmType().equals(AlarmTypeEnum.FACTOR.getTitle())) {
                dataWarnNum++;
            }
        }
        // The total is the list size, which also includes alarms of types other than the three
        // tracked here.
        dto.setWarnNum(dataList.size());
        if (CollUtil.isEmpty(dataList)) {
            dto.setWarnRelieveRate(0.0);
            dto.setAvgDuration(0.0);
        } else {
            // Same formulas as the statistics version: ended share in percent, and average minutes
            // from the millisecond sum divided by count times 60000.
            dto.setWarnRelieveRate(NumberUtil.round((double) relieveNum / dataList.size() * 100, 2).doubleValue());
            dto.setAvgDuration(NumberUtil.round(durationSum / ((double) dataList.size() * NUMBER_MINUTE), 2).doubleValue());
        }
        dto.setOverTwelveWarnNum(overTwelveNum);

        // The comparisons and the trend line both read totals computed above, so this order must
        // hold.
        assemblyData(qoqDataList, yoyDataList, dto, dataList.size(), faultWarnNum, offlineWarnNum, dataWarnNum, faultWarnRelieveNum, offlineWarnRelieveNum, dataWarnRelieveNum);
        assemblyLineData(dataList, dto, req);
    }

    /**
     * Counts the comparison lists by alarm type, derives unrelieved counts as total minus
     * relieved, and computes the same percentage changes, showing "-" when a comparison has no
     * alarms of that type.
     */
    private void assemblyData(List<DeviceAlarmInfoSdkVO> qoqDataList, List<DeviceAlarmInfoSdkVO> yoyDataList, WarnAnalysisDTO dto, int dataCount, Long faultWarnNum, Long offlineWarnNum, Long dataWarnNum, Long faultWarnRelieveNum, Long offlineWarnRelieveNum, Long dataWarnRelieveNum) {
        WarnTypeDTO faultDTO = new WarnTypeDTO();
        WarnTypeDTO offlineDTO = new WarnTypeDTO();
        WarnTypeDTO dataWarnDTO = new WarnTypeDTO();
        // groupingBy rejects a null key, so every comparison record must carry an alarm type.
        Map<String, Long> yoyWarnTypeMap = yoyDataList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmType, Collectors.counting()));
        Map<String, Long> qoqWarnTypeMap = qoqDataList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmType, Collectors.counting()));

        if (CollUtil.isEmpty(qoqDataList)) {
            dto.setWarnNumQoq("-");
        } else {
            dto.setWarnNumQoq(NumberUtil.round((double) (dataCount - qoqDataList.size()) / qoqDataList.size() * 100, 2).toString());
        }
        if (CollUtil.isEmpty(yoyDataList)) {
            dto.setWarnNumYoy("-");
        } else {
            dto.setWarnNumYoy(NumberUtil.round((double) (dataCount - yoyDataList.size()) / yoyDataList.size() * 100, 2).toString());
        }
        faultDTO.setWarnNum(faultWarnNum);
        faultDTO.setWarnRelieveNum(faultWarnRelieveNum);
        faultDTO.setWarnUnRelieveNum(faultWarnNum - faultDTO.getWarnRelieveNum());
        // The zero check is kept alongside the key check; counting can only produce counts of one
        // or more, so a present key already has a non-zero count.
        if (qoqWarnTypeMap.containsKey(AlarmTypeEnum.FAILURE.getTitle()) && !qoqWarnTypeMap.get(AlarmTypeEnum.FAILURE.getTitle()).equals(0L)) {
            faultDTO.setWarnNumQoq(NumberUtil.round((double) (faultWarnNum - qoqWarnTypeMap.get(AlarmTypeEnum.FAILURE.getTitle())) / qoqWarnTypeMap.get(AlarmTypeEnum.FAILURE.getTitle()) * 100, 2).toString());
        } else {
            faultDTO.setWarnNumQoq("-");
        }
        if (yoyWarnTypeMap.containsKey(AlarmTypeEnum.FAILURE.getTitle()) && !yoyWarnTypeMap.get(AlarmTypeEnum.FAILURE.getTitle()).equals(0L)) {
            faultDTO.setWarnNumYoy(NumberUtil.round((double) (faultWarnNum - yoyWarnTypeMap.get(AlarmTypeEnum.FAILURE.getTitle())) / yoyWarnTypeMap.get(AlarmTypeEnum.FAILURE.getTitle()) * 100, 2).toString());
        } else {
            faultDTO.setWarnNumYoy("-");
        }
        // The offline block repeats the fault block with the offline totals.
        offlineDTO.setWarnNum(offlineWarnNum);
        offlineDTO.setWarnRelieveNum(offlineWarnRelieveNum);
        offlineDTO.setWarnUnRelieveNum(offlineWarnNum - offlineDTO.getWarnRelieveNum());
        if (qoqWarnTypeMap.containsKey(AlarmTypeEnum.OFFLINE.getTitle()) && !qoqWarnTypeMap.get(AlarmTypeEnum.OFFLINE.getTitle()).equals(0L)) {
            offlineDTO.setWarnNumQoq(NumberUtil.round((double) (offlineWarnNum - qoqWarnTypeMap.get(AlarmTypeEnum.OFFLINE.getTitle())) / qoqWarnTypeMap.get(AlarmTypeEnum.OFFLINE.getTitle()) * 100, 2).toString());
        } else {
            offlineDTO.setWarnNumQoq("-");
        }
        if (yoyWarnTypeMap.containsKey(AlarmTypeEnum.OFFLINE.getTitle()) && !yoyWarnTypeMap.get(AlarmTypeEnum.OFFLINE.getTitle()).equals(0L)) {
            offlineDTO.setWarnNumYoy(NumberUtil.round((double) (offlineWarnNum - yoyWarnTypeMap.get(AlarmTypeEnum.OFFLINE.getTitle())) / yoyWarnTypeMap.get(AlarmTypeEnum.OFFLINE.getTitle()) * 100, 2).toString());
        } else {
            offlineDTO.setWarnNumYoy("-");
        }
        // The factor alarm block repeats it with the factor alarm totals.
        dataWarnDTO.setWarnNum(dataWarnNum);
        dataWarnDTO.setWarnRelieveNum(dataWarnRelieveNum);
        dataWarnDTO.setWarnUnRelieveNum(dataWarnNum - dataWarnDTO.getWarnRelieveNum());
        if (qoqWarnTypeMap.containsKey(AlarmTypeEnum.FACTOR.getTitle()) && !qoqWarnTypeMap.get(AlarmTypeEnum.FACTOR.getTitle()).equals(0L)) {
            dataWarnDTO.setWarnNumQoq(NumberUtil.round((double) (dataWarnNum - qoqWarnTypeMap.get(AlarmTypeEnum.FACTOR.getTitle())) / qoqWarnTypeMap.get(AlarmTypeEnum.FACTOR.getTitle()) * 100, 2).toString());
        } else {
            dataWarnDTO.setWarnNumQoq("-");
        }
        if (yoyWarnTypeMap.containsKey(AlarmTypeEnum.FACTOR.getTitle()) && !yoyWarnTypeMap.get(AlarmTypeEnum.FACTOR.getTitle()).equals(0L)) {
            dataWarnDTO.setWarnNumYoy(NumberUtil.round((double) (dataWarnNum - yoyWarnTypeMap.get(AlarmTypeEnum.FACTOR.getTitle())) / yoyWarnTypeMap.get(AlarmTypeEnum.FACTOR.getTitle()) * 100, 2).toString());
        } else {
            dataWarnDTO.setWarnNumYoy("-");
        }
        dto.setFaultWarn(faultDTO);
        dto.setOfflineWarn(offlineDTO);
        dto.setDataWarn(dataWarnDTO);
    }

    /**
     * Buckets current alarms by their start time with a pattern chosen by timeSpan, then pads
     * fixed slots: 24 hours of the start day, days 1 to the end day of the start month, or the 12
     * months of the start year. Alarms whose bucket falls outside those slots are not shown, and
     * an unknown span leaves the line empty.
     */
    private void assemblyLineData(List<DeviceAlarmInfoSdkVO> dataList, WarnAnalysisDTO dto, WarnAnalysisReqDTO req) {
        Map<String, Long> dataMap = new HashMap<>(16);
        List<ChartDTO> chartDTOList = new ArrayList<>();
        if (req.getTimeSpan().equals(TimeTypeEnum.DAY)) {
            // In this pattern the 00 parts are literal text, so every start time in an hour
            // formats to that hour's key ending in :00:00.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
            dataMap.putAll(dataList.stream().collect(Collectors.groupingBy(e -> sdf.format(e.getAlarmStartTime()), Collectors.counting())));
            dealHourData(LocalDateTime.parse(req.getStartTime(), DatePattern.NORM_DATETIME_FORMATTER).toLocalDate().toString(), dataMap, chartDTOList);
        } else if (req.getTimeSpan().equals(TimeTypeEnum.MONTH)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            dataMap.putAll(dataList.stream().collect(Collectors.groupingBy(e -> sdf.format(e.getAlarmStartTime()), Collectors.counting())));
            // The end time's day of month sets the last day slot, so a window ending on the 30th
            // yields 30 slots.
            int lastDay = LocalDateTime.parse(req.getEndTime(), DatePattern.NORM_DATETIME_FORMATTER).getDayOfMonth();
            dealDayData(lastDay, req.getStartTime(), dataMap, chartDTOList);
        } else if (req.getTimeSpan().equals(TimeTypeEnum.YEAR)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            dataMap.putAll(dataList.stream().collect(Collectors.groupingBy(e -> sdf.format(e.getAlarmStartTime()), Collectors.counting())));
            dealMonthData(req.getStartTime(), dataMap, chartDTOList);
        }
        dto.setLineList(chartDTOList);
    }
}
