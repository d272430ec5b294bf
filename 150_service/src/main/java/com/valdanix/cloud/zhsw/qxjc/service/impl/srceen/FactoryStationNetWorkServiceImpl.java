package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.jcyj.api.IBzzSubsidiaryRunHisStatusService;
import com.valdanix.cloud.zhsw.jcyj.api.IJcyjService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionSdkQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.WaterDispatchQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.DataCommonDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.RecommendationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewagePlantCapacityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterDispatchResDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FactoryStationNetWorkService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.GeneralizedDiagramService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.MonitorFacilityAverageService;
import com.valdanix.zhsw.znfx.ui.api.IGisAnalyzeService;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Slf4j
@Service
public class FactoryStationNetWorkServiceImpl implements FactoryStationNetWorkService {

    /**
     * 污水厂设计处理能力字符串
     */
    private final String sewageTreatmentDesignStr = "sewageTreatmentDesign";

    public static final DateTimeFormatter DF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * 时间格式化
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 降雨天气
     */
    private final List<String> rainWeather = Arrays.asList("阵雨", "雷阵雨", "雷阵雨并伴有冰雹", "小雨", "中雨", "大雨", "暴雨", "大暴雨", "特大暴雨", "强阵雨", "强雷阵雨", "极端降雨", "毛毛雨/细雨", "雨", "小雨-中雨", "中雨-大雨", "大雨-暴雨", "暴雨-大暴雨", "大暴雨-特大暴雨", "雨雪天气", "雨夹雪", "阵雨夹雪", "冻雨");


    @Resource
    private IJcssService jcssService;

    @Resource
    private IUmsService umsService;

    @Resource
    private IFactorHistoryService factorHistoryService;

    @Resource
    private IJcyjService jcyjService;

    @Resource
    private IFactorRealTimeService factorRealTimeService;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Resource
    private MonitorFacilityAverageService monitorFacilityAverageService;
    @Resource
    private IPumpStationService pumpStationFeignClient;

    @Resource
    private GeneralizedDiagramService generalizedDiagramService;
    @Resource
    private IBzzSubsidiaryRunHisStatusService hisStatusService;
    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    private IGisAnalyzeService iGisAnalyzeService;

    @Override
    public List<WaterDispatchResDTO> waterDispatch(WaterDispatchQueryDTO query) {

        // The query's now, start and end must all use the pattern yyyy-MM-dd HH:mm:ss; any other
        // shape throws DateTimeParseException before any remote call is made.
        LocalDateTime now = LocalDateTime.parse(query.getNow(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(query.getTenantId());
        // Staff without a staffId are dropped. Two staff with the same staffId make toMap throw
        // IllegalStateException, which fails the whole request.
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));

        LocalDateTime startTime = LocalDateTime.parse(query.getStartTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        LocalDateTime endTime = LocalDateTime.parse(query.getEndTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

        // One entry per hour, with both ends included. A start of 00:00:00 and an end of 23:00:00
        // on the same day gives 24 slots. Start and end should share minutes and seconds, or the
        // end slot will not line up.
        List<DateTime> dateTimes = DateUtil.rangeToList(
                Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()),
                Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()),
                DateField.HOUR_OF_DAY);

        List<WaterDispatchResDTO> result = Lists.newArrayList();
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        //根据设施类型从基础数据获取设施列表

        facilitySearch.setTypeCode(query.getFacilityCode());
        // A blank facilityId leaves ids unset, so every facility of the requested type is
        // returned.
        if (StringUtils.hasText(query.getFacilityId())) {
            facilitySearch.setIds(Collections.singletonList(query.getFacilityId()));
        }
        Collection<FacilityDTO> facilitys = jcssService.getList(query.getTenantId(), facilitySearch);

        for (FacilityDTO facility : facilitys) {
            //设施基础信息

            WaterDispatchResDTO waterDispatchRes = new WaterDispatchResDTO();
            waterDispatchRes.setFacilityId(facility.getId());
            waterDispatchRes.setFacilityName(facility.getName());
            waterDispatchRes.setDutyPeople(facility.getManageStaffName());
            if (aUserMap.containsKey(facility.getManageStaffId())) {
                waterDispatchRes.setPhone(aUserMap.get(facility.getManageStaffId()).getPhone());
            }
            MonitorFactorQuerySdkDTO hourDealDataSearch = new MonitorFactorQuerySdkDTO();
            hourDealDataSearch.setFacilityId(facility.getId());
            hourDealDataSearch.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
            hourDealDataSearch.setCollectFrequency(TimeTypeEnum.HOUR.name().toLowerCase());
            List<FactorValueLiteSdkDTO> hourDealDatas = factorHistoryService.factorValues(query.getTenantId()
                    , Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant())
                    , Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant())
                    , hourDealDataSearch);
            if (hourDealDatas == null) {
                hourDealDatas = Lists.newArrayList();
            }
            // Lookups by slot time only match when timeDesc uses the same yyyy-MM-dd HH:mm:ss text
            // as the slot key. Duplicate times are grouped, and only the first value is used.
            Map<String, List<FactorValueLiteSdkDTO>> hourDealDataMap = hourDealDatas.stream().filter(e -> StringUtils.hasText(e.getTimeDesc())).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));

            DataPredictionSdkQueryDTO predictionQuery = new DataPredictionSdkQueryDTO();
            predictionQuery.setStartTime(DateUtil.formatLocalDateTime(startTime));
            predictionQuery.setEndTime(DateUtil.formatLocalDateTime(endTime));
            predictionQuery.setFacilityId(facility.getId());
            predictionQuery.setType(1);
            predictionQuery.setQueryType(1);
            predictionQuery.setTenantId(query.getTenantId());
            List<DataPredictionDTO> predictions = jcyjService.list(predictionQuery);
            Map<String, List<DataPredictionDTO>> predictionDataMap = predictions.stream()
                    .filter(e -> e.getDataTime() != null)
                    .collect(Collectors.groupingBy(e -> e.getDataTime().format(DF)));
            //累计处理量
            Double accumulateDealData = 0.0;
            List<DataCommonDTO> dataValues = Lists.newArrayList();
            for (DateTime dataTime : dateTimes) {
                // The slot key is formatted with the same pattern as DF, so it matches the keys of
                // both the history map and the prediction map.
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dataTime.getTime()));
                DataCommonDTO dataValue = new DataCommonDTO();
                dataValue.setTime(time);
                // Only hours strictly before now count as actual data. The hour equal to now, and
                // every later hour, is taken from the prediction.
                if (now.isAfter(LocalDateTime.parse(time, DF))) {
                    //实际数据
                    dataValue.setIsPrediction(false);
                    if (hourDealDataMap.containsKey(time)) {
                        dataValue.setHourDealData(hourDealDataMap.get(time).get(0).getValue());
                    }
                } else {
                    if (predictionDataMap.containsKey(time)) {
                        //预测数据
                        DataPredictionDTO dataPrediction = predictionDataMap.get(time).get(0);
                        if (dataPrediction.getPredictionData() != null) {
                            dataValue.setHourDealData(String.valueOf(dataPrediction.getPredictionData()));
                        }
                    }

                    dataValue.setIsPrediction(true);

                }
                // The running total only grows on hours that have a value. An hour without a value
                // gets no accumulateDealData, but the total still carries over to later hours.
                if (StringUtils.hasText(dataValue.getHourDealData())) {
                    // A value that is not a number throws NumberFormatException and fails the
                    // whole request.
                    accumulateDealData = accumulateDealData + Double.parseDouble(dataValue.getHourDealData());
                    dataValue.setAccumulateDealData(String.valueOf(DoubleUtils.fixNumber(accumulateDealData, 2)));
                }
                dataValues.add(dataValue);
            }
            waterDispatchRes.setDatas(dataValues);
            RecommendationDTO recommendation = getRecommendationDTO(dataValues, facility);
            waterDispatchRes.setRecommendation(recommendation);
            result.add(waterDispatchRes);
        }
        return result;
    }

    /**
     * Picks the peak hours and the load against the design capacity, using both actual and
     * predicted hours. With no hourly values at all, the load is 0.
     */
    private RecommendationDTO getRecommendationDTO(List<DataCommonDTO> dataValues, FacilityDTO facility) {
        RecommendationDTO recommendation = new RecommendationDTO();
        List<String> highTimes = Lists.newArrayList();
        if (CollUtil.isNotEmpty(dataValues)) {
            // Sorted from highest to lowest hourly value. Hours without a value are left out
            // before sorting.
            List<DataCommonDTO> davaValueSort = dataValues.stream().filter(e -> StringUtils.hasText(e.getHourDealData())).sorted(Comparator.comparingDouble((DataCommonDTO e) -> Double.parseDouble(e.getHourDealData())).reversed()).collect(Collectors.toList());
            // The two highest hours are only recorded when at least three hours have values.
            // Otherwise the list stays empty.
            if (davaValueSort.size() > 2) {
                highTimes.add(davaValueSort.get(0).getTime());
                highTimes.add(davaValueSort.get(1).getTime());
            }
            //推荐高峰调度时间
            recommendation.setDataTimes(highTimes);
            Double allAccumulateDealData = dataValues.stream().filter(e -> StringUtils.hasText(e.getHourDealData())).mapToDouble(e -> Double.parseDouble(e.getHourDealData())).sum();
            // Without sewageTreatmentDesign in the facility's dataJson, overLoadData and
            // isOverLoad stay unset.
            if (CollUtil.isNotEmpty(facility.getDataJson()) && facility.getDataJson().containsKey(sewageTreatmentDesignStr)) {
                String sewageTreatmentDesign = facility.getDataJson().get(sewageTreatmentDesignStr).toString();
                //设计处理能力以万为单位，换算为负荷百分比
                recommendation.setOverLoadData(DoubleUtils.fixNumber(allAccumulateDealData / Double.parseDouble(sewageTreatmentDesign) / 10000 * 100, 2));
                // The threshold is strict: exactly 95.00 does not count as overloaded.
                recommendation.setIsOverLoad(recommendation.getOverLoadData() > 95);
            }
        }
        return recommendation;
    }

    @Override
    public List<WaterDispatchResDTO> pumpStationPrediction(WaterDispatchQueryDTO query) {
        LocalDateTime startTime = LocalDateTime.parse(query.getStartTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        LocalDateTime endTime = LocalDateTime.parse(query.getEndTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

        List<DateTime> dateTimes = DateUtil.rangeToList(
                Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()),
                Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()),
                DateField.HOUR_OF_DAY);

        List<WaterDispatchResDTO> result = Lists.newArrayList();
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(query.getFacilityCode());
        if (StrUtil.isNotEmpty(query.getFacilityId())) {
            facilitySearch.setIds(Sets.newHashSet(query.getFacilityId()));
        }
        Collection<FacilityDTO> facilitys = jcssService.getList(query.getTenantId(), facilitySearch);

        for (FacilityDTO facility : facilitys) {
            WaterDispatchResDTO waterDispatchRes = new WaterDispatchResDTO();
            waterDispatchRes.setFacilityId(facility.getId());
            waterDispatchRes.setFacilityName(facility.getName());
            DataPredictionSdkQueryDTO predictionQuery = new DataPredictionSdkQueryDTO();
            predictionQuery.setStartTime(DateUtil.formatLocalDateTime(startTime));
            predictionQuery.setEndTime(DateUtil.formatLocalDateTime(endTime));
            predictionQuery.setFacilityId(facility.getId());
            predictionQuery.setType(2);
            predictionQuery.setQueryType(1);
            predictionQuery.setTenantId(query.getTenantId());
            List<DataPredictionDTO> predictions = jcyjService.list(predictionQuery);
            Map<String, List<DataPredictionDTO>> predictionDataMap = predictions.stream()
                    .filter(e -> e.getDataTime() != null)
                    .collect(Collectors.groupingBy(e -> e.getDataTime().format(DF)));

            List<DataCommonDTO> dataValues = Lists.newArrayList();
            for (DateTime dataTime : dateTimes) {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dataTime.getTime()));
                DataCommonDTO dataValue = new DataCommonDTO();
                dataValue.setTime(time);
                dataValue.setIsPrediction(true);
                if (predictionDataMap.containsKey(time)) {
                    //预测数据
                    DataPredictionDTO dataPrediction = predictionDataMap.get(time).get(0);
                    if (dataPrediction.getPredictionData() != null) {
                        dataValue.setLevelData(String.valueOf(dataPrediction.getPredictionData()));
                        dataValue.setLevelDataTra(getLevelDataTra(dataValue.getLevelData()));
                    }
                } else {
                    // Replaces the whole entry when the service has no prediction for this hour.
                    // The value then comes from getData through createDate.
                    dataValue = createDate(TimeTypeEnum.HOUR.getKey(), time, time, "YW", "液位", 1, 7);
                }
                dataValues.add(dataValue);
            }
            waterDispatchRes.setDatas(dataValues);
            result.add(waterDispatchRes);
        }
        return result;
    }

    /**
     * Builds a prediction entry timed at startTime. The level is set from the first item getData
     * returns, and is left empty when getData returns nothing.
     */
    private DataCommonDTO createDate(Integer timeType, String startTime, String endTime
            , String opcCode, String factorName, int min, int max) {
        DataCommonDTO result = new DataCommonDTO();
        result.setTime(startTime);
        result.setIsPrediction(true);
        List<CommonTimeValueDTO> data = getData(timeType, startTime, endTime, opcCode, factorName, min, max);
        if (CollUtil.isNotEmpty(data)) {
            result.setLevelData(data.get(0).getValue());
            result.setLevelDataTra(getLevelDataTra(result.getLevelData()));
        }
        return result;
    }

    @Override
    public List<SewagePlantCapacityDTO> sewagePlantCapacity(WaterDispatchQueryDTO query) throws ParseException {

        List<SewagePlantCapacityDTO> res = Lists.newArrayList();

        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
        Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
        // With no plants there is nothing to query, so an empty list is returned.
        if (CollUtil.isEmpty(list)) {
            log.error("污水厂列表为空");
            return res;
        }
        Set<String> idList = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        // This changes the caller's query object. After the call, its start, end, monitor code and
        // time type hold the year settings.
        query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        query.setTimeTypeStr(TimeTypeEnum.DAY.name().toLowerCase());
        // The day totals use the caller's original start and end.
        Map<String, List<FactorValueLiteSdkDTO>> dayMap = getHistoryDataMap(query, idList);
        query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        query.setTimeTypeStr(TimeTypeEnum.MONTH.name().toLowerCase());
        // Moves start to the 1st of its month at 00:00:00 and end to the last day of that month at
        // 86400 - 1 = 86399 seconds, which is 23:59:59. This must run before the end line, because
        // the end is computed from the start that was just moved.
        query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.parse(query.getStartTime(), DF).with(TemporalAdjusters.firstDayOfMonth()).with(ChronoField.SECOND_OF_DAY, 0)));
        query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.parse(query.getStartTime(), DF).with(TemporalAdjusters.lastDayOfMonth()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
        Map<String, List<FactorValueLiteSdkDTO>> monthMap = getHistoryDataMap(query, idList);
        query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        query.setTimeTypeStr(TimeTypeEnum.YEAR.name().toLowerCase());
        // Built from the start that was already moved to the month's first day, so the range
        // covers that month's year: Jan 1 00:00:00 to Dec 31 23:59:59.
        query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.parse(query.getStartTime(), DF).with(TemporalAdjusters.firstDayOfYear()).with(ChronoField.SECOND_OF_DAY, 0)));
        query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.parse(query.getStartTime(), DF).with(TemporalAdjusters.lastDayOfYear()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
        Map<String, List<FactorValueLiteSdkDTO>> yearMap = getHistoryDataMap(query, idList);
        res = list.stream().map(x -> {
            SewagePlantCapacityDTO dto = new SewagePlantCapacityDTO();
            dto.setPlantName(x.getName());
            // Only the first returned value per plant is used. A plant missing from a map simply
            // leaves that field unset.
            if (CollUtil.isNotEmpty(dayMap) && CollUtil.isNotEmpty(dayMap.get(x.getId()))) {
                dto.setRealData(dayMap.get(x.getId()).get(0).getValue());
            }
            if (CollUtil.isNotEmpty(monthMap) && CollUtil.isNotEmpty(monthMap.get(x.getId()))) {
                dto.setYearData(monthMap.get(x.getId()).get(0).getValue());
            }
            if (CollUtil.isNotEmpty(yearMap) && CollUtil.isNotEmpty(yearMap.get(x.getId()))) {
                dto.setYesterdayTotal(yearMap.get(x.getId()).get(0).getValue());
            }
            return dto;
        }).collect(Collectors.toList());
        return res;
    }

}
