package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcyj.api.IBzzSubsidiaryRunHisStatusService;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runstatus.BzzSubsidiaryRunHisStatusDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.PumpRunningTimeQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.WaterDispatchQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.factorystation.WaterQualityQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.GeneralizedDiagramDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpFlowDirectionDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpRunningTimeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpWaterQualityAdviseDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpWaterQualityAdviseDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterQualitySchedulingDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FactoryStationNetWorkService;
import com.valdanix.zhsw.znfx.dto.request.gisanalysis.DirectionAnalysisReqDTO;
import com.valdanix.zhsw.znfx.dto.response.gisanalysis.WaterPoint;
import com.valdanix.zhsw.znfx.ui.api.IGisAnalyzeService;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * Factory-station network screen service: pump water-quality advice, pump flow direction,
 * water-quality scheduling and pump running-time statistics.
 */
@Service
@Slf4j
public class FactoryStationNetWorkServiceImpl implements FactoryStationNetWorkService {
    @Resource
    private IJcssService jcssService;
    @Resource
    private IBzzSubsidiaryRunHisStatusService hisStatusService;
    @Resource
    private IDeviceEntityService deviceEntityService;
    @Resource
    private IGisAnalyzeService iGisAnalyzeService;

    /**
     * Builds pump water-quality advice. The advice text depends only on whether any real-time
     * factor is in alarm. Per-device detail is filled only for detectors whose facility has at
     * least one alarming factor.
     */
    @Override
    public PumpWaterQualityAdviseDTO getPumpWaterQualityAdvise(String tenantId, String userId, WaterQualityQueryDTO waterQualityQueryDTO) {
        PumpWaterQualityAdviseDTO result = new PumpWaterQualityAdviseDTO();
        Collection<FacilityDTO> pump = getPump(tenantId);
        if(CollUtil.isEmpty(pump)){
            log.error("没有污水泵站数据");
            return result;
        }
        // Collectors.toMap throws IllegalStateException on a duplicate facility id and
        // NullPointerException on a null name, so each pump station must have a unique id and a
        // non-null name.
        Map<String, String> idNameMap = pump.stream().collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName));
        List<FactorValueSdkDTO> waterQualityRealData = getRealData(tenantId, userId, pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        // Null alarm flags are dropped, so a factor with no flag counts as normal. An empty data
        // list also lands in the "all normal" branch.
        List<Boolean> onAlarm = waterQualityRealData.stream().map(FactorValueSdkDTO::getOnAlarm).filter(Objects::nonNull).collect(Collectors.toList());
        if(!onAlarm.contains(true)){
            result.setOnAlarm(false);
            result.setAdvise("当前水质监测指标全部正常");
            return result;
        }
        result.setOnAlarm(true);
        result.setAdvise("当前水质监测指标异常，在未来时段建议根据情况关闭下游泵站");
        List<PumpWaterQualityAdviseDataDTO> dataList = Lists.newArrayList();
        // Both flags are kept per facility here, including nulls. Only contains(true) is checked
        // below, so nulls never raise an alarm. A null facility id makes groupingBy throw.
        Map<String, List<Boolean>> facilityIdWaterQualityRealDataMap = waterQualityRealData.stream()
                .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId,
                    Collectors.mapping(FactorValueSdkDTO::getOnAlarm, Collectors.toList()))
                );
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        entityQueryDTO.setDeviceTypeId(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        entityQueryDTO.setObjectIds(pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, entityQueryDTO);
        // One advice entry is made per detector device, not per facility. A facility with two
        // alarming detectors yields two entries with the same pump lists.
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
                            // A facility returned by the GIS analysis that is not in the pump list
                            // adds a null name rather than being skipped.
                            decreasePumpName.add(idNameMap.get(relationFacilityId));
                        }
                        pumpWaterQualityAdviseDataDTO.setDecreasePumpName(decreasePumpName);
                    }
                    Map<Integer, List<String>> mapByEndPoint = iGisAnalyzeService.getMapByEndPoint(req);
                    // Only the BZ group of the end-point map feeds the increase list. Other keys
                    // are ignored.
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
        // Assert.isTrue throws IllegalArgumentException, so an empty pump station list ends the
        // request.
        Assert.isTrue(CollUtil.isNotEmpty(list), "编码"+code+"对应的污水厂泵站不存在");
        List<FacilityDTO> facilityList = list.stream().filter(x -> codes.contains(x.getCode())).collect(Collectors.toList());
        // Codes must be unique among matched stations, or toMap throws.
        Map<String, FacilityDTO> facilityMap = facilityList.stream().collect(Collectors.toMap(FacilityDTO::getCode, Function.identity()));
        // Iterating codes rather than facilityList keeps the output in chain order. Codes with no
        // matching station are skipped.
        for (String s : codes) {
            if(facilityMap.containsKey(s)){
                FacilityDTO facilityDTO = facilityMap.get(s);
                PumpFlowDirectionDTO dto = getPumpFlowDirectionDTO(facilityDTO);
                if(Objects.nonNull(dto)){
                    result.add(dto);
                }

            }
        }
        // The sewage plant is the diagram's end point and is always appended last, after the
        // chain.
        String wscCode = generalizedDiagram.getEndPoint();
        // The same search object is reused: the type is switched and a code filter added. Ids or
        // other filters set earlier would carry over.
        searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        searchDTO.setCode(wscCode);
        list = jcssService.getList(tenantId, searchDTO);
        Assert.isTrue(CollUtil.isNotEmpty(list), "编码"+wscCode+"对应的污水厂不存在");

        Map<String, FacilityDTO> codeMap = list.stream().collect(Collectors.toMap(FacilityDTO::getCode, Function.identity()));
        PumpFlowDirectionDTO dto = new PumpFlowDirectionDTO();
        dto.setFacilityId(codeMap.get(wscCode).getId());
        dto.setName(codeMap.get(wscCode).getName());
        dto.setCode(wscCode);
        dto.setFacilityType(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        result.add(dto);
        return result;
    }

    @Override
    public List<WaterQualitySchedulingDTO> waterQualityScheduling(WaterDispatchQueryDTO query) {
        List<WaterQualitySchedulingDTO> result = Lists.newArrayList();
        Collection<FacilityDTO> pump = getPump(query.getTenantId());
        if(CollUtil.isEmpty(pump)){
            log.error("没有污水泵站数据");
            return result;
        }
        // Base rows are filled before the real-data check, so with no real-time data the caller
        // still gets one row per pump without quality data or advice.
        fillWaterQualityBaseData(query.getTenantId(), pump, result);
        Set<String> facilityIds = pump.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        List<FactorValueSdkDTO> waterQualityRealData = getRealData(query.getTenantId(), query.getUserId(), facilityIds);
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
        // Values are device codes, not names. For a repeated device id the later entry wins.
        Map<String, String> deviceIdNameMap = deviceList.stream().collect(Collectors.toMap(DeviceEntityBasicInfoDTO::getId, DeviceEntityBasicInfoDTO::getCode, (e1, e2) -> e2));
        Map<String, Map<String, List<DeviceEntityVO>>> facilityIdDeviceIdMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityBasicInfoVO::getFacilityId, Collectors.groupingBy(DeviceEntityBasicInfoDTO::getId)));
        List<PumpRunningTimeDTO> result = Lists.newArrayList();
        DateTime yearStartTime = DateUtil.beginOfYear(new Date());
        DateTime monthStartTime = DateUtil.beginOfMonth(new Date());
        DateTime weekStartTime = DateUtil.beginOfWeek(new Date());
        DateTime dayStartTime = DateUtil.beginOfDay(new Date());
        // 总计
        int totalDay = 0, totalWeek = 0, totalMonth = 0, totalYear = 0;
        for (String facilityId : query.getFacilityIdList()) {
            List<PumpRunningTimeDTO> child = Lists.newArrayList();
            PumpRunningTimeDTO pumpRunningTimeDTO = new PumpRunningTimeDTO();
            pumpRunningTimeDTO.setName(facilityIdNameMap.get(facilityId));
            // Null when the facility has no devices; childPumpDevice treats that as "no devices".
            Map<String, List<DeviceEntityVO>> deviceIdMap = facilityIdDeviceIdMap.getOrDefault(facilityId, null);
            int day = 0, week = 0, month = 0, year = 0;
            // Fetches records from the start of the current year up to now. The month, week and
            // day figures are subsets of this one list.
            List<BzzSubsidiaryRunHisStatusDTO> list = hisStatusService.list(1, facilityId, DateUtil.format(yearStartTime, DatePattern.NORM_DATETIME_FORMATTER), LocalDateTimeUtil.format(LocalDateTimeUtil.now(), DatePattern.NORM_DATETIME_FORMATTER), null);
            if(CollUtil.isNotEmpty(list)){
                List<BzzSubsidiaryRunHisStatusDTO> data = list;
                Map<String, Map<String, List<BzzSubsidiaryRunHisStatusDTO>>> dataMap = data.stream().collect(Collectors.groupingBy(BzzSubsidiaryRunHisStatusDTO::getFacilityId, Collectors.groupingBy(BzzSubsidiaryRunHisStatusDTO::getDeviceId)));
                for (BzzSubsidiaryRunHisStatusDTO datum : data) {
                    // Each record's full duration is counted by its start time and is not clipped
                    // to the period. A null duration throws here.
                    year = year + datum.getDuration().intValue();
                    totalYear = totalYear + datum.getDuration().intValue();
                    // isAfter is strict. A record starting exactly at 00:00:00 on the 1st is
                    // counted in the year figure only, not in the month.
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
                // The facility-level sums above include every record. The child rows below count
                // only records whose device is registered under this facility, so the two can
                // differ.
                childPumpDevice(monthStartTime, weekStartTime, dayStartTime, child, deviceIdMap, deviceIdNameMap, dataMap);
            }else{
                childPumpDevice(monthStartTime, weekStartTime, dayStartTime, child, deviceIdMap, deviceIdNameMap, new HashMap<>(16));
            }

            pumpRunningTimeDTO.setDayRunningTime(day);
            pumpRunningTimeDTO.setWeekRunningTime(week);
            pumpRunningTimeDTO.setMonthRunningTime(month);
            pumpRunningTimeDTO.setYearRunningTime(year);
            pumpRunningTimeDTO.setDeviceRuntimeTimeList(child);
            result.add(pumpRunningTimeDTO);
        }
        // The grand total is always the last element, also when the facility list is empty.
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
     * Adds one row per facility entry in dataMap, then a "总计" row. Counters are AtomicInteger only
     * because they are changed inside lambdas; there is no concurrency here.
     */
    private void childPumpDevice(DateTime monthStartTime, DateTime weekStartTime, DateTime dayStartTime, List<PumpRunningTimeDTO> child, Map<String, List<DeviceEntityVO>> deviceIdMap, Map<String, String> deviceIdNameMap, Map<String, Map<String, List<BzzSubsidiaryRunHisStatusDTO>>> dataMap) {
        AtomicInteger totalDay = new AtomicInteger();
         AtomicInteger totalWeek = new AtomicInteger();
         AtomicInteger totalMonth = new AtomicInteger();
         AtomicInteger totalYear = new AtomicInteger();
        // With no run data, one zero row is added per entry of deviceIdNameMap. That map covers
        // every device fetched for the whole request, not only this facility.
        if(CollUtil.isEmpty(dataMap)){
            deviceIdNameMap.forEach((k,v)->{
                childDefaultResult(child, v);
            });
            childDefaultResult(child, "总计");
            return;
        }
        dataMap.forEach((fId,deviceIdDataListMap)->{
            // 填充数据
            if(CollUtil.isNotEmpty(deviceIdMap)){
                PumpRunningTimeDTO dto = new PumpRunningTimeDTO();
                dto.setName(deviceIdNameMap.get(fId));
                 AtomicInteger childDay = new AtomicInteger();
                 AtomicInteger childWeek = new AtomicInteger();
                 AtomicInteger childMonth = new AtomicInteger();
                 AtomicInteger childYear = new AtomicInteger();
                deviceIdDataListMap.forEach((deviceId,dataList)->{
                    // Records for devices not registered under this facility are left out of both
                    // the child row and the child total.
                    if(deviceIdMap.containsKey(deviceId)){
                        for (BzzSubsidiaryRunHisStatusDTO datum : dataList) {
                            childYear.addAndGet(datum.getDuration());
                            totalYear.addAndGet(datum.getDuration());
                            if(datum.getStartTime().isAfter(LocalDateTimeUtil.of(monthStartTime))){
                                childMonth.addAndGet(datum.getDuration());
                                totalMonth.addAndGet(datum.getDuration());
                            }
                            if(datum.getStartTime().isAfter(LocalDateTimeUtil.of(weekStartTime))){
                                childWeek.addAndGet(datum.getDuration());
                                totalWeek.addAndGet(datum.getDuration());
                            }
                            if(datum.getStartTime().isAfter(LocalDateTimeUtil.of(dayStartTime))){
                                childDay.addAndGet(datum.getDuration());
                                totalDay.addAndGet(datum.getDuration());
                            }
                        }
                    }
                });
                dto.setYearRunningTime(childYear.get());
                dto.setMonthRunningTime(childMonth.get());
                dto.setWeekRunningTime(childWeek.get());
                dto.setDayRunningTime(childDay.get());
                child.add(dto);
            }else{
                childDefaultResult(child, deviceIdNameMap.get(fId));
            }

        });
        // This total sums only the matched device records, so it can be lower than the facility
        // row built by the caller.
        PumpRunningTimeDTO total = new PumpRunningTimeDTO();
        total.setName("总计");
        total.setDayRunningTime(totalDay.get());
        total.setWeekRunningTime(totalWeek.get());
        total.setMonthRunningTime(totalMonth.get());
        total.setYearRunningTime(totalYear.get());
        child.add(total);
    }

    /**
     * Row with all four running times set to 0, used where there is nothing to sum.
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

}
