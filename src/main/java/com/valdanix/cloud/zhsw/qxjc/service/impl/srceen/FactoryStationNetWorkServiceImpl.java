/*
 * Builds the data behind dashboard views of sewage plants and pump stations: treatment volumes,
 * level and flow curves, water quality series, pump run times and dispatch advice. Almost every
 * public method first asks jcssService for the tenant's facilities of one type and gathers their
 * ids. It then fetches history, real-time or predicted factor values in bulk, groups them by
 * facility id and by a time string, and walks a generated grid of hours, days or months so every
 * slot appears even without a value. GIS calls on iGisAnalyzeService supply upstream, downstream
 * and sibling facilities, and these drive the alarm-based advice. The instance keeps only
 * formatters and the rain-weather list, but several methods rewrite the start, end, item code and
 * frequency on the query object they were given, so later steps read the values set by earlier
 * ones. The pump-time advice path fills a shared result list in a fixed order: base rows first,
 * then real-time rows, then predicted rows appended to them.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.date.format.FastDateFormat;
import cn.hutool.core.util.StrUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.jcyj.api.IBzzSubsidiaryRunHisStatusService;
import com.valdanix.cloud.zhsw.jcyj.api.IJcyjService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionSdkQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.SewageFlowDirectionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionPointDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runstatus.BzzSubsidiaryRunHisStatusDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.IndicatorEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.plantscheduling.PredictionTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.RestWeatherResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.WeatherDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.DirectionWaterQualityMonitoringQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.GeneralizedDiagramQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.LastSewageUserQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.MonitorFacilityAverageQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.PumpRunningTimeQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StationDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.WaterDispatchQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.factorystation.OverallDealQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.factorystation.WaterQualityQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.BlowdownAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.DataCommonDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.GeneralizedDiagramDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.HandlingCapacityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.MonitorFacilityAverageDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpFlowDirectionDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpRunningTimeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpTimeAdviseDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpTimeAdviseDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpWaterQualityAdviseDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpWaterQualityAdviseDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.RecommendationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewagePlantCapacityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewageUserDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterDispatchResDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterLevelSchedulingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterQualityMonitoringStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterQualitySchedulingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation.OverallDealDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation.PumpStationAndSewageFactoryDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation.StationDataDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.WaterLevelStatusEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.WaterLevelTrendStatusEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.device.DeviceFactorRadiusEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.screen.WaterQualityEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FactoryStationNetWorkService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.GeneralizedDiagramService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.MonitorFacilityAverageService;
import com.valdanix.cloud.device.util.expression.IExpressionEngine;
import com.valdanix.cloud.device.util.expression.ProtocolSelectExpressionEngine;
import com.valdanix.zhsw.znfx.dto.request.gisanalysis.DirectionAnalysisReqDTO;
import com.valdanix.zhsw.znfx.dto.response.gisanalysis.WaterPoint;
import com.valdanix.zhsw.znfx.ui.api.IGisAnalyzeService;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Holds no per-request state: the injected clients and the fixed fields are only read, and each
 * public method builds its own lists and maps, so calls do not see each other's results.
 */
@Slf4j
@Service
public class FactoryStationNetWorkServiceImpl implements FactoryStationNetWorkService {

    /**
     * 污水厂设计处理能力字符串
     */
    private final String sewageTreatmentDesignStr = "sewageTreatmentDesign";

    /**
     * Shared "yyyy-MM-dd HH:mm:ss" formatter used to parse the query's time strings and to format
     * prediction times into map keys. The hour loops build their keys with a SimpleDateFormat of
     * the same pattern, which is what lets a formatted slot time find its prediction or history
     * entry.
     */
    public static final DateTimeFormatter DF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * 时间格式化
     */
    private final FastDateFormat sdf = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");

    /**
     * 降雨天气
     */
    private final List<String> rainWeather = Arrays.asList("阵雨", "雷阵雨", "雷阵雨并伴有冰雹", "小雨", "中雨", "大雨", "暴雨", "大暴雨", "特大暴雨", "强阵雨", "强雷阵雨", "极端降雨", "毛毛雨/细雨", "雨", "小雨-中雨", "中雨-大雨", "大雨-暴雨", "暴雨-大暴雨", "大暴雨-特大暴雨", "雨雪天气", "雨夹雪", "阵雨夹雪", "冻雨");


    /**
     * Facility lookups by tenant and search object, plus the parameter lists read in getType;
     * every public method that starts from a facility type goes through this client.
     */
    @Resource
    private IJcssService jcssService;

    @Resource
    private IUmsService umsService;

    /**
     * History values for a time window, used by getHistoryDataMap, getHistoryData, getHis, getData
     * and getWaterHisData; each caller groups the results by facility id or by time description
     * afterwards.
     */
    @Resource
    private IFactorHistoryService factorHistoryService;

    /**
     * Supplies predictions through list and the points of a flow line through pointList;
     * prediction rows are matched to hour slots by their dataTime.
     */
    @Resource
    private IJcyjService jcyjService;

    /**
     * Latest values per factor or per device; the alarm flags read by the advice and station
     * methods all come from here.
     */
    @Resource
    private IFactorRealTimeService factorRealTimeService;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Resource
    private MonitorFacilityAverageService monitorFacilityAverageService;
    /**
     * Called only in getPumpFlowDirectionDTO, to get a pump station's gate and pump attachments.
     */
    @Resource
    private IPumpStationService pumpStationFeignClient;

    @Resource
    private GeneralizedDiagramService generalizedDiagramService;
    /**
     * Run-status history whose durations pumpRunningTime and childPumpDevice add up per day, week,
     * month and year.
     */
    @Resource
    private IBzzSubsidiaryRunHisStatusService hisStatusService;
    @Resource
    private IDeviceEntityService deviceEntityService;

    /**
     * GIS relations between facilities: the appendant-type map of an end point, the upstream
     * facility of a pump, and sibling pumps. These decide which stations receive the derived
     * advice.
     */
    @Resource
    private IGisAnalyzeService iGisAnalyzeService;

    /**
     * Returns one row per facility of the requested type with an hourly treated-volume series over
     * the query window. Hours before the query's "now" use the hourly history of the outflow total
     * and later hours use the type-1 predictions. A running total and a recommendation are derived
     * from the same series.
     */
    @Override
    public List<WaterDispatchResDTO> waterDispatch(WaterDispatchQueryDTO query) {

        // "now" comes from the request, not from the clock, so a caller can replay the split
        // between measured and predicted hours for any moment.
        LocalDateTime now = LocalDateTime.parse(query.getNow(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(query.getTenantId());
        // Staff are indexed by staffId to fill the duty person's phone. Users without a staffId
        // are dropped first, and two users sharing a staffId make toMap throw
        // IllegalStateException.
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));

        LocalDateTime startTime = LocalDateTime.parse(query.getStartTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        LocalDateTime endTime = LocalDateTime.parse(query.getEndTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

        // Hutool's rangeToList includes both ends and steps one hour, so a window from 00:00:00 to
        // 23:00:00 yields 24 slots. Times not on the hour keep their minutes, and such slots only
        // match data whose time string carries the same minutes.
        List<DateTime> dateTimes = DateUtil.rangeToList(
                Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()),
                Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()),
                DateField.HOUR_OF_DAY);

        List<WaterDispatchResDTO> result = Lists.newArrayList();
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        //根据设施类型从基础数据获取设施列表

        facilitySearch.setTypeCode(query.getFacilityCode());
        // Without a facility id every facility of the requested type is processed; with one, the
        // search narrows to that id but still requires the type to match.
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
            // A null reply is replaced by an empty list so the grouping below still works and
            // every hour simply stays without a measured value.
            if (hourDealDatas == null) {
                hourDealDatas = Lists.newArrayList();
            }
            // Records without a time description are dropped. When several records share an hour,
            // only the first in the order the service returned is used.
            Map<String, List<FactorValueLiteSdkDTO>> hourDealDataMap = hourDealDatas.stream().filter(e -> StringUtils.hasText(e.getTimeDesc())).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));

            DataPredictionSdkQueryDTO predictionQuery = new DataPredictionSdkQueryDTO();
            predictionQuery.setStartTime(DateUtil.formatLocalDateTime(startTime));
            predictionQuery.setEndTime(DateUtil.formatLocalDateTime(endTime));
            predictionQuery.setFacilityId(facility.getId());
            // Facility predictions here are requested with type 1, while pumpStationPrediction
            // asks for type 2; both use query type 1.
            predictionQuery.setType(1);
            predictionQuery.setQueryType(1);
            predictionQuery.setTenantId(query.getTenantId());
            List<DataPredictionDTO> predictions = jcyjService.list(predictionQuery);
            // Predictions are keyed by their dataTime formatted with DF so the keys line up with
            // the slot strings built in the hour loop; rows without a dataTime are ignored.
            Map<String, List<DataPredictionDTO>> predictionDataMap = predictions.stream()
                    .filter(e -> e.getDataTime() != null)
                    .collect(Collectors.groupingBy(e -> e.getDataTime().format(DF)));
            //累计处理量
            Double accumulateDealData = 0.0;
            List<DataCommonDTO> dataValues = Lists.newArrayList();
            for (DateTime dataTime : dateTimes) {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dataTime.getTime()));
                DataCommonDTO dataValue = new DataCommonDTO();
                dataValue.setTime(time);
                // The comparison is strict: with now at 10:30 the 10:00 slot is measured, but with
                // now exactly at 10:00 that slot is already taken from predictions.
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
                        // A prediction row whose value is null leaves the slot empty while it is
                        // still flagged as a prediction.
                        if (dataPrediction.getPredictionData() != null) {
                            dataValue.setHourDealData(String.valueOf(dataPrediction.getPredictionData()));
                        }
                    }

                    dataValue.setIsPrediction(true);

                }
                // The running total grows only on slots that have a value and is rounded to two
                // places when stored; slots without a value keep a null total. For hourly values
                // 1.5, none and 2.25 the totals read 1.5, null and 3.75.
                if (StringUtils.hasText(dataValue.getHourDealData())) {
                    accumulateDealData = accumulateDealData + Double.parseDouble(dataValue.getHourDealData());
                    dataValue.setAccumulateDealData(String.valueOf(DoubleUtils.fixNumber(accumulateDealData, 2)));
                }
                dataValues.add(dataValue);
            }
            waterDispatchRes.setDatas(dataValues);
            // The recommendation is computed from the finished series, so it mixes measured and
            // predicted hours.
            RecommendationDTO recommendation = getRecommendationDTO(dataValues, facility);
            waterDispatchRes.setRecommendation(recommendation);
            result.add(waterDispatchRes);
        }
        return result;
    }

    /**
     * Picks the two largest hourly values as peak times and turns the summed volume into a load
     * percentage against the design capacity stored in the facility's dataJson.
     */
    private RecommendationDTO getRecommendationDTO(List<DataCommonDTO> dataValues, FacilityDTO facility) {
        RecommendationDTO recommendation = new RecommendationDTO();
        List<String> highTimes = Lists.newArrayList();
        if (CollUtil.isNotEmpty(dataValues)) {
            // Only slots with a value take part. Sorting is descending by the parsed number, so
            // the first two entries are the peaks.
            List<DataCommonDTO> davaValueSort = dataValues.stream().filter(e -> StringUtils.hasText(e.getHourDealData())).sorted(Comparator.comparingDouble((DataCommonDTO e) -> Double.parseDouble(e.getHourDealData())).reversed()).collect(Collectors.toList());
            // Peaks are reported only when more than two slots have values; with exactly two
            // valued slots the list stays empty.
            if (davaValueSort.size() > 2) {
                highTimes.add(davaValueSort.get(0).getTime());
                highTimes.add(davaValueSort.get(1).getTime());
            }
            //推荐高峰调度时间
            recommendation.setDataTimes(highTimes);
            // The sum covers every valued slot in the whole query window, measured or predicted.
            Double allAccumulateDealData = dataValues.stream().filter(e -> StringUtils.hasText(e.getHourDealData())).mapToDouble(e -> Double.parseDouble(e.getHourDealData())).sum();
            // Without the design key, overLoadData and isOverLoad stay unset while the peak times
            // are still returned. A design value that is not numeric makes parseDouble throw
            // NumberFormatException.
            if (CollUtil.isNotEmpty(facility.getDataJson()) && facility.getDataJson().containsKey(sewageTreatmentDesignStr)) {
                String sewageTreatmentDesign = facility.getDataJson().get(sewageTreatmentDesignStr).toString();
                //设计处理能力以万为单位，换算为负荷百分比
                recommendation.setOverLoadData(DoubleUtils.fixNumber(allAccumulateDealData / Double.parseDouble(sewageTreatmentDesign) / 10000 * 100, 2));
                // The compared value is the rounded percentage. A sum of 9600 against a design
                // value of 1 gives 9600 / 1 / 10000 * 100 = 96.0, which is above 95 and sets
                // isOverLoad; exactly 95.0 does not.
                recommendation.setIsOverLoad(recommendation.getOverLoadData() > 95);
            }
        }
        return recommendation;
    }

    /**
     * Returns, per facility of the requested type, an hourly level series over the window taken
     * entirely from type-2 predictions. Each value is also classified by getLevelDataTra, and
     * every slot is flagged as a prediction.
     */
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
        // Same narrowing as in waterDispatch, here with a set instead of a singleton list.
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
                // A matched prediction row with a null value leaves the slot's level empty; only a
                // missing row falls back to createDate.
                if (predictionDataMap.containsKey(time)) {
                    //预测数据
                    DataPredictionDTO dataPrediction = predictionDataMap.get(time).get(0);
                    if (dataPrediction.getPredictionData() != null) {
                        dataValue.setLevelData(String.valueOf(dataPrediction.getPredictionData()));
                        dataValue.setLevelDataTra(getLevelDataTra(dataValue.getLevelData()));
                    }
                } else {
                    // The fallback replaces the slot object. createDate builds a new one from
                    // getData with min 1 and max 7, which gives a random integer from 1 to 6, and
                    // it keeps the slot time and the prediction flag.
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
     * Wraps getData for a single slot: the time passed as start is kept as the slot label, and the
     * first generated value, if any, becomes the level and its class.
     */
    private DataCommonDTO createDate(Integer timeType, String startTime, String endTime
            , String opcCode, String factorName, int min, int max) {
        DataCommonDTO result = new DataCommonDTO();
        result.setTime(startTime);
        result.setIsPrediction(true);
        // With start equal to end, rangeToList in getData yields one hour, so at most one value
        // comes back.
        List<CommonTimeValueDTO> data = getData(timeType, startTime, endTime, opcCode, factorName, min, max);
        if (CollUtil.isNotEmpty(data)) {
            result.setLevelData(data.get(0).getValue());
            result.setLevelDataTra(getLevelDataTra(result.getLevelData()));
        }
        return result;
    }

    /**
     * Reports, per sewage plant, three outflow totals: one at day frequency for the caller's
     * window, one at month frequency for the calendar month of the start, and one at year
     * frequency for the calendar year of the start. The query object is rewritten between the
     * calls, and its time type still decides whether getHistoryDataMap splits the window.
     */
    @Override
    public List<SewagePlantCapacityDTO> sewagePlantCapacity(WaterDispatchQueryDTO query) throws ParseException {

        List<SewagePlantCapacityDTO> res = Lists.newArrayList();

        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
        Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(list)) {
            log.error("污水厂列表为空");
            return res;
        }
        // All plant ids go into one request per granularity; getHistoryDataMap splits the results
        // per plant afterwards.
        Set<String> idList = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        query.setTimeTypeStr(TimeTypeEnum.DAY.name().toLowerCase());
        Map<String, List<FactorValueLiteSdkDTO>> dayMap = getHistoryDataMap(query, idList);
        query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        query.setTimeTypeStr(TimeTypeEnum.MONTH.name().toLowerCase());
        // The start moves to the first of its month at 00:00:00. The end line then reads that new
        // start, so both bounds stay in the same month.
        query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.parse(query.getStartTime(), DF).with(TemporalAdjusters.firstDayOfMonth()).with(ChronoField.SECOND_OF_DAY, 0)));
        // SECOND_OF_DAY is set to 86400 - 1 = 86399, which is 23:59:59 on the last day of the
        // start's month.
        query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.parse(query.getStartTime(), DF).with(TemporalAdjusters.lastDayOfMonth()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
        Map<String, List<FactorValueLiteSdkDTO>> monthMap = getHistoryDataMap(query, idList);
        query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        query.setTimeTypeStr(TimeTypeEnum.YEAR.name().toLowerCase());
        // The year bounds are derived from the month start just written, giving the first day of
        // that year at 00:00:00 to its last day at 23:59:59.
        query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.parse(query.getStartTime(), DF).with(TemporalAdjusters.firstDayOfYear()).with(ChronoField.SECOND_OF_DAY, 0)));
        query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.parse(query.getStartTime(), DF).with(TemporalAdjusters.lastDayOfYear()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
        Map<String, List<FactorValueLiteSdkDTO>> yearMap = getHistoryDataMap(query, idList);
        // Each plant takes the first record of each grouped list; a plant absent from a map leaves
        // that field null.
        res = list.stream().map(x -> {
            SewagePlantCapacityDTO dto = new SewagePlantCapacityDTO();
            dto.setPlantName(x.getName());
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

	/**
	 * Reports, per sewage plant, today's outflow total for the caller's window, yesterday's total
	 * from midnight to the same clock time, and yesterday's total for the whole day, plus the
	 * design capacity scaled by 10000. The three windows come from rewriting the query in
	 * sequence.
	 */
	@Override
	public List<SewagePlantCapacityDTO> sewagePlantDailyCapacity(WaterDispatchQueryDTO query) throws ParseException {

		List<SewagePlantCapacityDTO> res = Lists.newArrayList();
		FacilitySearchDTO searchDTO = new FacilitySearchDTO();
		searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
		Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
		if (CollUtil.isEmpty(list)) {
			log.error("污水厂列表为空");
			return res;
		}
		Set<String> idList = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());

		query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
		// The query's own start and end are used for the first call, so the caller decides what
		// "today" covers.
		query.setTimeTypeStr(TimeTypeEnum.DAY.name().toLowerCase());
		//  ①今天实时的
		Map<String, List<FactorValueLiteSdkDTO>> realDataMap = getHistoryDataMap(query, idList);
		//  ②昨天零点至昨天同一时刻
		query.setStartTime(DF.format(LocalDateTime.parse(query.getStartTime(), DF).minusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0)));
		// Yesterday's window starts at midnight of the day before the start and ends one day
		// before the caller's end: a start of 00:00 and an end of 14:30 give yesterday 00:00 to
		// yesterday 14:30.
		query.setEndTime(DF.format(LocalDateTime.parse(query.getEndTime(), DF).minusDays(1) ));
		Map<String, List<FactorValueLiteSdkDTO>> yesterdayDataMap = getHistoryDataMap(query, idList);
		//   ③昨天全天的(00:00:00~23:59:59)
		query.setEndTime(DF.format(LocalDateTime.parse(query.getEndTime(), DF).withHour(23).withMinute(59).withSecond(59).withNano(59)));
		// Only the end changes here. It already points to yesterday after the previous step and is
		// pushed to 23:59:59, while the start stays at yesterday's midnight. DF has no fraction,
		// so the nano setting does not reach the formatted string.
		Map<String, List<FactorValueLiteSdkDTO>> historyDataMap = getHistoryDataMap(query, idList);


		return list.stream().map(x -> {
			SewagePlantCapacityDTO dto = new SewagePlantCapacityDTO();
			dto.setPlantName(x.getName());
			if (CollUtil.isNotEmpty(x.getDataJson())) {
				// The stored design value is multiplied by 10000 and rounded to two places, so
				// "2.5" becomes "25000.0". A missing key yields null, and a non-numeric value
				// makes parseDouble throw.
				dto.setSewageTreatmentDesign(null != x.getDataJson().get("sewageTreatmentDesign") ? String.valueOf(DoubleUtils.fixNumber(Double.parseDouble(String.valueOf(x.getDataJson().get("sewageTreatmentDesign"))) * 10000.00, 2)) : null);
			}
			//今天实时的
			if (CollUtil.isNotEmpty(realDataMap) && CollUtil.isNotEmpty(realDataMap.get(x.getId()))) {
				dto.setRealData(realDataMap.get(x.getId()).get(0).getValue());
			}
			//昨天零点至昨天同一时刻
			if (CollUtil.isNotEmpty(yesterdayDataMap) && CollUtil.isNotEmpty(yesterdayDataMap.get(x.getId()))) {
				dto.setYearData(yesterdayDataMap.get(x.getId()).get(0).getValue());
			}
			//昨天全天的
			if (CollUtil.isNotEmpty(historyDataMap) && CollUtil.isNotEmpty(historyDataMap.get(x.getId()))) {
				dto.setYesterdayTotal(historyDataMap.get(x.getId()).get(0).getValue());
			}
			return dto;
		}).collect(Collectors.toList());
	}
	//获得监测项的历史数据，按设施id分组
	private Map<String, List<FactorValueLiteSdkDTO>> getHistoryDataMap(WaterDispatchQueryDTO query, Set<String> idList) throws ParseException {
		// Fetches history for the query's item code and frequency across all given facilities and
		// groups it by facility id. The WEEK and YEAR time types split the window into per-day or
		// per-month requests whose results are concatenated. Any other time type, including none,
		// makes one request with the window as given. An empty map comes back when nothing is
		// found.
		Map<String, List<FactorValueLiteSdkDTO>> map = Maps.newHashMap();
		MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
		querySdkDTO.setMonitorItemCode(query.getMonitorItemCode());
		querySdkDTO.setCollectFrequency(query.getTimeTypeStr());
		querySdkDTO.setFacilityIds(idList);
		List<FactorValueLiteSdkDTO> historyValues = Lists.newArrayList();
		if (null != query.getTimeType() && query.getTimeType().equals(TimeTypeEnum.WEEK.getKey())) {
			//一周
			long l = DateUtil.betweenDay(sdf.parse(query.getStartTime()), sdf.parse(query.getEndTime()), false) + 1;
			// Days are counted without truncating to midnight and then incremented so both ends
			// count: from day 1 00:00 to day 7 23:59:59 the difference is 6, giving seven daily
			// requests.
			for (long i = 0; i < l; i++) {
				// Each day's request covers that calendar day from its start to LocalTime.MAX.
				LocalDate startTime = LocalDate.parse(query.getStartTime(), DF).plusDays(i);
				historyValues.addAll(factorHistoryService.factorValues(query.getTenantId(),
						Date.from(startTime.atStartOfDay(ZoneId.systemDefault()).toInstant()),
						Date.from(LocalDateTime.of(startTime, LocalTime.MAX).toInstant(ZoneOffset.ofHours(8))),
						querySdkDTO));

			}
		} else if (null != query.getTimeType() && query.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
			//一年
			long l = DateUtil.betweenMonth(sdf.parse(query.getStartTime()), sdf.parse(query.getEndTime()), false) + 1;
			// Months are counted the same way: a start in the first month and an end in the
			// twelfth differ by 11, giving 12 monthly requests, each stretched to the month's
			// first and last day.
			for (long i = 0; i < l; i++) {
				LocalDate startTime = LocalDate.parse(query.getStartTime(), DF).plusMonths(i);
				LocalDate firstDayOfMonth = startTime.with(TemporalAdjusters.firstDayOfMonth());
				LocalDate lastDayOfMonth = startTime.with(TemporalAdjusters.lastDayOfMonth());
				historyValues.addAll(factorHistoryService.factorValues(query.getTenantId(),
						Date.from(firstDayOfMonth.atStartOfDay(ZoneId.systemDefault()).toInstant()),
						Date.from(LocalDateTime.of(lastDayOfMonth, LocalTime.MAX).toInstant(ZoneOffset.ofHours(8))),
						querySdkDTO));

			}
		} else {
			// Both bounds must follow "yyyy-MM-dd HH:mm:ss", or parsing fails before the request
			// is made.
			historyValues = factorHistoryService.factorValues(query.getTenantId(), DateUtil.parse(query.getStartTime(), DatePattern.NORM_DATETIME_FORMATTER),
					DateUtil.parse(query.getEndTime(), DatePattern.NORM_DATETIME_FORMATTER), querySdkDTO);
		}
		if (CollUtil.isNotEmpty(historyValues)) {
			// Grouping needs a facility id on each record. Lists inside keep the service's order,
			// which is why callers take element 0 as the representative value.
			return historyValues.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
		}
		return map;
	}
	private List<FactorValueLiteSdkDTO> getHistoryData(String tenantId, String startTime, String endTime, String factorCode, String collectFrequency, Set<String> codeTypes, Set<String> ids) {
		// Searches by factor code and facility sub-types instead of item code. Callers in this
		// class pass null ids, so the facility filter comes only from the sub-types.
		MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
		querySdkDTO.setFactorCode(factorCode);
		querySdkDTO.setFacilitySubTypes(codeTypes);
		querySdkDTO.setCollectFrequency(collectFrequency);
		querySdkDTO.setFacilityIds(ids);
		List<FactorValueLiteSdkDTO> historyValues = factorHistoryService.factorValues(tenantId, DateUtil.parse(startTime, DatePattern.NORM_DATETIME_FORMATTER),
				DateUtil.parse(endTime, DatePattern.NORM_DATETIME_FORMATTER), querySdkDTO);
		return historyValues;
	}
	/**
	 * Returns, per sewage plant, a month-by-month outflow series covering the whole calendar year
	 * of the query's start, with a slot for every month even when no value exists.
	 */
	@Override
	public List<SewagePlantCapacityDTO> sewagePlantMonthCapacity(WaterDispatchQueryDTO query) throws ParseException {

		List<SewagePlantCapacityDTO> res = Lists.newArrayList();
		FacilitySearchDTO searchDTO = new FacilitySearchDTO();
		searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
		Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
		if (CollUtil.isEmpty(list)) {
			log.error("污水厂列表为空");
			return res;
		}
		Set<String> idList = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());

		query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
		query.setTimeTypeStr(TimeTypeEnum.MONTH.name().toLowerCase());
		// The window is widened to the start's calendar year. The end is computed from the already
		// rewritten start, so a start in any month yields the whole year up to the last day at
		// 23:59:59.
		query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.parse(query.getStartTime(), DF).with(TemporalAdjusters.firstDayOfYear()).with(ChronoField.SECOND_OF_DAY, 0)));
		query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.parse(query.getStartTime(), DF).with(TemporalAdjusters.lastDayOfYear()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));

		// Stepping by month over that window gives twelve points, one per month start.
		List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(LocalDateTime.parse(query.getStartTime(), DF).atZone(ZoneId.systemDefault()).toInstant()),
				Date.from(LocalDateTime.parse(query.getEndTime(), DF).atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);

		Map<String, List<FactorValueLiteSdkDTO>> dataMap = getHistoryDataMap(query, idList);

		return list.stream().map(x -> {
			SewagePlantCapacityDTO dto = new SewagePlantCapacityDTO();
			dto.setPlantName(x.getName());
			List<CommonTimeValueDTO> dataList = Lists.newArrayList();
			for (DateTime dataTime : dateTimes) {
				// Month keys use "yyyy-MM", so monthly records must carry a time description in
				// that form to be matched.
				String time = new SimpleDateFormat("yyyy-MM").format(new Date(dataTime.getTime()));
				CommonTimeValueDTO valueDTO = new CommonTimeValueDTO();
				valueDTO.setTime(time);
				if (CollUtil.isNotEmpty(dataMap) && CollUtil.isNotEmpty(dataMap.get(x.getId()))) {
					List<FactorValueLiteSdkDTO> dtoList = dataMap.get(x.getId());
					// The plant's records are regrouped by time description for every month, and
					// only the first record for a month is used.
					Map<String, List<FactorValueLiteSdkDTO>> timeMap = dtoList.stream().filter(e -> StringUtils.hasText(e.getTimeDesc())).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
					if (timeMap.containsKey(time)) {
						valueDTO.setValue(timeMap.get(time).get(0).getValue());
					}
				}
				dataList.add(valueDTO);
			}
			dto.setDataList(dataList);
			return dto;
		}).collect(Collectors.toList());
	}
	/**
	 * Returns hourly outflow values per sewage plant. With the DAY time type or the value 6, the
	 * hours of the window are listed in order with a running total. With any other type, all hours
	 * in the window are folded onto a 24-slot clock and averaged per slot.
	 */
	@Override
	public List<BlowdownAnalysisDTO> blowdownAnalysis(WaterDispatchQueryDTO query) throws ParseException {
		Assert.isTrue(null != query.getTimeType(), "时间类型为空");

		List<BlowdownAnalysisDTO> res = Lists.newArrayList();

		FacilitySearchDTO searchDTO = new FacilitySearchDTO();
		searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
		Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
		if (CollUtil.isEmpty(list)) {
			log.error("污水厂列表为空");
			return res;
		}
		Set<String> idList = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
		query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
		query.setTimeTypeStr(TimeTypeEnum.HOUR.name().toLowerCase());

		//获得污水厂流量  hour类型数据
		//构建日期段
		List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(LocalDateTime.parse(query.getStartTime(), DF).atZone(ZoneId.systemDefault()).toInstant()),
				Date.from(LocalDateTime.parse(query.getEndTime(), DF).atZone(ZoneId.systemDefault()).toInstant()), DateField.HOUR_OF_DAY);

		// The hourly frequency set just before is what getHistoryDataMap sends. The window is
		// passed unchanged unless the time type is WEEK or YEAR, in which case it is split per day
		// or per month.
		Map<String, List<FactorValueLiteSdkDTO>> dataMap = getHistoryDataMap(query, idList);

		if (query.getTimeType().equals(TimeTypeEnum.DAY.getKey()) || query.getTimeType() == 6) {
			return list.stream().map(x -> {
				BlowdownAnalysisDTO dto = new BlowdownAnalysisDTO();
				dto.setPlantName(x.getName());
				List<HandlingCapacityDTO> dataList = Lists.newArrayList();
				double totalValue = 0d;
				for (DateTime dataTime : dateTimes) {
					String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dataTime.getTime()));
					HandlingCapacityDTO valueDTO = new HandlingCapacityDTO();
					valueDTO.setTime(time);
					if (CollUtil.isNotEmpty(dataMap) && CollUtil.isNotEmpty(dataMap.get(x.getId()))) {
						List<FactorValueLiteSdkDTO> dtoList = dataMap.get(x.getId());
						//key = timeDesc   value=value小时
						Map<String, List<FactorValueLiteSdkDTO>> timeMap = dtoList.stream().filter(e -> StringUtils.hasText(e.getTimeDesc())).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
						if (timeMap.containsKey(time)) {
							valueDTO.setHourValue(timeMap.get(time).get(0).getValue());
							// The running total adds only the hours found so far and is stored
							// without rounding; hours without data keep both values null.
							totalValue += Double.parseDouble(valueDTO.getHourValue());
							valueDTO.setTotalValue(String.valueOf(totalValue));
						}
					}
					dataList.add(valueDTO);
				}
				dto.setDataList(dataList);
				return dto;
			}).collect(Collectors.toList());
		} else {
			return list.stream().map(x -> {
				Map<String, List<FactorValueLiteSdkDTO>> timeMap = new HashMap<>(16);
				BlowdownAnalysisDTO dto = new BlowdownAnalysisDTO();
				dto.setPlantName(x.getName());
				List<HandlingCapacityDTO> dataList = Lists.newArrayList();
				if (CollUtil.isNotEmpty(dataMap) && CollUtil.isNotEmpty(dataMap.get(x.getId()))) {
					List<FactorValueLiteSdkDTO> dtoList = dataMap.get(x.getId());
					// The plant's records get their time description rewritten in place to
					// "HH:mm:ss", so records from different days at the same clock hour fall into
					// one group. The full timestamps are no longer on these objects afterwards.
					dtoList.forEach(e -> e.setTimeDesc(LocalDateTime.parse(e.getTimeDesc(), DF).format(DateTimeFormatter.ofPattern("HH:mm:ss"))));
					//key = timeDesc   value=value小时
					timeMap = dtoList.stream().filter(e -> StringUtils.hasText(e.getTimeDesc())).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
				}
				for (int i = 0; i < 24; i++) {
					// Slot keys are zero-padded: i = 7 gives "07:00:00", matching the rewritten
					// descriptions.
					String time = String.format("%02d", i) + ":00:00";
					HandlingCapacityDTO valueDTO = new HandlingCapacityDTO();
					valueDTO.setTime(time);
					if (timeMap.containsKey(time)) {
						// Averages all days' values at that clock hour: 2, 4 and 6 at 08:00 give
						// 4.0, rounded to two places.
						double v = timeMap.get(time).stream().mapToDouble(e -> Double.parseDouble(e.getValue())).average().orElse(0.00);
						valueDTO.setHourValue(String.valueOf(DoubleUtils.fixNumber(v, 2)));
					}
					dataList.add(valueDTO);
				}
				dto.setDataList(dataList);
				return dto;
			}).collect(Collectors.toList());
		}

	}
	/**
	 * Returns every pump station with its latest liquid level today, the level class, the change
	 * against the previous reading and a scheduling instruction. The caller's window is replaced
	 * by today's midnight to now at real-time frequency. A parse failure is logged and leaves
	 * every station without level data.
	 */
	@Override
	public List<WaterLevelSchedulingDTO> waterLevelScheduling(WaterDispatchQueryDTO query) {
		List<WaterLevelSchedulingDTO> res = Lists.newArrayList();
		FacilitySearchDTO searchDTO = new FacilitySearchDTO();
		searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name());
		Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
		if (CollUtil.isEmpty(list)) {
			log.error("泵站列表为空");
			return res;
		}
		Set<String> idList = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
		query.setTimeTypeStr(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
		// Uses the server clock, not a time supplied in the request.
		query.setStartTime(DF.format(LocalDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0)));
		query.setEndTime(DF.format(LocalDateTime.now()));
		//获得因子 实时数据 液位
		query.setMonitorItemCode(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
		Map<String, List<FactorValueLiteSdkDTO>> dataMap = new HashMap<>(16);
		try {
			dataMap = getHistoryDataMap(query, idList);
		} catch (ParseException e) {
			log.error(e.getMessage());
		}
		Map<String, List<FactorValueLiteSdkDTO>> finalDataMap = dataMap;
		return list.stream().map(x -> {
			WaterLevelSchedulingDTO schedulingDTO = new WaterLevelSchedulingDTO();
			schedulingDTO.setFacilityId(x.getId());
			schedulingDTO.setFacilityName(x.getName());
			if (CollUtil.isNotEmpty(x.getDataJson())) {
				schedulingDTO.setDutyPeople(null != x.getDataJson().get("dutyUserName") ? String.valueOf(x.getDataJson().get("dutyUserName")) : null);
				schedulingDTO.setPhone(null != x.getDataJson().get("phone") ? String.valueOf(x.getDataJson().get("phone")) : null);
			}
			if (CollUtil.isNotEmpty(finalDataMap) && CollUtil.isNotEmpty(finalDataMap.get(x.getId()))) {
				List<FactorValueLiteSdkDTO> dtoList = finalDataMap.get(x.getId());
				// Records are ordered newest first by time description, and the reversed
				// nullsFirst comparator puts records without a time last. String order works
				// because the descriptions use a fixed-width date-time form.
				dtoList = dtoList.stream().sorted(Comparator.comparing(FactorValueLiteSdkDTO::getTimeDesc, Comparator.nullsFirst(String::compareTo).reversed())).collect(Collectors.toList());
				schedulingDTO.setLevelData(dtoList.get(0).getValue());
				schedulingDTO.setLevelDataTra(getLevelDataTra(schedulingDTO.getLevelData()));
				if (dtoList.size() > 1 && null != dtoList.get(1) && null != dtoList.get(1).getValue()) {
					// The latest value is compared with the one before it: equal gives "不变",
					// larger gives "升高", otherwise "降低". For 2.5 after 2.3 the result is "升高".
					// With a single reading no change is set.
					schedulingDTO.setLevelChange(Double.parseDouble(dtoList.get(0).getValue()) == Double.parseDouble(dtoList.get(1).getValue()) ? "不变" : (Double.parseDouble(dtoList.get(0).getValue()) > Double.parseDouble(dtoList.get(1).getValue()) ? "升高" : "降低"));
				}
			}

			// An instruction is produced only when both the level class and the trend exist and
			// both enums resolve from their labels; otherwise the field stays null.
			if (StringUtils.hasText(schedulingDTO.getLevelChange()) && StringUtils.hasText(schedulingDTO.getLevelDataTra())) {
				WaterLevelStatusEnum waterLevelStatusEnum = WaterLevelStatusEnum.getEnumByAlias(schedulingDTO.getLevelDataTra());
				WaterLevelTrendStatusEnum waterLevelTrendStatusEnum = WaterLevelTrendStatusEnum.getEnumByAlias(schedulingDTO.getLevelChange());
				if (waterLevelStatusEnum != null && waterLevelTrendStatusEnum != null) {
					schedulingDTO.setSchedulingInstruction(waterLevelStatusEnum.getInstruction(waterLevelTrendStatusEnum).getValue());
				}
			}

			return schedulingDTO;
		}).collect(Collectors.toList());
	}
    /**
     * Returns hourly liquid levels for the pump stations tied to the manholes of one main line. A
     * station qualifies when its dataJson relationFacilityId is among the line's point ids. The
     * DAY time type or 6 yields the window hour by hour; any other type yields a 24-slot clock
     * average.
     */
    @Override
    public List<WaterDispatchResDTO> levelStatus(WaterDispatchQueryDTO query) throws ParseException {

        Assert.isTrue(null!=query.getTimeType(),"时间类型为空");

        List<WaterDispatchResDTO> res= Lists.newArrayList();

        FacilitySearchDTO searchDTO=new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name());

        Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
        if(CollUtil.isEmpty(list)){
            log.error("泵站列表为空");
            return res;
        }

        SewageFlowDirectionQueryDTO queryDTO=new SewageFlowDirectionQueryDTO();
        queryDTO.setId(query.getMainLineId());
        queryDTO.setTenantId(query.getTenantId());
        queryDTO.setLineType(1);
        // Line type 1 selects which of the main line's point sets is used; each point's facility
        // id is compared with the stations' relationFacilityId.
        List<SewageFlowDirectionPointDTO> pointList = jcyjService.pointList(queryDTO);

        List<String> pointIdList = pointList.stream().map(SewageFlowDirectionPointDTO::getFacilityId).collect(Collectors.toList());

        if(CollUtil.isEmpty(pointIdList)){
            log.error("关联窨井列表为空");
            return res;
        }

        // A station without dataJson or without relationFacilityId is excluded, and the id is
        // compared as a string.
        List<FacilityDTO> facilityList = list.stream().filter(e ->CollUtil.isNotEmpty(e.getDataJson())&& null != e.getDataJson().get("relationFacilityId")
                && pointIdList.contains(e.getDataJson().get("relationFacilityId").toString())).collect(Collectors.toList());

        if(CollUtil.isEmpty(facilityList)){
            log.error("泵站列表为空");
            return res;
        }

        Set<String> idList = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        query.setTimeTypeStr(TimeTypeEnum.HOUR.name().toLowerCase());

        List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(LocalDateTime.parse(query.getStartTime(), DF).atZone(ZoneId.systemDefault()).toInstant()),
                Date.from(LocalDateTime.parse(query.getEndTime(), DF).atZone(ZoneId.systemDefault()).toInstant()), DateField.HOUR_OF_DAY);

        query.setMonitorItemCode(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        Map<String, List<FactorValueLiteSdkDTO>> dataMap = getHistoryDataMap(query, idList);

        // For these clock averages, descriptions are rewritten in place to "HH:mm:ss" and
        // dealDataCommon builds each of the 24 slots.
        if(!query.getTimeType().equals(TimeTypeEnum.DAY.getKey())&&query.getTimeType()!=6){
            return list.stream().map(x->{
                Map<String, List<FactorValueLiteSdkDTO>> timeMap=new HashMap<>(16);
                WaterDispatchResDTO dto = new WaterDispatchResDTO();
                dto.setFacilityName(x.getName());
                List<DataCommonDTO> dataList = Lists.newArrayList();
                if(CollUtil.isNotEmpty(dataMap) && dataMap.containsKey(x.getId())){
                    List<FactorValueLiteSdkDTO> dtoList = dataMap.get(x.getId());
                    dtoList.forEach(e->{
                        e.setTimeDesc(LocalDateTime.parse(e.getTimeDesc(),DF).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
                    });
                    timeMap = dtoList.stream().filter(e -> StringUtils.hasText(e.getTimeDesc())).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));

                }
                for(int i=0;i<24;i++){
                    DataCommonDTO valueDTO=dealDataCommon(timeMap,i);
                    dataList.add(valueDTO);
                }
                dto.setDatas(dataList);
                return dto;
            }).collect(Collectors.toList());
        }

        // Here each slot of the window is matched by its full "yyyy-MM-dd HH:mm:ss" text and
        // classified by getLevelDataTra; unmatched slots keep only their time.
        return list.stream().map(x -> {
            WaterDispatchResDTO dto = new WaterDispatchResDTO();
            dto.setFacilityName(x.getName());
            List<DataCommonDTO> dataList = Lists.newArrayList();
            for (DateTime dataTime : dateTimes) {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dataTime.getTime()));
                DataCommonDTO valueDTO = new DataCommonDTO();
                valueDTO.setTime(time);
                if (CollUtil.isNotEmpty(dataMap) && CollUtil.isNotEmpty(dataMap.get(x.getId()))) {
                    List<FactorValueLiteSdkDTO> dtoList = dataMap.get(x.getId());
                    Map<String, List<FactorValueLiteSdkDTO>> timeMap = dtoList.stream().filter(e -> StringUtils.hasText(e.getTimeDesc())).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
                    if (timeMap.containsKey(time)) {
                        valueDTO.setLevelData(timeMap.get(time).get(0).getValue());
                        valueDTO.setLevelDataTra(getLevelDataTra(valueDTO.getLevelData()));

                    }
                }
                dataList.add(valueDTO);

            }
            dto.setDatas(dataList);
            return dto;
        }).collect(Collectors.toList());

    }
    /**
     * Builds the slot for clock hour i with key "0i:00:00" below ten and "i:00:00" from ten on,
     * the same strings as the %02d form. The level is the unrounded mean of all values at that
     * hour, so 1 and 2 give "1.5".
     */
    private DataCommonDTO dealDataCommon(Map<String, List<FactorValueLiteSdkDTO>> timeMap, int i) {
        String time;
        if (i < 10) {
            time = "0" + i + ":00:00";
        } else {
            time = i + ":00:00";
        }
        DataCommonDTO valueDTO = new DataCommonDTO();
        valueDTO.setTime(time);
        if (timeMap.containsKey(time)) {
            double v = timeMap.get(time).stream().mapToDouble(e -> Double.parseDouble(e.getValue())).average().orElse(0d);
            valueDTO.setLevelData(String.valueOf(v));
        }
        return valueDTO;
    }
    /**
     * Maps a level to a class by fixed thresholds checked from the top: at least 4.43 is "高", at
     * least 2.73 is "偏高", at least 1.43 is "正常", and anything lower is "低". So 3.0 gives "偏高" and
     * exactly 1.43 gives "正常". A non-numeric string makes parseDouble throw NumberFormatException,
     * and null throws NullPointerException.
     */
    private String getLevelDataTra(String levelData) {
        double v = Double.parseDouble(levelData);
        if(v>=4.43){
            return "高";
        }else if(v>=2.73){
            return "偏高";
        }else if(v>=1.43){
            return "正常";
        }else {
            return "低";
        }

    }
    /**
     * Returns one entry per facility of the requested type, optionally within a district, with its
     * real-time device values and three alarm flags derived from them. Returns null, not an empty
     * list, when no facility matches.
     */
    @Override
    public List<StationDataDTO> getStationDataList(StationDataQueryDTO query) {

        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(query.getFacilityTypeCode());

        // A non-empty extend-data list from the request is reused and the district condition is
        // appended to it, so the caller's list also gains that entry.
        List<FacilityMapperDTO> extendData = query.getExtendData();
        if (CollUtil.isEmpty(extendData)) {
            extendData = Lists.newArrayList();
        }
        FacilityMapperDTO mapperDto = new FacilityMapperDTO();
        if (Objects.nonNull(query.getDistrictId())) {
            mapperDto.setKey("districtId");
            // The district is matched with a "like" condition, so ids containing the given value
            // also qualify.
            mapperDto.setOperator("like");
            mapperDto.setValue(query.getDistrictId());
            extendData.add(mapperDto);
        }

        facilitySearch.setExtendData(extendData);

        Collection<FacilityDTO> facilityList = jcssService.getList(query.getTenantId(), facilitySearch);

        if (CollUtil.isEmpty(facilityList)) {
            log.error("基础设施信息查询为空，基础设施类型编码={}", query.getFacilityTypeCode());
            return null;
        }

        Set<String> idSet = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());


        // Real-time values are fetched for all matched facility ids at once and grouped by
        // facility; the result may be null when nothing comes back.
        Map<String, List<DeviceValueSdkDTO>> dataMap = getRealData(query.getTenantId(), query.getUserId(),
                query.getFacilityTypeCode(), null, idSet);

        List<StationDataDTO> dtoList = Lists.newArrayList();
        List<String> monitorItemCodes = Lists.newArrayList();

        // These are the six water-quality item codes in lower-case enum-name form; the quality
        // flag compares each factor's monitorItemCode against this list.
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_COD.name().toLowerCase());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_NH3.name().toLowerCase());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_PH.name().toLowerCase());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_TN.name().toLowerCase());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_TP.name().toLowerCase());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WQ_SS.name().toLowerCase());

        for (FacilityDTO dto : facilityList) {
            StationDataDTO dataDTO = new StationDataDTO();
            dataDTO.setCode(dto.getCode());
            dataDTO.setFacilityId(dto.getId());
            dataDTO.setTypeCode(dto.getTypeCode());
            dataDTO.setGeometryInfo(dto.getGeometryInfo());
            dataDTO.setName(dto.getName());
            dataDTO.setAddress(dto.getAddress());
            dataDTO.setPhotoIds(dto.getPhotoIds());
            // The facility's dataJson must be present here, as its entries are read without a null
            // check.
            Object pointId = dto.getDataJson().get("pointId");
            if(Objects.nonNull(pointId)){
                dataDTO.setPointId(pointId.toString());
            }
            Object totalRatedFlow = dto.getDataJson().get("totalRatedFlow");
            dataDTO.setTotalRatedFlow(totalRatedFlow);
            dtoList.add(dataDTO);

            // A facility without real-time data keeps all three flags unset rather than false.
            boolean hasData = CollUtil.isNotEmpty(dataMap) && dataMap.containsKey(dto.getId());
            if (hasData) {
                List<DeviceValueSdkDTO> valueList = dataMap.get(dto.getId());
                dataDTO.setDataList(valueList);

                boolean onAlarm = false;
                boolean currentAlarm = false;
                boolean qualityAlarm = false;
                for (DeviceValueSdkDTO sdkDTO : valueList) {
                    if(CollUtil.isEmpty(sdkDTO.getFactorValues())){
                        continue;
                    }
                    // Each flag is computed only until it becomes true; after that, later devices
                    // are not scanned for it. onAlarm needs any factor in alarm, currentAlarm
                    // needs an alarmed factor whose code contains "bz_dl", and qualityAlarm needs
                    // an alarmed factor among the six quality items.
                    if (!onAlarm) {
                        long count = sdkDTO.getFactorValues().stream().filter(FactorValueSdkDTO::getOnAlarm).count();
                        onAlarm = count > 0;
                    }
                    if (!currentAlarm) {
                        long currentCount = sdkDTO.getFactorValues().stream().filter(a -> a.getCode().contains("bz_dl") && a.getOnAlarm()).count();
                        currentAlarm = currentCount > 0;
                    }
                    if (!qualityAlarm) {
                        long currentCount = sdkDTO.getFactorValues().stream().filter(a -> monitorItemCodes.contains(a.getMonitorItemCode()) && a.getOnAlarm()).count();
                        qualityAlarm = currentCount > 0;
                    }

                }
                dataDTO.setQualityAlarm(qualityAlarm);
                dataDTO.setCurrentAlarm(currentAlarm);
                dataDTO.setOnAlarm(onAlarm);
            }
        }

        return dtoList;
    }
    /**
     * Returns one entry per matched pump station or sewage plant with today's day-frequency
     * totals. Pump stations get total flow and the number of their devices of the FSB type; plants
     * get inflow and outflow totals.
     */
    @Override
    public List<PumpStationAndSewageFactoryDataDTO> getPumpStationAndSewageFactoryDataList(StationDataQueryDTO query) {
        Assert.notNull(query.getFacilityTypeCode(), "基础设施类型编码不能为空");

        List<PumpStationAndSewageFactoryDataDTO> res = Lists.newArrayList();

        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(query.getFacilityTypeCode());


        // Facility codes narrow the search only when given; the district condition is appended to
        // the request's extend data as in getStationDataList.
        if (CollUtil.isNotEmpty(query.getFacilityCodes())) {
            facilitySearch.setCodes(query.getFacilityCodes());
        }

        List<FacilityMapperDTO> extendData = query.getExtendData();
        if (CollUtil.isEmpty(extendData)) {
            extendData = Lists.newArrayList();
        }
        FacilityMapperDTO mapperDto = new FacilityMapperDTO();
        if (Objects.nonNull(query.getDistrictId())) {
            mapperDto.setKey("districtId");
            mapperDto.setOperator("like");
            mapperDto.setValue(query.getDistrictId());
            extendData.add(mapperDto);
        }

        facilitySearch.setExtendData(extendData);
        Collection<FacilityDTO> facilityList = jcssService.getList(query.getTenantId(), facilitySearch);
        if (CollUtil.isEmpty(facilityList)) {
            log.error("基础设施信息查询为空，基础设施类型编码={}", query.getFacilityTypeCode());
            return res;
        }
        Set<String> idSet = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());

        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setFacilityIds(idSet);
        querySdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.DAY_COLLECT.getKey());

        // The item code depends on the requested type. For any other type neither item field is
        // set, and all items at day frequency are requested.
        if (query.getFacilityTypeCode().equals(FacilityTypeCodeEnum.PUMP_STATION.getValue())) {
            querySdkDTO.setMonitorItemCode(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());
        } else if (query.getFacilityTypeCode().equals(FacilityTypeCodeEnum.SEWAGE_PLANT.getValue())) {
            querySdkDTO.setMonitorItemCodes(Sets.newHashSet(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey(), MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey()));
        }

        Map<String, Map<String, FactorValueSdkDTO>> map = new HashMap<>();
        List<FactorValueSdkDTO> realDataList = factorRealTimeService.factorValues(query.getTenantId(), query.getUserId(), querySdkDTO);
        if (CollUtil.isNotEmpty(realDataList)) {
            // Values are keyed first by facility and then by item code; two values with the same
            // item for one facility make toMap throw IllegalStateException.
            map = realDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId,
                    Collectors.toMap(MonitorFactorSdkDTO::getMonitorItemCode, Function.identity())));
        }


        // Devices of the FSB type under pump-station sub-types are counted per facility;
        // facilities with none get 0 from getOrDefault.
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        deviceEntityQueryDTO.setDeviceTypeId(DeviceTypeEnum.FSB.name());
        deviceEntityQueryDTO.setFacilitySubTypes(Collections.singleton(FacilityTypeEnum.PUMP_STATION.name().toLowerCase(Locale.ROOT)));

        deviceEntityQueryDTO.setObjectIds(idSet);
        List<DeviceEntityVO> deviceInfo = deviceEntityService.getDeviceList(query.getTenantId(), deviceEntityQueryDTO);
        Map<String, Long> collect = deviceInfo.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId, Collectors.counting()));

        for (FacilityDTO dto : facilityList) {
            PumpStationAndSewageFactoryDataDTO dataDTO = new PumpStationAndSewageFactoryDataDTO();
            dataDTO.setCode(dto.getCode());
            dataDTO.setFacilityId(dto.getId());
            dataDTO.setTypeCode(dto.getTypeCode());
            dataDTO.setGeometryInfo(dto.getGeometryInfo());
            dataDTO.setName(dto.getName());

            if (dto.getTypeCode().equals(FacilityTypeCodeEnum.PUMP_STATION.getValue())) {
                dataDTO.setPumps(collect.getOrDefault(dto.getId(), 0L));
                if (map.containsKey(dto.getId())) {
                    // Once a facility has real-time values, the W_FLOW_TOTAL entry must be among
                    // them, because its value and unit are read directly. The same holds for the
                    // inflow and outflow items of a plant.
                    dataDTO.setPumpTotalFlowToday(map.get(dto.getId()).get(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey()).getFormatValue());
                    dataDTO.setPumpTotalFlowTodayUnit(map.get(dto.getId()).get(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey()).getUnit());
                }

            } else if (dto.getTypeCode().equals(FacilityTypeCodeEnum.SEWAGE_PLANT.getValue())) {
                if (map.containsKey(dto.getId())) {
                    dataDTO.setSewageTotalFlowInToday(map.get(dto.getId()).get(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey()).getFormatValue());
                    dataDTO.setSewageTotalFlowInTodayUnit(map.get(dto.getId()).get(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey()).getUnit());
                    dataDTO.setSewageTotalFlowOutToday(map.get(dto.getId()).get(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey()).getFormatValue());
                    dataDTO.setSewageTotalFlowOutTodayUnit(map.get(dto.getId()).get(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey()).getUnit());
                }
            }
            res.add(dataDTO);
        }
        return res;
    }
    /**
     * Returns the total design capacity plus current, previous and comparison outflow totals for
     * all sewage plants. Type DAY covers yesterday and today at day granularity and returns early.
     * Otherwise the time type picks monthly or yearly totals, and series for the window and for
     * the same window a year earlier are attached.
     */
    @Override
    public OverallDealDTO getOverallDeal(OverallDealQueryDTO query) {
        Assert.isTrue(query.getType() != null, "查询类型不能为空");
        OverallDealDTO dto = new OverallDealDTO();
        Set<String> codes = Sets.newHashSet(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        // dayDeal is the summed design capacity scaled by 10000, or null when there are no plants.
        Double totalDeal = getTotalDeal(query);
        dto.setDayDeal(totalDeal);
        if (TimeTypeEnum.DAY.getKey().equals(query.getType())) {
            LocalDateTime end = LocalDateTime.now();
            // The start is yesterday's midnight: at 14:05 on day 10 the window becomes day 9
            // 00:00:00 to day 10 14:05.
            LocalDateTime start = end.withHour(0).withMinute(0).withSecond(0).minusDays(1);
            Map<String, Double> map = getTotalValue(query.getTenantId(), DateUtil.formatLocalDateTime(start), DateUtil.formatLocalDateTime(end), IndicatorEnum.total_out_water.getCode(), TimeTypeEnum.DAY.getKey(), codes, null);
            if (CollUtil.isNotEmpty(map)) {
                dto.setNowDeal(map.get("nowDeal"));
                dto.setLastDeal(map.get("lastDeal"));
                dto.setLastTotalDeal(map.get("lastTotalDeal"));
            }
            return dto;
        }
        Assert.isTrue(query.getTimeType() != null, "时间类型不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(query.getStartTime()), "开始时间不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(query.getEndTime()), "结束时间不能为空");
        if (TimeTypeEnum.DAY.getKey().equals(query.getTimeType())) {
            // For daily views the totals use months. A start on day 15 moves to day 1 of the
            // previous month, so the previous and current month labels both fall inside the
            // window.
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
            // For monthly views the totals use years, and the start moves to the first day of the
            // previous year.
            LocalDateTime startTime = DateUtil.parseLocalDateTime(query.getStartTime()).with(TemporalAdjusters.firstDayOfYear()).minusYears(1);
            DateUtil.parseLocalDateTime(query.getEndTime());
            Map<String, Double> map = getTotalValue(query.getTenantId(), DateUtil.formatLocalDateTime(startTime), query.getEndTime(), IndicatorEnum.total_out_water.getCode(), TimeTypeEnum.YEAR.getKey(), codes, null);
            if (CollUtil.isNotEmpty(map)) {
                dto.setNowDeal(map.get("nowDeal"));
                dto.setLastDeal(map.get("lastDeal"));
                dto.setLastTotalDeal(map.get("lastTotalDeal"));
            }

        }
        // The comparison series reuses the same window shifted one year back. The query's start
        // and end are overwritten, so the caller's object ends up with the shifted dates.
        List<CommonTimeValueDTO> dataList = getDataList(query, codes);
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
        // The factor code and the frequency text both derive from the query's time type. Null
        // comes back when no history exists, so dataList or compareDataList can be null.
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
        return null;
    }
    /**
     * 列表获取数据
     *
     * @param valueList 值列表
     * @return {@link List}<{@link CommonTimeValueDTO}>
     */
    private List<CommonTimeValueDTO> getDataList(List<FactorValueLiteSdkDTO> valueList) {
        // Same conversion as the query-based overload, for a list the caller already holds; the
        // list must not be null.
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
        // Sums sewageTreatmentDesign over every sewage plant, skipping plants without it, then
        // multiplies by 10000 and rounds: 3.5 and 1.25 give 4.75, then 47500.0. Each plant's
        // dataJson must be present.
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), facilitySearch);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        // A one-element array so the lambda can update the sum.
        Double[] totalDeal = {0d};
        list.forEach(a -> {
            Object dayDeal = a.getDataJson().get("sewageTreatmentDesign");
            if (Objects.nonNull(dayDeal)) {
                totalDeal[0] = totalDeal[0] + Double.parseDouble(dayDeal.toString());
            }
        });
        return DoubleUtils.fixNumber(totalDeal[0] * 10000, 2);
    }
    /**
     * Returns an hourly series for today (type DAY) or for fifteen days back to fifteen days ahead
     * (any other type). Every value depends only on whether the weather service currently reports
     * rain: all "0" when dry, and alternating values near 1.0 when raining.
     */
    @Override
    public List<CommonTimeValueDTO> getRainData(String tenantId, Integer type) {
        Assert.isTrue(type != null, "查询类型不能为空");
        Boolean isRain = checkWeather();
        Set<String> codes = Sets.newHashSet(FacilityTypeEnum.RAIN_STATION.name().toLowerCase());
        LocalDateTime now = LocalDateTime.now();
        if (TimeTypeEnum.DAY.getKey().equals(type)) {
            // withHour(0) keeps the current minutes and seconds, so at 14:25:10 the window starts
            // at 00:25:10.
            List<FactorValueLiteSdkDTO> historyData = getHistoryData(tenantId, DateUtil.formatLocalDateTime(now.withHour(0)), DateUtil.formatLocalDateTime(now), IndicatorEnum.getFactorByCodeAndTime(TimeTypeEnum.HOUR.getKey(), IndicatorEnum.total_out_water.getCode()), TimeTypeEnum.HOUR.name().toLowerCase(), codes, null);
            if (CollUtil.isNotEmpty(historyData)) {
                getDataList(historyData);
            }
            // getData produces one entry per step of the range. The values it draws are replaced
            // below, so only the entries' times and names survive.
            List<CommonTimeValueDTO> data = getData(0, DateUtil.formatLocalDateTime(now.withHour(0)), DateUtil.formatLocalDateTime(now), "real_rain_data", "实时雨量", 1, 2);
            if (!isRain) {
                data.forEach(d -> d.setValue("0"));
            } else {
                // 降雨时生成围绕 1.0 交替波动的雨量值
                Double i = 1.0;
                int index = 1;
                for (CommonTimeValueDTO d : data) {
                    // index starts at 1, so odd positions subtract 0.1 and even positions add it
                    // back, and the values run 0.9, 1.0, 0.9, 1.0.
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
            // The window runs from fifteen days before today to fifteen days after at hour 23,
            // with minutes and seconds taken from the current time.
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
    /**
     * Returns quality series for the devices upstream of one sewage plant, then the plant's own
     * series, then the plant's average series. Upstream facilities come from the GIS appendant
     * map. With allDevice true, every appendant type that has a facility type code is queried;
     * otherwise only the BZ pump stations are.
     */
    @Override
    public List<WaterQualityMonitoringStatisticsDTO> waterQualityMonitoringStatistics(String tenantId, WaterQualityQueryDTO waterQualityQueryDTO) {
        Assert.notNull(waterQualityQueryDTO, "请求对象不可为空");
        Assert.notNull(waterQualityQueryDTO.getFacilityId(), "污水厂id不可为空");
        Assert.notNull(waterQualityQueryDTO.getType(), "监测项目因子类型不可为空");
        List<WaterQualityMonitoringStatisticsDTO> result = Lists.newArrayList();
        // 获取上游附属设施
        Map<Integer, List<String>> appendPumpFacilityIdsMap = this.getPump(tenantId, waterQualityQueryDTO.getFacilityId());
        // Without GIS relations, only the plant's own series and average series are produced.
        if (CollUtil.isNotEmpty(appendPumpFacilityIdsMap)) {
            // 泵/排口数据
            if (Objects.nonNull(waterQualityQueryDTO.getAllDevice()) && waterQualityQueryDTO.getAllDevice()) {
                appendPumpFacilityIdsMap.forEach((append, facilityIds) -> {
                    // Appendant types without a facility type code are skipped. The search
                    // restricts by both the GIS ids and that type, plus the district when given.
                    if (StrUtil.isNotEmpty(PointAppendantEnum.getTypeCodeByType(append))) {
                        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
                        searchDTO.setIds(facilityIds);
                        searchDTO.setTypeCode(PointAppendantEnum.getTypeCodeByType(append));
                        List<FacilityMapperDTO> extendData = Lists.newArrayList();
                        FacilityMapperDTO mapperDto = new FacilityMapperDTO();
                        if (StrUtil.isNotEmpty(waterQualityQueryDTO.getDivisionId())) {
                            mapperDto.setKey("districtId");
                            mapperDto.setOperator("like");
                            mapperDto.setValue(waterQualityQueryDTO.getDivisionId());
                            extendData.add(mapperDto);
                        }
                        searchDTO.setExtendData(extendData);

                        Collection<FacilityDTO> list = jcssService.getList(tenantId, searchDTO);
                        if (CollUtil.isNotEmpty(list)) {
                            // The item code is the pump-station variant for the requested factor
                            // type, while the plant below uses the plant variant of the same type.
                            List<FactorValueLiteSdkDTO> data = getData(list.stream().map(FacilityDTO::getId).collect(Collectors.toList()), WaterQualityEnum.getBzMonitorItemCodeByType(waterQualityQueryDTO.getType()), waterQualityQueryDTO.getCollectFrequency(), tenantId, waterQualityQueryDTO.getStartTime(), waterQualityQueryDTO.getEndTime());
                            fillFacilityData(data, result);
                        }
                    }
                });
            } else {
                List<FactorValueLiteSdkDTO> pumpData = getData(appendPumpFacilityIdsMap.get(Integer.valueOf(PointAppendantEnum.BZ.getKey())), WaterQualityEnum.getBzMonitorItemCodeByType(waterQualityQueryDTO.getType()), waterQualityQueryDTO.getCollectFrequency(), tenantId, waterQualityQueryDTO.getStartTime(), waterQualityQueryDTO.getEndTime());
                fillFacilityData(pumpData, result);
            }
        }

        // 污水厂
        List<FactorValueLiteSdkDTO> wscData = getData(CollUtil.newArrayList(waterQualityQueryDTO.getFacilityId()), WaterQualityEnum.getWscMonitorItemCodeByType(waterQualityQueryDTO.getType()), waterQualityQueryDTO.getCollectFrequency(), tenantId, waterQualityQueryDTO.getStartTime(), waterQualityQueryDTO.getEndTime());
        // The plant series is added after the upstream device series, so the plant row follows
        // them in the result.
        fillWscData(wscData, result);

        // 平均值
        fillAvg(tenantId, waterQualityQueryDTO.getFacilityId(), WaterQualityEnum.getWscMonitorItemCodeByType(waterQualityQueryDTO.getType()), result);
        return result;
    }
    /**
     * Builds hourly pump advice for the rest of today for each pump station returned by getPump.
     * fillBaseData creates the rows first. getRealTimeAdvise then fills each station from its
     * water quality alarms and current level and returns the stations whose advice continues from
     * predicted levels. getPredictionAdvise appends those predicted hours.
     */
    @Override
    public List<PumpTimeAdviseDTO> getPumpTimeAdvise(String tenantId, String userId) {
        List<PumpTimeAdviseDTO> result = CollUtil.newArrayList();
        LocalDateTime now = LocalDateTime.now();
        Collection<FacilityDTO> pump = getPump(tenantId);
        if (CollUtil.isEmpty(pump)) {
            log.error("没有污水泵站数据");
            return result;
        }
        // Must run before the other steps, because getResult and getPredictionResult look up rows
        // by facility id in this list and skip ids missing from it.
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
        // Takes the real-time liquid levels of the last hour. For each facility with at least two
        // records, it keeps the value at index 1 in the order the service returned; this serves as
        // the previous level in the real-time advice. Facilities with fewer records are absent,
        // which makes that advice "-".
        Map<String, String> result = new HashMap<>(16);
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityIds(pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        Set<String> monitorItemCodes = CollUtil.newHashSet();
        // 液位
        monitorItemCodes.add(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        sdkDto.setMonitorItemCodes(monitorItemCodes);
        sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        List<FactorValueLiteSdkDTO> factorHisPro = factorHistoryService.factorValues(tenantId, Date.from(now.plusHours(-1).atZone(ZoneId.systemDefault()).toInstant()), Date.from(now.atZone(ZoneId.systemDefault()).toInstant()), sdkDto);
        if (CollUtil.isEmpty(factorHisPro)) {
            return result;
        }
        Map<String, List<FactorValueLiteSdkDTO>> facilityIdMap = factorHisPro.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        facilityIdMap.forEach((facilityId, dataList) -> {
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
        // getRealTimeAdvise returns null when there is no quality data, which ends the prediction
        // step here.
        if (CollUtil.isEmpty(needPredictionFacilityIdList)) {
            return;
        }
        // If a facility has several level readings, the first one is kept, as in haveDeviceResult.
        Map<String, FactorValueSdkDTO> facilityIdEntityMap = waterLevelRealData.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getFacilityId, Function.identity(), (a, b) -> a));
        // 剩余小时
        int hour = now.getHour();
        // Counts the whole hours after the current one: at 14:xx it is 24 - 14 - 1 = 9, covering
        // 15:00 to 23:00.
        int count = 24 - hour - 1;

        // 再拿到预测的水位数据
        DataPredictionSdkQueryDTO query = new DataPredictionSdkQueryDTO();
        query.setStartTime(DateUtil.formatLocalDateTime(now));
        query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTimeUtil.endOfDay(LocalDateTime.now())));
        query.setType(PredictionTypeEnum.BZ_YW.getKey());
        // Predictions of type BZ_YW with query type 2 are fetched for all facilities from now to
        // the end of today, then grouped by facility and by exact dataTime.
        query.setQueryType(2);
        List<DataPredictionDTO> list = jcyjService.list(query);
        // 根据设备分类-时间分类预测数据
        Map<String, Map<LocalDateTime, List<DataPredictionDTO>>> map = new HashMap<>(16);
        if (CollUtil.isNotEmpty(list)) {
            map = list.stream().collect(Collectors.groupingBy(DataPredictionDTO::getFacilityId, Collectors.groupingBy(DataPredictionDTO::getDataTime)));
        }
        for (String facilityId : needPredictionFacilityIdList) {
            if (!facilityIdEntityMap.containsKey(facilityId)) {
                continue;
            }
            List<PumpTimeAdviseDataDTO> pumpTimeAdviseDataList = CollUtil.newArrayList();
            FactorValueSdkDTO factorValueSdkDTO = facilityIdEntityMap.get(facilityId);
            String formatValue = factorValueSdkDTO.getFormatValue();
            String value = factorValueSdkDTO.getFormatValue();
            // The current reading's formatted value both selects the level class and serves as the
            // previous value of the first predicted hour.
            DeviceFactorRadiusEnum deviceFactorRadiusEnum = DeviceFactorRadiusEnum.getByType(formatValue);
            getPredictionResult(now, count, map, facilityId, pumpTimeAdviseDataList, value, deviceFactorRadiusEnum, result);
        }
    }
    /**
     * Appends count hourly rows for one facility to the rows getResult already stored. Without
     * predictions for the facility, every row repeats the current value with advice "-". Otherwise
     * each hour's predicted value is compared with the previous hour's, using the rule of the
     * facility's level class; the first hour is compared with the current reading.
     */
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
            // 1 written first, the hours follow on without a gap. The lookup key is on the hour,
            // as the hourly predictions are.
            LocalDateTime dateTime = now.truncatedTo(ChronoUnit.HOURS).plusHours(i + 1);
            pumpTimeAdviseDataDTO.setTime(LocalDateTimeUtil.format(dateTime, "yyyy-MM-dd HH:00:00"));
            // No real-time value or status is set on these rows; only time, previous value and "-"
            // are filled.
            if (!map.containsKey(facilityId)) {
                pumpTimeAdviseDataDTO.setLastValue(value);
                pumpTimeAdviseDataDTO.setAdvise("-");
                pumpTimeAdviseDataList.add(pumpTimeAdviseDataDTO);
                dataList.add(pumpTimeAdviseDataDTO);
                continue;
            }
            Map<LocalDateTime, List<DataPredictionDTO>> localDateTimeListMap = map.get(facilityId);
            // Each predicted hour must have a row for this facility, and after the first so must
            // the hour before it, since both lists are read at index 0 without checks.
            List<DataPredictionDTO> dataPredictionDTOList = localDateTimeListMap.get(dateTime);
            DataPredictionDTO dataPredictionDTO = dataPredictionDTOList.get(0);
            String realTimeValue = dataPredictionDTO.getPredictionData().toString();
            // A null level class makes requireNonNull throw. LOW, NORMAL, HIGH and HIGH_SIDE pick
            // the rule, and NORMAL and HIGH_SIDE share judgmentValue.
            String advise = "";
            String lastValue;
            // 上一个数据
            if (i == 0) {
                lastValue = value;
            } else {
                List<DataPredictionDTO> lastPrediction = localDateTimeListMap.get(dateTime.plusHours(-1));
                lastValue = lastPrediction.get(0).getPredictionData().toString();
            }
            // 低、正常、高侧、高
            switch (Objects.requireNonNull(deviceFactorRadiusEnum)) {
                case LOW:
                    advise = judgmentLowValue(lastValue, realTimeValue);
                    break;
                case NORMAL:
                    advise = judgmentValue(lastValue, realTimeValue);
                    break;
                case HIGH:
                    advise = judgmentHighValue(lastValue, realTimeValue);
                    break;
                case HIGH_SIDE:
                    advise = judgmentValue(lastValue, realTimeValue);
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
        Map<String, PumpTimeAdviseDTO> facilityIdMap = result.stream().collect(Collectors.toMap(PumpTimeAdviseDTO::getFacilityId, Function.identity()));
        facilityIdMap.get(facilityId).getDataList().addAll(dataList);
    }
    /**
     * entity信息填充到result中
     */
    private void fillBaseData(Collection<FacilityDTO> pump, List<PumpTimeAdviseDTO> result) {
        // One row per pump in the collection's order, with name and id; dataList stays unset until
        // getResult assigns it.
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
        // Collects every facility's alarm flags from the quality readings, then handles each pump
        // in turn. A pump with its own readings is judged directly (isSelf true). Otherwise its
        // upstream facility from GIS lends its readings and the pump is judged with isSelf false.
        // With no upstream facility, the pump gets rows with "-" advice and no status.
        if (CollUtil.isEmpty(waterQualityRealData)) {
            log.error("\u6c34\u8d28\u5b9e\u65f6\u6570\u636e\u4e0d\u5b58\u5728");
            return null;
        }
        // 需要计算预测值的设施
        List<String> needPredictionFacilityIdList = CollUtil.newArrayList();
        Map<String, PumpTimeAdviseDTO> facilityIdResultMap = result.stream().collect(Collectors.toMap(PumpTimeAdviseDTO::getFacilityId, Function.identity()));
        int hour = now.getHour();
        // Rows run from the current hour through 23:00, so at 14:xx count is 10.
        int count = 24 - hour;
        // onAlarm flags are kept per facility in reading order; a single true anywhere marks the
        // facility as in alarm.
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
                // lastFacility may add this pump's id to the map, and the check below only sees
                // whether that happened. The added entry also stops getElsePumpResult from writing
                // over this pump later.
                lastFacility(tenantId, userId, facilityIdWaterQualityRealDataMap, facilityDTO, lastPumpByEndPointResult);
                if (facilityIdWaterQualityRealDataMap.containsKey(facilityDTO.getId())) {
                    // 是否存在异常情况
                    needPredictionFacilityIdList.addAll(
                            haveDeviceResult(now, facilityIdResultMap, count, facilityIdWaterQualityRealDataMap, facilityDTO.getId(), waterLevelRealData, waterHisData, false));
                }
            } else {
                log.info("\u4e0a\u6e38\u6cf5\u7ad9\u4e5f\u6ca1\u6709\u8bbe\u5907\uff0c\u7ed9\u51fa\u3010-\u3011");
                // Passes null for isSelf and both values; only the advice text "-" is set.
                getResult(now, facilityIdResultMap, count, facilityDTO.getId(), null, null, "-", null, null);
            }
        }
        return needPredictionFacilityIdList;
    }
    private void lastFacility(String tenantId, String userId, Map<String, List<Boolean>> facilityIdWaterQualityRealDataMap, FacilityDTO facilityDTO, WaterPoint lastPumpByEndPointResult) {
        // Queries the upstream facility's quality readings and stores their alarm flags under the
        // current pump's id. If several facility groups come back, the last one processed by
        // forEach replaces the others.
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
    /**
     * Writes the advice rows for one facility and returns it in a list when its remaining hours
     * must come from predictions. An alarm produces count rows with fixed status and advice texts,
     * and also writes rows for the sibling pumps that GIS returns. Without an alarm but with a
     * current level and a known class, one row for the current hour is written and the facility is
     * returned; getPredictionAdvise then adds 24 - hour - 1 rows. At 14:xx that is one plus nine,
     * equal to count. Otherwise count rows with advice "-" are written.
     */
    private List<String> haveDeviceResult(LocalDateTime now, Map<String, PumpTimeAdviseDTO> facilityIdResultMap,
                                          int count,
                                          Map<String, List<Boolean>> facilityIdWaterQualityRealDataMap, String facilityId,
                                          List<FactorValueSdkDTO> waterLevelRealData,
                                          Map<String, String> waterHisData,
                                          Boolean isSelf) {
        List<String> needPredictionFacilityIdList = Lists.newArrayList();
        if (facilityIdWaterQualityRealDataMap.get(facilityId).contains(true)) {
            // 存在异常情况
            getResult(now, facilityIdResultMap, count, facilityId, isSelf, "\u5f02\u5e38", "\u5efa\u8bae\u51cf\u5c11\u8f93\u9001\u91cf", null, null);
            // 其他泵站的建议
            getElsePumpResult(now, facilityIdResultMap, count, facilityId, isSelf, "\u5f02\u5e38", "\u5efa\u8bae\u589e\u52a0\u8f93\u9001\u91cf", null, null, facilityIdWaterQualityRealDataMap);
        } else {
            log.info("\u4e0d\u5b58\u5728\u5f02\u5e38\u60c5\u51b5,\u5224\u65ad\u6db2\u4f4d");
            if (CollUtil.isNotEmpty(waterLevelRealData)) {
                Map<String, FactorValueSdkDTO> facilityIdEntityMap = waterLevelRealData.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getFacilityId, Function.identity(), (a, b) -> a));
                // The previous level comes from getWaterHisData and may be null, in which case
                // every judgment returns "-".
                String lastValue = waterHisData.getOrDefault(facilityId, null);
                if (facilityIdEntityMap.containsKey(facilityId)) {
                    FactorValueSdkDTO factorValueSdkDTO = facilityIdEntityMap.get(facilityId);
                    // formatValue and value hold the same formatted reading; one picks the class
                    // and the other is the compared level.
                    String formatValue = factorValueSdkDTO.getFormatValue();
                    String value = factorValueSdkDTO.getFormatValue();
                    DeviceFactorRadiusEnum deviceFactorRadiusEnum = DeviceFactorRadiusEnum.getByType(formatValue);
                    if (Objects.isNull(deviceFactorRadiusEnum)) {
                        getResult(now, facilityIdResultMap, count, facilityId, isSelf, "\u6b63\u5e38", "-", null, null);
                        return needPredictionFacilityIdList;
                    }
                    // 低、正常、高侧、高
                    switch (Objects.requireNonNull(deviceFactorRadiusEnum)) {
                        case LOW:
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
        // Without a previous value returns "-"; otherwise it always returns the same fixed text,
        // whatever the current value.
        if (StrUtil.isEmpty(lastValue)) {
            return "-";
        }
        return "\u5173\u95ed";
    }
    /**
     * 高判断
     */
    private String judgmentHighValue(String lastValue, String value) {
        // Compares parsed numbers: a current level above or equal to the previous one returns one
        // fixed text, and a lower level returns "-". With previous 3.0, a current 3.2 or 3.0
        // returns the text and 2.8 returns "-".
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
        // Rising levels give the same fixed text as judgmentHighValue, equal levels give "-", and
        // falling levels give a second fixed text. Both strings must parse as numbers once the
        // previous value is present.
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
    /**
     * Writes count rows starting at the current hour and replaces the facility's dataList, so a
     * later call for the same facility discards earlier rows; ids not in the map are ignored.
     * Minutes are cut from the label: at 14:37 the rows read 14:00, 15:00 and so on.
     */
    private void getResult(LocalDateTime now, Map<String, PumpTimeAdviseDTO> facilityIdResultMap
            , int count, String facilityId, Boolean isSelf, String waterQualityStatus, String advise, String lastValue, String realTimeValue) {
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
            // The level status is cleared explicitly on every row.
            pumpTimeAdviseDataDTO.setWaterLevelStatus(null);
            pumpTimeAdviseDataList.add(pumpTimeAdviseDataDTO);
        }
        facilityIdResultMap.get(facilityId).setDataList(pumpTimeAdviseDataList);
    }
    /**
     * 获取其他泵站的建议
     */
    private void getElsePumpResult(LocalDateTime now, Map<String, PumpTimeAdviseDTO> facilityIdResultMap
            , int count, String facilityId, Boolean isSelf, String waterQualityStatus, String advise, String lastValue, String realTimeValue, Map<String, List<Boolean>> facilityIdWaterQualityRealDataMap) {
        // Gives the sibling pumps of an alarmed facility rows with the supplied texts. Pumps
        // already in the alarm map, through their own or borrowed readings, are skipped because
        // they are judged on their own.
        DirectionAnalysisReqDTO req = new DirectionAnalysisReqDTO();
        req.setRelationFacilityId(facilityId);
        // 获取其他泵站
        List<WaterPoint> elsePumpByEndPoint = iGisAnalyzeService.getElsePumpByEndPoint(req);
        if (CollUtil.isNotEmpty(elsePumpByEndPoint)) {
            List<String> needAddFacilityIds = elsePumpByEndPoint.stream().map(WaterPoint::getRelationFacilityId).collect(Collectors.toList());
            for (String needAddFacilityId : needAddFacilityIds) {
                // 除去已经存在的
                if (!facilityIdWaterQualityRealDataMap.containsKey(needAddFacilityId)) {
                    getResult(now, facilityIdResultMap, count, needAddFacilityId, isSelf, waterQualityStatus, advise, lastValue, realTimeValue);
                }
            }
        }
    }
    /**
     * Real-time liquid levels of all given pumps, not restricted by device type.
     */
    private List<FactorValueSdkDTO> getWaterRealData(String tenantId, String userId, Collection<FacilityDTO> pump) {
        MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
        // 泵站
        query.setFacilityIds(pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        Set<String> monitorItemCodes = CollUtil.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        query.setMonitorItemCodes(monitorItemCodes);
        return factorRealTimeService.factorValues(tenantId, userId, query);
    }
    /**
     * Real-time readings of the six quality items from water-quality detector devices of the given
     * facilities.
     */
    private List<FactorValueSdkDTO> getRealData(String tenantId, String userId, Set<String> facilityIds) {
        MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
        query.setFacilityIds(facilityIds);
        Set<String> monitorItemCodes = CollUtil.newHashSet();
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
    /**
     * Maps the facility type's "class" parameters by paramKey and returns the id of the one keyed
     * by the given number. Duplicate paramKeys make toMap throw, and a missing key makes the getId
     * call throw NullPointerException.
     */
    private String getType(String facilityTypeCode, Integer type, String tenantId) {
        Collection<ParameterDTO> parameterList = jcssService.getParameterList(tenantId, facilityTypeCode, "class");
        if (CollUtil.isNotEmpty(parameterList)) {
            Map<String, ParameterDTO> paramMap = parameterList.stream()
                    .collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
            return paramMap.get(String.valueOf(type)).getId();
        }
        return null;
    }
    /**
     * Pump stations of the tenant, restricted to the class resolved by getType when one is found;
     * without a class, every pump station is returned.
     */
    private Collection<FacilityDTO> getPump(String tenantId) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        String s = getType(FacilityTypeCodeEnum.PUMP_STATION.getValue(), 2, tenantId);
        // 泵站
        if (Objects.nonNull(s)) {
            searchDTO.setFacilityClassId(s);
        }
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        return jcssService.getList(tenantId, searchDTO);
    }
    /**
     * Reports whether any pump station's quality reading is in alarm. If so, it adds one entry per
     * quality detector on an alarmed station, listing by name the sibling pumps to turn down and
     * the upstream BZ pumps to turn up.
     */
    @Override
    public PumpWaterQualityAdviseDTO getPumpWaterQualityAdvise(String tenantId, String userId, WaterQualityQueryDTO waterQualityQueryDTO) {
        PumpWaterQualityAdviseDTO result = new PumpWaterQualityAdviseDTO();
        Collection<FacilityDTO> pump = getPump(tenantId);
        if(CollUtil.isEmpty(pump)){
            log.error("没有污水泵站数据");
            return result;
        }
        Map<String, String> idNameMap = pump.stream().collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName));
        List<FactorValueSdkDTO> waterQualityRealData = getRealData(tenantId, userId, pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        // Readings with a null flag are ignored; only an explicit true counts as an alarm.
        List<Boolean> onAlarm = waterQualityRealData.stream().map(FactorValueSdkDTO::getOnAlarm).filter(Objects::nonNull).collect(Collectors.toList());
        if(!onAlarm.contains(true)){
            result.setOnAlarm(false);
            result.setAdvise("当前水质监测指标全部正常");
            return result;
        }
        result.setOnAlarm(true);
        result.setAdvise("当前水质监测指标异常，在未来时段建议根据情况关闭下游泵站");
        List<PumpWaterQualityAdviseDataDTO> dataList = Lists.newArrayList();
        Map<String, List<Boolean>> facilityIdWaterQualityRealDataMap = waterQualityRealData.stream()
                .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId,
                    Collectors.mapping(FactorValueSdkDTO::getOnAlarm, Collectors.toList()))
                );
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        entityQueryDTO.setDeviceTypeId(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        entityQueryDTO.setObjectIds(pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, entityQueryDTO);
        // Entries are per device, so a station with two detectors yields two entries with the same
        // pump lists.
        for (DeviceEntityVO deviceEntityVO : deviceList) {
            if(facilityIdWaterQualityRealDataMap.containsKey(deviceEntityVO.getFacilityId())){
                if(facilityIdWaterQualityRealDataMap.get(deviceEntityVO.getFacilityId()).contains(true)){
                    PumpWaterQualityAdviseDataDTO pumpWaterQualityAdviseDataDTO = new PumpWaterQualityAdviseDataDTO();
                    pumpWaterQualityAdviseDataDTO.setDeviceName(deviceEntityVO.getName());
                    DirectionAnalysisReqDTO req = new DirectionAnalysisReqDTO();
                    req.setTenantId(tenantId);
                    req.setRelationFacilityId(deviceEntityVO.getFacilityId());
                    List<WaterPoint> elsePumpByEndPoint = iGisAnalyzeService.getElsePumpByEndPoint(req);
                    if(CollUtil.isNotEmpty(elsePumpByEndPoint)){
                        List<String> decreasePumpName = Lists.newArrayList();
                        List<String> relationFacilityIds = elsePumpByEndPoint.stream().map(WaterPoint::getRelationFacilityId).collect(Collectors.toList());
                        for (String relationFacilityId : relationFacilityIds) {
                            // Names come from the pump list, so an id outside it adds null to the
                            // list.
                            decreasePumpName.add(idNameMap.get(relationFacilityId));
                        }
                        pumpWaterQualityAdviseDataDTO.setDecreasePumpName(decreasePumpName);
                    }
                    Map<Integer, List<String>> mapByEndPoint = iGisAnalyzeService.getMapByEndPoint(req);
                    if(CollUtil.isNotEmpty(mapByEndPoint) && mapByEndPoint.containsKey(PointAppendantEnum.BZ.getKey())){
                        List<String> increasePumpName = Lists.newArrayList();
                        List<String> relationFacilityIds = mapByEndPoint.get(PointAppendantEnum.BZ.getKey());
                        for (String relationFacilityId : relationFacilityIds) {
                            increasePumpName.add(idNameMap.get(relationFacilityId));
                        }
                        pumpWaterQualityAdviseDataDTO.setIncreasePumpName(increasePumpName);
                    }
                    dataList.add(pumpWaterQualityAdviseDataDTO);
                }
            }
        }
        result.setDataList(dataList);
        return result;
    }
    /**
     * Lists the pump stations of a generalized diagram in the diagram's order, then the sewage
     * plant at its end point. A diagram code containing "-" is split into station codes, so
     * "A-B-C" gives A, B and C; without a dash only the passed code is looked up. Stations missing
     * from the pump list or unknown to the pump-station service are left out.
     */
    @Override
    public List<PumpFlowDirectionDTO> getPumpFlowDirection(String tenantId, String code) {
        List<PumpFlowDirectionDTO> result = Lists.newArrayList();
        GeneralizedDiagramDTO generalizedDiagram = getGeneralizedDiagram(tenantId, code);
        List<String> codes = Lists.newArrayList();
        //-是否为链路
        if(generalizedDiagram.getCode().contains("-")){
            codes.addAll(Arrays.asList(generalizedDiagram.getCode().split("-")));
        }else{
            codes.add(code);
        }
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        Collection<FacilityDTO> list = jcssService.getList(tenantId, searchDTO);
        // Assert throws IllegalArgumentException with this message when the tenant has no pump
        // stations.
        Assert.isTrue(CollUtil.isNotEmpty(list), "编码"+code+"对应的污水厂泵站不存在");
        List<FacilityDTO> facilityList = list.stream().filter(x -> codes.contains(x.getCode())).collect(Collectors.toList());
        // Codes must be unique among the matched stations, or toMap throws IllegalStateException.
        Map<String, FacilityDTO> facilityMap = facilityList.stream().collect(Collectors.toMap(FacilityDTO::getCode, Function.identity()));
        for (String s : codes) {
            if(facilityMap.containsKey(s)){
                FacilityDTO facilityDTO = facilityMap.get(s);
                PumpFlowDirectionDTO dto = getPumpFlowDirectionDTO(facilityDTO);
                if(Objects.nonNull(dto)){
                    result.add(dto);
                }

            }
        }
        String wscCode = generalizedDiagram.getEndPoint();
        searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        // The same search object is reused with type and code replaced; no ids are set, so the
        // code alone selects the plant.
        searchDTO.setCode(wscCode);
        list = jcssService.getList(tenantId, searchDTO);
        Assert.isTrue(CollUtil.isNotEmpty(list), "编码"+wscCode+"对应的污水厂不存在");

        Map<String, FacilityDTO> codeMap = list.stream().collect(Collectors.toMap(FacilityDTO::getCode, Function.identity()));
        PumpFlowDirectionDTO dto = new PumpFlowDirectionDTO();
        // The plant is appended last with only id, name, code and type.
        dto.setFacilityId(codeMap.get(wscCode).getId());
        dto.setName(codeMap.get(wscCode).getName());
        dto.setCode(wscCode);
        dto.setFacilityType(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        result.add(dto);
        return result;
    }
    /**
     * Returns one row per pump station with its quality detector, latest reading and alarm flag
     * for each of the six items, and advice written by fillAdvise. Rows for stations without
     * real-time readings keep a null alarm flag unless a neighbour's advice sets one.
     */
    @Override
    public List<WaterQualitySchedulingDTO> waterQualityScheduling(WaterDispatchQueryDTO query) {
        List<WaterQualitySchedulingDTO> result = Lists.newArrayList();
        Collection<FacilityDTO> pump = getPump(query.getTenantId());
        if(CollUtil.isEmpty(pump)){
            log.error("没有污水泵站数据");
            return result;
        }
        fillWaterQualityBaseData(query.getTenantId(), pump, result);
        Set<String> facilityIds = pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        List<FactorValueSdkDTO> waterQualityRealData = getRealData(query.getTenantId(), query.getUserId(), facilityIds);
        // With no readings at all, the base rows are returned without alarm or advice.
        if(CollUtil.isEmpty(waterQualityRealData)){
            log.error("没有实时数据");
            return result;
        }
        Map<String, List<Boolean>> facilityIdWaterQualityRealDataMap = waterQualityRealData.stream()
            .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId,
                Collectors.mapping(FactorValueSdkDTO::getOnAlarm, Collectors.toList()))
            );
        Map<String, Map<String, List<FactorValueSdkDTO>>> facilityIdMonitorMap = waterQualityRealData.stream()
            .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId, Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode)));
        for (WaterQualitySchedulingDTO waterQualitySchedulingDTO : result) {
            fillWaterQualityData(facilityIdWaterQualityRealDataMap, facilityIdMonitorMap, waterQualitySchedulingDTO);
        }
        fillAdvise(query.getTenantId(), result);
        return result;
    }
    /**
     * Sums run durations from the start of the year for each requested pump station into day,
     * week, month and year totals, and adds per-device child rows. It ends with a grand total row
     * named "总计" covering all stations.
     */
    @Override
    public List<PumpRunningTimeDTO> pumpRunningTime(PumpRunningTimeQueryDTO query) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        searchDTO.setIds(query.getFacilityIdList());
        Collection<FacilityDTO> facilityList = jcssService.getList(query.getTenantId(), searchDTO);
        Map<String, String> facilityIdNameMap = facilityList.stream().collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName));
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        entityQueryDTO.setObjectIds(query.getFacilityIdList());
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(query.getTenantId(), entityQueryDTO);
        // Maps device id to device code, keeping the later code when ids repeat; this map supplies
        // the child row names.
        Map<String, String> deviceIdNameMap = deviceList.stream().collect(Collectors.toMap(DeviceEntityBasicInfoDTO::getId, DeviceEntityBasicInfoDTO::getCode, (e1, e2) -> e2));
        Map<String, Map<String, List<DeviceEntityVO>>> facilityIdDeviceIdMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId, Collectors.groupingBy(DeviceEntityBasicInfoDTO::getId)));
        List<PumpRunningTimeDTO> result = Lists.newArrayList();
        DateTime yearStartTime = DateUtil.beginOfYear(new Date());
        DateTime monthStartTime = DateUtil.beginOfMonth(new Date());
        DateTime weekStartTime = DateUtil.beginOfWeek(new Date());
        DateTime dayStartTime = DateUtil.beginOfDay(new Date());
        // 总计
        int totalDay = 0, totalWeek = 0, totalMonth = 0, totalYear = 0;
        // Totals across stations accumulate in the outer counters, while the per-station counters
        // reset at the top of each pass.
        for (String facilityId : query.getFacilityIdList()) {
            List<PumpRunningTimeDTO> child = Lists.newArrayList();
            PumpRunningTimeDTO pumpRunningTimeDTO = new PumpRunningTimeDTO();
            pumpRunningTimeDTO.setName(facilityIdNameMap.get(facilityId));
            Map<String, List<DeviceEntityVO>> deviceIdMap = facilityIdDeviceIdMap.getOrDefault(facilityId, null);
            int day = 0, week = 0, month = 0, year = 0;
            // Run history is fetched per station from the start of the year until now, with the
            // literal 1 as the first argument.
            List<BzzSubsidiaryRunHisStatusDTO> list = hisStatusService.list(1, facilityId, DateUtil.format(yearStartTime, DatePattern.NORM_DATETIME_FORMATTER), LocalDateTimeUtil.format(LocalDateTimeUtil.now(), DatePattern.NORM_DATETIME_FORMATTER), null);
            if(CollUtil.isNotEmpty(list)){
                Map<String, Map<String, List<BzzSubsidiaryRunHisStatusDTO>>> dataMap = list.stream().collect(Collectors.groupingBy(BzzSubsidiaryRunHisStatusDTO::getFacilityId, Collectors.groupingBy(BzzSubsidiaryRunHisStatusDTO::getDeviceId)));
                for (BzzSubsidiaryRunHisStatusDTO datum : list) {
                    year = year + datum.getDuration().intValue();
                    totalYear = totalYear + datum.getDuration().intValue();
                    // A record counts for a period only when it started strictly after the
                    // period's start, so one starting exactly at today's 00:00:00 counts for the
                    // year but not the day. Durations are truncated by intValue, so 12.9 adds 12.
                    if(datum.getStartTime().isAfter(LocalDateTimeUtil.of(monthStartTime))){
                        month = month + datum.getDuration().intValue();
                        totalMonth = totalMonth + datum.getDuration().intValue();
                    }
                    if(datum.getStartTime().isAfter(LocalDateTimeUtil.of(weekStartTime))){
                        week = week + datum.getDuration().intValue();
                        totalWeek = totalWeek + datum.getDuration().intValue();
                    }
                    if(datum.getStartTime().isAfter(LocalDateTimeUtil.of(dayStartTime))){
                        day = day + datum.getDuration().intValue();
                        totalDay = totalDay + datum.getDuration().intValue();
                    }
                }
                childPumpDevice(monthStartTime, weekStartTime, dayStartTime, child, deviceIdMap, deviceIdNameMap, dataMap);
            }else{
                // No history still produces zero rows for the station's devices plus a zero total,
                // through childPumpDevice.
                childPumpDevice(monthStartTime, weekStartTime, dayStartTime, child, deviceIdMap, deviceIdNameMap, new HashMap<>(16));
            }

            pumpRunningTimeDTO.setDayRunningTime(day);
            pumpRunningTimeDTO.setWeekRunningTime(week);
            pumpRunningTimeDTO.setMonthRunningTime(month);
            pumpRunningTimeDTO.setYearRunningTime(year);
            pumpRunningTimeDTO.setDeviceRuntimeTimeList(child);
            result.add(pumpRunningTimeDTO);
        }
        PumpRunningTimeDTO total = new PumpRunningTimeDTO();
        total.setName("总计");
        total.setDayRunningTime(totalDay);
        total.setWeekRunningTime(totalWeek);
        total.setMonthRunningTime(totalMonth);
        total.setYearRunningTime(totalYear);
        result.add(total);

        return result;
    }
    /**
     * Adds one row per device of this facility that has records in dataMap, then a "总计" row.
     * Counters are AtomicInteger only because they are changed inside lambdas; there is no
     * concurrency here.
     */
    private void childPumpDevice(DateTime monthStartTime, DateTime weekStartTime, DateTime dayStartTime, List<PumpRunningTimeDTO> child, Map<String, List<DeviceEntityVO>> deviceIdMap, Map<String, String> deviceIdNameMap, Map<String, Map<String, List<BzzSubsidiaryRunHisStatusDTO>>> dataMap) {
        AtomicInteger totalDay = new AtomicInteger();
         AtomicInteger totalWeek = new AtomicInteger();
         AtomicInteger totalMonth = new AtomicInteger();
         AtomicInteger totalYear = new AtomicInteger();
        // With no run data, one zero row is added per device of this facility. deviceIdNameMap
        // covers every device fetched for the whole request, so it is filtered by deviceIdMap.
        if(CollUtil.isEmpty(dataMap)){
            deviceIdNameMap.forEach((k,v)->{
                if(CollUtil.isNotEmpty(deviceIdMap) && deviceIdMap.containsKey(k)){
                    childDefaultResult(child, v);
                }
            });
            childDefaultResult(child, "总计");
            return;
        }
        dataMap.forEach((fId,deviceIdDataListMap)->{
            // 填充数据
            if(CollUtil.isNotEmpty(deviceIdMap)){
                deviceIdDataListMap.forEach((deviceId,dataList)->{
                    // Records for devices not registered under this facility are left out of both
                    // the child rows and the child total.
                    if(deviceIdMap.containsKey(deviceId)){
                        PumpRunningTimeDTO dto = new PumpRunningTimeDTO();
                        dto.setName(deviceIdNameMap.get(deviceId));
                        AtomicInteger childDay = new AtomicInteger();
                        AtomicInteger childWeek = new AtomicInteger();
                        AtomicInteger childMonth = new AtomicInteger();
                        AtomicInteger childYear = new AtomicInteger();
                        for (BzzSubsidiaryRunHisStatusDTO datum : dataList) {
                            childYear.addAndGet(datum.getDuration().intValue());
                            totalYear.addAndGet(datum.getDuration().intValue());
                            // Uses the same strict comparisons and truncation as pumpRunningTime,
                            // so the child total matches the station's totals when all records
                            // belong to registered devices.
                            if(datum.getStartTime().isAfter(LocalDateTimeUtil.of(monthStartTime))){
                                childMonth.addAndGet(datum.getDuration().intValue());
                                totalMonth.addAndGet(datum.getDuration().intValue());
                            }
                            if(datum.getStartTime().isAfter(LocalDateTimeUtil.of(weekStartTime))){
                                childWeek.addAndGet(datum.getDuration().intValue());
                                totalWeek.addAndGet(datum.getDuration().intValue());
                            }
                            if(datum.getStartTime().isAfter(LocalDateTimeUtil.of(dayStartTime))){
                                childDay.addAndGet(datum.getDuration().intValue());
                                totalDay.addAndGet(datum.getDuration().intValue());
                            }
                        }
                        dto.setYearRunningTime(childYear.get());
                        dto.setMonthRunningTime(childMonth.get());
                        dto.setWeekRunningTime(childWeek.get());
                        dto.setDayRunningTime(childDay.get());
                        child.add(dto);
                    }
                });
            }else{
                childDefaultResult(child, deviceIdNameMap.get(fId));
            }

        });
        PumpRunningTimeDTO total = new PumpRunningTimeDTO();
        total.setName("总计");
        total.setDayRunningTime(totalDay.get());
        total.setWeekRunningTime(totalWeek.get());
        total.setMonthRunningTime(totalMonth.get());
        total.setYearRunningTime(totalYear.get());
        child.add(total);
    }
    /**
     * Adds a row with the given name and all four durations set to 0.
     */
    private void childDefaultResult(List<PumpRunningTimeDTO> child, String name) {
        PumpRunningTimeDTO dto = new PumpRunningTimeDTO();
        dto.setName(name);
        dto.setYearRunningTime(0);
        dto.setMonthRunningTime(0);
        dto.setWeekRunningTime(0);
        dto.setDayRunningTime(0);
        child.add(dto);
    }
    /**
     * Returns, per requested pump station, 24 clock-hour slots for today holding the mean
     * instantaneous flow and the mean total flow at each hour over the query window. A window
     * crossing a month boundary is fetched in two requests: from the start to the end of the month
     * before the end's month, and from the start of the end's month to the end.
     */
    @Override
    public List<WaterDispatchResDTO> flowDataAnalyze(PumpRunningTimeQueryDTO query) {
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
            // beginOfMonth of the end, then endOfDay, then one day back gives the last day of the
            // previous month at 23:59:59.999. For an end on day 3, the first request stops at the
            // last day of the month before.
            lastMonthEnd = DateUtil.offsetDay(DateUtil.endOfDay(DateUtil.beginOfMonth(DateUtil.parse(query.getEndTime()))), -1);
            // The second request begins at day 1 00:00:00 of the end's month.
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
        Set<String> monitorItemCodes = CollUtil.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_FLOW_NOW.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());
        sdkDto.setMonitorItemCodes(monitorItemCodes);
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
        // Today's 00:00 to 23:59:59 stepped by hour gives 24 labels, "00:00:00" to "23:00:00";
        // only the clock part is used, so today's date does not matter.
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
                    // Records are grouped by clock time only, through formatTime, so values from
                    // different days at the same hour average together: 10 and 14 at 08:00:00 give
                    // 12.0.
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
                    // The mean total flow becomes text through BigDecimal.valueOf, which takes the
                    // double's Double.toString form; the instantaneous flow uses Double.toString
                    // directly.
                    dataCommonDTO.setAccumulateDealData(Objects.isNull(flowTotalHourValueMap.get(format)) ? null : BigDecimal.valueOf(flowTotalHourValueMap.get(format)).toString());
                    dataCommonDTOList.add(dataCommonDTO);
                }
                res.setDatas(dataCommonDTOList);
            }
            // Stations without any record still get a row, with id and name but no slots.
            result.add(res);
        }
        return result;
    }
    /**
     * 获取数据
     */
    private List<FactorValueLiteSdkDTO> getHis(PumpRunningTimeQueryDTO query, Date startTime, Date endTime, MonitorFactorQuerySdkDTO sdkDto) {
        // Returns an empty list when either bound is null, which is how the optional earlier-month
        // request is skipped, and also when the service returns nothing.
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
     * Same window split and clock-hour averaging as flowDataAnalyze, for liquid level only, with
     * each slot classified by evaluating the factor's format formula.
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
            // The formula type and formula are taken from the first record fetched and applied to
            // every station's slots.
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
            // Only the liquid-level item is requested, so a station with records has a list under
            // that key and the lookup inside finds it.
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
                        // The level is stored as the unrounded mean's Double text, and its class
                        // comes from getLevelDataTraNew.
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
        // Evaluates "type:formula" with the level bound to variable a0 and maps the resulting
        // string to a class name through DeviceFactorRadiusEnum. A missing type or formula logs an
        // error and yields an empty string. The engine result is cast to String.
        if (StrUtil.isEmpty(formatFormulaType) || StrUtil.isEmpty(formatFormula)) {
            log.error("无法获取到公式");
            return "";
        }
        IExpressionEngine engine = new ProtocolSelectExpressionEngine();
        Map<String, Object> context = new HashMap<>(1);
        //液位
        context.put("a0", waterLevel);
        String result = (String) engine.eval(formatFormulaType + ":" + formatFormula, context);
        return DeviceFactorRadiusEnum.getNameByType(result);
    }
    /**
     * Finds the drainage users attached upstream of a facility through the GIS PSH appendant list
     * and copies each user's dataJson into a SewageUserDTO by matching keys. It then filters by
     * name substring and by the industrial-enterprise flag when those are given.
     */
    @Override
    public List<SewageUserDTO> getLastSewageUser(String tenantId, LastSewageUserQueryDTO query) {
        List<SewageUserDTO> result = Lists.newArrayList();
        DirectionAnalysisReqDTO req = new DirectionAnalysisReqDTO();
        req.setRelationFacilityId(query.getFacilityId());
        Map<Integer, List<String>> mapByEndPoint = iGisAnalyzeService.getMapByEndPoint(req);
        if (CollUtil.isNotEmpty(mapByEndPoint) && mapByEndPoint.containsKey(PointAppendantEnum.PSH.getKey())) {
            List<String> facilityIds = mapByEndPoint.get(PointAppendantEnum.PSH.getKey());
            FacilitySearchDTO searchDTO = new FacilitySearchDTO();
            searchDTO.setTypeCode(com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum.SEWERAGE_USER.name().toLowerCase());
            searchDTO.setIds(facilityIds);
            Collection<FacilityDTO> list = jcssService.getList(tenantId, searchDTO);
            if (CollUtil.isNotEmpty(list)) {
                for (FacilityDTO facilityDTO : list) {
                    Map<String, Object> dataJson = facilityDTO.getDataJson();
                    SewageUserDTO sewageUserDTO = new SewageUserDTO();
                    BeanUtil.fillBeanWithMap(dataJson, sewageUserDTO, false);
                    result.add(sewageUserDTO);
                }
            }
        }
        if (StrUtil.isNotEmpty(query.getName())) {
            // Name matching is a substring test on each user's name, so every user must have a
            // name set.
            result = result.stream().filter(x -> x.getName().contains(query.getName())).collect(Collectors.toList());
        }
        if (Objects.nonNull(query.getIfIndustrialEnterprise())) {
            result = result.stream().filter(x -> query.getIfIndustrialEnterprise().equals(x.getIfIndustrialEnterprise())).collect(Collectors.toList());
        }

        return result;
    }
    /**
     * Works like waterQualityMonitoringStatistics, but the caller gives the pump stations instead
     * of GIS; the plant and average series are added only when a plant id is given.
     */
    @Override
    public List<WaterQualityMonitoringStatisticsDTO> directionWaterQualityMonitoring(String tenantId, DirectionWaterQualityMonitoringQueryDTO query) {
        Assert.notNull(query, "请求对象不可为空");
        Assert.isTrue(CollUtil.isNotEmpty(query.getPumpFacilityIds()), "污水厂id不可为空");
        Assert.notNull(query.getType(), "监测项目因子类型不可为空");

        List<WaterQualityMonitoringStatisticsDTO> result = Lists.newArrayList();
        List<FactorValueLiteSdkDTO> pumpData = getData(query.getPumpFacilityIds(), WaterQualityEnum.getBzMonitorItemCodeByType(query.getType()), query.getCollectFrequency(), tenantId, query.getStartTime(), query.getEndTime());
        fillFacilityData(pumpData, result);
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
        // Rows with their own alarm flag get advice. An alarmed row also pushes advice to its
        // sibling pumps (not in alarm, increase) and to its upstream BZ pumps (in alarm,
        // decrease), but only to rows that had no flag when this method began. The flag is read at
        // each iteration, so a neighbour marked earlier and placed later in the list is then
        // treated like a row with its own flag.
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
    /**
     * Sets the row's alarm flag from all readings of the facility, then copies the formatted value
     * and alarm flag of the first reading of each of the six items present.
     */
    private void fillWaterQualityData(Map<String, List<Boolean>> facilityIdWaterQualityRealDataMap, Map<String, Map<String, List<FactorValueSdkDTO>>> facilityIdMonitorMap, WaterQualitySchedulingDTO waterQualitySchedulingDTO) {
        if (facilityIdMonitorMap.containsKey(waterQualitySchedulingDTO.getFacilityId())) {
            String facilityId = waterQualitySchedulingDTO.getFacilityId();
            // A null flag in the list does not count; only Boolean.TRUE does.
            waterQualitySchedulingDTO.setOnAlarm(facilityIdWaterQualityRealDataMap.get(facilityId).contains(Boolean.TRUE));

            Map<String, List<FactorValueSdkDTO>> monitorMap = facilityIdMonitorMap.get(facilityId);

            if (monitorMap.containsKey(MonitorItemCodeEnum.W_WQ_COD.getKey())) {
                waterQualitySchedulingDTO.setCod(monitorMap.get(MonitorItemCodeEnum.W_WQ_COD.getKey()).get(0).getFormatValue());
                waterQualitySchedulingDTO.setCodOnAlarm(monitorMap.get(MonitorItemCodeEnum.W_WQ_COD.getKey()).get(0).getOnAlarm());
            }

            if (monitorMap.containsKey(MonitorItemCodeEnum.W_WQ_NH3.getKey())) {
                waterQualitySchedulingDTO.setNh(monitorMap.get(MonitorItemCodeEnum.W_WQ_NH3.getKey()).get(0).getFormatValue());
                waterQualitySchedulingDTO.setNhOnAlarm(monitorMap.get(MonitorItemCodeEnum.W_WQ_NH3.getKey()).get(0).getOnAlarm());
            }

            if (monitorMap.containsKey(MonitorItemCodeEnum.W_WQ_PH.getKey())) {
                waterQualitySchedulingDTO.setPh(monitorMap.get(MonitorItemCodeEnum.W_WQ_PH.getKey()).get(0).getFormatValue());
                waterQualitySchedulingDTO.setPhOnAlarm(monitorMap.get(MonitorItemCodeEnum.W_WQ_PH.getKey()).get(0).getOnAlarm());
            }

            if (monitorMap.containsKey(MonitorItemCodeEnum.W_WQ_SS.getKey())) {
                waterQualitySchedulingDTO.setSs(monitorMap.get(MonitorItemCodeEnum.W_WQ_SS.getKey()).get(0).getFormatValue());
                waterQualitySchedulingDTO.setSsOnAlarm(monitorMap.get(MonitorItemCodeEnum.W_WQ_SS.getKey()).get(0).getOnAlarm());
            }

            if (monitorMap.containsKey(MonitorItemCodeEnum.W_WQ_TN.getKey())) {
                waterQualitySchedulingDTO.setTn(monitorMap.get(MonitorItemCodeEnum.W_WQ_TN.getKey()).get(0).getFormatValue());
                waterQualitySchedulingDTO.setTnOnAlarm(monitorMap.get(MonitorItemCodeEnum.W_WQ_TN.getKey()).get(0).getOnAlarm());
            }

            if (monitorMap.containsKey(MonitorItemCodeEnum.W_WQ_TP.getKey())) {
                waterQualitySchedulingDTO.setTp(monitorMap.get(MonitorItemCodeEnum.W_WQ_TP.getKey()).get(0).getFormatValue());
                waterQualitySchedulingDTO.setTpOnAlarm(monitorMap.get(MonitorItemCodeEnum.W_WQ_TP.getKey()).get(0).getOnAlarm());
            }
        }
    }
    /**
     * Creates one row per pump with phone and duty person from dataJson, plus the detector's id
     * and code when the station has one. A station with two detectors makes toMap throw
     * IllegalStateException.
     */
    private void fillWaterQualityBaseData(String tenantId, Collection<FacilityDTO> pump, List<WaterQualitySchedulingDTO> result) {
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        entityQueryDTO.setDeviceTypeId(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        entityQueryDTO.setObjectIds(pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, entityQueryDTO);
        Map<String, DeviceEntityVO> facilityIdMap = deviceList.stream().collect(Collectors.toMap(DeviceEntityVO::getFacilityId, Function.identity()));
        for (FacilityDTO facilityDTO : pump) {
            WaterQualitySchedulingDTO waterQualitySchedulingDTO = new WaterQualitySchedulingDTO();
            waterQualitySchedulingDTO.setFacilityName(facilityDTO.getName());
            waterQualitySchedulingDTO.setFacilityId(facilityDTO.getId());
            // dataJson must be present on every pump. A key present with a null value yields the
            // text "null" after concatenation, while a missing key yields an empty string.
            waterQualitySchedulingDTO.setPhone(""+facilityDTO.getDataJson().getOrDefault("phone",""));
            waterQualitySchedulingDTO.setDutyPeople(""+facilityDTO.getDataJson().getOrDefault("dutyUserName",""));
            if (facilityIdMap.containsKey(facilityDTO.getId())) {
                waterQualitySchedulingDTO.setDeviceId(facilityIdMap.get(facilityDTO.getId()).getId());
                waterQualitySchedulingDTO.setDeviceName(facilityIdMap.get(facilityDTO.getId()).getCode());
            }
            result.add(waterQualitySchedulingDTO);
        }
    }
    /**
     * Returns null when the pump-station service knows no station for the facility, so the caller
     * skips it. Otherwise it copies code, id, name and both attachment lists into the screen DTO.
     */
    private PumpFlowDirectionDTO getPumpFlowDirectionDTO(FacilityDTO facilityDTO) {
        PumpStationDTO data = pumpStationFeignClient.getByFacilityIdSdk(facilityDTO.getId());
        if (Objects.isNull(data)) {
            return null;
        }

        PumpFlowDirectionDTO dto = new PumpFlowDirectionDTO();
        dto.setCode(data.getCode());
        dto.setFacilityId(data.getFacilityId());
        dto.setName(data.getName());

        List<PumpAttachmentDTO> attachGateList = data.getAttachGateList();
        List<com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpAttachmentDTO> attachGateDTOList = Lists.newArrayList();
        getRunningTime(attachGateList, attachGateDTOList);
        dto.setAttachGateList(attachGateDTOList);

        List<PumpAttachmentDTO> attachPumpList = data.getAttachPumpList();
        List<com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpAttachmentDTO> attachPumpDTOList = Lists.newArrayList();
        getRunningTime(attachPumpList, attachPumpDTOList);
        dto.setAttachPumpList(attachPumpDTOList);

        dto.setFacilityType(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());

        return dto;
    }
    /**
     * Copies each attachment into the screen type by matching property names; a null or empty
     * source leaves the target list empty.
     */
    private void getRunningTime(List<PumpAttachmentDTO> attachGateList, List<com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpAttachmentDTO> attachGateDTOList) {
        if (CollUtil.isNotEmpty(attachGateList)) {
            for (PumpAttachmentDTO pumpAttachmentDTO : attachGateList) {
                com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpAttachmentDTO attachmentDTO = new com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpAttachmentDTO();
                BeanUtil.copyProperties(pumpAttachmentDTO, attachmentDTO);
                attachGateDTOList.add(attachmentDTO);
            }
        }
    }
    /**
     * The first diagram matching the code is used; an empty result fails the assertion with
     * IllegalArgumentException.
     */
    private GeneralizedDiagramDTO getGeneralizedDiagram(String tenantId, String code) {
        GeneralizedDiagramQueryDTO query = new GeneralizedDiagramQueryDTO();
        query.setTenantId(tenantId);
        query.setCode(code);
        List<GeneralizedDiagramDTO> generalizedDiagramDtoList = generalizedDiagramService.list(query,null);
        Assert.isTrue(CollUtil.isNotEmpty(generalizedDiagramDtoList), "编码不存在");
        return generalizedDiagramDtoList.get(0);
    }
    /**
     * Adds a series named "污水厂平均值" with one slot per hour from today's midnight up to now, filled
     * from the facility's stored averages whose time text equals the slot label. At 14:37 there
     * are 15 slots, 00:00 to 14:00. Nothing is added when no averages exist.
     */
    private void fillAvg(String tenantId, String facilityId, String monitorItemCode, List<WaterQualityMonitoringStatisticsDTO> result) {
        MonitorFacilityAverageQueryDTO queryDTO = new MonitorFacilityAverageQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setFacilityIds(CollUtil.newArrayList(facilityId));
        queryDTO.setMonitorItemCode(monitorItemCode);
        List<MonitorFacilityAverageDTO> list = monitorFacilityAverageService.getList(queryDTO);
        if (CollUtil.isEmpty(list)) {
            log.error("设施{}没有监测因子{}的平均值", facilityId, monitorItemCode);
            return;
        }
        WaterQualityMonitoringStatisticsDTO dto = new WaterQualityMonitoringStatisticsDTO();
        dto.setName("污水厂平均值");
        List<MonitorFacilityAverageDTO> sortList = list.stream().sorted(Comparator.comparing(MonitorFacilityAverageDTO::getTime)).collect(Collectors.toList());
        List<CommonTimeValueDTO> dataList = CollUtil.newArrayList();
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfDay(new Date()), new Date(), DateField.HOUR);
        for (DateTime dateTime : dateTimes) {
            // Two averages with the same time text make toMap throw IllegalStateException.
            Map<String, Double> dataMap = sortList.stream().collect(Collectors.toMap(MonitorFacilityAverageDTO::getTime, MonitorFacilityAverageDTO::getValue));
            CommonTimeValueDTO commonTimeValueDTO = new CommonTimeValueDTO();
            String time = DateUtil.format(dateTime, "yyyy-MM-dd HH:mm:ss");
            commonTimeValueDTO.setValue(dataMap.containsKey(time) ? dataMap.get(time).toString() : null);
            commonTimeValueDTO.setTime(time);
            dataList.add(commonTimeValueDTO);
        }
        dto.setDataList(dataList);
        result.add(dto);
    }
    /**
     * Adds one series per device name over today's hours, with the facility name taken from the
     * last record of that device. Slots are matched by the full time text, and two records of one
     * device with the same time text make toMap throw.
     */
    private void fillFacilityData(List<FactorValueLiteSdkDTO> pumpData, List<WaterQualityMonitoringStatisticsDTO> result) {
        if (CollUtil.isEmpty(pumpData)) {
            log.error("设施数据为空");
            return;
        }
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfDay(new Date()), new Date(), DateField.HOUR);
        Map<String, List<FactorValueLiteSdkDTO>> deviceNameMap = pumpData.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getDeviceName));
        deviceNameMap.forEach((deviceName, dataList) -> {
            Map<String, String> deviceNameFacilityNameMap = dataList.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getDeviceName, MonitorFactorSdkDTO::getFacilityName, (e1, e2) -> e2));
            WaterQualityMonitoringStatisticsDTO dto = new WaterQualityMonitoringStatisticsDTO();
            List<CommonTimeValueDTO> list = Lists.newArrayList();
            dto.setName(deviceName);
            dto.setDeviceName(deviceName);
            dto.setFacilityName(deviceNameFacilityNameMap.getOrDefault(deviceName, ""));
            for (DateTime dateTime : dateTimes) {
                if (CollUtil.isNotEmpty(dataList)) {
                    Map<String, FactorValueLiteSdkDTO> dataMap = dataList.stream().collect(Collectors.toMap(FactorValueLiteSdkDTO::getTimeDesc, Function.identity()));
                    CommonTimeValueDTO commonTimeValueDTO = new CommonTimeValueDTO();
                    String time = DateUtil.format(dateTime, "yyyy-MM-dd HH:mm:ss");
                    commonTimeValueDTO.setTime(time);
                    commonTimeValueDTO.setValue(Objects.isNull(dataMap.get(time)) ? null : dataMap.get(time).getValue());
                    list.add(commonTimeValueDTO);
                }
            }
            dto.setDataList(list);
            result.add(dto);
        });
    }
    /**
     * Adds one series for the plant data over today's hours, named after the device of the first
     * record.
     */
    private void fillWscData(List<FactorValueLiteSdkDTO> wscData, List<WaterQualityMonitoringStatisticsDTO> result) {
        if (CollUtil.isEmpty(wscData)) {
            log.error("污水厂数据为空");
            return;
        }
        WaterQualityMonitoringStatisticsDTO dto = new WaterQualityMonitoringStatisticsDTO();
        List<CommonTimeValueDTO> list = Lists.newArrayList();
        String deviceName = "";
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfDay(new Date()), new Date(), DateField.HOUR);
        for (DateTime dateTime : dateTimes) {
            Map<String, FactorValueLiteSdkDTO> dataMap = wscData.stream().collect(Collectors.toMap(FactorValueLiteSdkDTO::getTimeDesc, Function.identity()));
            CommonTimeValueDTO commonTimeValueDTO = new CommonTimeValueDTO();
            String time = DateUtil.format(dateTime, "yyyy-MM-dd HH:mm:ss");
            commonTimeValueDTO.setTime(time);
            commonTimeValueDTO.setValue(Objects.isNull(dataMap.get(time)) ? null : dataMap.get(time).getValue());
            list.add(commonTimeValueDTO);
        }
        deviceName = wscData.get(0).getDeviceName();
        dto.setName(deviceName);
        dto.setDataList(list);
        result.add(dto);
    }
    /**
     * Returns null for an empty id list, which the fill methods treat as no data. Both times go
     * through DateUtil.parse, which accepts several common date-time layouts.
     */
    private List<FactorValueLiteSdkDTO> getData(List<String> facilityIds, String monitorItemCode, String collectFrequency, String tenantId, String startTime, String endTime) {
        if (CollUtil.isEmpty(facilityIds)){
            return null;
        }
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityIds(new HashSet<>(facilityIds));
        sdkDto.setDeviceTypeId(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        sdkDto.setMonitorItemCode(monitorItemCode);
        sdkDto.setCollectFrequency(collectFrequency);
        List<FactorValueLiteSdkDTO> factorValueLiteSdkDtoList = factorHistoryService
                .factorValues(tenantId,
                DateUtil.parse(startTime), DateUtil.parse(endTime), sdkDto);

        return factorValueLiteSdkDtoList;
    }
    /**
     * Returns GIS facility ids grouped by appendant type for the facilities attached to the given
     * end point.
     */
    private Map<Integer, List<String>> getPump(String tenantId, String relationFacilityId) {
        DirectionAnalysisReqDTO directionAnalysisReq = new DirectionAnalysisReqDTO();
        directionAnalysisReq.setTenantId(tenantId);
        directionAnalysisReq.setRelationFacilityId(relationFacilityId);
        return iGisAnalyzeService.getMapByEndPoint(directionAnalysisReq);
    }
    /**
     * Asks an external weather REST service for the current conditions of a fixed city and reports
     * rain when the first live entry's weather text is in rainWeather. An empty live list or any
     * exception gives false; a non-success status is only logged and processing continues.
     */
    private Boolean checkWeather() {
        HttpHeaders httpHeaders = new HttpHeaders();
        Map<String, Object> parameters = new HashMap<>(1);
        parameters.put("city", "330500");
        parameters.put("key", "YOUR_AMAP_API_KEY");
        try {
            String result = restTemplateComponent.get("https://restapi.amap.com/v3/weather/weatherInfo", parameters, String.class, httpHeaders);
            RestWeatherResultDTO<List<WeatherDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestWeatherResultDTO<List<WeatherDTO>>>() {
            });
            if (Objects.isNull(rebornResult)) {
                log.error("气象接口调用失败没有返回值,city{}", parameters.get("city"));
            }
            if (!String.valueOf(1).equals(rebornResult.getStatus())) {
                log.error("气象接口调用失败");
            }
            List<WeatherDTO> data = rebornResult.getLives();
            if (CollUtil.isEmpty(data)) {
                return false;
            }
            WeatherDTO weather = data.get(0);
            // The text must match a list entry exactly; a blank text counts as no rain.
            return StringUtils.hasText(weather.getWeather()) && rainWeather.contains(weather.getWeather());
        } catch (Exception e) {
            log.error("气象接口调用失败,city{}", parameters.get("city"));
            return false;
        }
    }
    private FacilityDTO getSiteByRelationFacilityId(String tenantId, FacilityMapperDTO facilityMapper, String typeCode) {
        List<FacilityDTO> allData = Lists.newArrayList();
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        extendData.add(facilityMapper);
        facilitySearch.setExtendData(extendData);
        facilitySearch.setTypeCode(typeCode);
        allData.addAll(jcssService.getList(tenantId, facilitySearch));
        if (CollUtil.isNotEmpty(allData)) {
            return allData.get(0);
        }
        return null;
    }
    /**
     * 按时间类型生成随机模拟数据
     */
    private List<CommonTimeValueDTO> getData(Integer timeType, String startTime, String endTime, String opcCode, String factorName, int min, int max) {
        // Builds one entry per step between start and end for the given time type: hour, day,
        // month or year. HOUR labels are the hour number as text, DAY labels use "yyyy-MM-dd", and
        // MONTH and YEAR labels use "yyyy-MM". Any other type gives an empty list.
        Random random = new Random();
        List<CommonTimeValueDTO> list = Lists.newArrayList();
        if (TimeTypeEnum.HOUR.getKey().equals(timeType)) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(startTime), DateUtil.parse(endTime), DateField.HOUR_OF_DAY);
            for (DateTime dateTime : dateTimes) {
                CommonTimeValueDTO commonTimeValueDTO = new CommonTimeValueDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                commonTimeValueDTO.setTime(start.getHour() + "");
                commonTimeValueDTO.setFactorCode(opcCode);
                commonTimeValueDTO.setOpcCode(opcCode);
                commonTimeValueDTO.setFactorName(factorName);
                // Values are nextInt(max - min) + min, so they run from min to max - 1: with 1 and
                // 7 they range from 1 to 6, and with 1 and 2 they are always 1. max must exceed
                // min, or nextInt throws IllegalArgumentException.
                commonTimeValueDTO.setValue((random.nextInt(max - min) + min) + "");
                list.add(commonTimeValueDTO);
            }
        }

        if (TimeTypeEnum.DAY.getKey().equals(timeType)) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(startTime), DateUtil.parse(endTime), DateField.DAY_OF_YEAR);
            for (DateTime dateTime : dateTimes) {
                CommonTimeValueDTO commonTimeValueDTO = new CommonTimeValueDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                commonTimeValueDTO.setTime(DateUtil.format(start, "yyyy-MM-dd"));
                commonTimeValueDTO.setFactorCode(opcCode);
                commonTimeValueDTO.setOpcCode(opcCode);
                commonTimeValueDTO.setFactorName(factorName);
                commonTimeValueDTO.setValue((random.nextInt(max - min) + min) + "");
                list.add(commonTimeValueDTO);
            }
        }
        if (TimeTypeEnum.MONTH.getKey().equals(timeType)) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(startTime), DateUtil.parse(endTime), DateField.MONTH);
            for (DateTime dateTime : dateTimes) {
                CommonTimeValueDTO commonTimeValueDTO = new CommonTimeValueDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                commonTimeValueDTO.setTime(DateUtil.format(start, "yyyy-MM"));
                commonTimeValueDTO.setFactorCode(opcCode);
                commonTimeValueDTO.setOpcCode(opcCode);
                commonTimeValueDTO.setFactorName(factorName);
                commonTimeValueDTO.setValue((random.nextInt(max - min) + min) + "");
                list.add(commonTimeValueDTO);
            }
        }

        if (TimeTypeEnum.YEAR.getKey().equals(timeType)) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(startTime), DateUtil.parse(endTime), DateField.YEAR);
            for (DateTime dateTime : dateTimes) {
                CommonTimeValueDTO commonTimeValueDTO = new CommonTimeValueDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                commonTimeValueDTO.setTime(DateUtil.format(start, "yyyy-MM"));
                commonTimeValueDTO.setFactorCode(opcCode);
                commonTimeValueDTO.setOpcCode(opcCode);
                commonTimeValueDTO.setFactorName(factorName);
                commonTimeValueDTO.setValue((random.nextInt(max - min) + min) + "");
                list.add(commonTimeValueDTO);
            }
        }

        return list;
    }
    /**
     * Real-time device values grouped by facility, restricted to the ids when a non-empty set is
     * given. Returns null when nothing comes back, which callers test with isNotEmpty.
     */
    private Map<String, List<DeviceValueSdkDTO>> getRealData(String tenantId, String userId, String typeCode, String facilityId, Set<String> idSet) {
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        if (CollUtil.isNotEmpty(idSet)) {
            querySdkDTO.setFacilityIds(idSet);
        }
        List<DeviceValueSdkDTO> realDataList = factorRealTimeService.deviceValues(tenantId, userId, querySdkDTO);
        if (CollUtil.isEmpty(realDataList)) {
            return null;
        }
        //根据设施分组
        return realDataList.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
    }
    /**
     * Returns up to three sums. lastTotalDeal adds the records whose time text equals the start's
     * label, and nowDeal adds those equal to the end's label. Labels are "yyyy-MM-dd", or
     * "yyyy-MM" for MONTH and "yyyy" for YEAR, so a MONTH window from the first of last month
     * yields last month and this month. lastDeal sums every record of a second query. Keys without
     * data are absent, so callers read null.
     */
    private Map<String, Double> getTotalValue(String tenantId, String startTime, String endTime, String factorCode, Integer timeType, Set<String> codeTypes, Set<String> ids) {
        Map<String, Double> map = Maps.newHashMap();
        List<FactorValueLiteSdkDTO> historyData = getHistoryData(tenantId, startTime, endTime, IndicatorEnum.getFactorByCodeAndTime(timeType, factorCode), TimeTypeEnum.getEnumByKey(timeType), codeTypes, ids);
        LocalDateTime end = DateUtil.parseLocalDateTime(endTime);
        LocalDateTime start = DateUtil.parseLocalDateTime(startTime);
        String entTimeStr = DateUtil.format(end, "yyyy-MM-dd");
        String startTimeStr = DateUtil.format(start, "yyyy-MM-dd");
        if (TimeTypeEnum.MONTH.getKey().equals(timeType)) {
            entTimeStr = DateUtil.format(end, "yyyy-MM");
            startTimeStr = DateUtil.format(start, "yyyy-MM");
        }
        if (TimeTypeEnum.YEAR.getKey().equals(timeType)) {
            entTimeStr = DateUtil.format(end, "yyyy");
            startTimeStr = DateUtil.format(start, "yyyy");
        }
        if (CollUtil.isNotEmpty(historyData)) {
            final String finalStartTimeStr = startTimeStr;
            // Once any history exists, a label that matches no record sums to 0.0 instead of being
            // absent.
            double startTotalValue = historyData.stream().filter(a -> finalStartTimeStr.equals(a.getTimeDesc())).mapToDouble(b -> Double.parseDouble(b.getValue())).sum();
            String finalEntTimeStr = entTimeStr;
            double endTotalValue = historyData.stream().filter(a -> finalEntTimeStr.equals(a.getTimeDesc())).mapToDouble(b -> Double.parseDouble(b.getValue())).sum();
            map.put("lastTotalDeal", startTotalValue);
            map.put("nowDeal", endTotalValue);
        }


        //计算日同比
        // For DAY the second query is made at hour granularity and ends one day before endTime; for
        // example, an end of day 10 08:00 becomes day 9 08:00. MONTH and YEAR end one month or one
        // year earlier at their own granularity. The start time is unchanged.
        if (TimeTypeEnum.DAY.getKey().equals(timeType)) {
            end = end.minusDays(1);
            timeType = TimeTypeEnum.HOUR.getKey();
        }
        if (TimeTypeEnum.MONTH.getKey().equals(timeType)) {
            end = end.minusMonths(1);
            timeType = TimeTypeEnum.MONTH.getKey();
        }

        if (TimeTypeEnum.YEAR.getKey().equals(timeType)) {
            end = end.minusYears(1);
            timeType = TimeTypeEnum.YEAR.getKey();
        }
        List<FactorValueLiteSdkDTO> lastHisData = getHistoryData(tenantId, startTime, DateUtil.formatLocalDateTime(end), IndicatorEnum.getFactorByCodeAndTime(timeType, factorCode), TimeTypeEnum.getEnumByKey(timeType), codeTypes, ids);
        if (CollUtil.isNotEmpty(lastHisData)) {
            double lastDeal = lastHisData.stream().mapToDouble(b -> Double.parseDouble(b.getValue())).sum();
            map.put("lastDeal", lastDeal);
        }
        return map;
    }
}
