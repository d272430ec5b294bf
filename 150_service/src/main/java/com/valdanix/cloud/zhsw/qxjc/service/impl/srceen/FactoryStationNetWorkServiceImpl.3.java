package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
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
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.api.IJcyjService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.SewageFlowDirectionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionPointDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StationDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.WaterDispatchQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.DataCommonDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterDispatchResDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation.PumpStationAndSewageFactoryDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation.StationDataDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FactoryStationNetWorkService;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
import org.springframework.util.StringUtils;

/**
 * @Description : 场站联网 接口实现
 */
@Service
public class FactoryStationNetWorkServiceImpl implements FactoryStationNetWorkService {

    private static final Logger log = LoggerFactory.getLogger(FactoryStationNetWorkServiceImpl.class);
    /**
     * Shared pattern for incoming start and end times and for reading timestamps.
     * DateTimeFormatter is immutable, so a single static instance serves concurrent requests.
     */
    public static final DateTimeFormatter DF= DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Resource
    private IJcssService jcssService;

    @Resource
    private IJcyjService jcyjService;

    @Resource
    private IFactorRealTimeService factorRealTimeService;

    @Resource
    private IDeviceEntityService deviceEntityService;


    @Override
    public List<WaterDispatchResDTO> levelStatus(WaterDispatchQueryDTO query) throws ParseException {

        // The time type is required because it selects the output shape below.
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
        List<SewageFlowDirectionPointDTO> pointList = jcyjService.pointList(queryDTO);

        List<String> pointIdList = pointList.stream().map(SewageFlowDirectionPointDTO::getFacilityId).collect(Collectors.toList());

        // A main line with no points means no station can match, so an empty result is returned.
        if(CollUtil.isEmpty(pointIdList)){
            log.error("关联窨井列表为空");
            return res;
        }

        // Keeps only pump stations whose dataJson relationFacilityId names a facility on the
        // requested main line. Stations without dataJson or without that key are dropped.
        List<FacilityDTO> facilityList = list.stream().filter(e ->CollUtil.isNotEmpty(e.getDataJson())&& null != e.getDataJson().get("relationFacilityId")
                && pointIdList.contains(e.getDataJson().get("relationFacilityId").toString())).collect(Collectors.toList());

        if(CollUtil.isEmpty(facilityList)){
            log.error("泵站列表为空");
            return res;
        }

        Set<String> idList = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        // Hour granularity is requested whatever the caller's time type is, and both output
        // branches rely on hourly timestamps.
        query.setTimeTypeStr(TimeTypeEnum.HOUR.name().toLowerCase());

        // Start and end must be in DF's format and are read in the server's default time zone. The
        // list holds one entry per hour between them and drives the slots of the day-type branch.
        List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(LocalDateTime.parse(query.getStartTime(), DF).atZone(ZoneId.systemDefault()).toInstant()),
                Date.from(LocalDateTime.parse(query.getEndTime(), DF).atZone(ZoneId.systemDefault()).toInstant()), DateField.HOUR_OF_DAY);

        query.setMonitorItemCode(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        Map<String, List<FactorValueLiteSdkDTO>> dataMap = getHistoryDataMap(query, idList);

        // A time type other than day and other than 6 yields 24 hour-of-day slots per pump
        // station, averaged across dates. Day and 6 yield one slot per hour between start and end,
        // with full timestamps.
        if(!query.getTimeType().equals(TimeTypeEnum.DAY.getKey())&&query.getTimeType()!=6){
            // Maps every pump station of the tenant, not only the filtered ones. Stations with no
            // readings still get all 24 slots, with levelData left unset.
            return list.stream().map(x->{
                Map<String, List<FactorValueLiteSdkDTO>> timeMap=new HashMap<>(16);
                WaterDispatchResDTO dto = new WaterDispatchResDTO();
                dto.setFacilityName(x.getName());
                List<DataCommonDTO> dataList = Lists.newArrayList();
                if(CollUtil.isNotEmpty(dataMap) && dataMap.containsKey(x.getId())){
                    List<FactorValueLiteSdkDTO> dtoList = dataMap.get(x.getId());
                    dtoList.forEach(e->{
                        // Rewrites each reading's timeDesc in place to its time of day, so
                        // "2024-01-02 07:00:00" and "2024-01-03 07:00:00" both become "07:00:00"
                        // and fall into the same group. timeDesc must be in DF's format, or
                        // parsing throws.
                        e.setTimeDesc(LocalDateTime.parse(e.getTimeDesc(),DF).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
                    });
                    timeMap = dtoList.stream().filter(e -> StringUtils.hasText(e.getTimeDesc())).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));

                }
                // One slot per hour of the day, from "00:00:00" to "23:00:00".
                for(int i=0;i<24;i++){
                    DataCommonDTO valueDTO=dealDataCommon(timeMap,i);
                    dataList.add(valueDTO);
                }
                dto.setDatas(dataList);
                return dto;
            }).collect(Collectors.toList());
        }

        return list.stream().map(x -> {
            WaterDispatchResDTO dto = new WaterDispatchResDTO();
            dto.setFacilityName(x.getName());
            List<DataCommonDTO> dataList = Lists.newArrayList();
            for (DateTime dataTime : dateTimes) {
                // The key must match the reading's timeDesc exactly, down to the seconds. Only the
                // first reading at that timestamp is used, and only this branch sets the level
                // grade.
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
     * Builds the zero-padded key for hour i, expected in 0..23: 7 gives "07:00:00" and 15 gives
     * "15:00:00". Readings with that key are averaged: values "2.0" and "3.0" give "2.5". A
     * missing key leaves levelData null. A non-numeric value throws NumberFormatException.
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
     * Maps a liquid level to a grade with inclusive lower bounds: 4.43 and up is high, 2.73 up to
     * 4.43 is 偏高, 1.43 up to 2.73 is normal, and anything lower is low. For example, 3.0 gives 偏高.
     * A non-numeric input throws NumberFormatException.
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

    @Override
    public List<StationDataDTO> getStationDataList(StationDataQueryDTO query) {

        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(query.getFacilityTypeCode());

        List<FacilityMapperDTO> extendData = query.getExtendData();
        if (CollUtil.isEmpty(extendData)) {
            extendData = Lists.newArrayList();
        }
        FacilityMapperDTO mapperDto = new FacilityMapperDTO();
        // The district filter is appended to the caller's own extendData list when one was given,
        // so the query object is changed as well.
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
            // Returns null rather than an empty list when no facility matches.
            return null;
        }

        Set<String> idSet = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());


        Map<String, List<DeviceValueSdkDTO>> dataMap = getRealData(query.getTenantId(), query.getUserId(),
                query.getFacilityTypeCode(), null, idSet);

        List<StationDataDTO> dtoList = Lists.newArrayList();
        List<String> monitorItemCodes = Lists.newArrayList();

        // Lower-cased enum names, compared as-is with each factor's monitor item code for the
        // water-quality alarm.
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
            // Every facility is expected to carry dataJson. pointId and totalRatedFlow are copied
            // only as present.
            Object pointId = dto.getDataJson().get("pointId");
            if(Objects.nonNull(pointId)){
                dataDTO.setPointId(pointId.toString());
            }
            Object totalRatedFlow = dto.getDataJson().get("totalRatedFlow");
            dataDTO.setTotalRatedFlow(totalRatedFlow);
            dtoList.add(dataDTO);

            // Alarm flags are set only for facilities with real-time data and are otherwise left
            // at the DTO default.
            boolean hasData = CollUtil.isNotEmpty(dataMap) && dataMap.containsKey(dto.getId());
            if (hasData) {
                List<DeviceValueSdkDTO> valueList = dataMap.get(dto.getId());
                dataDTO.setDataList(valueList);

                boolean onAlarm = false;
                boolean currentAlarm = false;
                boolean qualityAlarm = false;
                // Each flag stops being rechecked once true, so one alarming factor on any device
                // is enough. Devices with no factor values are skipped.
                for (DeviceValueSdkDTO sdkDTO : valueList) {
                    if(CollUtil.isEmpty(sdkDTO.getFactorValues())){
                        continue;
                    }
                    if (!onAlarm) {
                        long count = sdkDTO.getFactorValues().stream().filter(FactorValueSdkDTO::getOnAlarm).count();
                        onAlarm = count > 0;
                    }
                    if (!currentAlarm) {
                        // Current alarms are matched by factor codes containing "bz_dl" anywhere.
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





    @Override
    public List<PumpStationAndSewageFactoryDataDTO> getPumpStationAndSewageFactoryDataList(StationDataQueryDTO query) {
        Assert.notNull(query.getFacilityTypeCode(), "基础设施类型编码不能为空");

        List<PumpStationAndSewageFactoryDataDTO> res = Lists.newArrayList();

        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(query.getFacilityTypeCode());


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
        // Only day-collected factors are requested, which gives today's totals.
        querySdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.DAY_COLLECT.getKey());

        // Any type code other than pump station or sewage plant sets no monitor item filter.
        if (query.getFacilityTypeCode().equals(FacilityTypeCodeEnum.PUMP_STATION.getValue())) {
            querySdkDTO.setMonitorItemCode(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());
        } else if (query.getFacilityTypeCode().equals(FacilityTypeCodeEnum.SEWAGE_PLANT.getValue())) {
            querySdkDTO.setMonitorItemCodes(Sets.newHashSet(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey(), MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey()));
        }

        Map<String, Map<String, FactorValueSdkDTO>> map = new HashMap<>();
        List<FactorValueSdkDTO> realDataList = factorRealTimeService.factorValues(query.getTenantId(), query.getUserId(), querySdkDTO);
        if (CollUtil.isNotEmpty(realDataList)) {
            // Groups by facility, then by monitor item code. Two factors with the same code for
            // one facility make toMap throw IllegalStateException.
            map = realDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId,
                    Collectors.toMap(MonitorFactorSdkDTO::getMonitorItemCode, Function.identity())));
        }


        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        deviceEntityQueryDTO.setDeviceTypeId(DeviceTypeEnum.FSB.name());
        // Counts devices of type FSB per facility, limited to the pump-station subtype and the
        // facilities found above.
        deviceEntityQueryDTO.setFacilitySubTypes(Collections.singleton(FacilityTypeEnum.PUMP_STATION.name().toLowerCase(Locale.ROOT)));

        deviceEntityQueryDTO.setObjectIds(idSet);
        List<DeviceEntityVO> deviceInfo = deviceEntityService.getDeviceList(query.getTenantId(), deviceEntityQueryDTO);
        Map<String, Long> collect = deviceInfo.stream().collect(Collectors.groupingBy(DeviceEntityBasicInfoVO::getFacilityId, Collectors.counting()));

        for (FacilityDTO dto : facilityList) {
            PumpStationAndSewageFactoryDataDTO dataDTO = new PumpStationAndSewageFactoryDataDTO();
            dataDTO.setCode(dto.getCode());
            dataDTO.setFacilityId(dto.getId());
            dataDTO.setTypeCode(dto.getTypeCode());
            dataDTO.setGeometryInfo(dto.getGeometryInfo());
            dataDTO.setName(dto.getName());

            if (dto.getTypeCode().equals(FacilityTypeCodeEnum.PUMP_STATION.getValue())) {
                // Pump stations with no such device report 0.
                dataDTO.setPumps(collect.getOrDefault(dto.getId(), 0L));
                if (map.containsKey(dto.getId())) {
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


}
