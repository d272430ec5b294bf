/*
 * Runs as a scheduled job that writes hourly forecasts for the next 30 days for devices at sewage
 * plants and at pump stations of one big type. Devices are found through a facility lookup and
 * then a device lookup. For each device and monitored item, a per-hour-of-day series is built in
 * one of two ways: from the last 7 days of hourly readings, which only plant inflow volume uses,
 * or from generated random values in [0.5, 0.7), which every other item uses. SimpleTrendPredict
 * extends each series one day at a time, and each forecast is fed back as input for the next day.
 * A forecast whose type, device and time already have a stored row updates that row; the rest are
 * inserted, with one batch save and one batch update per facility group.
 */
package com.valdanix.cloud.zhsw.jcyj.scheduler.task;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.plantscheduling.PredictionTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling.HourDataPredictionService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.OptionalDouble;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 设备数据预测
 *
 **/
@Component
public class DeviceDataPredictionJob {

    private static final Logger log = LoggerFactory.getLogger(DeviceDataPredictionJob.class);
    /**
     * A grouped time key that still contains this hyphen is discarded in getHisData, because only
     * hour-of-day keys such as 13:00:00 can be appended to a date and parsed.
     */
    private static final String BARRE = "-";
    /**
     * 预测天数
     */
    private static final Integer FORECAST_DAYS = 30;

    /**
     * 参考几天之前的数据
     */
    private static final Integer BE_FORECAST_DAYS = 7;

    /**
     * 频率
     */
    private static final Integer FREQUENCY = 1;

    /**
     * 一天24小时
     */
    private static final Integer ONE_DAY_HOUR = 24;

    /**
     * 一个小时内60分钟
     */
    private static final Integer ONE_HOUR_MINUTE = 60;

    /**
     * 每个点位造数据上限
     */
    private static final Integer FAKE_DATA_LIMIT = 2000;

    /**
     * 最大造数据
     */
    private static final Double MAX_FAKE_DATA = 0.7d;

    /**
     * 最小造数据
     */
    private static final Double MIN_FAKE_DATA = 0.5d;

    /**
     * 相邻数据差值允许范围
     */
    private static final Integer DIFFERENCE_VALUE = 700;

    /**
     * Tenant id taken from configuration; it is passed to every remote query and stamped on each
     * new forecast row.
     */
    @Value("${huzhou.tenantId}")
    private String tenantId;

    /**
     * Supplies the sewage plant and pump station facilities whose devices are forecast.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * Reads the forecasts already stored for the window and receives the batch inserts and
     * updates.
     */
    @Resource
    private HourDataPredictionService hourDataPredictionService;

    /**
     * Resolves facility ids to the devices attached to them.
     */
    @Resource
    IDeviceEntityService deviceEntityService;

    /**
     * Source of the measured readings; only predictions with fakeData false reach it.
     */
    @Resource
    IFactorHistoryService factorHistoryService;

    /**
     * Sewage plants are processed fully, including their writes, before pump stations are looked
     * up. Any exception from a lookup or a write escapes before the SUCCESS return.
     */
    @XxlJob(value = "deviceDataPrediction")
    public ReturnT<String> deviceDataPrediction(String param) {
        //当前时间
        LocalDateTime now = LocalDateTime.now();
        //明天时间
        LocalDateTime tomorrow = LocalDateTime.of(LocalDate.now().plusDays(1), LocalTime.MIN);

        log.info("--------------开始预测接下来{}天的数据,参考之前{}的数据,当前时间为{}------------------", FORECAST_DAYS,BE_FORECAST_DAYS,now);

        List<DeviceEntityVO> wsc = getWsc();

        predictionWsc(now, tomorrow, wsc);

        Collection<DeviceEntityVO> pump = getPump();

        predictionPump(now, tomorrow, pump);

        log.info("--------------结束预测------------------");

        return ReturnT.SUCCESS;
    }

    //污水厂数据预测
    private void predictionWsc(LocalDateTime now, LocalDateTime tomorrow, List<DeviceEntityVO> wsc) {

        // An empty device list skips the lookup of existing rows and writes nothing.
        if (CollUtil.isNotEmpty(wsc)) {
            // Existing forecasts from tomorrow onward for all these devices are fetched once and
            // keyed by type, then device, then time. This map decides insert versus update for
            // every prediction below.
            Map<Integer, Map<String, Map<LocalDateTime, DataPredictionDTO>>> dataTimeEntityMap = getDataTimeEntityMap(tomorrow, wsc.stream().map(DeviceEntityVO::getId).collect(Collectors.toList()));
            // These two lists are shared by every predictionData call across all devices and
            // items, and are flushed once after the loop.
            List<DataPredictionDTO> saveList = Lists.newArrayList();
            List<DataPredictionDTO> updateList = Lists.newArrayList();

            // Only the inflow-volume call passes false and so predicts from measured history. The
            // six water-quality items get generated random history. Each call receives only the
            // slice of existing rows for its own prediction type, and that slice is null when no
            // rows of the type exist.
            wsc.forEach(deviceEntityVO -> {
                //水量
                predictionData(now, dataTimeEntityMap.get(PredictionTypeEnum.WSC.getKey()), saveList, updateList, deviceEntityVO.getId(), deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.WSC,false);
                //化学需氧量
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.WSC_COD.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WQ_IN_COD.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.WSC_COD,true);
                //氨氮
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.WSC_NH3.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WQ_IN_NH3.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.WSC_NH3,true);
                //PH
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.WSC_PH.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WQ_IN_PH.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.WSC_PH,true);
                //总氮
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.WSC_TN.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WQ_IN_TN.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.WSC_TN,true);
                //总磷
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.WSC_TP.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WQ_IN_TP.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.WSC_TP,true);
                //悬浮物
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.WSC_SS.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WQ_IN_SS.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.WSC_SS,true);
            });

            // Inserts and updates never overlap for one device, type and time, because each time
            // either matches a stored row or creates a new one.
            if (CollUtil.isNotEmpty(saveList)) {
                hourDataPredictionService.save(saveList);
            }

            if (CollUtil.isNotEmpty(updateList)) {
                hourDataPredictionService.update(updateList);
            }

            log.info("--------------污水厂预测数据新增{},更新{}------------------", saveList.size(), updateList.size());
        }
    }

    //泵站数据预测
    private void predictionPump(LocalDateTime now, LocalDateTime tomorrow, Collection<DeviceEntityVO> pump) {

        if (CollUtil.isNotEmpty(pump)) {
            // Same flow as for sewage plants, but all eight pump items pass true, so pump
            // forecasts never use measured readings.
            Map<Integer, Map<String, Map<LocalDateTime, DataPredictionDTO>>> dataTimeEntityMap = getDataTimeEntityMap(tomorrow, pump.stream().map(DeviceEntityVO::getId).collect(Collectors.toList()));
            List<DataPredictionDTO> saveList = Lists.newArrayList();
            List<DataPredictionDTO> updateList = Lists.newArrayList();

            pump.forEach(deviceEntityVO -> {
                //泵站液位
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.BZ_YW.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.BZ_YW,true);
                //泵站流量
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.BZ_LL.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_FLOW_NOW.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.BZ_LL,true);
                //泵站COD
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.BZ_COD.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WQ_COD.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.BZ_COD,true);
                //泵站氨氮
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.BZ_NH3.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WQ_NH3.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.BZ_NH3,true);
                //泵站PH
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.BZ_PH.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WQ_PH.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.BZ_PH,true);
                //泵站总氮
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.BZ_TN.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WQ_TN.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.BZ_TN,true);
                //泵站总磷
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.BZ_TP.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WQ_TP.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.BZ_TP,true);
                //泵站悬浮物
                predictionData(now,dataTimeEntityMap.get(PredictionTypeEnum.BZ_SS.getKey()),saveList,updateList,deviceEntityVO.getId(),deviceEntityVO.getFacilityId(),
                        MonitorItemCodeEnum.W_WQ_SS.getKey(), TimeTypeEnum.HOUR.name().toLowerCase(), PredictionTypeEnum.BZ_SS,true);
            });

            if (CollUtil.isNotEmpty(saveList)) {
                hourDataPredictionService.save(saveList);
            }

            if (CollUtil.isNotEmpty(updateList)) {
                hourDataPredictionService.update(updateList);
            }

            log.info("--------------泵站预测数据新增{},更新{}------------------", saveList.size(), updateList.size());
        }
    }

    //已有预测数据按类型、设备、时间分组
    private Map<Integer, Map<String, Map<LocalDateTime, DataPredictionDTO>>> getDataTimeEntityMap(LocalDateTime tomorrow, List<String> deviceIds) {
        // Despite the parameter name in getData, the window starts at tomorrow's midnight.
        List<DataPredictionDTO> data = getData(deviceIds, tomorrow);
        // Collectors.toMap throws IllegalStateException if two stored rows share type, device and
        // time, and groupingBy throws NullPointerException on a null type or device id.
        return data.stream().collect(Collectors.groupingBy(DataPredictionDTO::getType,
                Collectors.groupingBy(DataPredictionDTO::getDeviceId, Collectors.toMap(DataPredictionDTO::getDataTime, Function.identity()))));
    }

    /**
     * objectIds is the facility id copied onto new rows. dataTimeEntityMap may be null or may lack
     * this device, and either case leads to inserts only.
     */
    private void predictionData(LocalDateTime now,Map<String, Map<LocalDateTime, DataPredictionDTO>> dataTimeEntityMap, List<DataPredictionDTO> saveList, List<DataPredictionDTO> updateList,
                                String id, String objectIds, String monitorItemCode,String collectFrequency, PredictionTypeEnum predictionTypeEnum,Boolean fakeData) {
        // Keys are hour-of-day strings in the form HH:00:00, and each value holds the readings for
        // that hour across the days read.
        Map<String, List<Double>> hisData = new HashMap<>(24);

        if (fakeData){
            hisData.putAll(getHisFakeData(MAX_FAKE_DATA,MIN_FAKE_DATA));
        }else {
            hisData.putAll(getHisData(id, monitorItemCode,collectFrequency, now));
        }
        // 0.5 equals the class default, so half of the averaged relative change is applied at each
        // step.
        SimpleTrendPredict simpleTrendPredict = new SimpleTrendPredict(0.5);

        // Empty history produces no rows and leaves this device's existing forecasts of this type
        // unchanged.
        if (CollUtil.isNotEmpty(hisData)) {
            hisData.forEach((time, dataList) -> {
                //相同时间段数据
                List<Double> list = Lists.newArrayList();
                // The list is copied so the forecasts appended below extend a working series
                // without touching the history map's list.
                list.addAll(dataList);

                //每天产生的预测数据
                for (int i = 0; i < FORECAST_DAYS; i++) {
                    //预测出来的数据
                    Double nextData = simpleTrendPredict.predictNext(list);

                    //时间转换
                    String format = DateTimeFormatter.ofPattern("yyyy-MM-dd ").format(LocalDateTime.of(LocalDate.now().plusDays(i + 1), LocalTime.MIN));
                    // The date is today plus i + 1 days, read from the clock on each iteration.
                    // The key must be HH:mm:ss, or parse throws DateTimeParseException. Example:
                    // on day D, i = 0 with key 08:00:00 gives D+1 at 08:00, and i = 29 gives D+30.
                    LocalDateTime dataTime = LocalDateTime.parse((format + time), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

                    // A null slice, meaning no stored rows of this type, or a device without
                    // stored rows falls through to insert.
                    if (CollUtil.isNotEmpty(dataTimeEntityMap) && dataTimeEntityMap.containsKey(id)) {
                        if (dataTimeEntityMap.get(id).containsKey(dataTime)) {
                            // The fetched row object itself is changed and queued, so the update
                            // reuses the stored row with only its value and update time replaced.
                            DataPredictionDTO dataPredictionDTO = dataTimeEntityMap.get(id).get(dataTime);
                            dataPredictionDTO.setPredictionData(nextData);
                            dataPredictionDTO.setUpdateTime(LocalDateTime.now());
                            updateList.add(dataPredictionDTO);
                        } else {
                            addSaveList(saveList, id, objectIds, nextData, dataTime, predictionTypeEnum, monitorItemCode);
                        }
                    } else {
                        addSaveList(saveList, id, objectIds, nextData, dataTime, predictionTypeEnum, monitorItemCode);
                    }
                    // Feeding the forecast back means each later day is extrapolated from a series
                    // that includes the earlier forecasts, not from readings alone.
                    list.add(nextData);
                }
            });
        }
    }

    //新增数据实体
    private void addSaveList(List<DataPredictionDTO> saveList, String id, String objectIds, Double nextData, LocalDateTime dataTime, PredictionTypeEnum predictionTypeEnum, String monitorItemCode) {
        // New rows carry the monitor item code in facCode and the configured tenant; no update
        // time is set here.
        DataPredictionDTO dataPredictionDTO = new DataPredictionDTO();
        dataPredictionDTO.setDataTime(dataTime);
        dataPredictionDTO.setPredictionData(nextData);
        dataPredictionDTO.setType(predictionTypeEnum.getKey());
        dataPredictionDTO.setDeviceId(id);
        dataPredictionDTO.setFacilityId(objectIds);
        dataPredictionDTO.setTenantId(tenantId);
        dataPredictionDTO.setFacCode(monitorItemCode);
        saveList.add(dataPredictionDTO);
    }

    //查询时间范围内数据库的数据
    private List<DataPredictionDTO> getData(List<String> ids, LocalDateTime now) {
        // With tomorrow's midnight passed in, the window covers 30 days from tomorrow. That spans
        // every time predictionData produces, which run from tomorrow through tomorrow plus 29
        // days.
        LocalDateTime endTime = now.plusDays(FORECAST_DAYS);
        DataPredictionQueryDTO query = new DataPredictionQueryDTO();
        query.setStartTime(now);
        query.setEndTime(endTime);
        query.setDeviceIds(ids);
        query.setTenantId(tenantId);
        // list() requires a query type, and type 1 (prediction only) allows at most one day: 2 (prediction with measured)
        query.setQueryType(2);
        return hourDataPredictionService.list(query);
    }

    //查询历史数据
    private Map<String, List<Double>> getHisData(String deviceId, String monitorItemCode, String collectFrequency,LocalDateTime now) {
        Map<String, List<Double>> hisData = Maps.newHashMap();
        //开始时间为参考天数之前
        Date startTime = Date.from(now.plusDays(-BE_FORECAST_DAYS).atZone(ZoneId.systemDefault()).toInstant());
        //结束时间当天
        Date endTime = Date.from(now.atZone(ZoneId.systemDefault()).toInstant());

        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setDeviceId(deviceId);
        // Item code and frequency are set only when non-blank. Every caller here passes both, with
        // the frequency "hour".
        if (StringUtils.hasText(monitorItemCode)){
            sdkDto.setMonitorItemCode(monitorItemCode);
        }
        if (StringUtils.hasText(collectFrequency)){
            sdkDto.setCollectFrequency(collectFrequency);
        }
        // Returns readings from seven days before now up to now, both converted in the system time
        // zone.
        List<FactorValueLiteSdkDTO> factorHisPro = factorHistoryService.factorValues(tenantId, startTime, endTime, sdkDto);

        // Returning an empty map makes predictionData write nothing for this device and item.
        if (CollUtil.isEmpty(factorHisPro)) {
            log.error("设备id为{}的设备在{}和{}没有数据", deviceId, startTime, endTime);
            return Maps.newHashMap();
        }

        //时间转换为整点
        factorHisPro.stream().filter(x -> StrUtil.isNotEmpty(x.getTimeDesc())).filter(x -> x.getTimeDesc().length() == 19).forEach(x ->
                x.setTimeDesc(DateTimeFormatter.ofPattern("HH:00:00").format(DateUtil.parseLocalDateTime(x.getTimeDesc()))));

        //根据与第一个有效值的差值过滤
        Double lastValue = null;
        List<FactorValueLiteSdkDTO> filterFactorHisPro = CollUtil.newArrayList();
        // The first non-empty value only sets the reference and is not itself kept. lastValue is
        // never reassigned, so each later value is compared with that first one. Example: 1000,
        // 1500, 1800 keeps 1500 (difference 500) and drops 1800 (difference 800). A non-numeric
        // value throws NumberFormatException.
        for (int i = 0; i < factorHisPro.size(); i++) {
            if (StrUtil.isNotEmpty(factorHisPro.get(i).getValue())) {
                if (Objects.isNull(lastValue)) {
                    lastValue = Double.parseDouble(factorHisPro.get(i).getValue());
                } else {
                    if (Math.abs(Double.parseDouble(factorHisPro.get(i).getValue()) - lastValue) < DIFFERENCE_VALUE) {
                        filterFactorHisPro.add(factorHisPro.get(i));
                    }
                }

            }
        }

        // Grouping uses the rewritten time text. Each 19-character timestamp became HH:00:00, so
        // readings at the same hour on different days share a key, while time text that was empty
        // or of another length is left unchanged. groupingBy throws NullPointerException if a kept
        // record has null time text.
        Map<String, List<FactorValueLiteSdkDTO>> timeDataListMap = filterFactorHisPro.stream().collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
        //按时间排序
        Map<String, List<FactorValueLiteSdkDTO>> treeMap = new TreeMap<>(timeDataListMap);
        treeMap.forEach((k, v) -> {
            List<Double> dataList = Lists.newArrayList();
            // Only keys without a hyphen, meaning the hour-of-day form, can later be joined to a
            // date and parsed.
            if (!k.contains(BARRE)) {
                // The filter above already removed empty values, so every stored list has at least
                // one element, which predictNext requires.
                dataList.addAll(v.stream().filter(x-> StrUtil.isNotEmpty(x.getValue())).map(x -> Double.parseDouble(x.getValue())).collect(Collectors.toList()));
                hisData.put(k, dataList);
            }

        });
        return hisData;
    }


    /**
     * 造数据
     */
    private Map<String, List<Double>> getHisFakeData(double max,double min){
        Random random = new Random();
        Map<String, List<Double>> fakeMap = Maps.newHashMap();
        LocalDateTime todayStart = LocalDateTime.of(LocalDate.now(), LocalTime.MIN);

        // Builds 24 keys, 00:00:00 through 23:00:00, by stepping an hour at a time from today's
        // midnight; the date part only drives the stepping.
        for (int i = 0; i < ONE_DAY_HOUR; i++) {

            List<Double> fakeDataList = Lists.newArrayList();
            for (int j = 0; j < FAKE_DATA_LIMIT; j++) {
                // Each value is uniform in [min, max) and rounded half-up to two decimals.
                // Example: nextDouble 0.5 gives 0.5 + 0.5 × 0.2 = 0.60.
                fakeDataList.add(BigDecimal.valueOf(min + random.nextDouble() * (max- min)).setScale(2,RoundingMode.HALF_UP).doubleValue());
            }
            fakeMap.put(DateTimeFormatter.ofPattern("HH:00:00").format(todayStart),fakeDataList);
            todayStart = todayStart.plusHours(1);

        }

        return fakeMap;
    }

    //污水厂
    private List<DeviceEntityVO> getWsc() {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        // The facility type code is the enum constant name in lower case.
        searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        Collection<FacilityDTO> sewagePlantList = iJcssService.getList(tenantId, searchDTO);
        // An empty list returned here makes predictionWsc skip all work.
        if (CollUtil.isEmpty(sewagePlantList)) {
            log.error("污水厂基础设施为空");
            return Lists.newArrayList();
        }

        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        // Devices are requested by the set of facility ids, so repeated ids collapse.
        entityQueryDTO.setObjectIds(sewagePlantList.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));

        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, entityQueryDTO);

        if (CollUtil.isEmpty(deviceList)) {
            log.error("污水厂下设备为空");
            return Lists.newArrayList();
        }
        return deviceList;
    }

    //泵站
    private Collection<DeviceEntityVO> getPump() {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        List<FacilityMapperDTO> queryList = Lists.newArrayList();
        FacilityMapperDTO query = new FacilityMapperDTO();
        // Only pump stations whose extended field bigTypeId equals the key of
        // PumpStationBigTypeEnum.WS are selected.
        query.setKey("bigTypeId");
        query.setOperator("=");
        query.setValue(PumpStationBigTypeEnum.WS.getKey());
        queryList.add(query);
        searchDTO.setExtendData(queryList);
        Collection<FacilityDTO> pumpList = iJcssService.getList(tenantId, searchDTO);

        if (CollUtil.isEmpty(pumpList)) {
            log.error("泵站基础设施为空");
            return Lists.newArrayList();
        }

        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        entityQueryDTO.setObjectIds(pumpList.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, entityQueryDTO);

        if (CollUtil.isEmpty(deviceList)) {
            log.error("泵站下设备为空");
            return Lists.newArrayList();
        }
        return deviceList;
    }


    /**
     * Turns a series into one extrapolated value from its recent relative changes. It holds no
     * state besides the smoothing factor, so one instance serves every series in a predictionData
     * call.
     */
    static class SimpleTrendPredict {
        /**
         * Scales the averaged relative change: 1 applies it in full, and 0 returns the last value
         * unchanged.
         */
        private double smoothFactor = 0.5;

        public SimpleTrendPredict() {
        }

        public SimpleTrendPredict(double smoothFactor) {
            this.smoothFactor = smoothFactor;
        }

        /**
         * Extrapolates one step from the latest run of same-signed relative changes. The list
         * needs at least one value; with one, the slope list is empty and that value is returned
         * unchanged. Example: 10, 12, 9, 9.9, 10.89 give slopes 0.2, -0.25, 0.1, 0.1. The run is
         * -0.25, 0.1, 0.1, which averages about -0.0167. With factor 0.5 the result is 10.89 ×
         * 0.99167 ≈ 10.80.
         */
        public Double predictNext(List<Double> values) {
            List<Double> slopes = calSlopes(values);
            if (slopes.isEmpty()) {
                return values.get(values.size() - 1);
            }
            double last = slopes.get(slopes.size() - 1);
            int index = slopes.size() - 1;
            // Zero slopes neither break the run nor replace the reference sign. Example: slopes
            // 0.1, 0, 0 start with last = 0, so no product is negative. last becomes 0.1 only at
            // index 0, the whole list is averaged to about 0.0333, and the result is the last
            // value × 1.0167.
            for (int i = slopes.size() - 1; i >= 0; i--) {
                double current = slopes.get(i);
                index = i;
                if (current * last < 0) {
                    break;
                } else if (current != 0) {
                    last = current;
                }
            }
            // index is inclusive, so the slope that broke the run is averaged too. When no break
            // happens, index reaches 0 and every slope counts.
            List<Double> tmp = new ArrayList<>(slopes.subList(index, slopes.size()));
            OptionalDouble avg = tmp.stream().filter(Objects::nonNull).mapToDouble(d -> d).average();
            if (avg.isPresent()) {
                return values.get(values.size() - 1) * (1 + avg.getAsDouble() * smoothFactor);
            } else {
                return null;
            }
        }

        /**
         * 计算斜率
         */
        private List<Double> calSlopes(List<Double> values) {
            // An initial capacity of size − 1 makes an empty list fail here with
            // IllegalArgumentException before get(0) is reached.
            List<Double> slopes = new ArrayList<Double>(values.size() - 1);
            double previous = values.get(0);
            for (int i = 1; i < values.size(); i++) {
                double current = values.get(i);
                // Dividing by the absolute previous value makes the sign follow the direction of
                // change: -4 to -3 gives 0.25, the same as 4 to 5. A change from a previous value
                // of 0 has no relative size and counts as a slope of 0.
                slopes.add(previous == 0 ? 0d : (current - previous) / Math.abs(previous));
                previous = current;
            }
            return slopes;
        }
    }

}
