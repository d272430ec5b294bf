package com.valdanix.cloud.zhsw.jcyj.service.impl.watersupply;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.dto.request.watersupply.WaterWorksQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.CumulativeFlowDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.DrugConsumptionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.EffluentQualityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.FlowDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.IdNameMapDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.RealTimeEffluentQualityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.WaterInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.service.api.watersupply.WaterWorksService;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.DoubleSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 智慧水厂：水厂取自基础设施(供水厂)，数值取自监测因子历史/实时数据，按监测项编码区分。
 * 累计类监测项(进/出水量-累计、药耗)的历史值为各时段的增量，时段内求和。
 */
@Service
public class WaterWorksServiceImpl implements WaterWorksService {

    /**
     * Parses startTime and endTime and formats the window in waterProductionOverview, so request
     * times must follow this pattern or LocalDateTime.parse throws DateTimeParseException.
     */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The item codes are resolved once from the enum. The methods below map OUT_TOTAL and IN_TOTAL
     * to supply and inflow, CLNA and PAC to the two chemical consumptions, and OUT_ZD, OUT_YULV
     * and OUT_PH to turbidity, residual chlorine and pH.
     */
    private static final String OUT_TOTAL = MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey();
    private static final String IN_TOTAL = MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey();
    private static final String CLNA = MonitorItemCodeEnum.W_DC_CLNA.getKey();
    private static final String PAC = MonitorItemCodeEnum.W_DC_PAC.getKey();
    private static final String OUT_ZD = MonitorItemCodeEnum.W_WQ_OUT_ZD.getKey();
    private static final String OUT_YULV = MonitorItemCodeEnum.W_WQ_OUT_YULV.getKey();
    private static final String OUT_PH = MonitorItemCodeEnum.W_WQ_OUT_PH.getKey();

    @Resource
    private IJcssService jcssService;
    @Resource
    private IFactorHistoryService factorHistoryService;
    @Resource
    private IFactorRealTimeService factorRealTimeService;
    @Resource
    private IMonitorFactorService monitorFactorService;

    /**
     * 时段内(默认当日零点至今)的供水、进水、药耗，及与上周同时段(周同比)、前一日同时段(日环比)的比
     */
    @Override
    public WaterInfoDTO waterInfo(WaterWorksQueryDTO dto) {
        // Every figure spans all plants of the tenant, or only the requested one when facilityId
        // is set.
        Collection<FacilityDTO> plants = plants(dto.getTenantId(), dto.getFacilityId());
        LocalDateTime start = start(dto);
        LocalDateTime end = end(dto);
        Set<String> codes = Sets.newHashSet(OUT_TOTAL, IN_TOTAL, CLNA, PAC);
        // Three hourly history queries cover the current window and the same window shifted back a
        // week and back a day; shifting both ends keeps the three lengths equal.
        Map<String, Double> cur = sumByCode(history(dto.getTenantId(), plants, codes, start, end, FactorCollectFrequencyEnum.HOUR_COLLECT));
        Map<String, Double> week = sumByCode(history(dto.getTenantId(), plants, codes, start.minusWeeks(1), end.minusWeeks(1), FactorCollectFrequencyEnum.HOUR_COLLECT));
        Map<String, Double> day = sumByCode(history(dto.getTenantId(), plants, codes, start.minusDays(1), end.minusDays(1), FactorCollectFrequencyEnum.HOUR_COLLECT));
        WaterInfoDTO result = new WaterInfoDTO();
        // The plant count comes from the facility search, so plants without any history still
        // count.
        result.setWaterSupplyPlantCount(plants.size());
        // A code with no rows in the current window has no entry in cur, so its total is null and
        // ratio returns null for both comparisons.
        result.setTotalWaterSupply(cur.get(OUT_TOTAL));
        // Yoy compares with the week-earlier window and Qoq with the day-earlier one: 1200 now
        // against 1000 a week ago gives (1200 - 1000) / 1000 = 0.2.
        result.setTotalWaterSupplyYoy(ratio(cur.get(OUT_TOTAL), week.get(OUT_TOTAL)));
        result.setTotalWaterSupplyQoq(ratio(cur.get(OUT_TOTAL), day.get(OUT_TOTAL)));
        result.setTotalInflow(cur.get(IN_TOTAL));
        result.setTotalInflowYoy(ratio(cur.get(IN_TOTAL), week.get(IN_TOTAL)));
        result.setTotalInflowQoq(ratio(cur.get(IN_TOTAL), day.get(IN_TOTAL)));
        // 制水能力取各水厂基础信息中的日供水量
        result.setTotalProductionCapacity(round(plants.stream()
                .filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().get("daySupplyWater") != null)
                .map(e -> toDouble(String.valueOf(e.getDataJson().get("daySupplyWater")))).filter(Objects::nonNull)
                .mapToDouble(Double::doubleValue).sum()));
        result.setClSnConsumption(cur.get(CLNA));
        result.setClSnConsumptionYoy(ratio(cur.get(CLNA), week.get(CLNA)));
        result.setClSnConsumptionQoq(ratio(cur.get(CLNA), day.get(CLNA)));
        result.setPacConsumption(cur.get(PAC));
        result.setPacConsumptionYoy(ratio(cur.get(PAC), week.get(PAC)));
        result.setPacConsumptionQoq(ratio(cur.get(PAC), day.get(PAC)));
        return result;
    }

    /**
     * 各水厂时段内供水量
     */
    @Override
    public List<RealTimeEffluentQualityDTO> waterSupply(WaterWorksQueryDTO dto) {
        Collection<FacilityDTO> plants = plants(dto.getTenantId(), dto.getFacilityId());
        // History rows are grouped by facility id, and rows without one are dropped, so each
        // plant's supply is summed from its own hourly values.
        Map<String, List<FactorValueLiteSdkDTO>> byPlant = history(dto.getTenantId(), plants, Collections.singleton(OUT_TOTAL),
                start(dto), end(dto), FactorCollectFrequencyEnum.HOUR_COLLECT).stream()
                .filter(e -> e.getFacilityId() != null).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        List<RealTimeEffluentQualityDTO> result = Lists.newArrayList();
        // One row is built per plant, in the order the facility service returned them. A plant
        // with no values gets 0.0 from sum, not the null that waterInfo reports.
        for (FacilityDTO plant : plants) {
            RealTimeEffluentQualityDTO item = plantItem(plant);
            item.setWaterSupply(sum(byPlant.getOrDefault(plant.getId(), Collections.emptyList())));
            result.add(item);
        }
        return result;
    }

    /**
     * 各水厂出厂浊度、余氯、pH 的实时值
     */
    @Override
    public List<RealTimeEffluentQualityDTO> realTimeEffluentQuality(WaterWorksQueryDTO dto) {
        Collection<FacilityDTO> plants = plants(dto.getTenantId(), dto.getFacilityId());
        List<RealTimeEffluentQualityDTO> result = Lists.newArrayList();
        // When there are no plants, no realtime query is made and an empty list is returned.
        if (plants.isEmpty()) {
            return result;
        }
        MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
        query.setFacilityIds(plants.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        query.setMonitorItemCodes(Sets.newHashSet(OUT_ZD, OUT_YULV, OUT_PH));
        // A null service result is treated as empty. Rows without a facility id cannot be matched
        // to a plant and are dropped.
        Map<String, List<FactorValueSdkDTO>> byPlant = CollUtil.emptyIfNull(factorRealTimeService.factorValues(dto.getTenantId(), null, query)).stream()
                .filter(e -> e.getFacilityId() != null).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        for (FacilityDTO plant : plants) {
            RealTimeEffluentQualityDTO item = plantItem(plant);
            // If a plant has several values for one code, each later value overwrites the earlier
            // one. Values with other codes only affect dataTime.
            for (FactorValueSdkDTO value : byPlant.getOrDefault(plant.getId(), Collections.emptyList())) {
                if (OUT_ZD.equals(value.getMonitorItemCode())) {
                    item.setTurbidity(value.getValue());
                } else if (OUT_YULV.equals(value.getMonitorItemCode())) {
                    item.setResidualChlorine(value.getValue());
                } else if (OUT_PH.equals(value.getMonitorItemCode())) {
                    item.setPh(value.getValue());
                }
                // dataTime ends as the greatest timeDesc among the plant's values by string
                // comparison, and stays null when none of them has one.
                if (value.getTimeDesc() != null && (item.getDataTime() == null || value.getTimeDesc().compareTo(item.getDataTime()) > 0)) {
                    item.setDataTime(value.getTimeDesc());
                }
            }
            result.add(item);
        }
        return result;
    }

    /**
     * 时段内逐日的次氯酸钠、聚合氯化铝耗量与制水量
     */
    @Override
    public List<DrugConsumptionDTO> drugConsumption(WaterWorksQueryDTO dto) {
        Collection<FacilityDTO> plants = plants(dto.getTenantId(), dto.getFacilityId());
        // Daily-frequency history is summed per time bucket and per code. The outer TreeMap makes
        // the rows come out in ascending timeDesc order.
        Map<String, Map<String, Double>> byTime = sumByTimeAndCode(history(dto.getTenantId(), plants, Sets.newHashSet(CLNA, PAC, OUT_TOTAL),
                start(dto), end(dto), FactorCollectFrequencyEnum.DAY_COLLECT));
        List<DrugConsumptionDTO> result = Lists.newArrayList();
        byTime.forEach((time, values) -> {
            DrugConsumptionDTO item = new DrugConsumptionDTO();
            item.setDataTime(time);
            // A code absent from a bucket gives null text rather than "0.0".
            item.setClSnConsumption(text(values.get(CLNA)));
            item.setJhLhConsumption(text(values.get(PAC)));
            item.setWaterProductionCapacity(text(values.get(OUT_TOTAL)));
            result.add(item);
        });
        return result;
    }

    /**
     * 时段内逐时的进厂、出厂水量
     */
    @Override
    public CumulativeFlowDTO cumulativeFlow(WaterWorksQueryDTO dto) {
        Collection<FacilityDTO> plants = plants(dto.getTenantId(), dto.getFacilityId());
        // Uses the same bucketing as drugConsumption but at hourly frequency, giving inflow and
        // outflow totals per hour in ascending timeDesc order.
        Map<String, Map<String, Double>> byTime = sumByTimeAndCode(history(dto.getTenantId(), plants, Sets.newHashSet(IN_TOTAL, OUT_TOTAL),
                start(dto), end(dto), FactorCollectFrequencyEnum.HOUR_COLLECT));
        List<FlowDataDTO> flows = Lists.newArrayList();
        byTime.forEach((time, values) -> {
            FlowDataDTO item = new FlowDataDTO();
            item.setDataTime(time);
            item.setInValue(text(values.get(IN_TOTAL)));
            item.setOutValue(text(values.get(OUT_TOTAL)));
            flows.add(item);
        });
        CumulativeFlowDTO result = new CumulativeFlowDTO();
        result.setFlowDataDTOList(flows);
        return result;
    }

    @Override
    public WaterInfoDTO waterProductionOverview(WaterWorksQueryDTO dto) {
        // A single now is used for both ends, so they fall on the same day. The caller's dto is
        // modified, and any times it carried are overwritten.
        LocalDateTime now = LocalDateTime.now();
        dto.setStartTime(now.with(LocalTime.MIN).format(DATE_TIME));
        dto.setEndTime(now.format(DATE_TIME));
        return waterInfo(dto);
    }

    /**
     * 时段内逐时出厂浊度、余氯、pH 的均值、最大、最小
     */
    @Override
    public EffluentQualityDTO effluentQuality(WaterWorksQueryDTO dto) {
        Collection<FacilityDTO> plants = plants(dto.getTenantId(), dto.getFacilityId());
        // Rows whose value is not numeric are dropped before grouping, so each code's statistics
        // cover numeric hourly values only: 0.5, 0.7 and 0.9 give average 0.7, max 0.9 and min
        // 0.5.
        Map<String, DoubleSummaryStatistics> stats = history(dto.getTenantId(), plants, Sets.newHashSet(OUT_ZD, OUT_YULV, OUT_PH),
                start(dto), end(dto), FactorCollectFrequencyEnum.HOUR_COLLECT).stream()
                .filter(e -> e.getMonitorItemCode() != null && toDouble(e.getValue()) != null)
                .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode, Collectors.summarizingDouble(e -> toDouble(e.getValue()))));
        EffluentQualityDTO result = new EffluentQualityDTO();
        DoubleSummaryStatistics zd = stats.get(OUT_ZD);
        // A code with no numeric values has no entry in the map, so its three fields stay unset.
        if (zd != null) {
            result.setTurbidityAvg(round(zd.getAverage()));
            result.setTurbidityMax(round(zd.getMax()));
            result.setTurbidityMin(round(zd.getMin()));
        }
        DoubleSummaryStatistics yulv = stats.get(OUT_YULV);
        if (yulv != null) {
            result.setResidualChlorineAvg(round(yulv.getAverage()));
            result.setResidualChlorineMax(round(yulv.getMax()));
            result.setResidualChlorineMin(round(yulv.getMin()));
        }
        DoubleSummaryStatistics ph = stats.get(OUT_PH);
        if (ph != null) {
            result.setPhAvg(round(ph.getAverage()));
            result.setPhMax(round(ph.getMax()));
            result.setPhMin(round(ph.getMin()));
        }
        return result;
    }

    /**
     * 设施已配置的监测项(编码、名称)，type 1 只取进水项，2 只取出水项
     * (WaterWorksController 依次传入 设施id、进出水类型、设施类型编码、租户id)
     */
    @Override
    public List<IdNameMapDTO> getFactor(String facilityId, Integer type, String typeCode, String tenantId) {
        MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
        query.setFacilityId(facilityId);
        if (StringUtils.hasText(typeCode)) {
            query.setFacilitySubTypes(Collections.singleton(typeCode));
        }
        // Type 1 keeps codes containing "_in_", any other non-null type keeps codes containing
        // "_out_", and null keeps all of them. For example, type 2 drops a code that contains
        // "_in_" but not "_out_".
        String part = type == null ? null : (type == 1 ? "_in_" : "_out_");
        // Insertion order follows the service's order, and putIfAbsent keeps the first name when a
        // code repeats across factors.
        Map<String, String> codeNames = new LinkedHashMap<>();
        // A null factor list gives an empty result, and factors without a code are skipped.
        for (MonitorFactorSdkDTO factor : CollUtil.emptyIfNull(monitorFactorService.factorList(tenantId, query))) {
            if (factor.getMonitorItemCode() != null && (part == null || factor.getMonitorItemCode().contains(part))) {
                codeNames.putIfAbsent(factor.getMonitorItemCode(), factor.getMonitorItemName());
            }
        }
        List<IdNameMapDTO> result = Lists.newArrayList();
        codeNames.forEach((code, name) -> {
            IdNameMapDTO item = new IdNameMapDTO();
            item.setId(code);
            item.setName(name);
            result.add(item);
        });
        return result;
    }

    /**
     * 水司(上级设施)下的供水厂(WaterWorksController 依次传入 水司id、租户id)
     */
    @Override
    public Collection<FacilityDTO> getFactory(String id, String tenantId) {
        // Unlike plants(), this returns the facility service result as is, so a null from the
        // service reaches the caller.
        FacilitySearchDTO search = new FacilitySearchDTO();
        // The type code is the lowercased enum constant name, the same form that plants() uses.
        search.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT));
        if (StringUtils.hasText(id)) {
            search.setParentIds(Collections.singleton(id));
        }
        return jcssService.getList(tenantId, search);
    }

    /**
     * Every public query starts here. A null result becomes an empty list, so callers can stream
     * it and test isEmpty without null checks.
     */
    private Collection<FacilityDTO> plants(String tenantId, String facilityId) {
        FacilitySearchDTO search = new FacilitySearchDTO();
        search.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT));
        if (StringUtils.hasText(facilityId)) {
            search.setIds(Collections.singleton(facilityId));
        }
        Collection<FacilityDTO> plants = jcssService.getList(tenantId, search);
        return plants == null ? Collections.emptyList() : plants;
    }

    /**
     * Each call is one history query for all the given plants and codes between start and end at
     * the given frequency.
     */
    private List<FactorValueLiteSdkDTO> history(String tenantId, Collection<FacilityDTO> plants, Set<String> codes,
                                                LocalDateTime start, LocalDateTime end, FactorCollectFrequencyEnum frequency) {
        // Skips the remote call when there are no plants, which also keeps an empty id set out of
        // the query.
        if (plants.isEmpty()) {
            return Collections.emptyList();
        }
        MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
        query.setFacilityIds(plants.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        query.setMonitorItemCodes(codes);
        query.setCollectFrequency(frequency.getKey());
        // Both window ends are converted at the system default zone, so the server's zone setting
        // decides which instants are queried. A null result becomes an empty list.
        return CollUtil.emptyIfNull(factorHistoryService.factorValues(tenantId,
                Date.from(start.atZone(ZoneId.systemDefault()).toInstant()),
                Date.from(end.atZone(ZoneId.systemDefault()).toInstant()), query));
    }

    /**
     * Codes with no rows get no entry, so lookups for them return null rather than 0.
     */
    private Map<String, Double> sumByCode(List<FactorValueLiteSdkDTO> values) {
        return values.stream().filter(e -> e.getMonitorItemCode() != null)
                .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode, Collectors.collectingAndThen(Collectors.toList(), this::sum)));
    }

    /**
     * Rows lacking a time or a code are dropped because groupingBy rejects null keys.
     */
    private Map<String, Map<String, Double>> sumByTimeAndCode(List<FactorValueLiteSdkDTO> values) {
        return values.stream().filter(e -> e.getTimeDesc() != null && e.getMonitorItemCode() != null)
                .collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc, TreeMap::new,
                        Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode, Collectors.collectingAndThen(Collectors.toList(), this::sum))));
    }

    /**
     * Non-numeric values are skipped and an empty list sums to 0.0. For example, "1.234", "2.1"
     * and "abc" give 3.334, which is rounded to 3.33.
     */
    private Double sum(List<? extends FactorValueLiteSdkDTO> values) {
        return round(values.stream().map(e -> toDouble(e.getValue())).filter(Objects::nonNull).mapToDouble(Double::doubleValue).sum());
    }

    /**
     * Builds the base row shared by waterSupply and realTimeEffluentQuality, carrying only the
     * plant's id and name.
     */
    private RealTimeEffluentQualityDTO plantItem(FacilityDTO plant) {
        RealTimeEffluentQualityDTO item = new RealTimeEffluentQualityDTO();
        item.setFacilityId(plant.getId());
        item.setFacilityName(plant.getName());
        return item;
    }

    /**
     * A blank start means today at 00:00 by the system clock.
     */
    private LocalDateTime start(WaterWorksQueryDTO dto) {
        return StringUtils.hasText(dto.getStartTime()) ? LocalDateTime.parse(dto.getStartTime(), DATE_TIME) : LocalDateTime.now().with(LocalTime.MIN);
    }

    /**
     * A blank end means now, read separately from the clock read in start.
     */
    private LocalDateTime end(WaterWorksQueryDTO dto) {
        return StringUtils.hasText(dto.getEndTime()) ? LocalDateTime.parse(dto.getEndTime(), DATE_TIME) : LocalDateTime.now();
    }

    /**
     * (本期 - 对比期) / 对比期，保留两位；没有本期值为 null，对比期为 0 或无值时为 0
     */
    private static Double ratio(Double current, Double compare) {
        if (current == null) {
            return null;
        }
        if (compare == null || compare == 0) {
            return 0d;
        }
        // For example, a current value of 90 against a comparison value of 120 gives (90 - 120) /
        // 120 = -0.25.
        return round((current - compare) / compare);
    }

    private static Double toDouble(String value) {
        // Text that NumberUtil does not accept as a number gives null instead of a parse
        // exception.
        return NumberUtil.isNumber(value) ? Double.parseDouble(value) : null;
    }

    private static Double round(double value) {
        // NumberUtil.round gives a BigDecimal to two places, so 3.14159 becomes 3.14, which is
        // then converted back to Double.
        return NumberUtil.round(value, 2).doubleValue();
    }

    private static String text(Double value) {
        // Null stays null, so missing sums show as absent rather than as the string "null".
        return value == null ? null : String.valueOf(value);
    }
}
