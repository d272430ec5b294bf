/*
 * Builds the figures behind a pipe-network thematic map for one tenant. These are total line
 * length and point counts, monitoring statistics with comparison percentages, counts taken from a
 * cached diagnostic result, and a ranking of facilities by alarm count. Each public method fetches
 * from remote services, aggregates in memory and fills a fresh response DTO, and no state is kept
 * between calls. pipeNetworkMonitoring reads history three times through getHistoryDataMap: once
 * for the requested window and once each for two shifted windows. It must fill the current-period
 * figures before setTb and the sequential comparison read them back from the DTO, and it changes
 * the query object passed in.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.ILineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPointService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IRawWaterLineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IRawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.ThematicMapQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.AlarmRankingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.PipeBasicInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.PipeNetworkDiagnosticAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.PipeNetworkMonitoringDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.PipeNetworkThematicMapService;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.GisAnalysisDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class PipeNetworkThematicMapServiceImpl implements PipeNetworkThematicMapService {
    private final static Logger log = LoggerFactory.getLogger(PipeNetworkThematicMapServiceImpl.class);
    /**
     * Line source queried with the WS network type; its lengths feed the first of the three length
     * totals in pipeBasicInfo.
     */
    @Resource
    private ILineService lineClient;
    @Resource
    private IRawWaterLineService rawWaterLineFeignClient;
    @Resource
    private IWaterSupplyLineService waterSupplyLineFeignClient;
    /**
     * Point source queried by category WSJ, used both for the point count and for road and
     * appendant lookups in alarmRanking.
     */
    @Resource
    private IPointService pointFeignClient;
    @Resource
    private IWaterSupplyPointService waterSupplyPointFeignClient;
    @Resource
    private IRawWaterPointService rawWaterPointFeignClient;
    @Resource
    private IFactorHistoryService factorHistoryService;
    /**
     * Holds one precomputed GIS analysis statistic per tenant; this class only reads from it.
     */
    @Resource
    private RedisTemplate<String, GisAnalysisDTO> redisTemplate;
    @Resource
    private IDeviceAlarmService deviceAlarmService;
    /**
     * Resolves the facilities managed by a water company so that history queries can be limited to
     * their ids.
     */
    @Resource
    private IJcssService jcssService;

    /**
     * Makes six independent remote lookups, three for lines and three for points, each filtered by
     * tenant plus a network type or category where one is set. A line total is left unset when its
     * source returns an empty list, while the point counts are always written from list sizes.
     */
    @Override
    public PipeBasicInfoDTO pipeBasicInfo(String tenantId) {
        PipeBasicInfoDTO dto = new PipeBasicInfoDTO();
        LineQueryDTO lineQuery = new LineQueryDTO();
        lineQuery.setTenantId(tenantId);
        lineQuery.setNetworkType(LineNetworkTypeEnum.WS.getKey());
        List<LineDTO> wsLines = lineClient.sdkList(lineQuery);
        if (CollUtil.isNotEmpty(wsLines)) {
            // Skips lines with no length, sums the rest and divides by 1000 before passing the
            // result to DoubleUtils.fixNumber with 2. For lengths 1500, 2500 and null the sum is
            // 4000, and the value handed to fixNumber is 4.0.
            dto.setWsLineLength(DoubleUtils.fixNumber(wsLines.stream().filter(e -> null != e.getLineLength()).mapToDouble(LineDTO::getLineLength).sum() / 1000, 2));
        }
        // 供水管网
        WaterSupplyLineQueryDTO waterSupplyLineQueryDTO = new WaterSupplyLineQueryDTO();
        waterSupplyLineQueryDTO.setTenantId(tenantId);
        List<WaterSupplyLineDTO> waterSupplyLines = waterSupplyLineFeignClient.getList(waterSupplyLineQueryDTO);
        if (CollUtil.isNotEmpty(waterSupplyLines)) {
            dto.setWaterSupplyLineLength(DoubleUtils.fixNumber(waterSupplyLines.stream().filter(e -> null != e.getLineLength()).mapToDouble(WaterSupplyLineDTO::getLineLength).sum() / 1000, 2));
        }
        // 原水管网
        RawWaterLineQueryDTO rawWaterLineQueryDTO = new RawWaterLineQueryDTO();
        rawWaterLineQueryDTO.setTenantId(tenantId);
        List<RawWaterLineDTO> rawWaterLines = rawWaterLineFeignClient.list(rawWaterLineQueryDTO);
        if (CollUtil.isNotEmpty(rawWaterLines)) {
            dto.setRawWaterLineLength(DoubleUtils.fixNumber(rawWaterLines.stream().filter(e -> null != e.getLineLength()).mapToDouble(RawWaterLineDTO::getLineLength).sum() / 1000, 2));
        }
        // Only points of category WSJ are counted here, the same filter alarmRanking uses to build
        // its point map.
        PointQueryDTO pointQueryDTO = new PointQueryDTO();
        pointQueryDTO.setTenantId(tenantId);
        pointQueryDTO.setCategory(PointCategoryEnum.WSJ.getKey());
        List<PointDTO> wsPoints = pointFeignClient.list(pointQueryDTO);
        dto.setWsPointCount(wsPoints.size());
        WaterSupplyPointQueryDTO waterSupplyPointQueryDTO = new WaterSupplyPointQueryDTO();
        waterSupplyPointQueryDTO.setTenantId(tenantId);
        List<WaterSupplyPointDTO> waterSupplyPoints = waterSupplyPointFeignClient.list(waterSupplyPointQueryDTO);
        dto.setWaterSupplyPointCount(waterSupplyPoints.size());
        RawWaterPointQueryDTO rawWaterPointQueryDTO = new RawWaterPointQueryDTO();
        rawWaterPointQueryDTO.setTenantId(tenantId);
        List<RawWaterPointDTO> rawWaterPoints = rawWaterPointFeignClient.list(rawWaterPointQueryDTO);
        dto.setRawWaterPointCount(rawWaterPoints.size());

        return dto;
    }

    @Override
    public PipeNetworkMonitoringDTO pipeNetworkMonitoring(ThematicMapQueryDTO query) {
        PipeNetworkMonitoringDTO dto = new PipeNetworkMonitoringDTO();
        // The requested window is captured before any shift. setTb and the sequential step below
        // both overwrite the query's times, and each must shift from these original values rather
        // than from the other's result.
        String startTime = query.getStartTime();
        String endTime = query.getEndTime();
        // Replaces whatever item codes the caller set with the three lower-cased enum names. The
        // keys returned by getHistoryDataMap are compared against those same lower-cased names
        // below.
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_PRESSURE.name().toLowerCase());
        monitorItemCodes.add(MonitorItemCodeEnum.W_FLOW_NOW.name().toLowerCase());
        monitorItemCodes.add(MonitorItemCodeEnum.W_SPEED_NOW.name().toLowerCase());
        query.setMonitorItemCodes(monitorItemCodes);
        Map<String, List<FactorValueLiteSdkDTO>> dataMap = getHistoryDataMap(query);
        if (CollUtil.isNotEmpty(dataMap)) {
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : dataMap.entrySet()) {
                // Items whose records all have blank values are skipped, leaving their DTO fields
                // null. This guard also ensures each filtered stream below has at least one
                // element, so getAsDouble never meets an empty optional.
                if (entry.getValue().stream().noneMatch(e -> StringUtils.hasText(e.getValue()))) {
                    continue;
                }
                // Max and min are taken over each record's own max and min, while the average is
                // the plain mean of the per-record averages. Records averaging 2.0 and 4.0
                // therefore give 3.0 whatever their sample counts.
                double maxValue = entry.getValue().stream().filter(e -> StringUtils.hasText(e.getValue())).mapToDouble(FactorValueLiteSdkDTO::getMaxValue).max().getAsDouble();
                double minValue = entry.getValue().stream().filter(e -> StringUtils.hasText(e.getValue())).mapToDouble(FactorValueLiteSdkDTO::getMinValue).min().getAsDouble();
                double avgValue = entry.getValue().stream().filter(e -> StringUtils.hasText(e.getValue())).mapToDouble(FactorValueLiteSdkDTO::getAvgValue).average().getAsDouble();
                // The unit comes from the first record of the group, even when that record's value
                // is blank.
                String unit = entry.getValue().get(0).getUnit();
                if (entry.getKey().equals(MonitorItemCodeEnum.W_PRESSURE.name().toLowerCase())) {
                    dto.setMaxPressure(DoubleUtils.fixNumber(maxValue, 2));
                    dto.setMinPressure(DoubleUtils.fixNumber(minValue, 2));
                    dto.setAvgPressure(DoubleUtils.fixNumber(avgValue, 2));
                    dto.setPressureUnit(unit);
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_FLOW_NOW.name().toLowerCase())) {
                    dto.setMaxFlow(DoubleUtils.fixNumber(maxValue, 2));
                    dto.setMinFlow(DoubleUtils.fixNumber(minValue, 2));
                    dto.setAvgFlow(DoubleUtils.fixNumber(avgValue, 2));
                    dto.setFlowUnit(unit);
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_SPEED_NOW.name().toLowerCase())) {
                    dto.setMaxSpeed(DoubleUtils.fixNumber(maxValue, 2));
                    dto.setMinSpeed(DoubleUtils.fixNumber(minValue, 2));
                    dto.setAvgSpeed(DoubleUtils.fixNumber(avgValue, 2));
                    dto.setSpeedUnit(unit);
                }
            }
        }
        //计算同比
        setTb(query, dto, startTime, endTime);
        //计算环比 查询上个时间段的历史监测数据
        query.setStartTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 1)));
        query.setEndTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 1)));
        // Same item codes and facility filters as the current period; only the time window
        // differs.
        Map<String, List<FactorValueLiteSdkDTO>> hbMap = getHistoryDataMap(query);
        if (CollUtil.isNotEmpty(hbMap)) {
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : hbMap.entrySet()) {
                if (entry.getValue().stream().noneMatch(e -> StringUtils.hasText(e.getValue()))) {
                    continue;
                }
                double maxValue = entry.getValue().stream().filter(e -> StringUtils.hasText(e.getValue())).mapToDouble(FactorValueLiteSdkDTO::getMaxValue).max().getAsDouble();
                double minValue = entry.getValue().stream().filter(e -> StringUtils.hasText(e.getValue())).mapToDouble(FactorValueLiteSdkDTO::getMinValue).min().getAsDouble();
                double avgValue = entry.getValue().stream().filter(e -> StringUtils.hasText(e.getValue())).mapToDouble(FactorValueLiteSdkDTO::getAvgValue).average().getAsDouble();
                if (entry.getKey().equals(MonitorItemCodeEnum.W_PRESSURE.name().toLowerCase())) {
                    // Percentage change against the earlier value is (current - earlier) * 100 /
                    // earlier; current 0.35 against earlier 0.30 gives about 16.67 before
                    // fixNumber. When doubleIsZero reports the earlier value as zero, that value
                    // is stored instead of dividing. When the current figure is null, 0 stands in
                    // and the result is -100.
                    dto.setMaxPressureHb(DoubleUtils.doubleIsZero(maxValue) ? maxValue : (null != dto.getMaxPressure() ? DoubleUtils.fixNumber((dto.getMaxPressure() - maxValue) * 100 / maxValue, 2) : DoubleUtils.fixNumber((0 - maxValue) * 100 / maxValue, 2)));
                    dto.setMinPressureHb(DoubleUtils.doubleIsZero(minValue) ? minValue : (null != dto.getMinPressure() ? DoubleUtils.fixNumber((dto.getMinPressure() - minValue) * 100 / minValue, 2) : DoubleUtils.fixNumber((0 - minValue) * 100 / minValue, 2)));
                    dto.setAvgPressureHb(DoubleUtils.doubleIsZero(avgValue) ? avgValue : (null != dto.getAvgPressure() ? DoubleUtils.fixNumber((dto.getAvgPressure() - avgValue) * 100 / avgValue, 2) : DoubleUtils.fixNumber((0 - avgValue) * 100 / avgValue, 2)));
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_FLOW_NOW.name().toLowerCase())) {
                    // Flow uses the same percentage rule as pressure, including the zero and null
                    // cases.
                    dto.setMaxFlowHb(DoubleUtils.doubleIsZero(maxValue) ? maxValue : (null != dto.getMaxFlow() ? DoubleUtils.fixNumber((dto.getMaxFlow() - maxValue) * 100 / maxValue, 2) : DoubleUtils.fixNumber((0 - maxValue) * 100 / maxValue, 2)));
                    dto.setMinFlowHb(DoubleUtils.doubleIsZero(minValue) ? minValue : (null != dto.getMinFlow() ? DoubleUtils.fixNumber((dto.getMinFlow() - minValue) * 100 / minValue, 2) : DoubleUtils.fixNumber((0 - minValue) * 100 / minValue, 2)));
                    dto.setAvgFlowHb(DoubleUtils.doubleIsZero(avgValue) ? avgValue : (null != dto.getAvgFlow() ? DoubleUtils.fixNumber((dto.getAvgFlow() - avgValue) * 100 / avgValue, 2) : DoubleUtils.fixNumber((0 - avgValue) * 100 / avgValue, 2)));
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_SPEED_NOW.name().toLowerCase())) {
                    dto.setMaxSpeedHb(DoubleUtils.doubleIsZero(maxValue) ? maxValue : (null != dto.getMaxSpeed() ? DoubleUtils.fixNumber((dto.getMaxSpeed() - maxValue) * 100 / maxValue, 2) : DoubleUtils.fixNumber((0 - maxValue) * 100 / maxValue, 2)));
                    dto.setMinSpeedHb(DoubleUtils.doubleIsZero(minValue) ? minValue : (null != dto.getMinSpeed() ? DoubleUtils.fixNumber((dto.getMinSpeed() - minValue) * 100 / minValue, 2) : DoubleUtils.fixNumber((0 - minValue) * 100 / minValue, 2)));
                    dto.setAvgSpeedHb(DoubleUtils.doubleIsZero(avgValue) ? avgValue : (null != dto.getAvgSpeed() ? DoubleUtils.fixNumber((dto.getAvgSpeed() - avgValue) * 100 / avgValue, 2) : DoubleUtils.fixNumber((0 - avgValue) * 100 / avgValue, 2)));
                }
            }
        }

        return dto;
    }

    /**
     * 计算同比
     *
     * @param query
     * @param dto
     */
    private void setTb(ThematicMapQueryDTO query, PipeNetworkMonitoringDTO dto, String startTime, String endTime) {
        //查询同比时间段的历史监测数据
        query.setStartTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 2)));
        // The end bound is shifted with mode 2 from the original endTime, as the start bound is
        // from startTime, so neither builds on the window the query currently holds.
        query.setEndTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 2)));
        // Reuses the monitor item codes that pipeNetworkMonitoring already set on the query; the
        // history request carries whatever codes the query holds at this point.
        Map<String, List<FactorValueLiteSdkDTO>> tbMap = getHistoryDataMap(query);
        if (CollUtil.isNotEmpty(tbMap)) {
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : tbMap.entrySet()) {
                // Same blank-value guard as for the current period: skipped items keep their Tb
                // fields null, and empty streams never reach getAsDouble.
                if (entry.getValue().stream().noneMatch(e -> StringUtils.hasText(e.getValue()))) {
                    continue;
                }
                double maxValue = entry.getValue().stream().filter(e -> StringUtils.hasText(e.getValue())).mapToDouble(FactorValueLiteSdkDTO::getMaxValue).max().getAsDouble();
                double minValue = entry.getValue().stream().filter(e -> StringUtils.hasText(e.getValue())).mapToDouble(FactorValueLiteSdkDTO::getMinValue).min().getAsDouble();
                double avgValue = entry.getValue().stream().filter(e -> StringUtils.hasText(e.getValue())).mapToDouble(FactorValueLiteSdkDTO::getAvgValue).average().getAsDouble();
                if (entry.getKey().equals(MonitorItemCodeEnum.W_PRESSURE.name().toLowerCase())) {
                    // Same percentage rule as the sequential comparison, with the earlier value
                    // taken from this shifted window. Current avg 5.0 against 4.0 gives 25.0, a
                    // zero earlier value is stored as is, and a null current figure yields -100.
                    dto.setMaxPressureTb(DoubleUtils.doubleIsZero(maxValue) ? maxValue : (null != dto.getMaxPressure() ? DoubleUtils.fixNumber((dto.getMaxPressure() - maxValue) * 100 / maxValue, 2) : DoubleUtils.fixNumber((0 - maxValue) * 100 / maxValue, 2)));
                    dto.setMinPressureTb(DoubleUtils.doubleIsZero(minValue) ? minValue : (null != dto.getMinPressure() ? DoubleUtils.fixNumber((dto.getMinPressure() - minValue) * 100 / minValue, 2) : DoubleUtils.fixNumber((0 - minValue) * 100 / minValue, 2)));
                    dto.setAvgPressureTb(DoubleUtils.doubleIsZero(avgValue) ? avgValue : (null != dto.getAvgPressure() ? DoubleUtils.fixNumber((dto.getAvgPressure() - avgValue) * 100 / avgValue, 2) : DoubleUtils.fixNumber((0 - avgValue) * 100 / avgValue, 2)));
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_FLOW_NOW.name().toLowerCase())) {
                    dto.setMaxFlowTb(DoubleUtils.doubleIsZero(maxValue) ? maxValue : (null != dto.getMaxFlow() ? DoubleUtils.fixNumber((dto.getMaxFlow() - maxValue) * 100 / maxValue, 2) : DoubleUtils.fixNumber((0 - maxValue) * 100 / maxValue, 2)));
                    dto.setMinFlowTb(DoubleUtils.doubleIsZero(minValue) ? minValue : (null != dto.getMinFlow() ? DoubleUtils.fixNumber((dto.getMinFlow() - minValue) * 100 / minValue, 2) : DoubleUtils.fixNumber((0 - minValue) * 100 / minValue, 2)));
                    dto.setAvgFlowTb(DoubleUtils.doubleIsZero(avgValue) ? avgValue : (null != dto.getAvgFlow() ? DoubleUtils.fixNumber((dto.getAvgFlow() - avgValue) * 100 / avgValue, 2) : DoubleUtils.fixNumber((0 - avgValue) * 100 / avgValue, 2)));
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_SPEED_NOW.name().toLowerCase())) {
                    dto.setMaxSpeedTb(DoubleUtils.doubleIsZero(maxValue) ? maxValue : (null != dto.getMaxSpeed() ? DoubleUtils.fixNumber((dto.getMaxSpeed() - maxValue) * 100 / maxValue, 2) : DoubleUtils.fixNumber((0 - maxValue) * 100 / maxValue, 2)));
                    dto.setMinSpeedTb(DoubleUtils.doubleIsZero(minValue) ? minValue : (null != dto.getMinSpeed() ? DoubleUtils.fixNumber((dto.getMinSpeed() - minValue) * 100 / minValue, 2) : DoubleUtils.fixNumber((0 - minValue) * 100 / minValue, 2)));
                    dto.setAvgSpeedTb(DoubleUtils.doubleIsZero(avgValue) ? avgValue : (null != dto.getAvgSpeed() ? DoubleUtils.fixNumber((dto.getAvgSpeed() - avgValue) * 100 / avgValue, 2) : DoubleUtils.fixNumber((0 - avgValue) * 100 / avgValue, 2)));
                }
            }
        }

    }

    /**
     * 获取时间段内监测数据 不同监测项为key
     *
     * @param query
     * @return
     */
    private Map<String, List<FactorValueLiteSdkDTO>> getHistoryDataMap(ThematicMapQueryDTO query) {
        // Starts empty so callers get a non-null map when nothing matches or the facility filter
        // finds no facility.
        Map<String, List<FactorValueLiteSdkDTO>> map = Maps.newHashMap();
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setMonitorItemCodes(query.getMonitorItemCodes());
        querySdkDTO.setCollectFrequency(query.getCollectFrequency());
        // A single facilityTypeCode is applied first, then a non-empty facilityTypeCodes set
        // replaces it, so the set wins when both are given.
        if (StrUtil.isNotBlank(query.getFacilityTypeCode())) {
            querySdkDTO.setFacilitySubTypes(Collections.singleton(query.getFacilityTypeCode()));
        }
        if (CollUtil.isNotEmpty(query.getFacilityTypeCodes())) {
            querySdkDTO.setFacilitySubTypes(query.getFacilityTypeCodes());
        }
        // With a water company id, history is restricted to that company's facilities, narrowed
        // further by the single type code when one is present.
        if (StringUtils.hasText(query.getWaterCompanyId())) {
            FacilitySimpleSearchDTO facilitySimpleSearch = new FacilitySimpleSearchDTO();
            facilitySimpleSearch.setManageUnitIdsIn(Sets.newHashSet(query.getWaterCompanyId()));
            facilitySimpleSearch.setTypeCode(query.getFacilityTypeCode());
            List<FacilitySimpleDTO> facilityList = jcssService.simpleList(query.getTenantId(), facilitySimpleSearch);
            // Finding no facilities returns the empty map early. Going on would send the history
            // query with no facility id restriction at all.
            if (CollUtil.isEmpty(facilityList)) {
                return map;
            }
            querySdkDTO.setFacilityIds(facilityList.stream().map(FacilitySimpleDTO::getId).collect(Collectors.toSet()));
        }
        // Both bounds are parsed with DatePattern.NORM_DATETIME_FORMATTER (yyyy-MM-dd HH:mm:ss),
        // the same form DateUtil.formatLocalDateTime writes in the callers.
        List<FactorValueLiteSdkDTO> historyValues = factorHistoryService.factorValues(query.getTenantId(), DateUtil.parse(query.getStartTime(), DatePattern.NORM_DATETIME_FORMATTER), DateUtil.parse(query.getEndTime(), DatePattern.NORM_DATETIME_FORMATTER), querySdkDTO);
        if (CollUtil.isNotEmpty(historyValues)) {
            // Groups records by monitor item code. Callers match these keys against lower-cased
            // enum names, so a code in any other case falls into no branch.
            return historyValues.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode));
        }
        return map;
    }

    /**
     * Reads one precomputed statistic per tenant from Redis and turns each of its collections into
     * a count; nothing is analysed here.
     */
    @Override
    public PipeNetworkDiagnosticAnalysisDTO pipeNetworkDiagnosticAnalysis(ThematicMapQueryDTO query) {
        PipeNetworkDiagnosticAnalysisDTO dto = new PipeNetworkDiagnosticAnalysisDTO();
        // The key is the fixed prefix plus the tenant id. A missing entry logs an error and
        // returns a DTO with every count unset.
        GisAnalysisDTO statisticDTO = redisTemplate.opsForValue().get("gis_analysis_statistic:" + query.getTenantId());
        if (null == statisticDTO) {
            log.error("缺陷诊断为空");
            return dto;
        }
        dto.setRingPipeNetwork(statisticDTO.getRingPipeNetwork().size());
        dto.setIsolatedArea(statisticDTO.getIsolatedArea().size());
        // Only abnormalFlow is null-checked, and it becomes 0 when absent. Its count comes from
        // the nested lines list rather than from the object itself.
        dto.setAbnormalFlow(null != statisticDTO.getAbnormalFlow() ? statisticDTO.getAbnormalFlow().getLines().size() : 0);
        dto.setLargeTube(statisticDTO.getLargeTube().size());
        dto.setInverseSlopeAnalyse(statisticDTO.getInverseSlopeAnalyse().size());
        return dto;
    }

    /**
     * Counts alarms per facility for three point sub-types and adds road and appendant data looked
     * up by point code. The list is then sorted by count, highest first.
     */
    @Override
    public List<AlarmRankingDTO> alarmRanking(ThematicMapQueryDTO query) {
        List<AlarmRankingDTO> result = Lists.newArrayList();
        DeviceAlarmInfoSdkQueryDTO sdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        // Only the sub-types in facilityTypeCodes are requested, and the query carries no time
        // window.
        sdkQueryDTO.setFacilitySubTypes(query.getFacilityTypeCodes());
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfos = deviceAlarmService.getDeviceAlarmInfoList(query.getTenantId(), sdkQueryDTO);
        // With no alarms, an empty list is returned before any point lookup is made.
        if (CollUtil.isEmpty(deviceAlarmInfos)) {
            log.error("报警列表为空");
            return result;
        }
        PointQueryDTO pointQueryDTO = new PointQueryDTO();
        pointQueryDTO.setTenantId(query.getTenantId());
        pointQueryDTO.setCategory(PointCategoryEnum.WSJ.getKey());
        List<PointDTO> wsPoints = pointFeignClient.list(pointQueryDTO);
        // Point lists are indexed by code so alarm groups can be matched to points.
        // Collectors.toMap throws IllegalStateException if two points share a code, and the same
        // holds for the two maps below.
        Map<String, PointDTO> wsPointMap = wsPoints.stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity()));
        WaterSupplyPointQueryDTO waterSupplyPointQueryDTO = new WaterSupplyPointQueryDTO();
        waterSupplyPointQueryDTO.setTenantId(query.getTenantId());
        List<WaterSupplyPointDTO> waterSupplyPoints = waterSupplyPointFeignClient.list(waterSupplyPointQueryDTO);
        Map<String, WaterSupplyPointDTO> waterSupplyPointMap = waterSupplyPoints.stream().collect(Collectors.toMap(WaterSupplyPointDTO::getCode, Function.identity()));
        RawWaterPointQueryDTO rawWaterPointQueryDTO = new RawWaterPointQueryDTO();
        rawWaterPointQueryDTO.setTenantId(query.getTenantId());
        List<RawWaterPointDTO> rawWaterPoints = rawWaterPointFeignClient.list(rawWaterPointQueryDTO);
        Map<String, RawWaterPointDTO> rawWaterPointMap = rawWaterPoints.stream().collect(Collectors.toMap(RawWaterPointDTO::getCode, Function.identity()));
        // Alarms are grouped first by facility sub-type, then by facility name. The name serves
        // both as the ranking code and as the key into the point maps.
        Map<String, List<DeviceAlarmInfoSdkVO>> facilityTypeMap = deviceAlarmInfos.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilitySubType));
        for (Map.Entry<String, List<DeviceAlarmInfoSdkVO>> entry : facilityTypeMap.entrySet()) {
            Map<String, List<DeviceAlarmInfoSdkVO>> facilityMap = entry.getValue().stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityName));
            // Sub-type keys must equal the lower-cased enum names under Locale.ROOT; groups with
            // any other sub-type produce no ranking entries.
            if (entry.getKey().equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))) {
                for (Map.Entry<String, List<DeviceAlarmInfoSdkVO>> listEntry : facilityMap.entrySet()) {
                    AlarmRankingDTO rankingDTO = new AlarmRankingDTO();
                    rankingDTO.setCode(listEntry.getKey());
                    rankingDTO.setCount(listEntry.getValue().size());
                    // A facility name with no matching point code still gets an entry, with
                    // appendant and road name left null.
                    if (wsPointMap.containsKey(listEntry.getKey())) {
                        PointDTO pointDTO = wsPointMap.get(listEntry.getKey());
                        // The appendant is resolved through PointAppendantEnum by
                        // IBaseEnum.fromValue and its display value is stored; a null appendant
                        // stays null.
                        rankingDTO.setAppendantName(null != pointDTO.getAppendant() ? IBaseEnum.fromValue(PointAppendantEnum.class, pointDTO.getAppendant()).getValue() : null);
                        rankingDTO.setRoadName(wsPointMap.get(listEntry.getKey()).getRoadName());
                    }
                    result.add(rankingDTO);
                }
            }
            if (entry.getKey().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                for (Map.Entry<String, List<DeviceAlarmInfoSdkVO>> listEntry : facilityMap.entrySet()) {
                    AlarmRankingDTO rankingDTO = new AlarmRankingDTO();
                    rankingDTO.setCode(listEntry.getKey());
                    rankingDTO.setCount(listEntry.getValue().size());
                    if (waterSupplyPointMap.containsKey(listEntry.getKey())) {
                        WaterSupplyPointDTO waterSupplyPointDTO = waterSupplyPointMap.get(listEntry.getKey());
                        // The water-supply DTO exposes the appendant as getAppend, which is mapped
                        // through the same enum as the other point kinds.
                        rankingDTO.setAppendantName(null != waterSupplyPointDTO.getAppend() ? IBaseEnum.fromValue(PointAppendantEnum.class, waterSupplyPointDTO.getAppend()).getValue() : null);
                        rankingDTO.setRoadName(waterSupplyPointMap.get(listEntry.getKey()).getRoadName());
                    }
                    result.add(rankingDTO);
                }
            }
            if (entry.getKey().equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
                for (Map.Entry<String, List<DeviceAlarmInfoSdkVO>> listEntry : facilityMap.entrySet()) {
                    AlarmRankingDTO rankingDTO = new AlarmRankingDTO();
                    rankingDTO.setCode(listEntry.getKey());
                    rankingDTO.setCount(listEntry.getValue().size());
                    if (rawWaterPointMap.containsKey(listEntry.getKey())) {
                        RawWaterPointDTO rawWaterPointDTO = rawWaterPointMap.get(listEntry.getKey());
                        rankingDTO.setAppendantName(null != rawWaterPointDTO.getAppendant() ? IBaseEnum.fromValue(PointAppendantEnum.class, rawWaterPointDTO.getAppendant()).getValue() : null);
                        rankingDTO.setRoadName(rawWaterPointMap.get(listEntry.getKey()).getRoadName());
                    }
                    result.add(rankingDTO);
                }
            }
        }
        // Sorts descending by count, so counts 2, 5 and 3 become 5, 3, 2. Entries with equal
        // counts keep the order in which the hash-map groups were iterated, and that order is not
        // defined.
        result = result.stream().sorted(Comparator.comparing(AlarmRankingDTO::getCount).reversed()).collect(Collectors.toList());
        return result;
    }
}
