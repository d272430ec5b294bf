/*
 * A Spring service that builds sewage-plant dashboard figures for one water company or one
 * facility, reading plant lists from the facility client and historical indicator readings from
 * the monitoring SDK. Most public methods resolve the company's plants, then mutate the caller's
 * query DTO (facility ids, factor code or codes, time window) before passing it to getData, so
 * setter order matters. getData prefers a single factorCode over the factorCodes list, and prefers
 * the facilityIds list over a single facilityId. dailyDealWater uses getCompareValueList, which
 * runs three SDK queries over shifted windows through setQueryTime and derives relative change
 * rates.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.basic;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataBaseSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataSdkQueryDTO;
import com.valdanix.cloud.sdk.api.service.IMonitorIndicatorService;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.facility.IFacilityFeignClient;
import com.valdanix.cloud.zhsw.jcyj.dto.query.basic.watersupplyplant.SewagePlantQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.CommonCompareDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.CommonPercentDTO;
import com.valdanix.cloud.zhsw.putian.dto.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant.DailyDealWaterDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant.OutWaterQualityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant.SewagePlantInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.IndicatorEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.service.api.basic.SewagePlantService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description 污水厂相关服务实现类
 */
@Service
public class SewagePlantServiceImpl implements SewagePlantService {

    private static final Logger log = LoggerFactory.getLogger(SewagePlantServiceImpl.class);

    /**
     * Source of historical readings; getHistoryValuesForList is the only call made on it, by
     * tenant id and an SDK query of indicator codes, facility ids and a time window.
     */
    @Resource
    private IMonitorIndicatorService indicatorService;
    /**
     * Returns the company's plants as key/value items, where the key is the facility id and the
     * value is the display name used in results.
     */
    @Resource
    private IFacilityFeignClient iFacilityFeignClient;

    /**
     * Returns null when the company has no plants; otherwise fills the plant count and the summed
     * outflow and inflow, either of which stays null when no readings exist.
     */
    @Override
    public SewagePlantInfoDTO sewagePlantInfo(SewagePlantQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getCompanyId()), "水务公司id为空");

        // The facility type is passed as the enum constant's name in lower case.
        RestResultDTO<List<CommonEnumValueItemDTO>> ret = iFacilityFeignClient.getFacilityIdNameMap(queryDTO.getTenantId(),
                FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(), queryDTO.getCompanyId());
        if (CollUtil.isEmpty(ret.getData())) {
            log.error("污水厂数据为空，水务公司id{}", queryDTO.getCompanyId());
            return null;
        }
        SewagePlantInfoDTO sewagePlantInfoDTO = new SewagePlantInfoDTO();
        // The count is the number of plant items returned, whether or not any of them has
        // readings.
        sewagePlantInfoDTO.setCount(ret.getData().size());

        // Setting facilityIds makes getData query all of the company's plants together, ignoring
        // any single facilityId on the query.
        queryDTO.setFacilityIds(ret.getData().stream().map(item -> String.valueOf(item.getKey())).collect(Collectors.toList()));
        // The factor code depends on the time type; getData copies it into factorCodes before
        // querying.
        queryDTO.setFactorCode(IndicatorEnum.getFactorByCodeAndTime(queryDTO.getTimeType(), IndicatorEnum.total_out_water.getCode()));
        List<CommonTimeValueDTO> supplyList = getData(queryDTO);
        // Sums every reading across all plants and times; for example values "10.5" and "4.5" give
        // 15.0, and a non-numeric value makes Double.parseDouble throw.
        sewagePlantInfoDTO.setTotalSupplyWater(CollUtil.isEmpty(supplyList) ? null : supplyList.stream().mapToDouble(timeValue ->
                Double.parseDouble(timeValue.getValue())).sum());

        // factorCode must be replaced here because getData gives it priority and would otherwise
        // overwrite factorCodes with the outflow code again.
        queryDTO.setFactorCode(IndicatorEnum.getFactorByCodeAndTime(queryDTO.getTimeType(), IndicatorEnum.total_in_water.getCode()));
        List<CommonTimeValueDTO> inWaterList = getData(queryDTO);
        sewagePlantInfoDTO.setTotalInWater(CollUtil.isEmpty(inWaterList) ? null : inWaterList.stream().mapToDouble(timeValue ->
                Double.parseDouble(timeValue.getValue())).sum());
        // Water made is reported as the same figure as the outflow total.
        sewagePlantInfoDTO.setTotalWaterMaking(sewagePlantInfoDTO.getTotalSupplyWater());
        return sewagePlantInfoDTO;
    }

    /**
     * Splits the company's total outflow into one entry per plant with its share; returns null
     * when there are no plants or no readings.
     */
    @Override
    public List<CommonPercentDTO> dailySupplyWater(SewagePlantQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getCompanyId()), "水务公司id为空");
        RestResultDTO<List<CommonEnumValueItemDTO>> ret = iFacilityFeignClient.getFacilityIdNameMap(queryDTO.getTenantId(),
                FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(), queryDTO.getCompanyId());
        if (CollUtil.isEmpty(ret.getData())) {
            log.error("污水厂数据为空，水务公司id{}", queryDTO.getCompanyId());
            return null;
        }

        queryDTO.setFacilityIds(ret.getData().stream().map(item -> String.valueOf(item.getKey())).collect(Collectors.toList()));
        queryDTO.setFactorCode(IndicatorEnum.getFactorByCodeAndTime(queryDTO.getTimeType(), IndicatorEnum.total_out_water.getCode()));
        List<CommonTimeValueDTO> supplyList = getData(queryDTO);
        if (CollUtil.isEmpty(supplyList)) {
            log.error("污水厂供水量数据为空，水务公司id{}", queryDTO.getCompanyId());
            return null;
        }

        // The grand total over all plants is the denominator for each plant's share.
        double sum = supplyList.stream().mapToDouble(timeValue -> Double.parseDouble(timeValue.getValue())).sum();
        // Readings are grouped by the facility id reported by the SDK, which must match the plant
        // key's string form for the lookup below.
        Map<String, List<CommonTimeValueDTO>> map = supplyList.stream().collect(Collectors.groupingBy(CommonTimeValueDTO::getFacilityId));
        List<CommonPercentDTO> dailySupplyList = Lists.newArrayList();
        for (CommonEnumValueItemDTO datum : ret.getData()) {
            CommonPercentDTO plant = new CommonPercentDTO();
            plant.setName(datum.getValue().toString());
            // A plant with no readings still gets an entry, carrying only its name with value and
            // percent left unset.
            List<CommonTimeValueDTO> list = map.get(datum.getKey().toString());
            if (CollUtil.isNotEmpty(list)) {
                double value = list.stream().mapToDouble(timeValue -> Double.parseDouble(timeValue.getValue())).sum();
                // The value is the plain double text, for example 30.0 becomes "30.0".
                plant.setValue(value + "");
                // The share is a fraction rounded half-up to two places, not a percentage; value
                // 30 of sum 120 gives 0.25. A zero sum yields 0.0, since 0/0 would be NaN and
                // BigDecimal rejects NaN.
                plant.setPercent(sum == 0 ? 0.0 : new BigDecimal(value / sum).setScale(2, RoundingMode.HALF_UP).doubleValue());
            }
            dailySupplyList.add(plant);
        }
        return dailySupplyList;
    }

    /**
     * Returns, per plant, the readings of the last hour for whatever factorCode or factorCodes the
     * caller already set, since none are chosen here.
     */
    @Override
    public List<OutWaterQualityDTO> outWaterQualityReal(SewagePlantQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getCompanyId()), "水务公司id为空");
        RestResultDTO<List<CommonEnumValueItemDTO>> ret = iFacilityFeignClient.getFacilityIdNameMap(queryDTO.getTenantId(),
                FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(), queryDTO.getCompanyId());
        if (CollUtil.isEmpty(ret.getData())) {
            log.error("污水厂数据为空，水务公司id{}", queryDTO.getCompanyId());
            return null;
        }

        // The caller's start and end times are overwritten; both are formatted as yyyy-MM-dd
        // HH:mm:ss, the pattern getData parses, and now() is read twice so the window may be a few
        // milliseconds over an hour.
        queryDTO.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.now().minusHours(1L)));
        queryDTO.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.now()));
        queryDTO.setFacilityIds(ret.getData().stream().map(item -> String.valueOf(item.getKey())).collect(Collectors.toList()));
        List<CommonTimeValueDTO> waterQualityList = getData(queryDTO);
        if (CollUtil.isEmpty(waterQualityList)) {
            log.error("污水厂实时出水数据为空，水务公司id{}", queryDTO.getCompanyId());
            return null;
        }
        Map<String, List<CommonTimeValueDTO>> map = waterQualityList.stream().collect(Collectors.groupingBy(CommonTimeValueDTO::getFacilityId));
        List<OutWaterQualityDTO> list = Lists.newArrayList();
        for (CommonEnumValueItemDTO datum : ret.getData()) {
            OutWaterQualityDTO dto = new OutWaterQualityDTO();
            dto.setName(datum.getValue().toString());
            dto.setFacilityId(datum.getKey().toString());
            // Plants without readings in the window get a null data list rather than an empty one.
            dto.setDataList(map.get(dto.getFacilityId()));
            list.add(dto);
        }
        return list;
    }

    /**
     * Combines fixed plan figures with inflow, PAC and sodium hypochlorite totals and their change
     * rates for the current window.
     */
    @Override
    public DailyDealWaterDTO dailyDealWater(SewagePlantQueryDTO queryDTO) {
        DailyDealWaterDTO dealWaterDTO = new DailyDealWaterDTO();
        // 计划处理量为固定值
        dealWaterDTO.setPlanDeal("126560");
        // The plan's compare and chain rates are constant fractions, not derived from any reading.
        dealWaterDTO.setPlanDealCom(0.12);
        dealWaterDTO.setPlanDealChain(-0.11);
        List<String> factorCodes = Lists.newArrayList();
        // The three codes are kept in locals so each result below can be matched back to its
        // factor.
        String inWater = IndicatorEnum.getFactorByCodeAndTime(queryDTO.getTimeType(), IndicatorEnum.total_in_water.getCode());
        String pacCon = IndicatorEnum.getFactorByCodeAndTime(queryDTO.getTimeType(), IndicatorEnum.total_pac_con.getCode());
        String naClO = IndicatorEnum.getFactorByCodeAndTime(queryDTO.getTimeType(), IndicatorEnum.NaClO_con.getCode());
        factorCodes.add(inWater);
        factorCodes.add(pacCon);
        factorCodes.add(naClO);
        // A non-empty factorCode already on the query would replace this list inside
        // getCompareValueList, so only that one factor would be queried.
        queryDTO.setFactorCodes(factorCodes);
        // The compare window is the current window shifted back one week, and the chain window is
        // shifted back one day.
        List<CommonCompareDTO> compareValueList = getCompareValueList(queryDTO, TimeTypeEnum.WEEK.getKey(), TimeTypeEnum.DAY.getKey());
        // With no current readings only the plan fields are returned, and the other totals stay
        // unset.
        if (CollUtil.isEmpty(compareValueList)) {
            return dealWaterDTO;
        }

        for (CommonCompareDTO dto : compareValueList) {
            // The null guard means a code that could not be resolved matches no result and leaves
            // its fields unset.
            if (inWater!=null&&inWater.equals(dto.getFactorCode())) {
                dealWaterDTO.setTotalDeal(dto.getValue());
                dealWaterDTO.setTotalDealCom(dto.getCompareValue());
                dealWaterDTO.setTotalDealChain(dto.getChainValue());
            }
            if (pacCon != null&&pacCon.equals(dto.getFactorCode())) {
                dealWaterDTO.setTotalConsumptionFu(dto.getValue());
                dealWaterDTO.setTotalConsumptionFuCom(dto.getCompareValue());
                dealWaterDTO.setTotalConsumptionFuChain(dto.getChainValue());
            }
            if (naClO != null&&naClO.equals(dto.getFactorCode())) {
                dealWaterDTO.setTotalConsumptionNa(dto.getValue());
                dealWaterDTO.setTotalConsumptionNaCom(dto.getCompareValue());
                dealWaterDTO.setTotalConsumptionNaChain(dto.getChainValue());
            }
        }
        return dealWaterDTO;
    }

    /**
     * Returns one list of readings per factor among sodium hypochlorite, PAC and inflow, or null
     * when there are no readings at all.
     */
    @Override
    public List<List<CommonTimeValueDTO>> dealConsumptionDrug(SewagePlantQueryDTO queryDTO) {
        List<List<CommonTimeValueDTO>> dataList = Lists.newArrayList();
        List<String> factorCodes = Lists.newArrayList();
        factorCodes.add(IndicatorEnum.getFactorByCodeAndTime(queryDTO.getTimeType(), IndicatorEnum.NaClO_con.getCode()));
        factorCodes.add(IndicatorEnum.getFactorByCodeAndTime(queryDTO.getTimeType(), IndicatorEnum.total_pac_con.getCode()));
        factorCodes.add(IndicatorEnum.getFactorByCodeAndTime(queryDTO.getTimeType(), IndicatorEnum.total_in_water.getCode()));
        queryDTO.setFactorCodes(factorCodes);

        // The facility filter comes from facilityIds if set, else facilityId; the time window is
        // taken from the query unchecked.
        List<CommonTimeValueDTO> data = getData(queryDTO);
        if (CollUtil.isEmpty(data)) {
            log.error("处理水药耗数据为空，基础设施id:{}", queryDTO.getFacilityId());
            return null;
        }
        // groupingBy builds a HashMap, so the inner lists follow hash order, not the order the
        // codes were added, and a factor without readings has no list.
        Map<String, List<CommonTimeValueDTO>> map = data.stream().collect(Collectors.groupingBy(CommonTimeValueDTO::getFactorCode));
        dataList.addAll(map.values());
        return dataList;
    }

    /**
     * Same flow as dealConsumptionDrug, for the inflow and outflow factors, with the same grouping
     * and hash ordering of the inner lists.
     */
    @Override
    public List<List<CommonTimeValueDTO>> inOutWaterFlow(SewagePlantQueryDTO queryDTO) {
        List<List<CommonTimeValueDTO>> dataList = Lists.newArrayList();
        List<String> factorCodes = Lists.newArrayList();
        factorCodes.add(IndicatorEnum.getFactorByCodeAndTime(queryDTO.getTimeType(), IndicatorEnum.total_in_water.getCode()));
        factorCodes.add(IndicatorEnum.getFactorByCodeAndTime(queryDTO.getTimeType(), IndicatorEnum.total_out_water.getCode()));
        queryDTO.setFactorCodes(factorCodes);

        List<CommonTimeValueDTO> data = getData(queryDTO);
        if (CollUtil.isEmpty(data)) {
            log.error("进出水流量数据为空，基础设施id:{}", queryDTO.getFacilityId());
            return null;
        }
        Map<String, List<CommonTimeValueDTO>> map = data.stream().collect(Collectors.groupingBy(CommonTimeValueDTO::getFactorCode));
        dataList.addAll(map.values());
        return dataList;
    }

    /**
     * Validates the facility and time fields and returns the raw readings, or null when there are
     * none.
     */
    @Override
    public List<CommonTimeValueDTO> outWaterQuality(SewagePlantQueryDTO queryDTO) {
        validParams(queryDTO);
        return getData(queryDTO);
    }

    /**
     * Hutool's Assert.isTrue throws IllegalArgumentException with the given message on the first
     * missing field; factor codes are not checked.
     */
    private void validParams(SewagePlantQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityId()), "基础设施id为空");
        Assert.isTrue(queryDTO.getTimeType() != null, "时间类型为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
    }

    /**
     * 获取历史数据
     */
    private List<CommonTimeValueDTO> getData(SewagePlantQueryDTO queryDTO) {
        IndicatorDataSdkQueryDTO sdkQueryDTO = new IndicatorDataSdkQueryDTO();
        // Both times must be text in yyyy-MM-dd HH:mm:ss form for the parse to succeed.
        sdkQueryDTO.setStartDatetime(DateUtil.parse(queryDTO.getStartTime(), DatePattern.NORM_DATETIME_FORMATTER));
        sdkQueryDTO.setEndDatetime(DateUtil.parse(queryDTO.getEndTime(), DatePattern.NORM_DATETIME_FORMATTER));

        // A single factorCode takes precedence and overwrites factorCodes on the caller's DTO.
        // When it is empty, the factorCodes list is set on the SDK query as given.
        if (StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            queryDTO.setFactorCodes(Lists.newArrayList(queryDTO.getFactorCode()));
        }
        // With no single factorCode, the list is passed through as is, including null.
        sdkQueryDTO.setIndicatorCodes(queryDTO.getFactorCodes());
        // The company's plants, or else the one facility asked for, limit the readings.
        sdkQueryDTO.setFacilityIds(CollUtil.isNotEmpty(queryDTO.getFacilityIds()) ? queryDTO.getFacilityIds()
                : StrUtil.isNotEmpty(queryDTO.getFacilityId()) ? Lists.newArrayList(queryDTO.getFacilityId()) : null);
        // When neither facilityIds nor facilityId is set, the facility filter is null and only the
        // codes and window narrow the query.
        List<IndicatorDataBaseSdkDTO> valuesForList = indicatorService.getHistoryValuesForList(queryDTO.getTenantId(), sdkQueryDTO);
        // Null, not an empty list, signals no readings; callers test the result with
        // CollUtil.isEmpty.
        if (CollUtil.isEmpty(valuesForList)) {
            return null;
        }
        List<CommonTimeValueDTO> list = valuesForList.stream().map(indicatorData -> {
            CommonTimeValueDTO dto = new CommonTimeValueDTO();
            dto.setFacilityId(indicatorData.getFacilityId());
            // The numeric value is stored as text, which callers parse back with
            // Double.parseDouble.
            dto.setValue(indicatorData.getDataValue().toString());
            // The full date and time of the fill time is kept, so readings from different dates
            // in the window stay distinct.
            dto.setTime(DateUtil.formatDateTime(indicatorData.getFillTime()));
            dto.setName(indicatorData.getIndicatorName());
            // The indicator code is kept so callers can group readings by factor.
            dto.setFactorCode(indicatorData.getIndicatorCode());
            return dto;
        }).collect(Collectors.toList());
        return list;
    }

    /**
     * 按指标代码汇总当前时间段、同比时间段、环比时间段的数据之和，并据此计算同比、环比变化率
     *
     * @param queryDTO        查询条件
     * @param compareTimeType 同比时间类型
     * @param chainTimeType   环比时间类型
     * @return 各指标的当前值及同比、环比变化率
     */
    private List<CommonCompareDTO> getCompareValueList(SewagePlantQueryDTO queryDTO, int compareTimeType, int chainTimeType) {
        // Either a single factor code or a non-empty code list is required, otherwise null is
        // returned before any query is made.
        if (StrUtil.isEmpty(queryDTO.getFactorCode()) && CollUtil.isEmpty(queryDTO.getFactorCodes())) {
            return null;
        }
        // The same SDK query object is reused for all three windows; only its start and end times
        // change between calls.
        IndicatorDataSdkQueryDTO sdkQueryDTO = new IndicatorDataSdkQueryDTO();
        if (StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            queryDTO.setFactorCodes(Lists.newArrayList(queryDTO.getFactorCode()));
        }
        sdkQueryDTO.setIndicatorCodes(queryDTO.getFactorCodes());
        // Only the single facilityId filters here; a facilityIds list on the query is ignored.
        sdkQueryDTO.setFacilityIds(StrUtil.isNotEmpty(queryDTO.getFacilityId()) ? Lists.newArrayList(queryDTO.getFacilityId()) : null);

        // 设置当前时间
        setQueryTime(queryDTO, sdkQueryDTO, null);
        // The current window uses the query's times unshifted because setQueryTime receives a null
        // type.
        List<IndicatorDataBaseSdkDTO> nowList = indicatorService.getHistoryValuesForList(queryDTO.getTenantId(), sdkQueryDTO);
        Map<String, List<IndicatorDataBaseSdkDTO>> nowMap = null;
        if (CollUtil.isNotEmpty(nowList)) {
            nowMap = nowList.stream().collect(Collectors.groupingBy(IndicatorDataBaseSdkDTO::getIndicatorCode));
        }

        // 设置同比时间
        String startTime = queryDTO.getStartTime();
        // The original times are saved because setQueryTime writes the shifted window back into
        // the query DTO.
        String endTime = queryDTO.getEndTime();
        setQueryTime(queryDTO, sdkQueryDTO, compareTimeType);
        List<IndicatorDataBaseSdkDTO> compareList = indicatorService.getHistoryValuesForList(queryDTO.getTenantId(), sdkQueryDTO);
        Map<String, List<IndicatorDataBaseSdkDTO>> compareMap = null;
        if (CollUtil.isNotEmpty(compareList)) {
            compareMap = compareList.stream().collect(Collectors.groupingBy(IndicatorDataBaseSdkDTO::getIndicatorCode));
        }

        // 设置环比时间，以当前时间为基准偏移
        queryDTO.setStartTime(startTime);
        queryDTO.setEndTime(endTime);
        // After this call the caller's query DTO is left holding the chain-shifted times.
        setQueryTime(queryDTO, sdkQueryDTO, chainTimeType);
        List<IndicatorDataBaseSdkDTO> chainList = indicatorService.getHistoryValuesForList(queryDTO.getTenantId(), sdkQueryDTO);
        Map<String, List<IndicatorDataBaseSdkDTO>> chainMap = null;
        if (CollUtil.isNotEmpty(chainList)) {
            chainMap = chainList.stream().collect(Collectors.groupingBy(IndicatorDataBaseSdkDTO::getIndicatorCode));
        }

        // All three queries have already run; without current readings the whole result is null
        // even if the compare or chain windows had data.
        if (CollUtil.isEmpty(nowMap)) {
            return null;
        }
        List<CommonCompareDTO> list = Lists.newArrayList();
        for (Map.Entry<String, List<IndicatorDataBaseSdkDTO>> entry : nowMap.entrySet()) {
            String factorCode = entry.getKey();
            // 此时间段的
            List<IndicatorDataBaseSdkDTO> nowData = entry.getValue();
            CommonCompareDTO dto = new CommonCompareDTO();
            dto.setFactorCode(factorCode);
            // 当前值中相同代码之和
            Double now = nowData.stream().mapToDouble(IndicatorDataBaseSdkDTO::getDataValue).sum();
            dto.setValue(now + "");

            // When the compare window has no readings for this code, the compare rate is left
            // unset rather than zero.
            boolean compareIsNull = CollUtil.isEmpty(compareMap) || CollUtil.isEmpty(compareMap.get(factorCode));
            if (!compareIsNull) {
                // 同比值中相同代码之和
                Double compareValue = compareMap.get(factorCode).stream().mapToDouble(IndicatorDataBaseSdkDTO::getDataValue).sum();
                // Rate is (now minus base) divided by base; now 120 against base 100 gives 0.2,
                // and a zero base gives 0 instead of an infinite or NaN rate.
                dto.setCompareValue(compareValue.equals(0D) ? 0 : (now - compareValue) / compareValue);
            }
            // The chain rate follows the same rules as the compare rate, using the window from the
            // chain time type.
            boolean chainIsNull = CollUtil.isEmpty(chainMap) || CollUtil.isEmpty(chainMap.get(factorCode));
            if (!chainIsNull) {
                // 环比值中相同代码之和
                Double chainValue = chainMap.get(factorCode).stream().mapToDouble(IndicatorDataBaseSdkDTO::getDataValue).sum();
                // For example now 90 against a chain base of 100 gives -0.1.
                dto.setChainValue(chainValue.equals(0D) ? 0 :(now - chainValue) / chainValue);
            }
            list.add(dto);
        }
        return list;
    }

    /**
     * Shifts both ends of the query's window back by the period of the given time type, writes
     * them into the query DTO, then parses them into the SDK query.
     */
    private void setQueryTime(SewagePlantQueryDTO queryDTO, IndicatorDataSdkQueryDTO sdkQueryDTO, Integer timeType) {
        // A null type means the window is used unshifted and the query DTO is not changed.
        if (timeType == null) {
            sdkQueryDTO.setStartDatetime(DateUtil.parse(queryDTO.getStartTime(), DatePattern.NORM_DATETIME_FORMATTER));
            sdkQueryDTO.setEndDatetime(DateUtil.parse(queryDTO.getEndTime(), DatePattern.NORM_DATETIME_FORMATTER));
            return;
        }
        if (timeType.equals(TimeTypeEnum.DAY.getKey())) {
            // The times are parsed and reformatted as yyyy-MM-dd HH:mm:ss, so the same pattern
            // must hold on input.
            queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusDays(1)));
            queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusDays(1)));
        }
        if (timeType.equals(TimeTypeEnum.MONTH.getKey())) {
            // minusMonths clamps the day of month, so a window ending on the 31st shifts to the
            // last day of a shorter month.
            queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusMonths(1)));
            queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusMonths(1)));
        }
        if (timeType.equals(TimeTypeEnum.YEAR.getKey())) {
            queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusYears(1)));
            queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusYears(1)));
        }
        if (timeType.equals(TimeTypeEnum.WEEK.getKey())) {
            queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusWeeks(1)));
            queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusWeeks(1)));
        }
        if (timeType.equals(TimeTypeEnum.SEASON.getKey())) {
            // A season is taken as three calendar months, with the same day clamping as the month
            // shift.
            queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusMonths(3)));
            queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusMonths(3)));
        }
        // 设置偏移后时间重新赋值
        sdkQueryDTO.setStartDatetime(DateUtil.parse(queryDTO.getStartTime(), DatePattern.NORM_DATETIME_FORMATTER));
        sdkQueryDTO.setEndDatetime(DateUtil.parse(queryDTO.getEndTime(), DatePattern.NORM_DATETIME_FORMATTER));
    }


}
