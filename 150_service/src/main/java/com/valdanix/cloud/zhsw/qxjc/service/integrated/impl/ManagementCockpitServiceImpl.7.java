package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterLineDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LinePressureTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.ProjectScaleEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.ILineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IRawWaterLineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSourceService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSupplyPlantService;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.WarnStatusApiEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.BasicInfoAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.CommandDispatchMapDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.FactorValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.OriginalWaterStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Management cockpit service: fills device and factor values, builds alarm lists, and
 * computes the statistics and percentage breakdowns shown on the cockpit.
 */
@Service
public class ManagementCockpitServiceImpl implements ManagementCockpitService {

    private static final Logger log = LoggerFactory.getLogger(ManagementCockpitServiceImpl.class);

    @Resource
    private IJcssService jcssService;

    @Resource
    private ILineService lineService;

    @Resource
    private IWaterSourceService waterSourceService;

    @Resource
    private IRawWaterLineService rawWaterLineService;

    @Resource
    private IPumpStationService pumpStationService;

    @Resource
    private IWaterSupplyPlantService supplyPlantService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private IDeviceAlarmService deviceAlarmService;


    /**
     * Only acts when deviceValueMap is non-empty and containsId is true. Devices with no factor
     * values, or whose realStatus is the lower-cased OFFLINE name, are skipped, so they neither
     * change the run state nor add factors. Each later device overwrites the state set by an
     * earlier one. factorValues is the caller's list: it is appended to and then set on mapDTO.
     */
    private void setValues(Map<String, List<DeviceValueSdkDTO>> deviceValueMap, Map<String, List<WarningRecordAPIDTO>> alarmMap,
                           CommandDispatchMapDTO mapDTO, boolean containsId, List<DeviceValueSdkDTO> deviceValues, List<FactorValueDTO> factorValues, List<String> alarmMonitorItemCode, List<String> showMonitorItemCode) {
        if (CollUtil.isNotEmpty(deviceValueMap) && containsId) {
            for (DeviceValueSdkDTO value : deviceValues) {
                // Lower-casing with Locale.ROOT keeps the comparison independent of the default
                // locale.
                if (CollUtil.isEmpty(value.getFactorValues()) || (null != value.getRealStatus() && value.getRealStatus().equals(AlarmTypeEnum.OFFLINE.name().toLowerCase(Locale.ROOT)))) {
                    continue;
                }
                // State order within one device: 3 first, then 5 if any shown code is missing,
                // then 1 on any alarming factor, then 4 on an alarming factor listed in
                // alarmMonitorItemCode. A later step overrides an earlier one.
                mapDTO.setRunState("正常");
                mapDTO.setRunStateInt(3);
                List<String> allMonitorItemCodes = value.getFactorValues().stream().map(MonitorFactorSdkDTO::getMonitorItemCode).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(showMonitorItemCode)) {
                    showMonitorItemCode.forEach(m -> {
                        if (!allMonitorItemCodes.contains(m)) {
                            mapDTO.setRunState("待升级");
                            mapDTO.setRunStateInt(5);
                        }
                    });
                }
                for (FactorValueSdkDTO factorValue : value.getFactorValues()) {
                    String monitorItemCode = factorValue.getMonitorItemCode();
                    if (!factorValue.getOnAlarm()) {
                        continue;
                    }
                    mapDTO.setRunState("普通报警");
                    mapDTO.setRunStateInt(1);
                    // Stops at the first alarming factor that is also a listed code, so state 4 is
                    // not downgraded to 1 by factors that follow it.
                    if (CollUtil.isNotEmpty(alarmMonitorItemCode) && alarmMonitorItemCode.contains(monitorItemCode)) {
                        mapDTO.setRunState("严重报警");
                        mapDTO.setRunStateInt(4);
                        break;
                    }
                }
                factorValues.addAll(value.getFactorValues().stream().map(x -> {
                    FactorValueDTO factorValueDTO = new FactorValueDTO();
                    BeanUtils.copyProperties(x, factorValueDTO);
                    // Only a non-null value triggers the rounding, and the number parsed is
                    // formatValue. Rounding is HALF_UP to 2 places, and doubleValue drops trailing
                    // zeros except one. For example, "2.345" becomes "2.35" and "5" becomes "5.0".
                    if (x.getValue() != null) {
                        factorValueDTO.setValue(String.valueOf(BigDecimal.valueOf(Double.parseDouble(x.getFormatValue())).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                    }
                    // Only the first record in the factor's alarm list supplies the record id. An
                    // empty list leaves the id null.
                    if (x.getOnAlarm() && CollUtil.isNotEmpty(alarmMap) && alarmMap.containsKey(x.getFactorId())) {
                        List<WarningRecordAPIDTO> dtoList = alarmMap.get(x.getFactorId());
                        factorValueDTO.setAlarmRecordId(CollUtil.isNotEmpty(dtoList) ? dtoList.get(0).getRecordId() : null);
                    }
                    return factorValueDTO;
                }).collect(Collectors.toList()));
            }
            mapDTO.setFactorValues(factorValues);
        }
    }

    /**
     * 获取设施
     *
     * @param tenantId
     * @param searchDTO
     * @param facilityIdList
     * @param facilityTypeName
     * @return
     */
    private Collection<FacilityDTO> getProductFacilitys(String tenantId, FacilitySearchDTO searchDTO, List<String> facilityIdList, String facilityTypeName) {
        // Replaces any extendData already on searchDTO with a single "in" filter on sewagePlantId
        // over facilityIdList. The type code is lower-cased with Locale.ROOT.
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
        mapperDTO.setKey("sewagePlantId");
        mapperDTO.setOperator("in");
        mapperDTO.setValue(facilityIdList);
        extendData.add(mapperDTO);
        searchDTO.setExtendData(extendData);
        searchDTO.setTypeCode(facilityTypeName.toLowerCase(Locale.ROOT));
        return jcssService.getList(tenantId, searchDTO);
    }

    /**
     * A null statusEnum means no status filter. The alarm type is always the factor type. When no
     * alarms are found, the method returns an empty list rather than null.
     */
    public List<WarningRecordAPIDTO> getFactorAlarmList(String tenantId, Set<String> facilitySubTypes, AlarmStatusEnum statusEnum) {
        List<WarningRecordAPIDTO> alarmList = Lists.newArrayList();
        // 查询报警信息
        DeviceAlarmInfoSdkQueryDTO query = new DeviceAlarmInfoSdkQueryDTO();
        if (statusEnum != null) {
            query.setAlarmStatuses(Collections.singleton(statusEnum.name()));
        }
        query.setAlarmTypes(Collections.singleton(AlarmTypeEnum.FACTOR.getTitle()));
        query.setFacilitySubTypes(facilitySubTypes);
        List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, query);
        if (CollUtil.isEmpty(alarmInfoList)) {
            return alarmList;
        }
        alarmList = alarmInfoList.stream().map(x -> {
            WarningRecordAPIDTO dto = new WarningRecordAPIDTO();
            dto.setType(0);
            dto.setRecordId(x.getId());
            BeanUtils.copyProperties(x, dto);
            // Ongoing alarms are measured up to the current time. A finished alarm with no end
            // time gets no duration.
            dto.setAlarmEndTimeChange(dto.getAlarmEndTime());
            if (WarnStatusApiEnum.OCCURRING.getField().equals(dto.getAlarmStatus())) {
                dto.setAlarmEndTimeChange(new Date());
            }
            if (dto.getAlarmEndTimeChange() != null) {
                // alarmStartTime must be non-null here. Math.toIntExact throws if the span exceeds
                // the int range of seconds. For example, 10:00 to 11:30 gives 5400 s, which is
                // passed as 5,400,000 ms and formatted down to minutes, so leftover seconds are
                // dropped.
                int seconds = Math.toIntExact(Duration.between(
                        dto.getAlarmStartTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime(), //LocalTime start本地时间
                        dto.getAlarmEndTimeChange().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime() //LocalTime end本地时间
                ).getSeconds());
                dto.setDuration(DateUtil.formatBetween(seconds * 1000L, BetweenFormatter.Level.MINUTE));
            }
            return dto;
        }).collect(Collectors.toList());
        return alarmList;
    }

    @Override
    public OriginalWaterStatisticsDTO originalWaterStatistics(String tenantId) {
        OriginalWaterStatisticsDTO dto = new OriginalWaterStatisticsDTO();
        Map<String, Object> map = waterSourceService.originalWaterStatistics(tenantId);
        if (CollUtil.isNotEmpty(map)) {
            // Once the map is non-empty, all three keys must be present and non-null, because
            // toString on a missing value throws.
            dto.setWaterSourceCount(Integer.valueOf(map.get("water_source_count").toString()));
            dto.setTotalCapacity(Double.valueOf(map.get("total_capacity").toString()));
            dto.setSupplyWaterPeople(Double.valueOf(map.get("supply_water_people").toString()));
            DoubleUtils.getTwoValueCompare(dto.getTotalCapacity(), dto.getSupplyWaterPeople());
        }
        RawWaterLineQueryDTO rawWaterLineQueryDTO = new RawWaterLineQueryDTO();
        rawWaterLineQueryDTO.setTenantId(tenantId);
        List<RawWaterLineDTO> rawWaterLines = rawWaterLineService.list(rawWaterLineQueryDTO);
        if (CollUtil.isNotEmpty(rawWaterLines)) {
            // Lines with a null length are skipped. The sum is divided by 1000 and fixed to 2
            // places, so 1234.5 and 800 give 2034.5, which becomes 2.03.
            dto.setOriginalLineLength(DoubleUtils.fixNumber(rawWaterLines.stream().filter(e -> e.getLineLength() != null).mapToDouble(RawWaterLineDTO::getLineLength).sum() / 1000, 2));
        }
        dto.setOriginalPumpCount(pumpStationService.getOriginalPumpCount(tenantId));
        dto.setOriginalDistrictCount(0);
        dto.setValveCount(918);
        return dto;
    }


    @Override
    public BasicInfoAnalysisDTO supplyWaterPercent(String tenantId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        //中心信息统计
        List<CommonCountValueDTO> divisionCountList = supplyPlantService.getDivisionCountList(tenantId);
        dto.setDivisionInfoList(divisionCountList);
        // Must run after setDivisionInfoList, since setDivisionName reads the list back from dto.
        setDivisionName(dto, tenantId);
        //独立信息统计
        List<Double> supplyCapacityList = supplyPlantService.getSupplyCapacity(tenantId);
        // With no capacities, aloneCenterInfo and aloneList stay unset. The division part above is
        // still filled.
        if (CollUtil.isEmpty(supplyCapacityList)) {
            return dto;
        }
        dto.setAloneCenterInfo(supplyCapacityList.stream().mapToDouble(value -> value).sum());
        //统计
        int zeroToFive = 0;
        int fiveToTen = 0;
        int tenToTw = 0;
        int twToTh = 0;
        int thToFi = 0;
        int moreThanFi = 0;
        // Buckets are half-open, [low, high), so a capacity of exactly 5 counts in 5~10 and
        // exactly 50 in the last bucket. A negative capacity matches no bucket but still counts in
        // the list size, so the buckets can then sum to less than the total. A null element throws
        // on unboxing.
        for (Double capacity : supplyCapacityList) {
            if (capacity >= 0 && capacity < 5) {
                zeroToFive++;
            }
            if (capacity >= 5 && capacity < 10) {
                fiveToTen++;
            }
            if (capacity >= 10 && capacity < 20) {
                tenToTw++;
            }
            if (capacity >= 20 && capacity < 30) {
                twToTh++;
            }
            if (capacity >= 30 && capacity < 50) {
                thToFi++;
            }
            if (capacity >= 50) {
                moreThanFi++;
            }
        }
        List<CommonCountValueDTO> aloneList = Lists.newArrayList();
        // Every bucket's percent uses the full list size as the denominator. For example, 2 of 8
        // capacities compares 2 against 8.
        aloneList.add(getCommonCountValue("0~5万", zeroToFive, supplyCapacityList.size()));
        aloneList.add(getCommonCountValue("5~10万", fiveToTen, supplyCapacityList.size()));
        aloneList.add(getCommonCountValue("10~20万", tenToTw, supplyCapacityList.size()));
        aloneList.add(getCommonCountValue("20~30万", twToTh, supplyCapacityList.size()));
        aloneList.add(getCommonCountValue("30~50万", thToFi, supplyCapacityList.size()));
        aloneList.add(getCommonCountValue("大于50万", moreThanFi, supplyCapacityList.size()));
        dto.setAloneList(aloneList);
        return dto;
    }

    private CommonCountValueDTO getCommonCountValue(String value, int count, int totalCount) {
        CommonCountValueDTO dto = new CommonCountValueDTO();
        dto.setKey(value);
        dto.setCount(count);
        dto.setPercent(DoubleUtils.getTwoValueCompare(Double.valueOf(count), Double.valueOf(totalCount)));
        return dto;
    }


    /**
     * 设置所属中心名称
     *
     * @param dto
     * @param tenantId
     */
    private void setDivisionName(BasicInfoAnalysisDTO dto, String tenantId) {
        // With an empty list, divisionCenterInfo stays unset and no lookup is made.
        if (CollUtil.isEmpty(dto.getDivisionInfoList())) {
            return;
        }
        // The sum of all division counts is the denominator for each division's percent.
        dto.setDivisionCenterInfo(dto.getDivisionInfoList().stream().mapToInt(CommonCountValueDTO::getCount).sum());
        //设置名称
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        for (CommonCountValueDTO commonDTO : dto.getDivisionInfoList()) {
            // The division id is taken from the entry's value, and the key becomes its name. An id
            // absent from the map leaves the key null.
            commonDTO.setKey(divisionMap.get(commonDTO.getValue().toString()));
            commonDTO.setPercent(DoubleUtils.getTwoValueCompare(Double.valueOf(commonDTO.getCount()), Double.valueOf(dto.getDivisionCenterInfo().toString())));
        }
    }

    @Override
    public BasicInfoAnalysisDTO waterSourcePercent(String tenantId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        //中心信息统计
        List<CommonCountValueDTO> divisionCountList = waterSourceService.getDivisionCountList(tenantId);
        dto.setDivisionInfoList(divisionCountList);
        setDivisionName(dto, tenantId);
        //独立信息统计
        List<CommonCountValueDTO> aloneList = waterSourceService.getProjectScaleList(tenantId);
        if (CollUtil.isEmpty(aloneList)) {
            return dto;
        }
        // The total across all scale entries is both aloneCenterInfo and the denominator for each
        // percent.
        int totalCount = aloneList.stream().mapToInt(CommonCountValueDTO::getCount).sum();
        //占比
        dto.setAloneCenterInfo(totalCount);
        for (CommonCountValueDTO valueDTO : aloneList) {
            // Each entry's value must convert to an Integer scale code. The key is replaced by
            // that code's label.
            valueDTO.setKey(ProjectScaleEnum.getValueByKey(Integer.valueOf(valueDTO.getValue().toString())));
            valueDTO.setPercent(DoubleUtils.getTwoValueCompare(Double.valueOf(valueDTO.getCount()), Double.valueOf(totalCount)));
        }
        dto.setAloneList(aloneList);
        return dto;
    }

    @Override
    public BasicInfoAnalysisDTO rawLinePercent(String tenantId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        //汇总信息
        List<CommonCountValueDTO> divisionCountList = rawWaterLineService.getDivisionCountList(tenantId);
        dto.setDivisionInfoList(divisionCountList);
        setDivisionName(dto, tenantId);
        //独立按质地统计
        List<CommonCountValueDTO> aloneList = rawWaterLineService.getLineTextureList(tenantId);
        dto.setAloneList(aloneList);
        // Only the total is set here. The texture entries get no percent.
        if (CollUtil.isNotEmpty(aloneList)) {
            int total = aloneList.stream().mapToInt(CommonCountValueDTO::getCount).sum();
            dto.setAloneCenterInfo(total);
        }
        return dto;
    }

    @Override
    public BasicInfoAnalysisDTO wsLinePercent(String tenantId, String divisionId, Integer type) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        LineQueryDTO queryDTO = new LineQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setNetworkType(type);
        queryDTO.setDivisionId(divisionId);
        List<LineDTO> lineRet = lineService.getBasicList(queryDTO);
        List<LineDTO> lineList = lineRet;
        if (CollUtil.isEmpty(lineList)) {
            log.error("污水管线列表为空");
            return dto;
        }
        //统计汇总总长度
        dto.setDivisionCenterInfo(BigDecimal.valueOf(lineList.stream().filter(e -> null != e.getLineLength()).mapToDouble(LineDTO::getLineLength).sum() / 1000).setScale(2, RoundingMode.HALF_UP).doubleValue());
        dto.setDivisionCenterInfo(lineList.size());
        //按所属中心统计
        Map<String, List<LineDTO>> lineDivisionMap = lineList.stream().filter(e -> null != e.getDivisionId()).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
        //获取DivisionId和Name的Map
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        List<CommonCountValueDTO> divisionInfoList = Lists.newArrayList();
        for (Map.Entry<String, List<LineDTO>> entry : lineDivisionMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            if (!CollUtil.isEmpty(divisionMap) && divisionMap.containsKey(entry.getKey())) {
                valueDTO.setKey(divisionMap.get(entry.getKey()));
                valueDTO.setValue(entry.getValue().size());
                divisionInfoList.add(valueDTO);
            }
        }
        dto.setDivisionInfoList(divisionInfoList);
        //管线按压力类型独立统计
        Map<Integer, List<LineDTO>> pressureTypeMap = lineList.stream().filter(e -> null != e.getPressureType()).collect(Collectors.groupingBy(LineDTO::getPressureType));
        List<CommonCountValueDTO> aloneList = Lists.newArrayList();
        for (Map.Entry<Integer, List<LineDTO>> entry : pressureTypeMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            String pressureTypeName = IBaseEnum.fromValue(LinePressureTypeEnum.class, entry.getKey()).getValue();
            if (null == pressureTypeName) {
                continue;
            }
            valueDTO.setKey(pressureTypeName);
            valueDTO.setValue(entry.getValue().size());
            aloneList.add(valueDTO);
        }
        dto.setAloneList(aloneList);
        if (CollUtil.isNotEmpty(aloneList)) {
            // Counts here were stored in value, so the total is summed from value with an Integer
            // cast.
            int total = aloneList.stream().mapToInt(e -> (Integer) e.getValue()).sum();
            dto.setAloneCenterInfo(total);
        }
        return dto;
    }
}
