/*
 * Builds water-plant thematic-map figures: facility and production-line counts with summed
 * capacity, plus time-bucketed curves for dosing and for inflow and outflow volumes. Facility
 * lists come from jcssService, and readings come from factorHistoryService through
 * getHistoryDataMap, which groups them by monitor item code. drugConsumption and
 * productionDailyCondition follow one path: query the requested range, fill one zero-defaulted
 * curve per item, record each curve's time-to-value pairs in two maps, then call getCompareList
 * twice to append comparison curves. The caller's dto is shared mutable state, because its item
 * codes and its start and end times are overwritten, so the original times must be saved before
 * the comparisons run.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.ThematicMapQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DataCurveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.DrugConsumptionDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.ProductionDailyConditionDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.WaterPlantBasicInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.WaterPlantThematicMapService;
import com.valdanix.cloud.zhsw.qxjc.util.NumberUtils;

import java.time.ZoneId;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class WaterPlantThematicMapServiceImpl implements WaterPlantThematicMapService {

    private static final Logger log = LoggerFactory.getLogger(WaterPlantThematicMapServiceImpl.class);

    /**
     * Source of facility lists for a tenant, filtered by type code and optionally by ids.
     */
    @Resource
    private IJcssService jcssService;

    /**
     * Source of historical factor readings over a time range, used for both the requested and the
     * shifted comparison ranges.
     */
    @Resource
    private IFactorHistoryService factorHistoryService;

    /**
     * 基础信息
     */
    @Override
    public WaterPlantBasicInfoDTO basicInfo(ThematicMapQueryDTO dto) {
        WaterPlantBasicInfoDTO vo = new WaterPlantBasicInfoDTO();

        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(dto.getFacilityTypeCode());
        // Counts every facility of the requested type; for type codes other than the two plant
        // types below, this count is the only field set.
        Collection<FacilityDTO> plantList = jcssService.getList(dto.getTenantId(), facilitySearchDTO);
        vo.setFacilityCount(plantList.size());
        // Matches only when the type code equals the enum constant name exactly, and a null type
        // code throws NullPointerException here. The same search object is reused, so setting its
        // type code below turns it into the production-line query.
        if (dto.getFacilityTypeCode().equals(FacilityTypeEnum.SEWAGE_PLANT.name())) {
            //生产线
            facilitySearchDTO.setTypeCode(FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase(Locale.ROOT));
            // Production-line type codes are sent in lower case, unlike the plant type code used
            // for the first query.
            Collection<FacilityDTO> productLines = jcssService.getList(dto.getTenantId(), facilitySearchDTO);
            vo.setProductLineCount(productLines.size());
            // Sums each plant's dataJson supplyCapacity, skipping plants with no dataJson, no such
            // key or a null value; e.g. capacities 30 and 20 plus one plant without the key give
            // 50. An empty plant list gives 0.
            vo.setSupplyCapacityDaySum(CollUtil.isEmpty(plantList) ? 0 : plantList.stream().filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().containsKey("supplyCapacity")
                            && e.getDataJson().get("supplyCapacity") != null)
                    .map(e -> NumberUtils.parseDouble(String.valueOf(e.getDataJson().get("supplyCapacity")))).mapToDouble(x -> x * 1.00).sum());
        } else if (dto.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_PLANT.name())) {
            //生产线
            facilitySearchDTO.setTypeCode(FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase(Locale.ROOT));
            Collection<FacilityDTO> productLines = jcssService.getList(dto.getTenantId(), facilitySearchDTO);
            vo.setProductLineCount(productLines.size());
            // Same summation as the sewage branch, but over daySupplyWater, and stored as water
            // production capacity.
            vo.setWaterProductionCapacity(CollUtil.isEmpty(plantList) ? 0 : plantList.stream().filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().containsKey("daySupplyWater")
                            && e.getDataJson().get("daySupplyWater") != null)
                    .map(e -> NumberUtils.parseDouble(String.valueOf(e.getDataJson().get("daySupplyWater")))).mapToDouble(x -> x * 1.00).sum());
        }
        return vo;
    }

    /**
     * 药剂消耗
     */
    @Override
    public DrugConsumptionDTO drugConsumption(ThematicMapQueryDTO dto) {
        DrugConsumptionDTO vo = new DrugConsumptionDTO();
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(dto.getFacilityTypeCode());
        // The facilities are only checked for presence; the readings below are filtered by
        // facility type, not by these facilities.
        Collection<FacilityDTO> facilityList = jcssService.getList(dto.getTenantId(), facilitySearchDTO);
        // With no facilities the DTO is returned with every field unset, and no history is
        // queried.
        if (CollUtil.isEmpty(facilityList)) {
            log.error("供水厂列表为空");
            return vo;
        }
        // The requested range is saved here because the comparison calls overwrite dto's start and
        // end times; both comparisons shift from these originals.
        String startTime = dto.getStartTime();
        String endTime = dto.getEndTime();
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_DC_CLNA.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_DC_PAC.getKey());
        // Written into the caller's dto because getHistoryDataMap reads the item codes from there.
        dto.setMonitorItemCodes(monitorItemCodes);
        Map<String, List<FactorValueLiteSdkDTO>> dataMap = getHistoryDataMap(dto);
        // Each inner list is one curve; HashMap iteration leaves the order of curves in this list
        // unfixed, and only the points inside each curve are sorted at the end.
        List<List<DataCurveDTO>> dataList = Lists.newArrayList();

        // Time-to-value maps of the current curves, read later by getCompareList: CLNA points go
        // to inWaterMap and PAC points to outWaterMap, matching the in and out items passed to
        // getCompareList.
        Map<String, String> outWaterMap = Maps.newHashMap();
        Map<String, String> inWaterMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(dataMap)) {
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : dataMap.entrySet()) {
                List<DataCurveDTO> curveList = Lists.newArrayList();
                // Readings are bucketed by their time description string, which must equal the
                // formatted bucket time below for a reading to count in that point.
                Map<String, List<FactorValueLiteSdkDTO>> timeMap = entry.getValue().stream().collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
                if (entry.getKey().equals(MonitorItemCodeEnum.W_DC_CLNA.getKey())) {
                    // Total over the whole range, rounded to 2 decimals by
                    // DoubleUtils.fixStringNumber; a value that is not numeric makes
                    // Double.parseDouble throw.
                    vo.setSodiumHypochloriteTonsWaterDrugConsumption(DoubleUtils.fixStringNumber(entry.getValue().stream().mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_DC_PAC.getKey())) {
                    vo.setPacTonsWaterDrugConsumption(DoubleUtils.fixStringNumber(entry.getValue().stream().mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                }
                // Day view: one point per hour from start to end, keyed as yyyy-MM-dd HH:mm:ss;
                // hours without readings get "0", so the curve has no gaps.
                if (TimeTypeEnum.DAY.getKey().equals(dto.getTimeType())) {
                    List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(dto.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()),
                            Date.from(DateUtil.parseLocalDateTime(dto.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.HOUR_OF_DAY);
                    for (DateTime dateTime : dateTimes) {
                        DataCurveDTO curveDTO = new DataCurveDTO();
                        curveDTO.setName(entry.getKey());
                        curveDTO.setTime(DateUtil.formatDateTime(dateTime));
                        List<FactorValueLiteSdkDTO> factorValues = timeMap.get(curveDTO.getTime());
                        curveDTO.setValue("0");
                        if (CollUtil.isNotEmpty(factorValues)) {
                            curveDTO.setValue(DoubleUtils.fixStringNumber(factorValues.stream().mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                        }
                        curveList.add(curveDTO);
                    }
                } else if (TimeTypeEnum.MONTH.getKey().equals(dto.getTimeType())) {
                    // Month view steps by day with yyyy-MM-dd keys and is otherwise the same as
                    // the day view.
                    List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(dto.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()),
                            Date.from(DateUtil.parseLocalDateTime(dto.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.DAY_OF_MONTH);
                    for (DateTime dateTime : dateTimes) {
                        DataCurveDTO curveDTO = new DataCurveDTO();
                        curveDTO.setName(entry.getKey());
                        curveDTO.setTime(DateUtil.formatDate(dateTime));
                        List<FactorValueLiteSdkDTO> factorValues = timeMap.get(curveDTO.getTime());
                        curveDTO.setValue("0");
                        if (CollUtil.isNotEmpty(factorValues)) {
                            curveDTO.setValue(DoubleUtils.fixStringNumber(factorValues.stream().mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                        }
                        curveList.add(curveDTO);
                    }
                } else if (TimeTypeEnum.YEAR.getKey().equals(dto.getTimeType())) {
                    // Year view steps by month with yyyy-MM keys. Any other time type leaves this
                    // curve empty, but it is still added to dataList.
                    List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(dto.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()),
                            Date.from(DateUtil.parseLocalDateTime(dto.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);
                    for (DateTime dateTime : dateTimes) {
                        DataCurveDTO curveDTO = new DataCurveDTO();
                        curveDTO.setName(entry.getKey());
                        curveDTO.setTime(DateUtil.format(dateTime, "yyyy-MM"));
                        List<FactorValueLiteSdkDTO> factorValues = timeMap.get(curveDTO.getTime());
                        curveDTO.setValue("0");
                        if (CollUtil.isNotEmpty(factorValues)) {
                            curveDTO.setValue(DoubleUtils.fixStringNumber(factorValues.stream().mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                        }
                        curveList.add(curveDTO);
                    }
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_DC_CLNA.getKey())) {
                    curveList.forEach(c -> inWaterMap.put(c.getTime(), c.getValue()));
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_DC_PAC.getKey())) {
                    curveList.forEach(c -> outWaterMap.put(c.getTime(), c.getValue()));
                }
                dataList.add(curveList);
            }
        }

        // The two calls differ only in the shift code passed to TimeTypeEnum.setQueryTimeByType (2
        // or 1) and in the curve name, tb or hb. Each call appends at most one curve, and none
        // when the shifted range has no history.
        getCompareList(dto, startTime, endTime, dataList, outWaterMap, inWaterMap, 2, "tb", MonitorItemCodeEnum.W_DC_CLNA, MonitorItemCodeEnum.W_DC_PAC);
        getCompareList(dto, startTime, endTime, dataList, outWaterMap, inWaterMap, 1, "hb", MonitorItemCodeEnum.W_DC_CLNA, MonitorItemCodeEnum.W_DC_PAC);
        // Sorting by time string gives chronological order because every key in one curve has the
        // same fixed-width format.
        dataList.forEach(x -> {
            x.sort(Comparator.comparing(DataCurveDTO::getTime));
        });
        vo.setDataList(dataList);
        return vo;
    }

    /**
     * 能耗（暂无）
     */
    @Override
    public DrugConsumptionDTO energyConsumption(ThematicMapQueryDTO dto) {
        return null;
    }

    /**
     * 日常生产情况
     */
    @Override
    public ProductionDailyConditionDTO productionDailyCondition(ThematicMapQueryDTO dto) {
        ProductionDailyConditionDTO vo = new ProductionDailyConditionDTO();
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        // The facility search lower-cases the type code, while getHistoryDataMap later passes the
        // type code unchanged as the facility sub-type.
        facilitySearchDTO.setTypeCode(dto.getFacilityTypeCode().toLowerCase(Locale.ROOT));
        // A given facility id limits the search to that one facility. The id only decides whether
        // the early return happens, because the history query does not filter by id.
        if (StrUtil.isNotBlank(dto.getFacilityId())) {
            facilitySearchDTO.setIds(Collections.singleton(dto.getFacilityId()));
        }
        Collection<FacilityDTO> plantList = jcssService.getList(dto.getTenantId(), facilitySearchDTO);
        // With no matching facility the empty DTO is returned, and no history is queried.
        if (CollUtil.isEmpty(plantList)) {
            log.error("水厂列表为空");
            return vo;
        }
        // Saved for the same reason as in drugConsumption: getCompareList overwrites dto's start
        // and end times.
        String startTime = dto.getStartTime();
        String endTime = dto.getEndTime();
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey());
        dto.setMonitorItemCodes(monitorItemCodes);
        Map<String, List<FactorValueLiteSdkDTO>> dataMap = getHistoryDataMap(dto);
        List<List<DataCurveDTO>> dataList = Lists.newArrayList();

        // Outflow points feed outWaterMap and inflow points feed inWaterMap, matching the in and
        // out items passed to getCompareList.
        Map<String, String> outWaterMap = Maps.newHashMap();
        Map<String, String> inWaterMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(dataMap)) {
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : dataMap.entrySet()) {
                List<DataCurveDTO> curveList = Lists.newArrayList();
                Map<String, List<FactorValueLiteSdkDTO>> timeMap = entry.getValue().stream().collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey())) {
                    // Range totals of outflow and inflow, each rounded to 2 decimals.
                    vo.setOutWater(DoubleUtils.fixStringNumber(entry.getValue().stream().mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey())) {
                    vo.setInWater(DoubleUtils.fixStringNumber(entry.getValue().stream().mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                }
                // HOUR, DAY and MONTH step hourly, daily and monthly, with keys yyyy-MM-dd
                // HH:mm:ss, yyyy-MM-dd and yyyy-MM. Empty buckets get "0", and any other time type
                // leaves the curve empty.
                if (TimeTypeEnum.HOUR.getKey().equals(dto.getTimeType())) {
                    List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(dto.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()),
                            Date.from(DateUtil.parseLocalDateTime(dto.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.HOUR_OF_DAY);
                    for (DateTime dateTime : dateTimes) {
                        DataCurveDTO curveDTO = new DataCurveDTO();
                        curveDTO.setName(entry.getKey());
                        curveDTO.setTime(DateUtil.formatDateTime(dateTime));
                        List<FactorValueLiteSdkDTO> factorValues = timeMap.get(curveDTO.getTime());
                        curveDTO.setValue("0");
                        if (CollUtil.isNotEmpty(factorValues)) {
                            curveDTO.setValue(DoubleUtils.fixStringNumber(factorValues.stream().mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                        }
                        curveList.add(curveDTO);
                    }
                } else if (TimeTypeEnum.DAY.getKey().equals(dto.getTimeType())) {
                    List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(dto.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()),
                            Date.from(DateUtil.parseLocalDateTime(dto.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.DAY_OF_MONTH);
                    for (DateTime dateTime : dateTimes) {
                        DataCurveDTO curveDTO = new DataCurveDTO();
                        curveDTO.setName(entry.getKey());
                        curveDTO.setTime(DateUtil.formatDate(dateTime));
                        List<FactorValueLiteSdkDTO> factorValues = timeMap.get(curveDTO.getTime());
                        curveDTO.setValue("0");
                        if (CollUtil.isNotEmpty(factorValues)) {
                            curveDTO.setValue(DoubleUtils.fixStringNumber(factorValues.stream().mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                        }
                        curveList.add(curveDTO);
                    }
                } else if (TimeTypeEnum.MONTH.getKey().equals(dto.getTimeType())) {
                    List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(dto.getStartTime()).atZone(ZoneId.systemDefault()).toInstant()),
                            Date.from(DateUtil.parseLocalDateTime(dto.getEndTime()).atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);
                    for (DateTime dateTime : dateTimes) {
                        DataCurveDTO curveDTO = new DataCurveDTO();
                        curveDTO.setName(entry.getKey());
                        curveDTO.setTime(DateUtil.format(dateTime, "yyyy-MM"));
                        List<FactorValueLiteSdkDTO> factorValues = timeMap.get(curveDTO.getTime());
                        curveDTO.setValue("0");
                        if (CollUtil.isNotEmpty(factorValues)) {
                            curveDTO.setValue(DoubleUtils.fixStringNumber(factorValues.stream().mapToDouble(e -> Double.parseDouble(e.getValue())).sum(), 2));
                        }
                        curveList.add(curveDTO);
                    }
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey())) {
                    curveList.forEach(c -> inWaterMap.put(c.getTime(), c.getValue()));
                }
                if (entry.getKey().equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey())) {
                    curveList.forEach(c -> outWaterMap.put(c.getTime(), c.getValue()));
                }
                dataList.add(curveList);
            }
        }
        // On return, dto holds the times shifted for the hb comparison rather than the requested
        // range.
        getCompareList(dto, startTime, endTime, dataList, outWaterMap, inWaterMap, 2, "tb", MonitorItemCodeEnum.W_WV_IN_TOTAL, MonitorItemCodeEnum.W_WV_OUT_TOTAL);
        getCompareList(dto, startTime, endTime, dataList, outWaterMap, inWaterMap, 1, "hb", MonitorItemCodeEnum.W_WV_IN_TOTAL, MonitorItemCodeEnum.W_WV_OUT_TOTAL);
        dataList.forEach(x -> {
            x.sort(Comparator.comparing(DataCurveDTO::getTime));
        });
        vo.setDataList(dataList);
        return vo;
    }

    /**
     * Queries history for the range shifted by TimeTypeEnum.setQueryTimeByType with code i, then
     * appends one curve named by hb whose points are relative changes of the current values
     * against the shifted ones. wvInTotal readings are compared with inWaterMap and wvOutTotal
     * readings with outWaterMap; readings of any other item give points with no value. It
     * overwrites dto's start and end times, so callers pass the unshifted originals each time.
     */
    private void getCompareList(ThematicMapQueryDTO dto, String startTime, String endTime, List<List<DataCurveDTO>> dataList, Map<String, String> outWaterMap,
                                Map<String, String> inWaterMap, int i, String hb, MonitorItemCodeEnum wvInTotal, MonitorItemCodeEnum wvOutTotal) {
        // Both ends are shifted from the saved originals, not from dto's current times, so a
        // second call does not shift an already shifted range.
        dto.setStartTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(dto.getTimeType(), DateUtil.parseLocalDateTime(startTime), i)));
        dto.setEndTime(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(dto.getTimeType(), DateUtil.parseLocalDateTime(endTime), i)));
        Map<String, List<FactorValueLiteSdkDTO>> hbMap = getHistoryDataMap(dto);
        if (CollUtil.isNotEmpty(hbMap)) {
            // Compared times are the shifted ones, so each current time is shifted the same way
            // to find the current point a compared point belongs to.
            Map<String, String> currentTimeMap = Maps.newHashMap();
            for (String time : Sets.union(inWaterMap.keySet(), outWaterMap.keySet())) {
                // The key's format is recovered from its length: 7 characters means yyyy-MM, 10
                // means yyyy-MM-dd, and any other length means the full date-time pattern.
                String pattern = time.length() == DatePattern.NORM_MONTH_PATTERN.length() ? DatePattern.NORM_MONTH_PATTERN
                        : time.length() == DatePattern.NORM_DATE_PATTERN.length() ? DatePattern.NORM_DATE_PATTERN : DatePattern.NORM_DATETIME_PATTERN;
                // Shifts each current key the same way the range was shifted, then maps the
                // shifted key back to the current key.
                currentTimeMap.put(DateUtil.format(TimeTypeEnum.setQueryTimeByType(dto.getTimeType(), DateUtil.parse(time, pattern).toLocalDateTime(), i), pattern), time);
            }
            // Points from both items go into this single curve, all named by hb. Unlike the
            // current curves, times without comparison readings get no zero point.
            List<DataCurveDTO> curveList = Lists.newArrayList();
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : hbMap.entrySet()) {
                Map<String, List<FactorValueLiteSdkDTO>> timeMap = entry.getValue().stream().collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
                for (Map.Entry<String, List<FactorValueLiteSdkDTO>> listEntry : timeMap.entrySet()) {
                    DataCurveDTO curveDTO = new DataCurveDTO();
                    curveDTO.setName(hb);
                    curveDTO.setTime(listEntry.getKey());
                    double value = listEntry.getValue().stream().mapToDouble(e -> Double.parseDouble(e.getValue())).sum();
                    // A compared time with no matching current time yields null here, so the
                    // current value counts as 0 and the ratio becomes -1; e.g. a compared 50 with
                    // no current point gives (0 - 50) / 50 = -1.
                    String currentTime = currentTimeMap.get(listEntry.getKey());
                    if (entry.getKey().equals(wvInTotal.getKey())) {
                        // Ratio is (current - compared) / compared, where current is looked up in
                        // the map by the current time and a missing entry counts as 0. Example: 120
                        // against 100 gives 0.2. A compared value of 0 gives "0" rather than
                        // dividing by zero.
                        double inWater = null != inWaterMap.get(currentTime) ? Double.parseDouble(inWaterMap.get(currentTime)) : 0;
                        curveDTO.setValue(value != 0 ? DoubleUtils.fixStringNumber(((inWater - value) / value), 2) : "0");
                    }
                    if (entry.getKey().equals(wvOutTotal.getKey())) {
                        double outWater = null != outWaterMap.get(currentTime) ? Double.parseDouble(outWaterMap.get(currentTime)) : 0;
                        curveDTO.setValue(value != 0 ? DoubleUtils.fixStringNumber(((outWater - value) / value), 2) : "0");
                    }
                    curveList.add(curveDTO);
                }
            }
            // Nothing is appended when the shifted range has no history.
            dataList.add(curveList);
        }
    }

    /**
     * Fetches readings for dto's item codes between its start and end times, at the collection
     * frequency chosen by its time type, and groups them by monitor item code. Both times must be
     * in yyyy-MM-dd HH:mm:ss form to parse. Returns an empty map when no readings come back, which
     * callers treat as having no current curves.
     */
    private Map<String, List<FactorValueLiteSdkDTO>> getHistoryDataMap(ThematicMapQueryDTO dto) {
        Map<String, List<FactorValueLiteSdkDTO>> map = Maps.newHashMap();
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setMonitorItemCodes(dto.getMonitorItemCodes());
        querySdkDTO.setCollectFrequency(TimeTypeEnum.getEnumByKey(dto.getTimeType()));
        // The sub-type filter is added only for a non-blank type code; otherwise no sub-type
        // filter is sent.
        if (StrUtil.isNotBlank(dto.getFacilityTypeCode())) {
            querySdkDTO.setFacilitySubTypes(Collections.singleton(dto.getFacilityTypeCode()));
        }
        List<FactorValueLiteSdkDTO> historyValues = factorHistoryService.factorValues(dto.getTenantId(),
                DateUtil.parse(dto.getStartTime(), DatePattern.NORM_DATETIME_FORMATTER),
                DateUtil.parse(dto.getEndTime(), DatePattern.NORM_DATETIME_FORMATTER),
                querySdkDTO);
        if (CollUtil.isNotEmpty(historyValues)) {
            // Item codes without readings get no key, so callers build curves only for the items
            // that returned data.
            return historyValues.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode));
        }
        return map;
    }
}
