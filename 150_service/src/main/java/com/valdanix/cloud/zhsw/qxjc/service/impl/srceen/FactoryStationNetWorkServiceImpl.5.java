package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpTimeAdviseDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpTimeAdviseDataDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.device.DeviceFactorRadiusEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FactoryStationNetWorkService;
import com.valdanix.zhsw.znfx.dto.request.gisanalysis.DirectionAnalysisReqDTO;
import com.valdanix.zhsw.znfx.dto.response.gisanalysis.WaterPoint;
import com.valdanix.zhsw.znfx.ui.api.IGisAnalyzeService;
import java.time.LocalDateTime;
import java.util.Collection;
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

@Service
public class FactoryStationNetWorkServiceImpl implements FactoryStationNetWorkService {

    private static final Logger log = LoggerFactory.getLogger(FactoryStationNetWorkServiceImpl.class);

    @Resource
    private IJcssService jcssService;

    @Resource
    private IFactorRealTimeService factorRealTimeService;

    @Resource
    private IGisAnalyzeService iGisAnalyzeService;

    private void getPredictionResult(LocalDateTime now,
                                     int count,
                                     Map<String, Map<LocalDateTime, List<DataPredictionDTO>>> map,
                                     String facilityId,
                                     List<PumpTimeAdviseDataDTO> pumpTimeAdviseDataList,
                                     String value,
                                     DeviceFactorRadiusEnum deviceFactorRadiusEnum,
                                     List<PumpTimeAdviseDTO> result) {
        List<PumpTimeAdviseDataDTO> dataList = Lists.newArrayList();
        for (int i = 0; i < count; i++) {
            PumpTimeAdviseDataDTO pumpTimeAdviseDataDTO = new PumpTimeAdviseDataDTO();
            // Prediction rows start one hour after now, while getResult starts at now. With count
            // 1 written first, the hours follow on without a gap. The lookup key keeps the minutes
            // and seconds of now, so the prediction map must be keyed by exactly these instants.
            LocalDateTime dateTime = now.plusHours(i + 1);
            pumpTimeAdviseDataDTO.setTime(LocalDateTimeUtil.format(dateTime, "yyyy-MM-dd HH:00:00"));
            if (!map.containsKey(facilityId)) {
                pumpTimeAdviseDataDTO.setLastValue(value);
                pumpTimeAdviseDataDTO.setAdvise("-");
                pumpTimeAdviseDataList.add(pumpTimeAdviseDataDTO);
                dataList.add(pumpTimeAdviseDataDTO);
                continue;
            }
            Map<LocalDateTime, List<DataPredictionDTO>> localDateTimeListMap = map.get(facilityId);
            List<DataPredictionDTO> dataPredictionDTOList = localDateTimeListMap.get(dateTime);
            // For a facility that is in the map, every requested hour must have a non-empty list.
            // A missing hour throws instead of being skipped.
            DataPredictionDTO dataPredictionDTO = dataPredictionDTOList.get(0);
            String realTimeValue = dataPredictionDTO.getPredictionData().toString();
            String advise = "";
            String lastValue;
            // 上一个数据
            if (i == 0) {
                lastValue = value;
            } else {
                // Each hour after the first compares against the previous hour's prediction. The
                // first hour uses the passed current value.
                List<DataPredictionDTO> lastPrediction = localDateTimeListMap.get(dateTime.plusHours(-1));
                lastValue = lastPrediction.get(0).getPredictionData().toString();
            }
            // 低、正常、高侧、高
            switch (Objects.requireNonNull(deviceFactorRadiusEnum)) {
                case LOW:
                    advise = judgmentLowValue(lastValue, value);
                    break;
                case NORMAL:
                    advise = judgmentValue(lastValue, value);
                    break;
                case HIGH:
                    advise = judgmentHighValue(lastValue, value);
                    break;
                case HIGH_SIDE:
                    advise = judgmentValue(lastValue, value);
                    break;
                default:
                    break;
            }
            pumpTimeAdviseDataDTO.setAdvise(advise);
            pumpTimeAdviseDataDTO.setLastValue(lastValue);
            pumpTimeAdviseDataDTO.setRealTimeValue(realTimeValue);
            pumpTimeAdviseDataList.add(pumpTimeAdviseDataDTO);
            dataList.add(pumpTimeAdviseDataDTO);
        }
        // 结果赋值
        Map<String, List<PumpTimeAdviseDataDTO>> facilityIdMap = result.stream().collect(Collectors.toMap(PumpTimeAdviseDTO::getFacilityId, PumpTimeAdviseDTO::getDataList));
        // The facility's dataList must already be set, for example by getResult, because
        // fillBaseData leaves it unset and this appends to it. Each row also goes into the shared
        // pumpTimeAdviseDataList.
        facilityIdMap.get(facilityId).addAll(dataList);
    }

    /**
     * entity信息填充到result中
     */
    private void fillBaseData(Collection<FacilityDTO> pump, List<PumpTimeAdviseDTO> result) {
        for (FacilityDTO facilityDTO : pump) {
            PumpTimeAdviseDTO pumpTimeAdviseDTO = new PumpTimeAdviseDTO();
            pumpTimeAdviseDTO.setName(facilityDTO.getName());
            pumpTimeAdviseDTO.setFacilityId(facilityDTO.getId());
            result.add(pumpTimeAdviseDTO);
        }
    }

    /**
     * 获取实时建议
     */
    private List<String> getRealTimeAdvise(String tenantId, String userId, LocalDateTime now, Collection<FacilityDTO> pump, List<FactorValueSdkDTO> waterQualityRealData, List<FactorValueSdkDTO> waterLevelRealData, Map<String, String> waterHisData, List<PumpTimeAdviseDTO> result) {
        // Returns null rather than an empty list, and leaves result untouched. Callers must check
        // for null.
        if (CollUtil.isEmpty(waterQualityRealData)) {
            log.error("\u6c34\u8d28\u5b9e\u65f6\u6570\u636e\u4e0d\u5b58\u5728");
            return null;
        }
        // 需要计算预测值的设施
        List<String> needPredictionFacilityIdList = CollUtil.newArrayList();
        // Facility ids in result must be distinct, or toMap throws IllegalStateException.
        Map<String, PumpTimeAdviseDTO> facilityIdResultMap = result.stream().collect(Collectors.toMap(PumpTimeAdviseDTO::getFacilityId, Function.identity()));
        int hour = now.getHour();
        // Hours left in the current day, counting the current one. At 15:40 this gives 9, so
        // getResult writes the rows from 15:00 through 23:00.
        int count = 24 - hour;
        Map<String, List<Boolean>> facilityIdWaterQualityRealDataMap
                = waterQualityRealData.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId, Collectors.mapping(FactorValueSdkDTO::getOnAlarm, Collectors.toList())));

        for (FacilityDTO facilityDTO : pump) {
            if (facilityIdWaterQualityRealDataMap.containsKey(facilityDTO.getId())) {
                // 是否存在异常情况
                needPredictionFacilityIdList.addAll(
                        haveDeviceResult(now, facilityIdResultMap, count, facilityIdWaterQualityRealDataMap, facilityDTO.getId(), waterLevelRealData, waterHisData, true));
                continue;
            }
            // 不存在设备,判断上游设施是否有设备
            DirectionAnalysisReqDTO req = new DirectionAnalysisReqDTO();
            req.setRelationFacilityId(facilityDTO.getId());
            req.setTenantId(tenantId);
            WaterPoint lastPumpByEndPointResult = this.iGisAnalyzeService.getLastFacilityByEndPoint(req);
            if (Objects.nonNull(lastPumpByEndPointResult)) {
                log.info("\u4e0a\u6e38\u8bbe\u65bd\u6709\u8bbe\u5907");
                // isSelf is false on this path, which marks rows derived from an upstream facility
                // rather than the facility's own devices.
                lastFacility(tenantId, userId, facilityIdWaterQualityRealDataMap, facilityDTO, lastPumpByEndPointResult);
                if (facilityIdWaterQualityRealDataMap.containsKey(facilityDTO.getId())) {
                    // 是否存在异常情况
                    needPredictionFacilityIdList.addAll(
                            haveDeviceResult(now, facilityIdResultMap, count, facilityIdWaterQualityRealDataMap, facilityDTO.getId(), waterLevelRealData, waterHisData, false));
                }
            } else {
                log.info("\u4e0a\u6e38\u6cf5\u7ad9\u4e5f\u6ca1\u6709\u8bbe\u5907\uff0c\u7ed9\u51fa\u3010-\u3011");
                // With no upstream point, all remaining hours get "-" with null self flag and null
                // water-quality status.
                getResult(now, facilityIdResultMap, count, facilityDTO.getId(), null, null, "-", null, null);
            }
        }
        return needPredictionFacilityIdList;
    }

    private void lastFacility(String tenantId, String userId, Map<String, List<Boolean>> facilityIdWaterQualityRealDataMap, FacilityDTO facilityDTO, WaterPoint lastPumpByEndPointResult) {
        Set<String> set = Sets.newHashSet();
        set.add(lastPumpByEndPointResult.getRelationFacilityId());
        List<FactorValueSdkDTO> realData = getRealData(tenantId, userId, set);
        if (CollUtil.isNotEmpty(realData)) {
            Map<String, List<Boolean>> collect = realData.stream().collect(
                    Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId, Collectors.mapping(FactorValueSdkDTO::getOnAlarm, Collectors.toList())));
            collect.forEach((k, v) -> {
                // 将当前设施放入map中
                List<Boolean> booleanList = facilityIdWaterQualityRealDataMap.put(facilityDTO.getId(), v);
            });
        }
    }

    private List<String> haveDeviceResult(LocalDateTime now, Map<String, PumpTimeAdviseDTO> facilityIdResultMap,
                                          int count,
                                          Map<String, List<Boolean>> facilityIdWaterQualityRealDataMap, String facilityId,
                                          List<FactorValueSdkDTO> waterLevelRealData,
                                          Map<String, String> waterHisData,
                                          Boolean isSelf) {
        List<String> needPredictionFacilityIdList = Lists.newArrayList();
        // A single true alarm flag among the facility's readings marks it abnormal for all
        // remaining hours. A null flag does not count.
        if (facilityIdWaterQualityRealDataMap.get(facilityId).contains(true)) {
            // 存在异常情况
            getResult(now, facilityIdResultMap, count, facilityId, isSelf, "\u5f02\u5e38", "\u5efa\u8bae\u51cf\u5c11\u8f93\u9001\u91cf", null, null);
            // 其他泵站的建议
            getElsePumpResult(now, facilityIdResultMap, count, facilityId, isSelf, "\u5f02\u5e38", "\u5efa\u8bae\u589e\u52a0\u8f93\u9001\u91cf", null, null, facilityIdWaterQualityRealDataMap);
        } else {
            log.info("\u4e0d\u5b58\u5728\u5f02\u5e38\u60c5\u51b5,\u5224\u65ad\u6db2\u4f4d");
            if (CollUtil.isNotEmpty(waterLevelRealData)) {
                // If a facility has several level readings, the first one is kept.
                Map<String, FactorValueSdkDTO> facilityIdEntityMap = waterLevelRealData.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getFacilityId, Function.identity(), (a, b) -> a));
                // A missing history value becomes null, and every judgment method then returns
                // "-".
                String lastValue = waterHisData.getOrDefault(facilityId, null);
                if (facilityIdEntityMap.containsKey(facilityId)) {
                    FactorValueSdkDTO factorValueSdkDTO = facilityIdEntityMap.get(facilityId);
                    String formatValue = factorValueSdkDTO.getFormatValue();
                    String value = factorValueSdkDTO.getFormatValue();
                    DeviceFactorRadiusEnum deviceFactorRadiusEnum = DeviceFactorRadiusEnum.getByType(formatValue);
                    // A level value that maps to no band fills all remaining hours with "-" and
                    // does not queue a prediction.
                    if (Objects.isNull(deviceFactorRadiusEnum)) {
                        getResult(now, facilityIdResultMap, count, facilityId, isSelf, "\u6b63\u5e38", "-", null, null);
                        return needPredictionFacilityIdList;
                    }
                    // 低、正常、高侧、高
                    switch (Objects.requireNonNull(deviceFactorRadiusEnum)) {
                        case LOW:
                            // Only the current hour is written here (count 1). The facility is
                            // then queued for prediction, and getPredictionResult appends the
                            // later hours to this same list.
                            getResult(now, facilityIdResultMap, 1, facilityId, isSelf, "\u6b63\u5e38", judgmentLowValue(lastValue, value), lastValue, value);
                            break;
                        case NORMAL:
                            getResult(now, facilityIdResultMap, 1, facilityId, isSelf, "\u6b63\u5e38", judgmentValue(lastValue, value), lastValue, value);
                            break;
                        case HIGH:
                            getResult(now, facilityIdResultMap, 1, facilityId, isSelf, "\u6b63\u5e38", judgmentHighValue(lastValue, value), lastValue, value);
                            break;
                        case HIGH_SIDE:
                            getResult(now, facilityIdResultMap, 1, facilityId, isSelf, "\u6b63\u5e38", judgmentValue(lastValue, value), lastValue, value);
                            break;
                        default:
                            break;
                    }
                    // 需要算预测值
                    needPredictionFacilityIdList.add(facilityId);
                } else {
                    // With no level reading, all remaining hours get "-" and no prediction is
                    // queued.
                    getResult(now, facilityIdResultMap, count, facilityId, isSelf, "\u6b63\u5e38", "-", null, null);
                }
            } else {
                getResult(now, facilityIdResultMap, count, facilityId, isSelf, "\u6b63\u5e38", "-", null, null);
            }
        }
        return needPredictionFacilityIdList;
    }

    /**
     * 低的判断
     */
    private String judgmentLowValue(String lastValue, String value) {
        // Any non-empty last value gives the same fixed string. The value is never parsed here, so
        // non-numeric input does not throw.
        if (StrUtil.isEmpty(lastValue)) {
            return "-";
        }
        return "\u5173\u95ed";
    }

    /**
     * 高判断
     */
    private String judgmentHighValue(String lastValue, String value) {
        // A value equal to or above the last one gives the same result. Example: last 2.0 with
        // value 2.5 or 2.0 gives the first string, and 1.5 gives "-". Non-numeric input throws
        // NumberFormatException.
        if (StrUtil.isEmpty(lastValue)) {
            return "-";
        }
        if (Double.parseDouble(value) > Double.parseDouble(lastValue)) {
            return "\u6253\u5f00";
        } else if (Double.parseDouble(value) == Double.parseDouble(lastValue)) {
            return "\u6253\u5f00";
        }
        return "-";
    }

    /**
     * 正常判断
     */
    private String judgmentValue(String lastValue, String value) {
        // Example: last 2.0 with value 2.5 gives the first string, 2.0 gives "-", and 1.5 gives
        // the other string. Non-numeric input throws NumberFormatException.
        if (StrUtil.isEmpty(lastValue)) {
            return "-";
        }
        if (Double.parseDouble(value) > Double.parseDouble(lastValue)) {
            return "\u6253\u5f00";
        } else if (Double.parseDouble(value) == Double.parseDouble(lastValue)) {
            return "-";
        }
        return "\u5173\u95ed";
    }

    private void getResult(LocalDateTime now, Map<String, PumpTimeAdviseDTO> facilityIdResultMap
            , int count, String facilityId, Boolean isSelf, String waterQualityStatus, String advise, String lastValue, String realTimeValue) {
        // Ids that are not in result are ignored. getElsePumpResult can pass such ids.
        if (!facilityIdResultMap.containsKey(facilityId)) {
            return;
        }
        List<PumpTimeAdviseDataDTO> pumpTimeAdviseDataList = CollUtil.newArrayList();
        for (int i = 0; i < count; i++) {
            PumpTimeAdviseDataDTO pumpTimeAdviseDataDTO = new PumpTimeAdviseDataDTO();
            pumpTimeAdviseDataDTO.setTime(LocalDateTimeUtil.format(now.plusHours(i), "yyyy-MM-dd HH:00:00"));
            pumpTimeAdviseDataDTO.setIsSelf(isSelf);
            pumpTimeAdviseDataDTO.setWaterQualityStatus(waterQualityStatus);
            pumpTimeAdviseDataDTO.setAdvise(advise);
            pumpTimeAdviseDataDTO.setLastValue(lastValue);
            pumpTimeAdviseDataDTO.setRealTimeValue(realTimeValue);
            // Water level status is always left null in these rows.
            pumpTimeAdviseDataDTO.setWaterLevelStatus(null);
            pumpTimeAdviseDataList.add(pumpTimeAdviseDataDTO);
        }
        // This replaces any list already set for the facility. A later call for the same facility
        // therefore overwrites an earlier one, such as neighbour advice written while handling
        // another pump.
        facilityIdResultMap.get(facilityId).setDataList(pumpTimeAdviseDataList);
    }

    /**
     * 获取其他泵站的建议
     */
    private void getElsePumpResult(LocalDateTime now, Map<String, PumpTimeAdviseDTO> facilityIdResultMap
            , int count, String facilityId, Boolean isSelf, String waterQualityStatus, String advise, String lastValue, String realTimeValue, Map<String, List<Boolean>> facilityIdWaterQualityRealDataMap) {
        DirectionAnalysisReqDTO req = new DirectionAnalysisReqDTO();
        req.setRelationFacilityId(facilityId);
        // 获取其他泵站
        List<WaterPoint> elsePumpByEndPoint = iGisAnalyzeService.getElsePumpByEndPoint(req);
        if (CollUtil.isNotEmpty(elsePumpByEndPoint)) {
            List<WaterPoint> data = elsePumpByEndPoint;
            List<String> needAddFacilityIds = data.stream().map(WaterPoint::getRelationFacilityId).collect(Collectors.toList());
            for (String needAddFacilityId : needAddFacilityIds) {
                // 除去已经存在的
                if (!facilityIdWaterQualityRealDataMap.containsKey(needAddFacilityId)) {
                    getResult(now, facilityIdResultMap, count, needAddFacilityId, isSelf, waterQualityStatus, advise, lastValue, realTimeValue);
                }
            }
        }
    }

    private List<FactorValueSdkDTO> getWaterRealData(String tenantId, String userId, Collection<FacilityDTO> pump) {
        MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
        // 泵站
        query.setFacilityIds(pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        Set<String> monitorItemCodes = CollUtil.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        query.setMonitorItemCodes(monitorItemCodes);
        // A single query asks for the liquid-level reading of every pump at once.
        return factorRealTimeService.factorValues(tenantId, userId, query);
    }

    private List<FactorValueSdkDTO> getRealData(String tenantId, String userId, Set<String> facilityIds) {
        MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
        query.setFacilityIds(facilityIds);
        Set<String> monitorItemCodes = CollUtil.newHashSet();
        // Only water-quality detector devices are queried, for the six water-quality items listed
        // below.
        query.setDeviceTypeId(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_COD.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_NH3.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_PH.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_TN.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_TP.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_SS.getKey());
        query.setMonitorItemCodes(monitorItemCodes);
        return factorRealTimeService.factorValues(tenantId, userId, query);
    }

    private String getType(String facilityTypeCode, Integer type, String tenantId) {
        Collection<ParameterDTO> parameterList = jcssService.getParameterList(tenantId, facilityTypeCode, "class");
        if (CollUtil.isNotEmpty(parameterList)) {
            Map<String, ParameterDTO> paramMap = parameterList.stream()
                    .collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
            // Parameters are matched by paramKey against the type number as text. Duplicate keys
            // make toMap throw. An empty list gives null.
            return paramMap.get(String.valueOf(type)).getId();
        }
        return null;
    }

    private Collection<FacilityDTO> getPump(String tenantId) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        String s = getType(FacilityTypeCodeEnum.PUMP_STATION.getValue(), 2, tenantId);
        // 泵站
        if (Objects.nonNull(s)) {
            searchDTO.setFacilityClassId(s);
        }
        // The type code is the enum name in lower case.
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        return jcssService.getList(tenantId, searchDTO);
    }

}
