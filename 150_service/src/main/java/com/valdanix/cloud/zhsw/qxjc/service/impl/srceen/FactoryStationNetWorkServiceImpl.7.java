package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.DirectionWaterQualityMonitoringQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.LastSewageUserQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.PumpRunningTimeQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.DataCommonDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewageUserDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterDispatchResDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterQualityMonitoringStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterQualitySchedulingDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.device.DeviceFactorRadiusEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.screen.WaterQualityEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FactoryStationNetWorkService;
import com.valdanix.tool.expression.IExpressionEngine;
import com.valdanix.tool.expression.ProtocolSelectExpressionEngine;
import com.valdanix.zhsw.znfx.dto.request.gisanalysis.DirectionAnalysisReqDTO;
import com.valdanix.zhsw.znfx.dto.response.gisanalysis.WaterPoint;
import com.valdanix.zhsw.znfx.ui.api.IGisAnalyzeService;

import java.math.BigDecimal;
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
 * Screen statistics for pump stations, sewage users and water quality along the network.
 */
@Service
public class FactoryStationNetWorkServiceImpl implements FactoryStationNetWorkService {
    private static final Logger log = LoggerFactory.getLogger(FactoryStationNetWorkServiceImpl.class);

    @Resource
    private IJcssService jcssService;

    @Resource
    private IFactorHistoryService factorHistoryService;

    @Resource
    private IGisAnalyzeService iGisAnalyzeService;

    /**
     * Hourly instantaneous and cumulative flow per pump station, averaged by hour of day over the
     * requested range. One result is returned per requested facility id, in request order.
     */
    @Override
    public List<WaterDispatchResDTO> flowDataAnalyze(PumpRunningTimeQueryDTO query) {
        // Only presence is checked here. An unparseable time fails in DateUtil.parse below.
        Assert.notNull(query.getStartTime(), "开始时间不可为空");
        Assert.notNull(query.getEndTime(), "结束时间不可为空");
        Assert.isTrue(CollUtil.isNotEmpty(query.getFacilityIdList()), "设施id不可为空");

        DateTime startTime = DateUtil.parse(query.getStartTime());
        DateTime endTime = DateUtil.parse(query.getEndTime());
        // 判断是否跨月
        Date lastMonthStart = null;
        Date lastMonthEnd = null;

        if (!DateUtil.isSameMonth(DateUtil.parse(query.getStartTime()), DateUtil.parse(query.getEndTime()))) {
            // 跨月
            lastMonthStart = startTime;
            // When the range crosses a month, it is split into two history queries. Say it starts
            // on the 20th of one month and ends on the 5th of the next. This call then covers the
            // 1st of the end month through the end time. The earlier call covers the original
            // start through the day before the end month begins, at 23:59:59. If the range spans
            // several months, every month before the end month falls into that earlier call.
            lastMonthEnd = DateUtil.offsetDay(DateUtil.endOfDay(DateUtil.beginOfMonth(DateUtil.parse(query.getEndTime()))), -1);
            startTime = DateUtil.beginOfMonth(DateUtil.parse(query.getEndTime()));
        }
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        // The type code is the lower-cased enum name, e.g. PUMP_STATION becomes "pump_station".
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        searchDTO.setIds(query.getFacilityIdList());
        Collection<FacilityDTO> facilityList = jcssService.getList(query.getTenantId(), searchDTO);

        // Collectors.toMap throws on a duplicate facility id or a null name.
        Map<String, String> facilityIdNameMap = facilityList.stream().collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName));
        List<WaterDispatchResDTO> result = Lists.newArrayList();
        // 查询监测数据

        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityIds(query.getFacilityIdList());
        Set<String> monitorItemCodes = CollUtil.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_FLOW_NOW.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());
        sdkDto.setMonitorItemCodes(monitorItemCodes);
        // Hourly collection is what the 24 hourly slots below are built around.
        sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.HOUR_COLLECT.getKey());

        List<FactorValueLiteSdkDTO> factorHisPro = Lists.newArrayList();
        factorHisPro.addAll(getHis(query, startTime, endTime, sdkDto));
        factorHisPro.addAll(getHis(query, lastMonthStart, lastMonthEnd, sdkDto));

        Map<String, Map<String, List<FactorValueLiteSdkDTO>>> facilityIdMonitorMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(factorHisPro)) {
            facilityIdMonitorMap = factorHisPro.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId, Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode)));
        }

        // 计算今天24小时的各个点
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfDay(new Date()), DateUtil.endOfDay(new Date()), DateField.HOUR_OF_DAY);
        // The 24 slots are the whole hours of the current day, used only for their "HH:mm:ss"
        // labels. A facility id is still returned when it has no data, with no datas and a null
        // name if the pump station lookup did not return it.
        for (String facilityId : query.getFacilityIdList()) {
            WaterDispatchResDTO res = new WaterDispatchResDTO();
            res.setFacilityId(facilityId);
            res.setFacilityName(facilityIdNameMap.get(facilityId));
            Map<String, List<FactorValueLiteSdkDTO>> monitorMap = facilityIdMonitorMap.get(facilityId);
            if (CollUtil.isNotEmpty(monitorMap)) {
                // 按一天中的整点时刻取平均值
                Map<String, Double> flowNowHourValueMap = new HashMap<>(16);
                Map<String, Double> flowTotalHourValueMap = new HashMap<>(16);
                if (monitorMap.containsKey(MonitorItemCodeEnum.W_FLOW_NOW.getKey())) {
                    // Readings are keyed by their time of day only ("HH:mm:ss"), so each slot
                    // averages the same hour across every day in the range. Readings not stamped
                    // exactly on the hour match none of the 24 slots. A null or non-numeric value
                    // makes Double.parseDouble throw.
                    flowNowHourValueMap = monitorMap.get(MonitorItemCodeEnum.W_FLOW_NOW.getKey()).stream()
                            .collect(Collectors.groupingBy(x -> DateUtil.formatTime(DateUtil.parse(x.getTimeDesc())), Collectors.averagingDouble(x -> Double.parseDouble(x.getValue()))));
                }

                if (monitorMap.containsKey(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey())) {
                    flowTotalHourValueMap = monitorMap.get(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey()).stream()
                            .collect(Collectors.groupingBy(x -> DateUtil.formatTime(DateUtil.parse(x.getTimeDesc())), Collectors.averagingDouble(x -> Double.parseDouble(x.getValue()))));
                }
                List<DataCommonDTO> dataCommonDTOList = Lists.newArrayList();
                for (DateTime dateTime : dateTimes) {
                    String format = DateUtil.format(dateTime, "HH:mm:ss");
                    DataCommonDTO dataCommonDTO = new DataCommonDTO();
                    dataCommonDTO.setTime(format);
                    dataCommonDTO.setHourDealData(Objects.nonNull(flowNowHourValueMap.get(format)) ? flowNowHourValueMap.get(format).toString() : null);
                    // Cumulative flow is written through BigDecimal, while the instantaneous flow
                    // uses Double.toString directly.
                    dataCommonDTO.setAccumulateDealData(Objects.isNull(flowTotalHourValueMap.get(format)) ? null : BigDecimal.valueOf(flowTotalHourValueMap.get(format)).toString());
                    dataCommonDTOList.add(dataCommonDTO);
                }
                res.setDatas(dataCommonDTOList);
            }
            result.add(res);
        }
        return result;
    }

    /**
     * 获取数据
     */
    private List<FactorValueLiteSdkDTO> getHis(PumpRunningTimeQueryDTO query, Date startTime, Date endTime, MonitorFactorQuerySdkDTO sdkDto) {
        // A null bound skips the remote call and yields an empty list. For a single-month range,
        // the second call always contributes nothing.
        if (Objects.nonNull(startTime) && Objects.nonNull(endTime)) {
            List<FactorValueLiteSdkDTO> factorHisPro = factorHistoryService.factorValues(query.getTenantId(), startTime, endTime, sdkDto);
            if (CollUtil.isEmpty(factorHisPro)) {
                return Lists.newArrayList();
            }
            return factorHisPro;
        }
        return Lists.newArrayList();
    }

    /**
     * Hourly liquid level per pump station, averaged by hour of day over the requested range. Each
     * level is also translated through the formula carried on the history records.
     */
    @Override
    public List<WaterDispatchResDTO> waterStatusDataAnalyze(PumpRunningTimeQueryDTO query) {
        Assert.notNull(query.getStartTime(), "开始时间不可为空");
        Assert.notNull(query.getEndTime(), "结束时间不可为空");
        Assert.isTrue(CollUtil.isNotEmpty(query.getFacilityIdList()), "设施id不可为空");

        DateTime startTime = DateUtil.parse(query.getStartTime());
        DateTime endTime = DateUtil.parse(query.getEndTime());
        // 判断是否跨月
        Date lastMonthStart = null;
        Date lastMonthEnd = null;

        if (!DateUtil.isSameMonth(DateUtil.parse(query.getStartTime()), DateUtil.parse(query.getEndTime()))) {
            // 跨月
            lastMonthStart = startTime;
            lastMonthEnd = DateUtil.offsetDay(DateUtil.endOfDay(DateUtil.beginOfMonth(DateUtil.parse(query.getEndTime()))), -1);
            startTime = DateUtil.beginOfMonth(DateUtil.parse(query.getEndTime()));
        }
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        searchDTO.setIds(query.getFacilityIdList());
        Collection<FacilityDTO> facilityList = jcssService.getList(query.getTenantId(), searchDTO);

        Map<String, String> facilityIdNameMap = facilityList.stream().collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName));
        List<WaterDispatchResDTO> result = Lists.newArrayList();

        // 查询监测数据
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityIds(query.getFacilityIdList());
        sdkDto.setMonitorItemCode(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.HOUR_COLLECT.getKey());

        List<FactorValueLiteSdkDTO> factorHisPro = Lists.newArrayList();
        factorHisPro.addAll(getHis(query, startTime, endTime, sdkDto));
        factorHisPro.addAll(getHis(query, lastMonthStart, lastMonthEnd, sdkDto));

        String formatFormulaType = "";
        String formatFormula = "";
        Map<String, Map<String, List<FactorValueLiteSdkDTO>>> facilityIdMonitorMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(factorHisPro)) {
            // The formula type and formula come from the first record only, and they are applied
            // to every facility's levels. With no data they stay empty, and getLevelDataTraNew
            // then returns "" and logs an error.
            formatFormulaType = factorHisPro.get(0).getFormatFormulaType();
            formatFormula = factorHisPro.get(0).getFormatFormula();
            facilityIdMonitorMap = factorHisPro.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId, Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode)));
        }

        // 计算今天24小时的各个点
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfDay(new Date()), DateUtil.endOfDay(new Date()), DateField.HOUR_OF_DAY);

        for (String facilityId : query.getFacilityIdList()) {
            WaterDispatchResDTO res = new WaterDispatchResDTO();
            res.setFacilityId(facilityId);
            res.setFacilityName(facilityIdNameMap.get(facilityId));
            Map<String, List<FactorValueLiteSdkDTO>> monitorMap = facilityIdMonitorMap.get(facilityId);
            // Only the liquid level item was requested, so a non-empty map for this facility holds
            // that key.
            if (CollUtil.isNotEmpty(monitorMap)) {
                // 按一天中的整点时刻取平均值
                Map<String, Double> liquidHourValueMap = monitorMap.get(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey()).stream()
                        .collect(Collectors.groupingBy(x -> DateUtil.formatTime(DateUtil.parse(x.getTimeDesc())), Collectors.averagingDouble(x -> Double.parseDouble(x.getValue()))));

                List<DataCommonDTO> dataCommonDTOList = Lists.newArrayList();
                for (DateTime dateTime : dateTimes) {
                    String format = DateUtil.format(dateTime, "HH:mm:ss");
                    DataCommonDTO dataCommonDTO = new DataCommonDTO();
                    dataCommonDTO.setTime(format);
                    if (Objects.nonNull(liquidHourValueMap.get(format))) {
                        // Raw averaged level, e.g. 1.5 becomes "1.5". The translated label comes
                        // from the formula below.
                        dataCommonDTO.setLevelData("" + liquidHourValueMap.get(format));
                        String levelDataTraNew = getLevelDataTraNew(liquidHourValueMap.get(format), formatFormulaType, formatFormula);
                        dataCommonDTO.setLevelDataTra(levelDataTraNew);
                    }
                    dataCommonDTOList.add(dataCommonDTO);
                }
                res.setDatas(dataCommonDTOList);
            }
            result.add(res);
        }
        return result;
    }

    /**
     * 水位监测响应规则
     */
    private String getLevelDataTraNew(Double waterLevel, String formatFormulaType, String formatFormula) {
        // A level label is produced only when both the formula type and the formula are present.
        if (StrUtil.isEmpty(formatFormulaType) || StrUtil.isEmpty(formatFormula)) {
            log.error("无法获取到公式");
            return "";
        }
        IExpressionEngine engine = new ProtocolSelectExpressionEngine();
        Map<String, Object> context = new HashMap<>(1);
        //液位
        context.put("a0", waterLevel);
        // The engine is given "type:formula" and reads the level as variable a0. Its result is
        // cast to String, so a non-String result throws ClassCastException.
        String result = (String) engine.eval(formatFormulaType + ":" + formatFormula, context);
        return DeviceFactorRadiusEnum.getNameByType(result);
    }

    /**
     * Sewage users found at the end points of the given facility, optionally filtered by name and
     * industrial enterprise flag.
     */
    @Override
    public List<SewageUserDTO> getLastSewageUser(String tenantId, LastSewageUserQueryDTO query) {
        List<SewageUserDTO> result = Lists.newArrayList();
        DirectionAnalysisReqDTO req = new DirectionAnalysisReqDTO();
        req.setRelationFacilityId(query.getFacilityId());
        Map<Integer, List<String>> mapByEndPoint = iGisAnalyzeService.getMapByEndPoint(req);
        // Facilities are grouped by point appendant type, and only the PSH group is used. With no
        // PSH entry the result is empty before any filtering.
        if (CollUtil.isNotEmpty(mapByEndPoint) && mapByEndPoint.containsKey(PointAppendantEnum.PSH.getKey())) {
            List<String> facilityIds = mapByEndPoint.get(PointAppendantEnum.PSH.getKey());
            FacilitySearchDTO searchDTO = new FacilitySearchDTO();
            // This uses the jcss FacilityTypeEnum, not the imported jcyj one, giving
            // "sewerage_user".
            searchDTO.setTypeCode(com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum.SEWERAGE_USER.name().toLowerCase());
            searchDTO.setIds(facilityIds);
            Collection<FacilityDTO> list = jcssService.getList(tenantId, searchDTO);
            if (CollUtil.isNotEmpty(list)) {
                for (FacilityDTO facilityDTO : list) {
                    Map<String, Object> dataJson = facilityDTO.getDataJson();
                    SewageUserDTO sewageUserDTO = new SewageUserDTO();
                    // Each sewage user is filled from the facility's dataJson map, with keys
                    // matched case-sensitively.
                    BeanUtil.fillBeanWithMap(dataJson, sewageUserDTO, false);
                    result.add(sewageUserDTO);
                }
            }
        }
        if (StrUtil.isNotEmpty(query.getName())) {
            // The name filter is a case-sensitive substring match applied after loading.
            result = result.stream().filter(x -> x.getName().contains(query.getName())).collect(Collectors.toList());
        }
        if (Objects.nonNull(query.getIfIndustrialEnterprise())) {
            // The query value is on the left, so users with a null flag are dropped whenever the
            // flag is given.
            result = result.stream().filter(x -> query.getIfIndustrialEnterprise().equals(x.getIfIndustrialEnterprise())).collect(Collectors.toList());
        }

        return result;
    }

    /**
     * Water quality series for the given pump stations. The sewage plant series and its average
     * are added only when a sewage facility id is present.
     */
    @Override
    public List<WaterQualityMonitoringStatisticsDTO> directionWaterQualityMonitoring(String tenantId, DirectionWaterQualityMonitoringQueryDTO query) {
        Assert.notNull(query, "请求对象不可为空");
        Assert.isTrue(CollUtil.isNotEmpty(query.getPumpFacilityIds()), "污水厂id不可为空");
        Assert.notNull(query.getType(), "监测项目因子类型不可为空");

        List<WaterQualityMonitoringStatisticsDTO> result = Lists.newArrayList();
        List<FactorValueLiteSdkDTO> pumpData = getData(query.getPumpFacilityIds(), WaterQualityEnum.getBzMonitorItemCodeByType(query.getType()), query.getCollectFrequency(), tenantId, query.getStartTime(), query.getEndTime());
        fillFacilityData(pumpData, result);
        // Sewage plant data and averages are added only when a sewage facility id is given.
        // Otherwise only pump station data is returned.
        if (StrUtil.isNotEmpty(query.getSewageFacilityId())) {
            List<FactorValueLiteSdkDTO> wscData = getData(CollUtil.newArrayList(query.getSewageFacilityId()), WaterQualityEnum.getWscMonitorItemCodeByType(query.getType()), query.getCollectFrequency(), tenantId, query.getStartTime(), query.getEndTime());
            fillWscData(wscData, result);
            fillAvg(tenantId, query.getSewageFacilityId(), WaterQualityEnum.getWscMonitorItemCodeByType(query.getType()), result);
        }
        return result;
    }


    /**
     * 是否产生告警 以及出击做出建议
     **/
    private void fillAdvise(String tenantId, List<WaterQualitySchedulingDTO> result) {
        // 存在告警记录的id 处理掉
        List<String> haveStatusFacility = result.stream().filter(x -> Objects.nonNull(x.getOnAlarm())).map(WaterQualitySchedulingDTO::getFacilityId).collect(Collectors.toList());
        Map<String, WaterQualitySchedulingDTO> facilityIdMap = result.stream().collect(Collectors.toMap(WaterQualitySchedulingDTO::getFacilityId, Function.identity()));
        for (WaterQualitySchedulingDTO waterQualitySchedulingDTO : result) {
            if (Objects.nonNull(waterQualitySchedulingDTO.getOnAlarm())) {
                if (waterQualitySchedulingDTO.getOnAlarm()) {
                    waterQualitySchedulingDTO.setOnAlarm(true);
                    waterQualitySchedulingDTO.setAdvise("建议减小输送量");
                    // 往沿线调度
                    DirectionAnalysisReqDTO req = new DirectionAnalysisReqDTO();
                    req.setTenantId(tenantId);
                    req.setRelationFacilityId(waterQualitySchedulingDTO.getFacilityId());
                    List<WaterPoint> data = iGisAnalyzeService.getElsePumpByEndPoint(req);
                    if (CollUtil.isNotEmpty(data)) {
                        List<String> needAddFacilityIds = data.stream().map(WaterPoint::getRelationFacilityId).collect(Collectors.toList());
                        for (String needAddFacilityId : needAddFacilityIds) {
                            if (!haveStatusFacility.contains(needAddFacilityId)) {
                                if (facilityIdMap.containsKey(needAddFacilityId)) {
                                    facilityIdMap.get(needAddFacilityId).setOnAlarm(false);
                                    facilityIdMap.get(needAddFacilityId).setAdvise("建议增加输送量");
                                }
                            }
                        }
                    }
                    // 往一级泵
                    Map<Integer, List<String>> mapByEndPoint = iGisAnalyzeService.getMapByEndPoint(req);
                    if (CollUtil.isNotEmpty(mapByEndPoint) && mapByEndPoint.containsKey(PointAppendantEnum.BZ.getKey())) {
                        List<String> needAddFacilityIds = mapByEndPoint.get(PointAppendantEnum.BZ.getKey());
                        for (String needAddFacilityId : needAddFacilityIds) {
                            if (!haveStatusFacility.contains(needAddFacilityId)) {
                                if (facilityIdMap.containsKey(needAddFacilityId)) {
                                    facilityIdMap.get(needAddFacilityId).setOnAlarm(true);
                                    facilityIdMap.get(needAddFacilityId).setAdvise("建议减小输送量");
                                }
                            }
                        }
                    }

                } else {
                    waterQualitySchedulingDTO.setOnAlarm(false);
                    waterQualitySchedulingDTO.setAdvise("建议增加输送量");
                }
            }
        }


    }
}
