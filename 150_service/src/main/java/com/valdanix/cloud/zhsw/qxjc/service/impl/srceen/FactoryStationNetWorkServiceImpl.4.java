package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcyj.api.IJcyjService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionSdkQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.IndicatorEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.plantscheduling.PredictionTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.factorystation.OverallDealQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.factorystation.WaterQualityQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpTimeAdviseDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpTimeAdviseDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterQualityMonitoringStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation.OverallDealDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.device.DeviceFactorRadiusEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.screen.WaterQualityEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FactoryStationNetWorkService;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * Screen statistics for sewage plants, rain stations and pump stations, built from facility data,
 * factor history and prediction services.
 */
@Service
public class FactoryStationNetWorkServiceImpl implements FactoryStationNetWorkService {

    private static final Logger log = LoggerFactory.getLogger(FactoryStationNetWorkServiceImpl.class);

    @Resource
    private IJcssService jcssService;

    @Resource
    private IFactorHistoryService factorHistoryService;

    @Resource
    private IJcyjService jcyjService;

    /**
     * For the DAY type, only totals from yesterday's midnight to now are returned. For other
     * types, totals for the enclosing periods are returned, along with the requested series and
     * the same series one year earlier.
     */
    @Override
    public OverallDealDTO getOverallDeal(OverallDealQueryDTO query) {
        // Assert throws IllegalArgumentException with the given message when type is missing.
        Assert.isTrue(query.getType() != null, "查询类型不能为空");
        OverallDealDTO dto = new OverallDealDTO();
        Set<String> codes = Sets.newHashSet(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        Double totalDeal = getTotalDeal(query);
        dto.setDayDeal(totalDeal);
        if (TimeTypeEnum.DAY.getKey().equals(query.getType())) {
            LocalDateTime end = LocalDateTime.now();
            // The window runs from midnight yesterday to now, so the daily totals include
            // yesterday for comparison.
            LocalDateTime start = end.withHour(0).withMinute(0).withSecond(0).minusDays(1);
            Map<String, Double> map = getTotalValue(query.getTenantId(), DateUtil.formatLocalDateTime(start), DateUtil.formatLocalDateTime(end), IndicatorEnum.total_out_water.getCode(), TimeTypeEnum.DAY.getKey(), codes, null);
            if (CollUtil.isNotEmpty(map)) {
                dto.setNowDeal(map.get("nowDeal"));
                dto.setLastDeal(map.get("lastDeal"));
                dto.setLastTotalDeal(map.get("lastTotalDeal"));
            }
            return dto;
        }
        // Time type and both bounds are required only on the non-DAY path; the DAY path returns
        // before these checks.
        Assert.isTrue(query.getTimeType() != null, "时间类型不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(query.getStartTime()), "开始时间不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(query.getEndTime()), "结束时间不能为空");
        if (TimeTypeEnum.DAY.getKey().equals(query.getTimeType())) {
            // Start moves to the first day of the previous month, so the monthly totals cover both
            // the previous and the current month. For example, a start of 2024-03-15 becomes
            // 2024-02-01.
            LocalDateTime startTime = DateUtil.parseLocalDateTime(query.getStartTime()).with(TemporalAdjusters.firstDayOfMonth()).minusMonths(1);
            DateUtil.parseLocalDateTime(query.getEndTime());
            Map<String, Double> map = getTotalValue(query.getTenantId(), DateUtil.formatLocalDateTime(startTime), query.getEndTime(), IndicatorEnum.total_out_water.getCode(), TimeTypeEnum.MONTH.getKey(), codes, null);
            if (CollUtil.isNotEmpty(map)) {
                dto.setNowDeal(map.get("nowDeal"));
                dto.setLastDeal(map.get("lastDeal"));
                dto.setLastTotalDeal(map.get("lastTotalDeal"));
            }
        }
        if (TimeTypeEnum.MONTH.getKey().equals(query.getTimeType())) {
            // Start moves to January 1 of the previous year, so the yearly totals cover both the
            // previous and the current year.
            LocalDateTime startTime = DateUtil.parseLocalDateTime(query.getStartTime()).with(TemporalAdjusters.firstDayOfYear()).minusYears(1);
            DateUtil.parseLocalDateTime(query.getEndTime());
            Map<String, Double> map = getTotalValue(query.getTenantId(), DateUtil.formatLocalDateTime(startTime), query.getEndTime(), IndicatorEnum.total_out_water.getCode(), TimeTypeEnum.YEAR.getKey(), codes, null);
            if (CollUtil.isNotEmpty(map)) {
                dto.setNowDeal(map.get("nowDeal"));
                dto.setLastDeal(map.get("lastDeal"));
                dto.setLastTotalDeal(map.get("lastTotalDeal"));
            }

        }
        List<CommonTimeValueDTO> dataList = getDataList(query, codes);
        // The query object is shifted one year back in place, so this period's series must be
        // fetched first; the caller sees the shifted start and end times afterwards.
        query.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(query.getStartTime()).minusYears(1)));
        query.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(query.getEndTime()).minusYears(1)));
        List<CommonTimeValueDTO> compareList = getDataList(query, codes);
        dto.setDataList(dataList);
        dto.setCompareDataList(compareList);
        return dto;
    }


    /**
     * 查询历史数据并转换为时间值列表
     *
     * @param query 查询
     * @param codes 代码
     * @return {@link List}<{@link CommonTimeValueDTO}>
     */
    private List<CommonTimeValueDTO> getDataList(OverallDealQueryDTO query, Set<String> codes) {
        List<FactorValueLiteSdkDTO> historyData = getHistoryData(query.getTenantId(), query.getStartTime(), query.getEndTime(), IndicatorEnum.getFactorByCodeAndTime(query.getTimeType(), IndicatorEnum.total_out_water.getCode()), TimeTypeEnum.getEnumByKey(query.getTimeType()), codes, null);
        if (CollUtil.isNotEmpty(historyData)) {
            return historyData.stream().map(a -> {
                CommonTimeValueDTO dto = new CommonTimeValueDTO();
                dto.setTime(a.getTimeDesc());
                dto.setValue(a.getValue());
                dto.setFactorName(a.getName());
                dto.setFactorCode(a.getFactorCode());
                dto.setOpcCode(a.getOpcCode());
                return dto;
            }).collect(Collectors.toList());
        }
        // Returns null rather than an empty list when no history comes back, so dataList and
        // compareDataList may be null.
        return null;
    }


    /**
     * 列表获取数据
     *
     * @param valueList 值列表
     * @return {@link List}<{@link CommonTimeValueDTO}>
     */
    private List<CommonTimeValueDTO> getDataList(List<FactorValueLiteSdkDTO> valueList) {
        // The caller must pass a non-null list; an empty list yields an empty result.
        return valueList.stream().map(a -> {
            CommonTimeValueDTO dto = new CommonTimeValueDTO();
            dto.setTime(a.getTimeDesc());
            dto.setValue(a.getValue());
            dto.setFactorName(a.getName());
            dto.setFactorCode(a.getFactorCode());
            dto.setOpcCode(a.getOpcCode());
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * 获得总处理
     *
     * @param query 查询
     */
    private Double getTotalDeal(OverallDealQueryDTO query) {
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), facilitySearch);
        // Returns null, not 0, when the tenant has no sewage plants, so dayDeal stays unset.
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        // A one-element array holds the running sum because the lambda can only capture
        // effectively final variables.
        Double[] totalDeal = {0d};
        list.forEach(a -> {
            // Plants without this design value add nothing. A non-numeric value makes
            // Double.parseDouble throw NumberFormatException.
            Object dayDeal = a.getDataJson().get("sewageTreatmentDesign");
            if (Objects.nonNull(dayDeal)) {
                totalDeal[0] = totalDeal[0] + Double.parseDouble(dayDeal.toString());
            }
        });
        // Design capacities are summed and scaled by 10000, then rounded to two decimals. For
        // example, 1.5 + 2.25 = 3.75 becomes 37500.0.
        return DoubleUtils.fixNumber(totalDeal[0] * 10000, 2);
    }

    @Override
    public List<CommonTimeValueDTO> getRainData(String tenantId, Integer type) {
        Assert.isTrue(type != null, "查询类型不能为空");
        Boolean isRain = checkWeather();
        Set<String> codes = Sets.newHashSet(FacilityTypeEnum.RAIN_STATION.name().toLowerCase());
        LocalDateTime now = LocalDateTime.now();
        if (TimeTypeEnum.DAY.getKey().equals(type)) {
            List<FactorValueLiteSdkDTO> historyData = getHistoryData(tenantId, DateUtil.formatLocalDateTime(now.withHour(0)), DateUtil.formatLocalDateTime(now), IndicatorEnum.getFactorByCodeAndTime(TimeTypeEnum.HOUR.getKey(), IndicatorEnum.total_out_water.getCode()), TimeTypeEnum.HOUR.name().toLowerCase(), codes, null);
            if (CollUtil.isNotEmpty(historyData)) {
                getDataList(historyData);
            }
            List<CommonTimeValueDTO> data = getData(0, DateUtil.formatLocalDateTime(now.withHour(0)), DateUtil.formatLocalDateTime(now), "real_rain_data", "实时雨量", 1, 2);
            // Without rain, every generated point is set to "0" regardless of history.
            if (!isRain) {
                data.forEach(d -> d.setValue("0"));
            } else {
                // 降雨时生成围绕 1.0 交替波动的雨量值
                Double i = 1.0;
                // index starts at 1, so the first value is 0.9 and the values then alternate 0.9,
                // 1.0, 0.9, 1.0.
                int index = 1;
                for (CommonTimeValueDTO d : data) {
                    if ((index & 1) == 0) {
                        i += 0.1;
                    } else {
                        i -= 0.1;
                    }
                    d.setValue(String.valueOf(i));
                    index++;
                }
            }
            return data;
        } else {
            List<FactorValueLiteSdkDTO> historyData = getHistoryData(tenantId, DateUtil.formatLocalDateTime(now.withHour(0).minusDays(15)), DateUtil.formatLocalDateTime(now), IndicatorEnum.getFactorByCodeAndTime(TimeTypeEnum.DAY.getKey(), IndicatorEnum.total_out_water.getCode()), TimeTypeEnum.HOUR.name().toLowerCase(), codes, null);
            if (CollUtil.isNotEmpty(historyData)) {
                getDataList(historyData);
            }
            // The window spans 15 days back to 15 days ahead (until 23:00), so the series also
            // covers future days.
            List<CommonTimeValueDTO> data = getData(1, DateUtil.formatLocalDateTime(now.minusDays(15).withHour(0)), DateUtil.formatLocalDateTime(now.plusDays(15).withHour(23)), "real_rain_data", "实时雨量", 1, 2);
            if (!isRain) {
                data.forEach(d -> d.setValue("0"));
            } else {
                // 降雨时生成围绕 1.0 交替波动的雨量值
                Double i = 1.0;
                int index = 1;
                for (CommonTimeValueDTO d : data) {
                    if ((index & 1) == 0) {
                        i += 0.1;
                    } else {
                        i -= 0.1;
                    }
                    d.setValue(String.valueOf(i));
                    index++;
                }
            }
            return data;
        }
    }

    @Override
    public List<WaterQualityMonitoringStatisticsDTO> waterQualityMonitoringStatistics(String tenantId, WaterQualityQueryDTO waterQualityQueryDTO) {
        Assert.notNull(waterQualityQueryDTO, "请求对象不可为空");
        Assert.notNull(waterQualityQueryDTO.getFacilityId(), "污水厂id不可为空");
        Assert.notNull(waterQualityQueryDTO.getType(), "监测项目因子类型不可为空");
        List<WaterQualityMonitoringStatisticsDTO> result = Lists.newArrayList();
        // 获取上游附属设施
        Map<Integer, List<String>> appendPumpFacilityIdsMap = this.getPump(tenantId, waterQualityQueryDTO.getFacilityId());
        if (CollUtil.isNotEmpty(appendPumpFacilityIdsMap)) {
            // 泵/排口数据
            if (Objects.nonNull(waterQualityQueryDTO.getAllDevice()) && waterQualityQueryDTO.getAllDevice()) {
                appendPumpFacilityIdsMap.forEach((append, facilityIds) -> {
                    if (StrUtil.isNotEmpty(PointAppendantEnum.getTypeCodeByType(append))) {
                        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
                        searchDTO.setIds(facilityIds);
                        searchDTO.setTypeCode(PointAppendantEnum.getTypeCodeByType(append));
                        List<FacilityMapperDTO> extendData = Lists.newArrayList();
                        FacilityMapperDTO mapperDto = new FacilityMapperDTO();
                        // The district filter is added only when a division id is given. Otherwise
                        // an empty extendData list is sent.
                        if (StrUtil.isNotEmpty(waterQualityQueryDTO.getDivisionId())) {
                            mapperDto.setKey("districtId");
                            mapperDto.setOperator("like");
                            mapperDto.setValue(waterQualityQueryDTO.getDivisionId());
                            extendData.add(mapperDto);
                        }
                        searchDTO.setExtendData(extendData);

                        Collection<FacilityDTO> list = jcssService.getList(tenantId, searchDTO);
                        if (CollUtil.isNotEmpty(list)) {
                            List<FactorValueLiteSdkDTO> data = getData(list.stream().map(FacilityDTO::getId).collect(Collectors.toList()), WaterQualityEnum.getBzMonitorItemCodeByType(waterQualityQueryDTO.getType()), waterQualityQueryDTO.getCollectFrequency(), tenantId, waterQualityQueryDTO.getStartTime(), waterQualityQueryDTO.getEndTime());
                            fillFacilityData(data, result);
                        }
                    }
                });
            } else {
                // If the map has no BZ entry, null ids are passed on to getData.
                List<FactorValueLiteSdkDTO> pumpData = getData(appendPumpFacilityIdsMap.get(Integer.valueOf(PointAppendantEnum.BZ.getKey())), WaterQualityEnum.getBzMonitorItemCodeByType(waterQualityQueryDTO.getType()), waterQualityQueryDTO.getCollectFrequency(), tenantId, waterQualityQueryDTO.getStartTime(), waterQualityQueryDTO.getEndTime());
                fillFacilityData(pumpData, result);
            }
        }

        // 污水厂
        List<FactorValueLiteSdkDTO> wscData = getData(CollUtil.newArrayList(waterQualityQueryDTO.getFacilityId()), WaterQualityEnum.getWscMonitorItemCodeByType(waterQualityQueryDTO.getType()), waterQualityQueryDTO.getCollectFrequency(), tenantId, waterQualityQueryDTO.getStartTime(), waterQualityQueryDTO.getEndTime());
        fillWscData(wscData, result);

        // 平均值
        fillAvg(tenantId, waterQualityQueryDTO.getFacilityId(), WaterQualityEnum.getWscMonitorItemCodeByType(waterQualityQueryDTO.getType()), result);
        return result;
    }


    @Override
    public List<PumpTimeAdviseDTO> getPumpTimeAdvise(String tenantId, String userId) {
        List<PumpTimeAdviseDTO> result = CollUtil.newArrayList();
        LocalDateTime now = LocalDateTime.now();
        Collection<FacilityDTO> pump = getPump(tenantId);
        // With no sewage pump stations, an empty list is returned and the remaining queries are
        // skipped.
        if (CollUtil.isEmpty(pump)) {
            log.error("没有污水泵站数据");
            return result;
        }
        fillBaseData(pump, result);

        // 拿到实时的污水泵水质最新设备值
        List<FactorValueSdkDTO> waterQualityRealData = getRealData(tenantId, userId, pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        // 拿到实时的污水泵水位最新设备值
        List<FactorValueSdkDTO> waterLevelRealData = getWaterRealData(tenantId, userId, pump);
        // 历史区间数据
        Map<String, String> waterHisData = getWaterHisData(tenantId, now, pump);
        // 判断进行实时还是预测
        List<String> needPredictionFacilityIdList = getRealTimeAdvise(tenantId, userId, now, pump, waterQualityRealData, waterLevelRealData, waterHisData, result);
        // 预测数据
        getPredictionAdvise(now, waterLevelRealData, needPredictionFacilityIdList, result);
        return result;
    }

    /**
     * 获取历史数据
     *
     * @param tenantId 租户id
     * @param now      现在
     * @param pump     泵
     * @return {@link Map}<{@link String}, {@link String}>
     */
    private Map<String, String> getWaterHisData(String tenantId, LocalDateTime now, Collection<FacilityDTO> pump) {
        Map<String, String> result = new HashMap<>(16);
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityIds(pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        Set<String> monitorItemCodes = CollUtil.newHashSet();
        // 液位
        monitorItemCodes.add(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        sdkDto.setMonitorItemCodes(monitorItemCodes);
        sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        // The window is the last hour of real-time liquid-level readings, converted with the
        // system default zone.
        List<FactorValueLiteSdkDTO> factorHisPro = factorHistoryService.factorValues(tenantId, Date.from(now.plusHours(-1).atZone(ZoneId.systemDefault()).toInstant()), Date.from(now.atZone(ZoneId.systemDefault()).toInstant()), sdkDto);
        if (CollUtil.isEmpty(factorHisPro)) {
            return result;
        }
        Map<String, List<FactorValueLiteSdkDTO>> facilityIdMap = factorHisPro.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        facilityIdMap.forEach((facilityId, dataList) -> {
            // Facilities with fewer than two readings in the last hour get no entry. Otherwise the
            // second element in the order the history service returned them is used, not
            // necessarily the latest.
            if (CollUtil.isNotEmpty(dataList) && dataList.size() > 1) {
                result.put(facilityId, dataList.get(1).getValue());
            }
        });
        return result;
    }

    /**
     * 预测建议
     *
     * @param now                       现在
     * @param waterLevelRealData        水位数据
     * @param needPredictionFacilityIdList  需要预测的设施id
     * @param result                    结果
     */
    private void getPredictionAdvise(LocalDateTime now, List<FactorValueSdkDTO> waterLevelRealData, List<String> needPredictionFacilityIdList, List<PumpTimeAdviseDTO> result) {
        if (CollUtil.isEmpty(needPredictionFacilityIdList)) {
            return;
        }
        // Collectors.toMap throws IllegalStateException if two water-level readings share a
        // facility id. This relies on one latest reading per pump.
        Map<String, FactorValueSdkDTO> facilityIdEntityMap = waterLevelRealData.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getFacilityId, Function.identity()));
        // 剩余小时
        int hour = now.getHour();
        // Remaining whole hours after the current one. At 14:xx this gives 24 - 14 - 1 = 9 (15:00
        // to 23:00); at 23:xx it gives 0.
        int count = 24 - hour - 1;

        // 再拿到预测的水位数据
        DataPredictionSdkQueryDTO query = new DataPredictionSdkQueryDTO();
        query.setStartTime(DateUtil.formatLocalDateTime(now));
        // The prediction window runs from now to the end of today, matching the remaining-hours
        // count above.
        query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTimeUtil.endOfDay(LocalDateTime.now())));
        query.setType(PredictionTypeEnum.BZ_YW.getKey());
        query.setQueryType(2);
        List<DataPredictionDTO> list = jcyjService.list(query);
        // 根据设备分类-时间分类预测数据
        Map<String, Map<LocalDateTime, List<DataPredictionDTO>>> map = new HashMap<>(16);
        if (CollUtil.isNotEmpty(list)) {
            // Predictions are grouped by facility, then by data time, so each pump's hourly values
            // can be looked up by time.
            map = list.stream().collect(Collectors.groupingBy(DataPredictionDTO::getFacilityId, Collectors.groupingBy(DataPredictionDTO::getDataTime)));
        }
        for (String facilityId : needPredictionFacilityIdList) {
            // Pumps without a real-time water-level reading cannot be predicted from and are
            // skipped.
            if (!facilityIdEntityMap.containsKey(facilityId)) {
                continue;
            }
            List<PumpTimeAdviseDataDTO> pumpTimeAdviseDataList = CollUtil.newArrayList();
            FactorValueSdkDTO factorValueSdkDTO = facilityIdEntityMap.get(facilityId);
            String formatValue = factorValueSdkDTO.getFormatValue();
            String value = factorValueSdkDTO.getFormatValue();
            DeviceFactorRadiusEnum deviceFactorRadiusEnum = DeviceFactorRadiusEnum.getByType(formatValue);
            getPredictionResult(now, count, map, facilityId, pumpTimeAdviseDataList, value, deviceFactorRadiusEnum, result);
        }
    }

}
