/*
 * Computes the figures for a sewage dashboard. These cover counts and lengths of plants, pump
 * stations and lines, treated and discharged water volumes, their percent changes against shifted
 * time windows, daily curves, real-time water-quality readings, and failure and offline rates of
 * pump devices. Most methods fetch facilities from jcssService, often through getFacilityList,
 * collect their ids, and pass them with monitor item codes and a time window to
 * factorHistoryService or factorRealTimeService through the private helpers, which group the
 * records by item code, facility or time label before summing. The query DTO carries the state
 * between these steps: public methods write type codes, item codes, ids, time types and windows
 * into it, and each helper reads only what is on it at call time.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLevelEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LinePressureTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.SewagePlantTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.ILineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpAttachmentService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.PumpDeviceAlarmStatistic;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.SewageManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DataCurveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.BasicInformationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.DealWaterTodayDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.OperationMonitoringAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SearchTimeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePlantAnalysisCurveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePlantAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePlantAnalysisNewDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePumpAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePumpAnalysisPenetrateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePumpEnergyAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.TreatmentWaterAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.TreatmentWaterCurveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.WorkOrderRankingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.WsBasicInformationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.WsPumpDeviceDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.WsPumpStationAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.SewageManagementCockpitService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.PumpDeviceAlarmStatisticService;
import com.valdanix.cloud.zhsw.qxjc.util.NumberUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * Builds the sewage dashboard figures from facility records, line records and monitoring-factor
 * history and real-time data. Several methods write defaults, item codes, ids and shifted time
 * windows back into the query they receive, so its fields differ after a call.
 */
@Service
public class SewageManagementCockpitServiceImpl implements SewageManagementCockpitService {
    private static final Logger log = LoggerFactory.getLogger(SewageManagementCockpitServiceImpl.class);
    /**
     * Used only to parse the bounds in sewagePlantAnalysisCurve, where the input must match this
     * pattern exactly.
     */
    public static final DateTimeFormatter DF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Source of facility records: getList returns the facilities matching a FacilitySearchDTO
     * (type code, ids and extendData mappers) and get returns one facility by tenant and id; the
     * plant and pump-station methods below obtain their facility sets from one of these two calls.
     */
    @Resource
    private IJcssService jcssService;
    /**
     * Gives line records: basicInformation calls sdkList with only a tenant id and filters by
     * network type itself, while basicInfo calls getBasicList with the WS network type already set
     * on the query.
     */
    @Resource
    private ILineService lineService;
    /**
     * Every historical factor lookup goes through factorValues here, called with the tenant id, a
     * start Date, an end Date and a MonitorFactorQuerySdkDTO holding item codes, collect frequency
     * and facility ids; the three private history helpers and sewagePumpAnalysis and
     * sewagePumpEnergyAnalysis all call it.
     */
    @Resource
    private IFactorHistoryService factorHistoryService;
    /**
     * Used only by getRealDataMap, which passes no time and the REALTIME_COLLECT frequency.
     */
    @Resource
    private IFactorRealTimeService factorRealTimeService;
    /**
     * Used by wsPumpStationAnalysis to list the devices attached to the selected pump stations.
     */
    @Resource
    private IDeviceEntityService deviceEntityService;
    @Resource
    private IDeviceAlarmService deviceAlarmService;
    /**
     * MyBatis-Plus service queried with a LambdaQueryWrapper on tenantId; each row holds a
     * device's failure and offline alarm durations, which wsPumpStationAnalysis divides by elapsed
     * time.
     */
    @Resource
    private PumpDeviceAlarmStatisticService pumpDeviceAlarmStatisticService;
    /**
     * Returns pump attachment records; wsPumpStationAnalysis reads their createTime per
     * basicDeviceId as the start of the period over which the failure and offline rates are
     * measured.
     */
    @Resource
    private IPumpAttachmentService pumpAttachmentFeignClient;

    /**
     * Counts sewage plants, pump stations of the WSBZ small type and WS lines for a tenant, and
     * sums plant supply capacity and WS and gravity line lengths. One FacilitySearchDTO is reused:
     * the first getList sends only the plant type code, and the second changes the type code and
     * adds the smallTypeId mapper, so the filter never reaches the plant query. Line figures are
     * computed only when the line list is not empty; otherwise the lengths stay unset.
     */
    @Override
    public WsBasicInformationDTO basicInformation(String tenantId) {
        WsBasicInformationDTO dto = new WsBasicInformationDTO();
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        //污水厂数量
        facilitySearch.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        Collection<FacilityDTO> sewages = jcssService.getList(tenantId, facilitySearch);
        // The plant count is the size of the whole list, including plants without any dataJson, so
        // it can exceed the number of plants that add to the capacity sum.
        dto.setSewagePlantCount(sewages.size());
        //污水厂日供水量 存在Json
        if (CollUtil.isNotEmpty(sewages)) {
            // Plants whose dataJson lacks supplyCapacity or holds null there are left out of the
            // sum. With no plants at all, the sum stays unset.
            dto.setSupplyCapacityDaySum(sewages.stream().filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().containsKey("supplyCapacity") &&
                    e.getDataJson().get("supplyCapacity") != null && e.getDataJson().get("supplyCapacity") != "").mapToDouble(e -> NumberUtils.parseDouble(e.getDataJson().get("supplyCapacity").toString())).sum());
        }
        //污水泵站数量
        facilitySearch.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        // The small-type condition is sent as a key, operator and value triple inside extendData;
        // the facility service matches it against the stations' extended attributes.
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO mapperDto = new FacilityMapperDTO();
        mapperDto.setKey("smallTypeId");
        mapperDto.setOperator("=");
        mapperDto.setValue(PumpStationSmallTypeEnum.WSBZ.getKey());
        extendData.add(mapperDto);
        facilitySearch.setExtendData(extendData);
        // This call carries the pump-station type code and the smallTypeId mapper set just above,
        // so only stations of that small type are counted.
        Collection<FacilityDTO> wsPumpStations = jcssService.getList(tenantId, facilitySearch);
        dto.setSewagePumpCount(wsPumpStations.size());
        //污水管线  压力类型ZL 重力
        LineQueryDTO lineQuery = new LineQueryDTO();
        lineQuery.setTenantId(tenantId);
        // Only the tenant id is set on the query, so every network type comes back and the WS
        // subset is picked out locally below.
        List<LineDTO> lines = lineService.sdkList(lineQuery);
        // Starts as the count of all lines and is replaced by the WS-only count when the list is
        // not empty.
        dto.setWsLineCount(lines.size());
        if (CollUtil.isNotEmpty(lines)) {
            // Lines with a null networkType are removed before equals is called, and the rest are
            // kept only when the type equals the WS key.
            List<LineDTO> wsLines = lines.stream().filter(e -> null != e.getNetworkType() && e.getNetworkType().equals(LineNetworkTypeEnum.WS.getKey())).collect(Collectors.toList());
            dto.setWsLineCount(wsLines.size());
            // Lines with a null length are skipped. The summed lengths are divided by 1000 and
            // fixed to two decimals. Example: 1500 and 2750 give 4250 / 1000 = 4.25.
            dto.setWsLineLength(DoubleUtils.fixNumber(wsLines.stream().filter(e -> e.getLineLength() != null).mapToDouble(LineDTO::getLineLength).sum() / 1000, 2));

            // Gravity length is summed over the WS subset used for the count and length above.
            List<LineDTO> zlLines = wsLines.stream().filter(e -> null != e.getPressureType() && e.getPressureType().equals(LinePressureTypeEnum.ZL.getKey())).collect(Collectors.toList());
            // Same computation as the WS length above but restricted to gravity lines; lines with
            // a null pressureType fall out of this figure while still counting in the WS count and
            // length. Example: gravity lengths 800 and 1200 give 2000 / 1000 = 2.0.
            dto.setGravityLineLength(DoubleUtils.fixNumber(zlLines.stream().filter(e -> e.getLineLength() != null).mapToDouble(LineDTO::getLineLength).sum() / 1000, 2));
        }
        return dto;
    }

    /**
     * Sums one plant's inflow and outflow totals over the query window, repeats the history query
     * over two shifted windows to get year-on-year and period-on-period percent changes, and
     * builds the hourly, daily or monthly curve. The original start and end strings are saved
     * first so that both shifted windows are derived from the caller's bounds, not from the
     * previous shift. They are written back to the query before getData, which reads them to lay
     * out the curve slots.
     */
    @Override
    public SewagePlantAnalysisDTO sewagePlantAnalysis(SewageManagementCockpitQueryDTO query) {
        SewagePlantAnalysisDTO dto = new SewagePlantAnalysisDTO();
        //进水量、出水量
        List<FactorValueLiteSdkDTO> inWaterData = Lists.newArrayList();
        List<FactorValueLiteSdkDTO> outWaterData = Lists.newArrayList();
        // An unknown facility returns an empty DTO rather than failing.
        FacilityDTO facilityDTO = jcssService.get(query.getTenantId(), query.getFacilityId());
        if (null == facilityDTO) {
            log.error("污水厂不存在,id为{}", query.getFacilityId());
            return dto;
        }
        //环比同比数据
        String startTime = query.getStartTime();
        String endTime = query.getEndTime();
        // Both cumulative items are asked for in one request; getHistoryDataMap groups the result
        // by item code so the loop below can tell inflow from outflow.
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey());
        query.setMonitorItemCodes(monitorItemCodes);
        // The facility id written back is the one carried by the record the facility service
        // returned, and the three history queries below all read it from the query.
        query.setFacilityId(facilityDTO.getId());
        Map<String, List<FactorValueLiteSdkDTO>> dataMap = getHistoryDataMap(query);
        if (CollUtil.isNotEmpty(dataMap)) {
            // Besides the totals, the raw inflow and outflow lists are kept, because getData needs
            // them again to build the curve; they keep their empty defaults when an item has no
            // records.
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : dataMap.entrySet()) {
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey())) {
                    // Each record's value string is converted by DoubleUtils.parseDouble and the
                    // results are summed over the whole window. Example: records 40, 35 and 45
                    // give an outflow total of 120.
                    dto.setOutWater(entry.getValue().stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
                    outWaterData = entry.getValue();
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey())) {
                    dto.setInWater(entry.getValue().stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
                    inWaterData = entry.getValue();
                }
            }
        }
        //同比start和end
        query.setStartTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 2)));
        query.setEndTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 2)));
        // The result is read in the same way as the current window, and each entry is compared
        // with the current total of the same item.
        Map<String, List<FactorValueLiteSdkDTO>> tbMap = getHistoryDataMap(query);
        if (CollUtil.isNotEmpty(tbMap)) {
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : tbMap.entrySet()) {
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey())) {
                    Double tbInWater = entry.getValue().stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
                    // This is the percent change of the current total against the shifted window,
                    // rounded half-up to two decimals, and a zero prior total yields "-". Example:
                    // 120 now against 100 before gives (120 - 100) * 100 / 100 = "20.0". The field
                    // stays unset when the shifted window has no record for this item.
                    dto.setInWaterSameCompare(tbInWater.doubleValue() == 0 ? "-" : String.valueOf(BigDecimal.valueOf((dto.getInWater().doubleValue() - tbInWater.doubleValue()) * 100 / tbInWater).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey())) {
                    Double tbOutWater = entry.getValue().stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
                    dto.setOutWaterSameCompare(tbOutWater.doubleValue() == 0 ? "-" : String.valueOf(BigDecimal.valueOf((dto.getOutWater().doubleValue() - tbOutWater.doubleValue()) * 100 / tbOutWater).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                }
            }
        }
        //环比start和end
        query.setStartTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 1)));
        query.setEndTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 1)));
        Map<String, List<FactorValueLiteSdkDTO>> hbMap = getHistoryDataMap(query);
        if (CollUtil.isNotEmpty(hbMap)) {
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : hbMap.entrySet()) {
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey())) {
                    // The variable keeps the tb name but holds the period-on-period total here.
                    // Example: 90 now against 100 before gives (90 - 100) * 100 / 100 = "-10.0".
                    Double tbInWater = entry.getValue().stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
                    dto.setInWaterChainCompare(tbInWater.doubleValue() == 0 ? "-" : String.valueOf(BigDecimal.valueOf((dto.getInWater().doubleValue() - tbInWater.doubleValue()) * 100 / tbInWater).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey())) {
                    Double tbOutWater = entry.getValue().stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
                    dto.setOutWaterChainCompare(tbOutWater.doubleValue() == 0 ? "-" : String.valueOf(BigDecimal.valueOf((dto.getOutWater().doubleValue() - tbOutWater.doubleValue()) * 100 / tbOutWater).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                }
            }
        }
        //重置时间
        query.setStartTime(startTime);
        query.setEndTime(endTime);
        dto.setDataList(getData(query, inWaterData, outWaterData));
        return dto;
    }

    /**
     * Builds two aligned series, inflow first and outflow second, with one point per hour for DAY,
     * per day for MONTH and per month for YEAR between the query's start and end. Any other time
     * type gives two empty series.
     */
    private List<List<DataCurveDTO>> getData(SewageManagementCockpitQueryDTO query, List<FactorValueLiteSdkDTO> inWaterData, List<FactorValueLiteSdkDTO> outWaterData) {
        List<List<DataCurveDTO>> result = Lists.newArrayList();
        List<DataCurveDTO> inWaterDatas = Lists.newArrayList();
        List<DataCurveDTO> outWaterDatas = Lists.newArrayList();
        List<DateTime> dateTimes = Lists.newArrayList();
        Map<String, List<FactorValueLiteSdkDTO>> inWaterDataMap = new HashMap<>(16);
        Map<String, List<FactorValueLiteSdkDTO>> outWaterDataMap = new HashMap<>(16);
        if (TimeTypeEnum.DAY.getKey().equals(query.getTimeType())) {
            // DateUtil.rangeToList steps one hour from the start up to the end. Example: 00:00:00
            // to 23:59:59 of one day yields 24 slots, 00:00 through 23:00.
            dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(query.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()), Date.from(DateUtil.parseLocalDateTime(query.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.HOUR_OF_DAY);
            inWaterDataMap = inWaterData.stream().map(e -> {
                // timeDesc is overwritten in place on the passed-in records, so the lists handed
                // to getData are changed after the call.
                e.setTimeDesc(DateUtil.format(DateUtil.parseLocalDateTime(e.getTimeDesc(), "yyyy-MM-dd HH:00:00"), "yyyy-MM-dd HH:mm"));
                return e;
            }).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
            outWaterDataMap = outWaterData.stream().map(e -> {
                e.setTimeDesc(DateUtil.format(DateUtil.parseLocalDateTime(e.getTimeDesc(), "yyyy-MM-dd HH:00:00"), "yyyy-MM-dd HH:mm"));
                return e;
            }).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
        } else if (TimeTypeEnum.MONTH.getKey().equals(query.getTimeType())) {
            // For MONTH the slots step by one day, and the records are reduced to their date so
            // that several readings of one day add up into one slot.
            dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(query.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()), Date.from(DateUtil.parseLocalDateTime(query.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.DAY_OF_MONTH);
            inWaterDataMap = inWaterData.stream().map(e -> {
                e.setTimeDesc(DateUtil.format(DateUtil.parseLocalDateTime(e.getTimeDesc(), "yyyy-MM-dd 00:00:00"), "yyyy-MM-dd"));
                return e;
            }).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
            outWaterDataMap = outWaterData.stream().map(e -> {
                e.setTimeDesc(DateUtil.format(DateUtil.parseLocalDateTime(e.getTimeDesc(), "yyyy-MM-dd 00:00:00"), "yyyy-MM-dd"));
                return e;
            }).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
        } else if (TimeTypeEnum.YEAR.getKey().equals(query.getTimeType())) {
            // For YEAR the slots step by one month, and the records are reduced to "yyyy-MM" to
            // match the monthly labels.
            dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(query.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()), Date.from(DateUtil.parseLocalDateTime(query.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);
            inWaterDataMap = inWaterData.stream().map(e -> {
                e.setTimeDesc(DateUtil.format(DateUtil.parseLocalDateTime(e.getTimeDesc(), "yyyy-MM-01 00:00:00"), "yyyy-MM"));
                return e;
            }).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
            outWaterDataMap = outWaterData.stream().map(e -> {
                e.setTimeDesc(DateUtil.format(DateUtil.parseLocalDateTime(e.getTimeDesc(), "yyyy-MM-01 00:00:00"), "yyyy-MM"));
                return e;
            }).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
        }
        // The lambda below can only capture effectively final locals, and the two maps were
        // reassigned inside the branches, so they are copied into final variables first.
        final Map<String, List<FactorValueLiteSdkDTO>> finalInWaterDataMapMap = inWaterDataMap;
        final Map<String, List<FactorValueLiteSdkDTO>> finalOutWaterDataMapMap = outWaterDataMap;
        // Each slot produces exactly one inflow point and one outflow point, so both series have
        // the same length and their positions line up slot by slot.
        dateTimes.forEach(d -> {
            DataCurveDTO inWaterDto = new DataCurveDTO();
            DataCurveDTO outWaterDto = new DataCurveDTO();
            inWaterDto.setName("进水量");
            outWaterDto.setName("出水量");
            if (TimeTypeEnum.DAY.getKey().equals(query.getTimeType())) {
                // The label format must equal the grouping key format chosen in the matching
                // branch above; if the two ever differ, every slot keeps its "0" value.
                inWaterDto.setTime(DateUtil.format(new Date(d.getTime()), "yyyy-MM-dd HH:mm"));
                outWaterDto.setTime(DateUtil.format(new Date(d.getTime()), "yyyy-MM-dd HH:mm"));
            } else if (TimeTypeEnum.MONTH.getKey().equals(query.getTimeType())) {
                inWaterDto.setTime(DateUtil.format(new Date(d.getTime()), "yyyy-MM-dd"));
                outWaterDto.setTime(DateUtil.format(new Date(d.getTime()), "yyyy-MM-dd"));
            } else if (TimeTypeEnum.YEAR.getKey().equals(query.getTimeType())) {
                inWaterDto.setTime(DateUtil.format(new Date(d.getTime()), "yyyy-MM"));
                outWaterDto.setTime(DateUtil.format(new Date(d.getTime()), "yyyy-MM"));
            }
            // Every bucket starts at "0", so a slot with no matching record shows zero rather than
            // being left out.
            inWaterDto.setValue("0");
            outWaterDto.setValue("0");
            // A bucket picks up data only when a grouped key equals its label string exactly, and
            // all records under that key are summed.
            if (CollUtil.isNotEmpty(finalInWaterDataMapMap) && finalInWaterDataMapMap.containsKey(inWaterDto.getTime())) {
                List<FactorValueLiteSdkDTO> data = finalInWaterDataMapMap.get(inWaterDto.getTime());
                // The sum is stored as the String form of a double. Example: records 12 and 0.5 in
                // one slot give "12.5", and a single record of 30 gives "30.0".
                inWaterDto.setValue(String.valueOf(data.stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum()));
            }
            if (CollUtil.isNotEmpty(finalOutWaterDataMapMap) && finalOutWaterDataMapMap.containsKey(outWaterDto.getTime())) {
                List<FactorValueLiteSdkDTO> data = finalOutWaterDataMapMap.get(outWaterDto.getTime());
                outWaterDto.setValue(String.valueOf(data.stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum()));
            }
            inWaterDatas.add(inWaterDto);
            outWaterDatas.add(outWaterDto);
        });
        result.add(inWaterDatas);
        result.add(outWaterDatas);
        return result;
    }

    /**
     * Returns records grouped by monitor item code. An empty or null service result gives an empty
     * map, so callers only need an isNotEmpty check. facilityId and facilityIds are each sent only
     * when present.
     */
    private Map<String, List<FactorValueLiteSdkDTO>> getHistoryDataMap(SewageManagementCockpitQueryDTO query) {
        Map<String, List<FactorValueLiteSdkDTO>> map = Maps.newHashMap();
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setMonitorItemCodes(query.getMonitorItemCodes());
        // The collect frequency is the value TimeTypeEnum.getEnumByKey returns for the query's
        // time type, so the time type decides the granularity of the stored records that come
        // back.
        querySdkDTO.setCollectFrequency(TimeTypeEnum.getEnumByKey(query.getTimeType()));
        if (StrUtil.isNotBlank(query.getFacilityId())) {
            querySdkDTO.setFacilityId(query.getFacilityId());
        }
        if (CollUtil.isNotEmpty(query.getFacilityIds())) {
            querySdkDTO.setFacilityIds(query.getFacilityIds());
        }
        // DateUtil.parse reads the start and end strings in any format it recognises and turns
        // them into Dates; the service receives the window as those two Dates.
        List<FactorValueLiteSdkDTO> historyValues = factorHistoryService.factorValues(query.getTenantId(), DateUtil.parse(query.getStartTime()), DateUtil.parse(query.getEndTime()), querySdkDTO);
        if (CollUtil.isNotEmpty(historyValues)) {
            // groupingBy throws NullPointerException for a record whose monitor item code is null,
            // so every returned record must carry one.
            return historyValues.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode));
        }
        return map;
    }

    /**
     * Sends the same request as getHistoryDataMap but returns the service result as it comes:
     * ungrouped and not replaced by an empty list.
     */
    private List<FactorValueLiteSdkDTO> getHistoryDataList(SewageManagementCockpitQueryDTO query) {
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setMonitorItemCodes(query.getMonitorItemCodes());
        querySdkDTO.setCollectFrequency(TimeTypeEnum.getEnumByKey(query.getTimeType()));
        if (StrUtil.isNotBlank(query.getFacilityId())) {
            querySdkDTO.setFacilityId(query.getFacilityId());
        }
        if (CollUtil.isNotEmpty(query.getFacilityIds())) {
            querySdkDTO.setFacilityIds(query.getFacilityIds());
        }
        // The request is built field for field the same way as in getHistoryDataMap, so the same
        // item codes, frequency, facility filters and window apply.
        return factorHistoryService.factorValues(query.getTenantId(), DateUtil.parse(query.getStartTime()), DateUtil.parse(query.getEndTime()), querySdkDTO);
    }

    /**
     * Sums cumulative flow over every pump station matched by the bigTypeId filter, for the query
     * window and for the two shifted comparison windows. Apart from the tenant, time bounds and
     * time type, it reads nothing from the query and writes nothing back into it. The facility
     * search and the request object are built here directly instead of through getFacilityList and
     * the history helpers.
     */
    @Override
    public SewagePumpAnalysisDTO sewagePumpAnalysis(SewageManagementCockpitQueryDTO query) {
        SewagePumpAnalysisDTO sewagePumpAnalysis = new SewagePumpAnalysisDTO();
        //污水泵站的基础设施，typeId泵站，步骤一根据条件查询所有污水泵站id.
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        List<FacilityMapperDTO> facilityMappers = Lists.newArrayList();
        FacilityMapperDTO facilityMapper = new FacilityMapperDTO();
        // The stations are filtered on bigTypeId through extendData, whereas basicInformation and
        // basicInfo filter on smallTypeId; query.type plays no part here.
        facilityMapper.setKey("bigTypeId");
        facilityMapper.setOperator("=");
        facilityMapper.setValue(2);
        facilityMappers.add(facilityMapper);
        facilitySearch.setExtendData(facilityMappers);
        Collection<FacilityDTO> facilitys = jcssService.getList(query.getTenantId(), facilitySearch);
        if (CollUtil.isEmpty(facilitys)) {
            log.error("污水泵站不存在");
            return sewagePumpAnalysis;
        }
        // The ids of all matched stations go into one request, so the totals below cover every
        // station together rather than any single one.
        Set<String> facilityIds = facilitys.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        //累计处理水量 时累计w_flow_total 计算sum
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        // The same request object serves the current, year-on-year and period-on-period queries.
        // Only the time window passed to factorValues differs between them.
        querySdkDTO.setMonitorItemCode(MonitorItemCodeEnum.W_FLOW_TOTAL.name().toLowerCase());
        // Hourly cumulative flow is requested whatever the query's time type. The time type only
        // decides how the comparison windows are shifted.
        querySdkDTO.setCollectFrequency(TimeTypeEnum.HOUR.name().toLowerCase());
        querySdkDTO.setFacilityIds(facilityIds);
        List<FactorValueLiteSdkDTO> dealWaterDatas = factorHistoryService.factorValues(query.getTenantId(), DateUtil.parse(query.getStartTime()), DateUtil.parse(query.getEndTime()), querySdkDTO);
        // The total is null when the service returns no records, which keeps "no data" distinct
        // from a zero total. Blank values are skipped before summing.
        sewagePumpAnalysis.setTotalWaterDispose(CollUtil.isEmpty(dealWaterDatas) ? null : dealWaterDatas.stream().filter(e -> StringUtils.isNotBlank(e.getValue())).mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());

        //同比累计处理水量
        LocalDateTime comStartTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(query.getStartTime()), 2);
        LocalDateTime comEndTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(query.getEndTime()), 2);
        List<FactorValueLiteSdkDTO> dealWaterTongDatas = factorHistoryService.factorValues(query.getTenantId(), DateUtil.parse(DateUtil.formatLocalDateTime(comStartTime)), DateUtil.parse(DateUtil.formatLocalDateTime(comEndTime)), querySdkDTO);
        Double totalWaterDisposeTong = CollUtil.isEmpty(dealWaterTongDatas) ? null : dealWaterTongDatas.stream().filter(e -> StringUtils.isNotBlank(e.getValue())).mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
        // The current total and the year-on-year total are each null when their query returned no
        // records, and both are handed to DoubleUtils.getCompareValue as they are.
        sewagePumpAnalysis.setTotalWaterDisposeSameCompare(DoubleUtils.getCompareValue(sewagePumpAnalysis.getTotalWaterDispose(), totalWaterDisposeTong));
        //环比累计处理水量
        LocalDateTime chainStartTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(query.getStartTime()), 1);
        LocalDateTime chainEndTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(query.getEndTime()), 1);
        // This third call on the same request object differs only in its window, which is shifted
        // with mode 1 from the caller's original bounds.
        List<FactorValueLiteSdkDTO> dealWaterHuanDatas = factorHistoryService.factorValues(query.getTenantId(), DateUtil.parse(DateUtil.formatLocalDateTime(chainStartTime)), DateUtil.parse(DateUtil.formatLocalDateTime(chainEndTime)), querySdkDTO);
        Double totalWaterDisposeHuan = CollUtil.isEmpty(dealWaterHuanDatas) ? null : dealWaterHuanDatas.stream().filter(e -> StringUtils.isNotBlank(e.getValue())).mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
        sewagePumpAnalysis.setTotalWaterDisposeChainCompare(DoubleUtils.getCompareValue(sewagePumpAnalysis.getTotalWaterDispose(), totalWaterDisposeHuan));
        return sewagePumpAnalysis;
    }

    /**
     * Lists cumulative flow per pump station: it uses the same station search and the same hourly
     * W_FLOW_TOTAL request as sewagePumpAnalysis over the query window, then groups the records by
     * facility id and sums each station's records. No comparison windows are queried and the query
     * object is left unchanged.
     */
    @Override
    public List<SewagePumpEnergyAnalysisDTO> sewagePumpEnergyAnalysis(SewageManagementCockpitQueryDTO query) {
        List<SewagePumpEnergyAnalysisDTO> result = Lists.newArrayList();
        //污水泵站的基础设施，typeId泵站，步骤一根据条件查询所有污水泵站id.
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        List<FacilityMapperDTO> facilityMappers = Lists.newArrayList();
        FacilityMapperDTO facilityMapper = new FacilityMapperDTO();
        facilityMapper.setKey("bigTypeId");
        facilityMapper.setOperator("=");
        facilityMapper.setValue(2);
        facilityMappers.add(facilityMapper);
        facilitySearch.setExtendData(facilityMappers);
        Collection<FacilityDTO> facilitys = jcssService.getList(query.getTenantId(), facilitySearch);
        if (CollUtil.isEmpty(facilitys)) {
            log.error("污水泵站不存在");
            return result;
        }
        Set<String> facilityIds = facilitys.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setMonitorItemCode(MonitorItemCodeEnum.W_FLOW_TOTAL.name().toLowerCase());
        querySdkDTO.setCollectFrequency(TimeTypeEnum.HOUR.name().toLowerCase());
        querySdkDTO.setFacilityIds(facilityIds);
        List<FactorValueLiteSdkDTO> dealWaterDatas = factorHistoryService.factorValues(query.getTenantId(), DateUtil.parse(query.getStartTime()), DateUtil.parse(query.getEndTime()), querySdkDTO);
        Map<String, List<FactorValueLiteSdkDTO>> dealWaterDataMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(dealWaterDatas)) {
            // Records without a facilityId are dropped before grouping, so every key can match a
            // station id.
            dealWaterDataMap = dealWaterDatas.stream().filter(e -> StringUtils.isNotEmpty(e.getFacilityId())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        // Every station gets a row even without data; totalFlow is then left unset rather than
        // zero.
        for (FacilityDTO f : facilitys) {
            SewagePumpEnergyAnalysisDTO dto = new SewagePumpEnergyAnalysisDTO();
            dto.setFacilityId(f.getId());
            dto.setPumpName(f.getName());
            if (CollUtil.isNotEmpty(dealWaterDataMap) && dealWaterDataMap.containsKey(f.getId())) {
                // A station's total is the sum of all its hourly records in the window. Example:
                // three hourly records of 10, 12 and 8 give 30.
                dto.setTotalFlow(dealWaterDataMap.get(f.getId()).stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
            }
            result.add(dto);
        }
        return result;
    }

    @Override
    public OperationMonitoringAnalysisDTO operationMonitoringAnalysis(SewageManagementCockpitQueryDTO query) {
        return null;
    }

    @Override
    public List<WorkOrderRankingDTO> workOrderRanking(SewageManagementCockpitQueryDTO query) {
        return null;
    }

    @Override
    public SewagePumpAnalysisPenetrateDTO sewagePumpAnalysisPenetrate(SewageManagementCockpitQueryDTO query) {
        return null;
    }

    /**
     * Builds the basic counts for a tenant from a query object it creates itself, so no caller
     * state affects the facility searches. It runs the plant search first and the WSBZ
     * pump-station search second, then counts the WS lines and splits their counts and lengths by
     * pressure type. Each group of figures is left unset when its list is empty.
     */
    @Override
    public BasicInformationDTO basicInfo(String tenantId) {
        BasicInformationDTO dto = new BasicInformationDTO();
        SewageManagementCockpitQueryDTO query = new SewageManagementCockpitQueryDTO();
        query.setTenantId(tenantId);
        //污水厂
        query.setFacilityTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(Locale.ROOT));
        Collection<FacilityDTO> sewagePlantList = getFacilityList(query);
        if (CollUtil.isNotEmpty(sewagePlantList)) {
            // The plant count is taken from the full list, while the two counts below include only
            // plants whose typeId matches; plants of any other or no type add only to this count.
            dto.setSewagePlantCount(sewagePlantList.size());
            // typeId is matched against the enum key converted to a String. Only plants whose
            // dataJson stores typeId as that string are counted; a numeric value never equals a
            // String.
            dto.setMunicipalSupplyCapacityDaySum((int) sewagePlantList.stream().filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().containsKey("typeId") && e.getDataJson().get("typeId")
                    .equals(String.valueOf(SewagePlantTypeEnum.SHI_ZHENG.getKey()))).count());
            // The field named for pump stations holds the number of plants whose typeId equals the
            // GONG_YE key as a string.
            dto.setIndustrySewagePumpCount((int) sewagePlantList.stream().filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().containsKey("typeId") && e.getDataJson().get("typeId")
                    .equals(String.valueOf(SewagePlantTypeEnum.GONG_YE.getKey()))).count());
        }
        //污水泵站
        query.setFacilityTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase(Locale.ROOT));
        // The type is set only after the plant query because getFacilityList applies query.type to
        // both facility kinds: typeId for plants and smallTypeId for pump stations. Set earlier,
        // it would filter the plant list by the pump-station small type.
        query.setType(PumpStationSmallTypeEnum.WSBZ.getKey());
        // The search sent here carries the pump-station type code and the WSBZ value as
        // smallTypeId, so only that small type is counted.
        Collection<FacilityDTO> pumpList = getFacilityList(query);
        if (CollUtil.isNotEmpty(pumpList)) {
            dto.setWsPumpStationCount(pumpList.size());
            // levelId is compared with LineLevelEnum keys as strings, so stations without levelId,
            // or with it stored as a number, fall into neither count.
            dto.setOnePumpStationCount((int) pumpList.stream().filter(e -> CollUtil.isNotEmpty(e.getDataJson())
                    && e.getDataJson().containsKey("levelId")
                    && e.getDataJson().get("levelId").equals(String.valueOf(LineLevelEnum.ONE.getKey()))).count());
            dto.setTwoPumpStationCount((int) pumpList.stream().filter(e -> CollUtil.isNotEmpty(e.getDataJson())
                    && e.getDataJson().containsKey("levelId")
                    && e.getDataJson().get("levelId").equals(String.valueOf(LineLevelEnum.TWO.getKey()))).count());
        }
        //污水管网
        LineQueryDTO lineQueryDTO = new LineQueryDTO();
        lineQueryDTO.setTenantId(tenantId);
        // Unlike basicInformation, the WS filter is applied by the line service, so every line in
        // this list is already a WS line.
        lineQueryDTO.setNetworkType(LineNetworkTypeEnum.WS.getKey());
        List<LineDTO> lines = lineService.getBasicList(lineQueryDTO);
        if (CollUtil.isNotEmpty(lines)) {
            //废水管网
            dto.setWsLineCount(lines.size());
            // Lengths are summed over lines with a non-null length, divided by 1000 and fixed to
            // two decimals. Example: 1500 and 2750 give 4.25.
            dto.setWsLineLength(DoubleUtils.fixNumber(lines.stream().filter(e -> e.getLineLength() != null).mapToDouble(LineDTO::getLineLength).sum() / 1000, 2));
            //重力流管网
            dto.setGravityLineCount((int) lines.stream().filter(e -> null != e.getPressureType() && e.getPressureType().equals(LinePressureTypeEnum.ZL.getKey())).count());
            dto.setGravityLineLength(DoubleUtils.fixNumber(lines.stream().filter(e -> e.getLineLength() != null && null != e.getPressureType()
                    && e.getPressureType().equals(LinePressureTypeEnum.ZL.getKey())).mapToDouble(LineDTO::getLineLength).sum() / 1000, 2));
            //压力流管网
            dto.setPressureLineCount((int) lines.stream().filter(e -> null != e.getPressureType() && e.getPressureType().equals(LinePressureTypeEnum.YL.getKey())).count());
            dto.setPressureLineLength(DoubleUtils.fixNumber(lines.stream().filter(e -> e.getLineLength() != null && null != e.getPressureType()
                    && e.getPressureType().equals(LinePressureTypeEnum.YL.getKey())).mapToDouble(LineDTO::getLineLength).sum() / 1000, 2));
            //尾水管网
            dto.setTailLineCount((int) lines.stream().filter(e -> null != e.getPressureType() && e.getPressureType().equals(LinePressureTypeEnum.WSG.getKey())).count());
            dto.setTailLineLength(DoubleUtils.fixNumber(lines.stream().filter(e -> e.getLineLength() != null && null != e.getPressureType()
                    && e.getPressureType().equals(LinePressureTypeEnum.WSG.getKey())).mapToDouble(LineDTO::getLineLength).sum() / 1000, 2));
        }
        return dto;
    }

    /**
     * Reports plant supply capacity and the volume processed in a day, both in total and split
     * into the SHI_ZHENG and GONG_YE plant types, together with year-on-year and period-on-period
     * percent changes. Without times it uses today, and it always queries at DAY granularity. The
     * query keeps the plant ids, item code, DAY time type and the last shifted window after the
     * call.
     */
    @Override
    public SewagePlantAnalysisNewDTO sewagePlantAnalysisNew(SewageManagementCockpitQueryDTO query) {
        SewagePlantAnalysisNewDTO dto = new SewagePlantAnalysisNewDTO();
        // getFacilityList honours the caller's facilityId and type, so those query fields can
        // narrow the plant list and with it every id set and sum below.
        query.setFacilityTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(Locale.ROOT));
        Collection<FacilityDTO> sewagePlantList = getFacilityList(query);
        if (CollUtil.isEmpty(sewagePlantList)) {
            log.error("污水厂列表为空");
            return dto;
        }
        //全部污水厂的id
        Set<String> facilityIds = sewagePlantList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        //市政污水厂id
        Set<String> liveIds = sewagePlantList.stream().filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().containsKey("typeId") && e.getDataJson()
                .get("typeId").equals(String.valueOf(SewagePlantTypeEnum.SHI_ZHENG.getKey()))).map(FacilityDTO::getId).collect(Collectors.toSet());
        //工业污水厂id
        Set<String> IndustryIds = sewagePlantList.stream().filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().containsKey("typeId") && e.getDataJson()
                .get("typeId").equals(String.valueOf(SewagePlantTypeEnum.GONG_YE.getKey()))).map(FacilityDTO::getId).collect(Collectors.toSet());
        //供水能力
        List<FacilityDTO> dtoList = sewagePlantList.stream().filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().containsKey("supplyCapacity") &&
                e.getDataJson().get("supplyCapacity") != null && e.getDataJson().get("supplyCapacity") != "").collect(Collectors.toList());
        // Each capacity value is converted with NumberUtils.parseDouble from its String form, and
        // the total is fixed to two decimals. Example: 5000.5 and 3000.25 give 8000.75.
        dto.setSupplyCapacity(DoubleUtils.fixNumber(dtoList.stream().mapToDouble(e -> NumberUtils.parseDouble(e.getDataJson().get("supplyCapacity").toString())).sum(), 2));
        // This sum and the one below read typeId again on the capacity subset, so a plant without
        // typeId still counts in the total capacity but in neither type sum.
        dto.setLiveSupplyCapacity(DoubleUtils.fixNumber(dtoList.stream().filter(e -> e.getDataJson().containsKey("typeId") && e.getDataJson().get("typeId")
                .equals(String.valueOf(SewagePlantTypeEnum.SHI_ZHENG.getKey()))).mapToDouble(e -> NumberUtils.parseDouble(e.getDataJson().get("supplyCapacity").toString())).sum(), 2));
        dto.setIndustrySupplyCapacity(DoubleUtils.fixNumber(dtoList.stream().filter(e -> e.getDataJson().containsKey("typeId") && e.getDataJson().get("typeId")
                .equals(String.valueOf(SewagePlantTypeEnum.GONG_YE.getKey()))).mapToDouble(e -> NumberUtils.parseDouble(e.getDataJson().get("supplyCapacity").toString())).sum(), 2));
        //日处理水量 同环比
        //环比同比数据
        String startTime = query.getStartTime();
        String endTime = query.getEndTime();
        //未传时间时默认今天
        if (StrUtil.isBlank(query.getStartTime()) && StrUtil.isBlank(query.getEndTime())) {
            // The default window runs from the start of today to 23:59:59 of today and is also
            // written into the query, so the shifted windows below are derived from it.
            startTime = DateUtil.formatLocalDateTime(LocalDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0));
            endTime = DateUtil.formatLocalDateTime(LocalDateTime.now().withHour(23).withMinute(59).withSecond(59).withNano(59));
            query.setStartTime(startTime);
            query.setEndTime(endTime);
        }
        // The processed volume is read from the W_WV_OUT_TOTAL item only; inflow is not requested
        // here.
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        query.setMonitorItemCodes(monitorItemCodes);
        query.setFacilityIds(facilityIds);
        // The time type is forced to DAY whatever the caller sent, so both the collect frequency
        // and the comparison shifts follow the daily rule.
        query.setTimeType(TimeTypeEnum.DAY.getKey());
        Map<String, List<FactorValueLiteSdkDTO>> dataMap = getHistoryDataMap(query);
        if (CollUtil.isNotEmpty(dataMap)) {
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : dataMap.entrySet()) {
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey())) {
                    // The overall total adds every record of the item, including records from
                    // plants outside both type sets. Example: 200 from municipal plants, 80 from
                    // industrial ones and 20 from untyped ones give 300.
                    dto.setDealWaterToday(entry.getValue().stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
                    // Records whose facility is in neither id set count toward the overall total
                    // only.
                    dto.setLiveDealWaterToday(entry.getValue().stream().filter(e -> CollUtil.isNotEmpty(liveIds) && liveIds.contains(e.getFacilityId())).mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
                    dto.setIndustryDealWaterToday(entry.getValue().stream().filter(e -> CollUtil.isNotEmpty(IndustryIds) && IndustryIds.contains(e.getFacilityId())).mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
                }
            }
        }
        //同比start和end
        query.setStartTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 2)));
        query.setEndTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 2)));
        Map<String, List<FactorValueLiteSdkDTO>> tbMap = getHistoryDataMap(query);
        if (CollUtil.isNotEmpty(tbMap)) {
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : tbMap.entrySet()) {
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey())) {
                    Double tbDealWaterToday = entry.getValue().stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
                    Double tbLiveDealWaterToday = entry.getValue().stream().filter(e -> CollUtil.isNotEmpty(liveIds) && liveIds.contains(e.getFacilityId())).mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
                    Double tbIndustryDealWaterToday = entry.getValue().stream().filter(e -> CollUtil.isNotEmpty(IndustryIds) && IndustryIds.contains(e.getFacilityId())).mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
                    // Each value is the percent change against the year-on-year window, rounded
                    // half-up to two decimals, and a zero prior total gives "-". Example: 300 now
                    // against 240 before gives (300 - 240) * 100 / 240 = "25.0".
                    dto.setDealWaterTodayTong(tbDealWaterToday.doubleValue() == 0 ? "-" : String.valueOf(BigDecimal.valueOf((dto.getDealWaterToday().doubleValue() - tbDealWaterToday.doubleValue()) * 100 / tbDealWaterToday).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                    dto.setLiveDealWaterTodayTong(tbLiveDealWaterToday.doubleValue() == 0 ? "-" : String.valueOf(BigDecimal.valueOf((dto.getLiveDealWaterToday().doubleValue() - tbLiveDealWaterToday.doubleValue()) * 100 / tbLiveDealWaterToday).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                    dto.setIndustryDealWaterTodayTong(tbIndustryDealWaterToday.doubleValue() == 0 ? "-" : String.valueOf(BigDecimal.valueOf((dto.getIndustryDealWaterToday().doubleValue() - tbIndustryDealWaterToday.doubleValue()) * 100 / tbIndustryDealWaterToday).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                }
            }
        }
        //环比start和end
        query.setStartTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 1)));
        query.setEndTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 1)));
        Map<String, List<FactorValueLiteSdkDTO>> hbMap = getHistoryDataMap(query);
        if (CollUtil.isNotEmpty(hbMap)) {
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : hbMap.entrySet()) {
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey())) {
                    Double hbDealWaterToday = entry.getValue().stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
                    Double hbLiveDealWaterToday = entry.getValue().stream().filter(e -> CollUtil.isNotEmpty(liveIds) && liveIds.contains(e.getFacilityId())).mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
                    Double hbIndustryDealWaterToday = entry.getValue().stream().filter(e -> CollUtil.isNotEmpty(IndustryIds) && IndustryIds.contains(e.getFacilityId())).mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
                    // Same formula as the year-on-year values, applied to the period-on-period
                    // totals. Example: 300 now against 250 before gives (300 - 250) * 100 / 250 =
                    // "20.0".
                    dto.setDealWaterTodayHuan(hbDealWaterToday.doubleValue() == 0 ? "-" : String.valueOf(BigDecimal.valueOf((dto.getDealWaterToday().doubleValue() - hbDealWaterToday.doubleValue()) * 100 / hbDealWaterToday).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                    dto.setLiveDealWaterTodayHuan(hbLiveDealWaterToday.doubleValue() == 0 ? "-" : String.valueOf(BigDecimal.valueOf((dto.getLiveDealWaterToday().doubleValue() - hbLiveDealWaterToday.doubleValue()) * 100 / hbLiveDealWaterToday).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                    dto.setIndustryDealWaterTodayHuan(hbIndustryDealWaterToday.doubleValue() == 0 ? "-" : String.valueOf(BigDecimal.valueOf((dto.getIndustryDealWaterToday().doubleValue() - hbIndustryDealWaterToday.doubleValue()) * 100 / hbIndustryDealWaterToday).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                }
            }
        }
        return dto;
    }

    /**
     * Produces one point per day with the total processed volume and its split into SHI_ZHENG and
     * GONG_YE plants. The plant list follows the caller's facilityId and type filters, and the
     * window defaults to the last 30 days. After the call the query holds the plant ids, the item
     * code, the DAY time type and the window that was used.
     */
    @Override
    public List<SewagePlantAnalysisCurveDTO> sewagePlantAnalysisCurve(SewageManagementCockpitQueryDTO query) {
        List<SewagePlantAnalysisCurveDTO> res = Lists.newArrayList();
        query.setFacilityTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(Locale.ROOT));
        Collection<FacilityDTO> sewagePlantList = getFacilityList(query);
        if (CollUtil.isEmpty(sewagePlantList)) {
            log.error("污水厂列表为空");
            return res;
        }
        //全部污水厂的id
        Set<String> facilityIds = sewagePlantList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        //市政污水厂id
        Set<String> liveIds = sewagePlantList.stream().filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().containsKey("typeId") && e.getDataJson()
                .get("typeId").equals(String.valueOf(SewagePlantTypeEnum.SHI_ZHENG.getKey()))).map(FacilityDTO::getId).collect(Collectors.toSet());
        //工业污水厂id
        Set<String> IndustryIds = sewagePlantList.stream().filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().containsKey("typeId") && e.getDataJson()
                .get("typeId").equals(String.valueOf(SewagePlantTypeEnum.GONG_YE.getKey()))).map(FacilityDTO::getId).collect(Collectors.toSet());

        //未传时间时默认近30天
        if (StrUtil.isBlank(query.getStartTime()) && StrUtil.isBlank(query.getEndTime())) {
            // Today plus the 29 previous days makes a 30-day window, so 30 daily points are
            // produced.
            query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.now().minusDays(29L).withHour(0).withMinute(0).withSecond(0).withNano(0)));
            query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.now().withHour(23).withMinute(59).withSecond(59).withNano(59)));
        }
        // The bounds are parsed strictly with DF, so caller-supplied times must match "yyyy-MM-dd
        // HH:mm:ss" or parsing throws DateTimeParseException.
        List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(LocalDateTime.parse(query.getStartTime(), DF).atZone(ZoneId.systemDefault()).toInstant()), Date.from(LocalDateTime.parse(query.getEndTime(), DF).atZone(ZoneId.systemDefault()).toInstant()), DateField.DAY_OF_MONTH);
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        query.setMonitorItemCodes(monitorItemCodes);
        query.setFacilityIds(facilityIds);
        query.setTimeType(TimeTypeEnum.DAY.getKey());
        // Grouping by timeDesc puts records from all plants under their day, and the per-type sums
        // below select plants through the id sets.
        Map<String, List<FactorValueLiteSdkDTO>> timeMap = getHistoryDataTimeMap(query);
        // dateTimes steps one day at a time from the start to the end bound, so the list length
        // equals the number of calendar days in the window, including the start day.
        for (DateTime dateTime : dateTimes) {
            SewagePlantAnalysisCurveDTO curveDTO = new SewagePlantAnalysisCurveDTO();
            String time = dateTime.toString("yyyy-MM-dd");
            curveDTO.setTime(time);
            // A day gets values only when the service's timeDesc equals its "yyyy-MM-dd" label.
            // Days without data keep null totals rather than zero.
            if (CollUtil.isNotEmpty(timeMap) && timeMap.containsKey(time)) {
                // The total adds every record on the day. Example: plant records 120 and 80 on one
                // day give a total of 200, and if only the 120 belongs to a municipal plant, the
                // municipal value is 120.
                curveDTO.setTotalWaterDispose(timeMap.get(time).stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
                curveDTO.setLiveWaterDispose(timeMap.get(time).stream().filter(e -> CollUtil.isNotEmpty(liveIds) && liveIds.contains(e.getFacilityId())).mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
                curveDTO.setIndustryWaterDispose(timeMap.get(time).stream().filter(e -> CollUtil.isNotEmpty(IndustryIds) && IndustryIds.contains(e.getFacilityId())).mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
            }
            res.add(curveDTO);
        }
        return res;
    }

    /**
     * Collects real-time flow and water-quality readings, today's cumulative flow, the average
     * daily outflow and a device list with failure and offline rates for the pump stations
     * returned by getFacilityList. Without times it uses today for the cumulative flow and the
     * last 30 days plus today for the average. The device rates need both an alarm statistics row
     * and a type-1 attachment with a createTime for the device. The query is left holding the
     * station ids, both history item codes, the DAY time type and the last window used.
     */
    @Override
    public WsPumpStationAnalysisDTO wsPumpStationAnalysis(SewageManagementCockpitQueryDTO query) {
        WsPumpStationAnalysisDTO dto = new WsPumpStationAnalysisDTO();
        // No type is set here, so the stations are narrowed by smallTypeId only when the caller's
        // query already carries a type.
        query.setFacilityTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase(Locale.ROOT));
        Collection<FacilityDTO> facilityList = getFacilityList(query);
        if (CollUtil.isEmpty(facilityList)) {
            log.error("污水泵站为空");
            return dto;
        }
        // The same id set is reused for the real-time query, the two history queries and the
        // device lookup.
        Set<String> facilityIds = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        //实时
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_FLOW_NOW.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_COD.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_NH3.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_TP.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_TN.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_PH.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        query.setMonitorItemCodes(monitorItemCodes);
        query.setFacilityIds(facilityIds);
        // Each real-time item takes only its first record (see setRealValue), so with several
        // stations only one station's reading is shown per item.
        Map<String, List<FactorValueSdkDTO>> dataMap = getRealDataMap(query);
        if (CollUtil.isNotEmpty(dataMap)) {
            for (Map.Entry<String, List<FactorValueSdkDTO>> entry : dataMap.entrySet()) {
                setRealValue(dto, entry);
            }
        }
        //历史
        Set<String> hisMonitorItemCodes = Sets.newHashSet();
        hisMonitorItemCodes.add(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());
        // timeBlank is evaluated once, before the first default is written, so the 30-day default
        // below still applies even though the query's times are no longer blank by then.
        boolean timeBlank = StrUtil.isBlank(query.getStartTime()) && StrUtil.isBlank(query.getEndTime());
        //未传时间时默认今天
        if (timeBlank) {
            query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0)));
            query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.now().withHour(23).withMinute(59).withSecond(59).withNano(59)));
        }
        // The real-time item codes are replaced by the history set, so the first history query
        // asks for W_FLOW_TOTAL alone.
        query.setMonitorItemCodes(hisMonitorItemCodes);
        query.setTimeType(TimeTypeEnum.DAY.getKey());
        Map<String, List<FactorValueLiteSdkDTO>> historyDataMap = getHistoryDataMap(query);
        if (CollUtil.isNotEmpty(historyDataMap)) {
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : historyDataMap.entrySet()) {
                if (entry.getKey().equals(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey())) {
                    //累计流量取第一条
                    dto.setFlowTotalToday(DoubleUtils.fixNumber(Double.parseDouble(entry.getValue().get(0).getValue()), 2));
                }
            }
        }
        //平均日出水量
        hisMonitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        //未传时间时默认近30天
        if (timeBlank) {
            // minusDays(30) starts the default window 30 days before today, which with today gives
            // 31 calendar days.
            query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.now().minusDays(30L).withHour(0).withMinute(0).withSecond(0).withNano(0)));
            query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.now().withHour(23).withMinute(59).withSecond(59).withNano(59)));
        }
        Map<String, List<FactorValueLiteSdkDTO>> outDataMap = getHistoryDataMap(query);
        if (CollUtil.isNotEmpty(outDataMap)) {
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : outDataMap.entrySet()) {
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey())) {
                    //日出水量取平均
                    dto.setAvgWaterOut(DoubleUtils.fixNumber(entry.getValue().stream().mapToDouble(e -> Double.parseDouble(e.getValue())).average().orElse(0.0), 2));
                }
            }
        }
        //设备列表
        //基于 objectId 集合进行查询
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        // Devices are selected by their object id among the station ids, together with the
        // pump-station facility subtype.
        deviceEntityQueryDTO.setObjectIds(facilityIds);
        deviceEntityQueryDTO.setFacilitySubTypes(Collections.singleton(FacilityTypeEnum.PUMP_STATION.name().toLowerCase(Locale.ROOT)));
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(query.getTenantId(), deviceEntityQueryDTO);
        if (CollUtil.isNotEmpty(deviceList)) {
            Map<String, PumpDeviceAlarmStatistic> statisticMap = Maps.newHashMap();
            Map<String, LocalDateTime> attachMap = Maps.newHashMap();
            // The statistics are loaded for the whole tenant, not just for these devices; only
            // rows whose deviceId matches a listed device are used.
            List<PumpDeviceAlarmStatistic> statistics = pumpDeviceAlarmStatisticService.list(new LambdaQueryWrapper<PumpDeviceAlarmStatistic>()
                    .eq(PumpDeviceAlarmStatistic::getTenantId, query.getTenantId()));
            if (CollUtil.isNotEmpty(statistics)) {
                // Collectors.toMap throws IllegalStateException if two statistics rows for this
                // tenant share a deviceId, so deviceId is expected to be unique per tenant.
                statisticMap = statistics.stream().collect(Collectors.toMap(PumpDeviceAlarmStatistic::getDeviceId, Function.identity()));
                PumpAttachmentQueryDTO attachmentQueryDTO = new PumpAttachmentQueryDTO();
                // Only attachments of type 1 are loaded, and only when there are alarm statistics,
                // since a rate needs both.
                attachmentQueryDTO.setType(1);
                attachmentQueryDTO.setTenantId(query.getTenantId());
                List<PumpAttachmentDTO> dtoList = pumpAttachmentFeignClient.list(attachmentQueryDTO);
                if (CollUtil.isNotEmpty(dtoList)) {
                    // Records with a null createTime are dropped first because Collectors.toMap
                    // throws NullPointerException on a null value. A duplicate basicDeviceId still
                    // throws IllegalStateException.
                    attachMap = dtoList.stream().filter(e -> null != e.getCreateTime())
                            .collect(Collectors.toMap(PumpAttachmentDTO::getBasicDeviceId, BaseDTO::getCreateTime));
                }
            }
            // The two maps were reassigned above, so they are copied into final locals before the
            // lambda captures them.
            final Map<String, PumpDeviceAlarmStatistic> finalStatisticMap = statisticMap;
            final Map<String, LocalDateTime> finalAttachMap = attachMap;
            dto.setDeviceList(deviceList.stream().map(x -> {
                WsPumpDeviceDTO deviceDTO = new WsPumpDeviceDTO();
                deviceDTO.setDeviceName(x.getName());
                deviceDTO.setDeviceId(x.getId());
                deviceDTO.setFacilityId(x.getFacilityId());
                deviceDTO.setState(x.getRealStatusName());
                // updateTime is formatted from lastDataTime and stays null when the device has
                // never reported.
                deviceDTO.setUpdateTime(null != x.getLastDataTime() ? DateUtil.formatLocalDateTime(x.getLastDataTime()) : null);
                //按设备接入时间至今的时长统计故障率和离线率
                if (CollUtil.isNotEmpty(finalStatisticMap) && finalStatisticMap.containsKey(x.getId())
                        && CollUtil.isNotEmpty(finalAttachMap) && finalAttachMap.containsKey(x.getId())) {
                    PumpDeviceAlarmStatistic statistic = finalStatisticMap.get(x.getId());
                    LocalDateTime time = finalAttachMap.get(x.getId());
                    // Each rate is alarm duration over the time since the attachment record was
                    // created, as a percentage, and the division treats the stored duration as
                    // milliseconds. Example: 3,600,000 of failure over 36,000,000 elapsed gives
                    // 10.00.
                    long total = Duration.between(time, LocalDateTime.now()).toMillis();
                    deviceDTO.setFailureRate(null != statistic.getFailureAlarmDuration() ? DoubleUtils.fixStringNumber(statistic.getFailureAlarmDuration() * 100.0 / total, 2) : null);
                    deviceDTO.setOutlineRate(null != statistic.getOfflineAlarmDuration() ? DoubleUtils.fixStringNumber(statistic.getOfflineAlarmDuration() * 100.0 / total, 2) : null);
                }
                return deviceDTO;
            }).collect(Collectors.toList()));
        }
        return dto;
    }

    /**
     * Lists one row per plant with its supply capacity and the volume processed over one or more
     * search windows, either as a single total or split by day. searchType and searchTimeList are
     * required. The query keeps the plant ids, the item code, the DAY time type and the last
     * window after the call.
     */
    @Override
    public List<TreatmentWaterAnalysisDTO> treatmentWaterAnalysis(SewageManagementCockpitQueryDTO query) {
        // Spring's Assert throws IllegalArgumentException with these messages when either check
        // fails.
        Assert.isTrue(null != query.getSearchType(), "查询类型不能为空");
        Assert.isTrue(CollUtil.isNotEmpty(query.getSearchTimeList()), "查询时间不能为空");
        List<TreatmentWaterAnalysisDTO> res = Lists.newArrayList();
        // The plant list passes through getFacilityList, so the caller's facilityId and type can
        // narrow it.
        query.setFacilityTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(Locale.ROOT));
        Collection<FacilityDTO> sewagePlantList = getFacilityList(query);
        if (CollUtil.isEmpty(sewagePlantList)) {
            log.error("污水厂列表为空");
            return res;
        }
        //全部污水厂的id
        Set<String> facilityIds = sewagePlantList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        query.setMonitorItemCodes(monitorItemCodes);
        query.setFacilityIds(facilityIds);
        // DAY is forced here, so every window is queried at daily granularity whatever time type
        // the caller sent.
        query.setTimeType(TimeTypeEnum.DAY.getKey());
        List<FactorValueLiteSdkDTO> historyDataList = Lists.newArrayList();
        //查询
        Map<String, List<FactorValueLiteSdkDTO>> dataMap = Maps.newHashMap();
        List<SearchTimeDTO> searchTimeList = query.getSearchTimeList();
        // Each search window is queried separately and the results are appended, so overlapping
        // windows count the same records twice. After the loop, query holds the last window.
        for (SearchTimeDTO timeDTO : searchTimeList) {
            query.setStartTime(timeDTO.getStartTime());
            query.setEndTime(timeDTO.getEndTime());
            historyDataList.addAll(getHistoryDataList(query));
        }
        if (CollUtil.isNotEmpty(historyDataList)) {
            // The records of all windows are grouped by facility id; a record with a null facility
            // id makes groupingBy throw NullPointerException.
            dataMap = historyDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        Map<String, List<FactorValueLiteSdkDTO>> finalDataMap = dataMap;
        // One row per plant, in the order the facility service returned them. Plants without data
        // keep only their name and supply capacity.
        res = sewagePlantList.stream().map(x -> {
            TreatmentWaterAnalysisDTO dto = new TreatmentWaterAnalysisDTO();
            dto.setSewagePlantName(x.getName());
            // The capacity is copied as the String form of the stored value, and it is null when
            // dataJson lacks the key or holds null there.
            dto.setSupplyCapacity(CollUtil.isNotEmpty(x.getDataJson()) && x.getDataJson().containsKey("supplyCapacity") &&
                    x.getDataJson().get("supplyCapacity") != null && x.getDataJson().get("supplyCapacity") != "" ?
                    x.getDataJson().get("supplyCapacity").toString() : null);
            if (CollUtil.isNotEmpty(finalDataMap) && finalDataMap.containsKey(x.getId())) {
                List<DealWaterTodayDTO> dealWaterTodayList = Lists.newArrayList();
                List<FactorValueLiteSdkDTO> dtoList = finalDataMap.get(x.getId());
                // searchType 1 gives one total per plant across all windows. searchType 2 gives
                // one entry per timeDesc in HashMap order, so the entries arrive unsorted. Any
                // other value leaves the list unset.
                if (query.getSearchType() == 1) {
                    DealWaterTodayDTO todayDTO = new DealWaterTodayDTO();
                    // With searchType 1 the list holds a single entry without a time. Example:
                    // daily records 100, 110 and 90 give 300.
                    todayDTO.setDealWaterToday(dtoList.stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
                    dealWaterTodayList.add(todayDTO);
                    dto.setDealWaterTodayList(dealWaterTodayList);
                } else if (query.getSearchType() == 2) {
                    //按时间分组
                    Map<String, List<FactorValueLiteSdkDTO>> timeMap = dtoList.stream().collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
                    for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : timeMap.entrySet()) {
                        DealWaterTodayDTO todayDTO = new DealWaterTodayDTO();
                        todayDTO.setTime(entry.getKey());
                        todayDTO.setDealWaterToday(entry.getValue().stream().mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum());
                        dealWaterTodayList.add(todayDTO);
                    }
                    dto.setDealWaterTodayList(dealWaterTodayList);
                }
            }
            return dto;
        }).collect(Collectors.toList());
        return res;
    }

    /**
     * 日处理水量分析
     */
    @Override
    public List<TreatmentWaterCurveDTO> treatmentWaterCurve(SewageManagementCockpitQueryDTO query) {
        // A facility id is required. Its supplyCapacity from dataJson is repeated on every day of
        // the curve.
        Assert.isTrue(StrUtil.isNotBlank(query.getFacilityId()), "基础设施id不能为空");
        // The curve uses the single plant fetched by id, not getFacilityList, so query.type has no
        // effect here.
        List<TreatmentWaterCurveDTO> res = Lists.newArrayList();
        //污水厂在json里的供水能力
        FacilityDTO facilityDTO = jcssService.get(query.getTenantId(), query.getFacilityId());
        if (null == facilityDTO) {
            log.error("污水厂不存在");
            return res;
        }
        String supplyCapacity = null;
        if (CollUtil.isNotEmpty(facilityDTO.getDataJson()) && facilityDTO.getDataJson().containsKey("supplyCapacity") &&
                facilityDTO.getDataJson().get("supplyCapacity") != null && facilityDTO.getDataJson().get("supplyCapacity") != "") {
            supplyCapacity = facilityDTO.getDataJson().get("supplyCapacity").toString();
        }
        //日期间隔 datatime类型
        List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(query.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()), Date.from(DateUtil.parseLocalDateTime(query.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.DAY_OF_MONTH);
        // The original bounds are saved so that both shifted windows are computed from them and
        // not from each other.
        String startTime = query.getStartTime();
        String endTime = query.getEndTime();
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        query.setMonitorItemCodes(monitorItemCodes);
        query.setFacilityId(query.getFacilityId());
        // The caller's time type is kept, so it controls both the collect frequency requested
        // (unless collectFrequency is set) and the size of the comparison shifts.
        query.setTimeType(query.getTimeType());
        Map<String, List<FactorValueLiteSdkDTO>> timeMap = getHistoryDataTimeMap(query);
        //同比start和end
        query.setStartTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 2)));
        query.setEndTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 2)));
        // The year-on-year records are grouped by their own timeDesc, and below each slot is
        // matched to them through its own shifted day.
        Map<String, List<FactorValueLiteSdkDTO>> tongMap = getHistoryDataTimeMap(query);
        //环比start和end
        query.setStartTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 1)));
        query.setEndTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 1)));
        Map<String, List<FactorValueLiteSdkDTO>> huanMap = getHistoryDataTimeMap(query);
        // Each slot starts with both comparisons at "-" and the plant's capacity; the day's value
        // and the comparisons are filled in only when data is found.
        for (DateTime dateTime : dateTimes) {
            TreatmentWaterCurveDTO curveDTO = new TreatmentWaterCurveDTO();
            String time = dateTime.toString("yyyy-MM-dd");
            curveDTO.setTime(time);
            curveDTO.setHuan("-");
            curveDTO.setTong("-");
            curveDTO.setSupplyCapacity(supplyCapacity);
            if (CollUtil.isNotEmpty(timeMap) && timeMap.containsKey(time)) {
                // The day's value is the first record's value for that day, not a sum over its
                // records.
                curveDTO.setDealWater(Double.valueOf(timeMap.get(time).get(0).getValue()));
            }
            if (null != curveDTO.getDealWater() && CollUtil.isNotEmpty(tongMap)) {
                //同比时间
                String tongTime = DateUtil.format(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(DateUtil.formatDateTime(dateTime)), 2), "yyyy-MM-dd");
                if (tongMap.containsKey(tongTime)) {
                    String value = tongMap.get(tongTime).get(0).getValue();
                    // Both comparisons stay "-" when the day has no value, when the shifted day is
                    // missing, or when the prior value is 0. Example: 150 against 120 gives (150 -
                    // 120) * 100 / 120 = 25, fixed to two decimals.
                    curveDTO.setTong(Double.parseDouble(value) != 0 ? DoubleUtils.fixStringNumber((curveDTO.getDealWater() - Double.parseDouble(value)) * 100 / Double.parseDouble(value), 2) : "-");
                }
            }
            if (null != curveDTO.getDealWater() && CollUtil.isNotEmpty(huanMap)) {
                //环比时间
                String huanTime = DateUtil.format(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(DateUtil.formatDateTime(dateTime)), 1), "yyyy-MM-dd");
                if (huanMap.containsKey(huanTime)) {
                    String value = huanMap.get(huanTime).get(0).getValue();
                    // Same formula as the year-on-year value. Example: 80 against 100 gives (80 -
                    // 100) * 100 / 100 = -20, fixed to two decimals.
                    curveDTO.setHuan(Double.parseDouble(value) != 0 ? DoubleUtils.fixStringNumber((curveDTO.getDealWater() - Double.parseDouble(value)) * 100 / Double.parseDouble(value), 2) : "-");
                }
            }
            res.add(curveDTO);
        }
        return res;
    }

    /**
     * Copies the first record's formatValue for each real-time item into the matching field, fixed
     * to two decimals, and ignores other item codes. A null formatValue throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    private void setRealValue(WsPumpStationAnalysisDTO dto, Map.Entry<String, List<FactorValueSdkDTO>> entry) {
        if (entry.getKey().equals(MonitorItemCodeEnum.W_FLOW_NOW.getKey())) {
            dto.setWaterFlowNow(DoubleUtils.fixNumber(Double.parseDouble(entry.getValue().get(0).getFormatValue()), 2));
        }
        if (entry.getKey().equals(MonitorItemCodeEnum.W_WQ_COD.getKey())) {
            dto.setCodNow(DoubleUtils.fixNumber(Double.parseDouble(entry.getValue().get(0).getFormatValue()), 2));
        }
        if (entry.getKey().equals(MonitorItemCodeEnum.W_WQ_NH3.getKey())) {
            dto.setNh3Now(DoubleUtils.fixNumber(Double.parseDouble(entry.getValue().get(0).getFormatValue()), 2));
        }
        if (entry.getKey().equals(MonitorItemCodeEnum.W_WQ_TP.getKey())) {
            dto.setTpNow(DoubleUtils.fixNumber(Double.parseDouble(entry.getValue().get(0).getFormatValue()), 2));
        }
        if (entry.getKey().equals(MonitorItemCodeEnum.W_WQ_TN.getKey())) {
            dto.setTnNow(DoubleUtils.fixNumber(Double.parseDouble(entry.getValue().get(0).getFormatValue()), 2));
        }
        if (entry.getKey().equals(MonitorItemCodeEnum.W_WQ_PH.getKey())) {
            dto.setPhNow(DoubleUtils.fixNumber(Double.parseDouble(entry.getValue().get(0).getFormatValue()), 2));
        }
        if (entry.getKey().equals(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey())) {
            dto.setWaterLevelNow(DoubleUtils.fixNumber(Double.parseDouble(entry.getValue().get(0).getFormatValue()), 2));
        }
    }

    /**
     * Groups the latest real-time values for the query's item codes and facility ids by monitor
     * item code; an empty service result gives an empty map.
     */
    private Map<String, List<FactorValueSdkDTO>> getRealDataMap(SewageManagementCockpitQueryDTO query) {
        Map<String, List<FactorValueSdkDTO>> realMap = Maps.newHashMap();
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setMonitorItemCodes(query.getMonitorItemCodes());
        querySdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        // Only facilityIds is forwarded; unlike the history helpers, a single facilityId on the
        // query is not sent here.
        querySdkDTO.setFacilityIds(query.getFacilityIds());
        // Real-time values use the REALTIME_COLLECT frequency, and no time is passed.
        List<FactorValueSdkDTO> realDataList = factorRealTimeService.factorValues(query.getTenantId(), null, querySdkDTO);
        if (CollUtil.isNotEmpty(realDataList)) {
            realMap = realDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode));
        }
        return realMap;
    }

    /**
     * facilityTypeCode must be set; equals is called on it, so null throws NullPointerException.
     * query.type becomes a typeId filter for plants and a smallTypeId filter for pump stations and
     * is ignored for other type codes. A non-blank facilityId narrows the search to that single
     * id.
     */
    private Collection<FacilityDTO> getFacilityList(SewageManagementCockpitQueryDTO query) {
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(query.getFacilityTypeCode());
        if (StrUtil.isNotBlank(query.getFacilityId())) {
            // The id restriction is sent together with the type code, so a facility id of another
            // type yields an empty list.
            facilitySearch.setIds(Collections.singleton(query.getFacilityId()));
        }
        // At most one of these two blocks runs because a type code cannot equal both names, and
        // each one replaces extendData with its own single mapper.
        if (query.getFacilityTypeCode().equals(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(Locale.ROOT)) && null != query.getType()) {
            //污水厂类型
            List<FacilityMapperDTO> list = new ArrayList<>();
            FacilityMapperDTO mapper = new FacilityMapperDTO();
            mapper.setKey("typeId");
            mapper.setValue(query.getType());
            mapper.setOperator("=");
            list.add(mapper);
            facilitySearch.setExtendData(list);
        }
        if (query.getFacilityTypeCode().equals(FacilityTypeEnum.PUMP_STATION.name().toLowerCase(Locale.ROOT)) && null != query.getType()) {
            //泵站小类
            List<FacilityMapperDTO> list = new ArrayList<>();
            FacilityMapperDTO mapper = new FacilityMapperDTO();
            mapper.setKey("smallTypeId");
            mapper.setValue(query.getType());
            mapper.setOperator("=");
            list.add(mapper);
            facilitySearch.setExtendData(list);
        }
        // The tenant id is passed separately from the search object, so the search itself holds
        // only the type code, ids and extendData.
        return jcssService.getList(query.getTenantId(), facilitySearch);
    }

    /**
     * Works like getHistoryDataMap but groups by timeDesc. A non-blank collectFrequency on the
     * query overrides the one derived from the time type.
     */
    private Map<String, List<FactorValueLiteSdkDTO>> getHistoryDataTimeMap(SewageManagementCockpitQueryDTO query) {
        Map<String, List<FactorValueLiteSdkDTO>> map = Maps.newHashMap();
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setMonitorItemCodes(query.getMonitorItemCodes());
        // Only treatmentWaterCurve and sewagePlantAnalysisCurve call this helper, and neither sets
        // collectFrequency, so any override has to come from the caller's query.
        if (StrUtil.isNotBlank(query.getCollectFrequency())) {
            querySdkDTO.setCollectFrequency(query.getCollectFrequency());
        } else {
            querySdkDTO.setCollectFrequency(TimeTypeEnum.getEnumByKey(query.getTimeType()));
        }
        if (StrUtil.isNotBlank(query.getFacilityId())) {
            querySdkDTO.setFacilityId(query.getFacilityId());
        }
        if (CollUtil.isNotEmpty(query.getFacilityIds())) {
            querySdkDTO.setFacilityIds(query.getFacilityIds());
        }
        List<FactorValueLiteSdkDTO> historyValues = factorHistoryService.factorValues(query.getTenantId(), DateUtil.parse(query.getStartTime()), DateUtil.parse(query.getEndTime()), querySdkDTO);
        if (CollUtil.isNotEmpty(historyValues)) {
            // Keys are timeDesc strings exactly as the service returns them; the callers look them
            // up with "yyyy-MM-dd" labels, so a day matches only when timeDesc has that exact
            // form.
            return historyValues.stream().collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
        }
        return map;
    }
}
