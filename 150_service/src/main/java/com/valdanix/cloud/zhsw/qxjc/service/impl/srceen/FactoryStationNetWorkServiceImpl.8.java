package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.RestWeatherResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.WeatherDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.GeneralizedDiagramQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.MonitorFacilityAverageQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.GeneralizedDiagramDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.MonitorFacilityAverageDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpFlowDirectionDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterQualityMonitoringStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterQualitySchedulingDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FactoryStationNetWorkService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.GeneralizedDiagramService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.MonitorFacilityAverageService;
import com.valdanix.zhsw.znfx.dto.request.gisanalysis.DirectionAnalysisReqDTO;
import com.valdanix.zhsw.znfx.ui.api.IGisAnalyzeService;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Service that assembles screen data for factories, stations and the network. It combines
 * facility, device, factor history, average, GIS and weather sources.
 */
@Service
public class FactoryStationNetWorkServiceImpl implements FactoryStationNetWorkService {

    private static final Logger log = LoggerFactory.getLogger(FactoryStationNetWorkServiceImpl.class);

    @Resource
    private IJcssService jcssService;

    @Resource
    private IFactorHistoryService factorHistoryService;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Resource
    private MonitorFacilityAverageService monitorFacilityAverageService;

    @Resource
    private IPumpStationService pumpStationFeignClient;

    @Resource
    private GeneralizedDiagramService generalizedDiagramService;

    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    private IGisAnalyzeService iGisAnalyzeService;

    /**
     * Copies each water-quality factor's value and alarm flag onto the DTO only when that factor
     * is present. Facilities without monitor data stay unchanged.
     */
    private void fillWaterQualityData(Map<String, List<Boolean>> facilityIdWaterQualityRealDataMap, Map<String, Map<String, List<FactorValueSdkDTO>>> facilityIdMonitorMap, WaterQualitySchedulingDTO waterQualitySchedulingDTO) {
        if (facilityIdMonitorMap.containsKey(waterQualitySchedulingDTO.getFacilityId())) {
            String facilityId = waterQualitySchedulingDTO.getFacilityId();
            // Whenever facilityIdMonitorMap has a facility, facilityIdWaterQualityRealDataMap must
            // hold it too, or get() returns null and this line throws. The facility is on alarm if
            // any of its flags is TRUE.
            waterQualitySchedulingDTO.setOnAlarm(facilityIdWaterQualityRealDataMap.get(facilityId).contains(Boolean.TRUE));

            Map<String, List<FactorValueSdkDTO>> monitorMap = facilityIdMonitorMap.get(facilityId);

            if (monitorMap.containsKey(MonitorItemCodeEnum.W_WQ_COD.getKey())) {
                // Only element 0 of each factor list is read, so the caller decides by list order
                // which reading is shown. A key that is present with an empty list throws
                // IndexOutOfBoundsException.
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
     * Adds one row per facility to result, in the iteration order of pump.
     */
    private void fillWaterQualityBaseData(String tenantId, Collection<FacilityDTO> pump, List<WaterQualitySchedulingDTO> result) {
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        entityQueryDTO.setDeviceTypeId(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        entityQueryDTO.setObjectIds(pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, entityQueryDTO);
        // A facility must have at most one water-quality detector. Collectors.toMap throws
        // IllegalStateException on a duplicate facility id.
        Map<String, DeviceEntityVO> facilityIdMap = deviceList.stream().collect(Collectors.toMap(DeviceEntityBasicInfoVO::getFacilityId, Function.identity()));
        for (FacilityDTO facilityDTO : pump) {
            WaterQualitySchedulingDTO waterQualitySchedulingDTO = new WaterQualitySchedulingDTO();
            waterQualitySchedulingDTO.setFacilityName(facilityDTO.getName());
            waterQualitySchedulingDTO.setFacilityId(facilityDTO.getId());
            // Concatenating with "" turns any non-String value, such as a number, into text. An
            // absent key gives an empty string.
            waterQualitySchedulingDTO.setPhone(""+facilityDTO.getDataJson().getOrDefault("phone",""));
            waterQualitySchedulingDTO.setDutyPeople(""+facilityDTO.getDataJson().getOrDefault("dutyUserName",""));
            // Facilities with no detector are still added, with deviceId and deviceName left
            // unset.
            if (facilityIdMap.containsKey(facilityDTO.getId())) {
                waterQualitySchedulingDTO.setDeviceId(facilityIdMap.get(facilityDTO.getId()).getId());
                waterQualitySchedulingDTO.setDeviceName(facilityIdMap.get(facilityDTO.getId()).getCode());
            }
            result.add(waterQualitySchedulingDTO);
        }
    }

    private PumpFlowDirectionDTO getPumpFlowDirectionDTO(FacilityDTO facilityDTO) {
        PumpStationDTO pumpStationResultDto = pumpStationFeignClient.getByFacilityIdSdk(facilityDTO.getId());
        PumpStationDTO data = pumpStationResultDto;
        // Returns null when the pump-station service has no record for the facility, so callers
        // must check for null.
        if (Objects.isNull(data)) {
            return null;
        }

        PumpFlowDirectionDTO dto = new PumpFlowDirectionDTO();
        dto.setCode(data.getCode());
        dto.setFacilityId(data.getFacilityId());
        dto.setName(data.getName());

        List<PumpAttachmentDTO> attachGateList = data.getAttachGateList();
        List<com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpAttachmentDTO> attachGateDTOList = Lists.newArrayList();
        // The target list is created before the copy, so the DTO always gets a non-null list,
        // empty when the source is null or empty.
        getRunningTime(attachGateList, attachGateDTOList);
        dto.setAttachGateList(attachGateDTOList);

        List<PumpAttachmentDTO> attachPumpList = data.getAttachPumpList();
        List<com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpAttachmentDTO> attachPumpDTOList = Lists.newArrayList();
        getRunningTime(attachPumpList, attachPumpDTOList);
        dto.setAttachPumpList(attachPumpDTOList);

        // Lower-cases the enum name, so PUMP_STATION becomes "pump_station".
        dto.setFacilityType(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());

        return dto;
    }

    /**
     * Copies each attachment by matching property names into the screen DTO of the same simple
     * name. A null or empty source adds nothing.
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

    private GeneralizedDiagramDTO getGeneralizedDiagram(String tenantId, String code) {
        GeneralizedDiagramQueryDTO query = new GeneralizedDiagramQueryDTO();
        query.setTenantId(tenantId);
        query.setCode(code);
        List<GeneralizedDiagramDTO> generalizedDiagramDtoList = generalizedDiagramService.list(query,null);
        // Throws IllegalArgumentException with this message when no diagram has the code.
        // Otherwise only the first match is used.
        Assert.isTrue(CollUtil.isNotEmpty(generalizedDiagramDtoList), "编码不存在");
        return generalizedDiagramDtoList.get(0);
    }

    /**
     * Builds one hourly series from midnight today up to now, with null values for hours that have
     * no average. At 10:30 it yields 11 points, 00:00 through 10:00.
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
        // Hour points keep midnight's minutes and seconds, so stored times match only if they are
        // on the hour in exactly this format.
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfDay(new Date()), new Date(), DateField.HOUR);
        for (DateTime dateTime : dateTimes) {
            // Collectors.toMap throws IllegalStateException if two averages share the same time
            // string.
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
     * Emits one series per device name over today's hourly points.
     */
    private void fillFacilityData(List<FactorValueLiteSdkDTO> pumpData, List<WaterQualityMonitoringStatisticsDTO> result) {
        if (CollUtil.isEmpty(pumpData)) {
            log.error("设施数据为空");
            return;
        }
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfDay(new Date()), new Date(), DateField.HOUR);
        // Collectors.groupingBy throws NullPointerException if any record has a null device name.
        Map<String, List<FactorValueLiteSdkDTO>> deviceNameMap = pumpData.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getDeviceName));
        deviceNameMap.forEach((deviceName, dataList) -> {
            // When one device has records with different facility names, the merge function keeps
            // the last one.
            Map<String, String> deviceNameFacilityNameMap = dataList.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getDeviceName, MonitorFactorSdkDTO::getFacilityName, (e1, e2) -> e2));
            WaterQualityMonitoringStatisticsDTO dto = new WaterQualityMonitoringStatisticsDTO();
            List<CommonTimeValueDTO> list = Lists.newArrayList();
            dto.setName(deviceName);
            dto.setDeviceName(deviceName);
            dto.setFacilityName(deviceNameFacilityNameMap.getOrDefault(deviceName, ""));
            for (DateTime dateTime : dateTimes) {
                if (CollUtil.isNotEmpty(dataList)) {
                    // Each device may have only one record per timeDesc, or toMap throws. timeDesc
                    // must use the same "yyyy-MM-dd HH:mm:ss" form to be matched.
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
     * Treats all records as a single series. Its name comes from the first record's device name.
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
            // All records must have distinct timeDesc values, or toMap throws
            // IllegalStateException.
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
     * Returns null, not an empty list, when no facility ids are given. Callers test the result
     * with CollUtil.isEmpty, which accepts null.
     */
    private List<FactorValueLiteSdkDTO> getData(List<String> facilityIds, String monitorItemCode, String collectFrequency, String tenantId, String startTime, String endTime) {
        if (CollUtil.isEmpty(facilityIds)){
            return null;
        }
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        // The set drops duplicate facility ids before the query.
        sdkDto.setFacilityIds(new HashSet<>(facilityIds));
        sdkDto.setDeviceTypeId(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        sdkDto.setMonitorItemCode(monitorItemCode);
        sdkDto.setCollectFrequency(collectFrequency);
        // Start and end times are parsed with Hutool DateUtil.parse, so they must be in a format
        // it recognises.
        List<FactorValueLiteSdkDTO> factorValueLiteSdkDtoList = factorHistoryService
                .factorValues(tenantId,
                DateUtil.parse(startTime), DateUtil.parse(endTime), sdkDto);

        return factorValueLiteSdkDtoList;
    }

    private Map<Integer, List<String>> getPump(String tenantId, String relationFacilityId) {
        DirectionAnalysisReqDTO directionAnalysisReq = new DirectionAnalysisReqDTO();
        directionAnalysisReq.setTenantId(tenantId);
        directionAnalysisReq.setRelationFacilityId(relationFacilityId);
        Map<Integer, List<String>> pump = iGisAnalyzeService.getMapByEndPoint(directionAnalysisReq);
        return pump;
    }

    /**
     * Returns true only when the first live weather text is listed in rainWeather. Any exception
     * from the request or parsing gives false.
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
            // These two checks only log. Parsing goes on, and the catch below turns any later
            // failure into false.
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
            // Only the first live entry is considered.
            WeatherDTO weather = data.get(0);
            return StringUtils.hasText(weather.getWeather()) && rainWeather.contains(weather.getWeather());
        } catch (Exception e) {
            log.error("气象接口调用失败,city{}", parameters.get("city"));
            return false;
        }
    }

    /**
     * Searches facilities of typeCode that match the single given mapper. Returns the first hit or
     * null.
     */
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
}
