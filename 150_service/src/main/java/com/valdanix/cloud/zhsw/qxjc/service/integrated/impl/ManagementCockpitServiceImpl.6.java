package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.RuleParamSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IZhxtService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyOperationStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.workorder.WorkOrderRemainingTimeStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.workorder.WorkOrderStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.NameValueCompareDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.CommandDispatchMapDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.FactorValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MaintenanceAnalysisByWorkOrderDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WarningRecordDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.FacilitySevereAlarmEnum;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 行业一体化看板
 *
 */
@Service
public class ManagementCockpitServiceImpl implements ManagementCockpitService {

    private static final Logger log = LoggerFactory.getLogger(ManagementCockpitServiceImpl.class);

    @Resource
    private IJcssService jcssService;

    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    private IZhxtService zhxtService;

    @Resource
    private IDeviceAlarmService deviceAlarmService;

    @Resource
    private IFactorRealTimeService factorRealTimeService;

    @Resource
    private RedisTemplate<String,String> redisTemplate;


    /**
     * Copies an alarm into the detail DTO. The location is filled only when the device resolves to
     * a facility. The threshold rules of every alarm definition of the factor are merged, and
     * definitions without rule parameters are skipped.
     */
    private void toData(WarningRecordDetailDTO result, DeviceAlarmInfoSdkVO deviceAlarmInfo) {
        result.setWarningRecordId(deviceAlarmInfo.getId());
        result.setWarningRecordTime(DateUtil.formatDateTime(deviceAlarmInfo.getAlarmStartTime()));
        result.setWarningData(deviceAlarmInfo.getAlarmData());
        result.setUnit(deviceAlarmInfo.getAlarmDataUnit());
        //设备
        result.setDeviceId(deviceAlarmInfo.getDeviceId());
        result.setDeviceName(deviceAlarmInfo.getDeviceName());
        result.setDeviceCode(deviceAlarmInfo.getDeviceCode());
        FacilityDTO facility = this.getFacilityInfoByDeviceId(deviceAlarmInfo.getDeviceId());
        if(facility != null){
            result.setLocation(facility.getGeometryInfo());
        }
        result.setAlarmStatus(deviceAlarmInfo.getAlarmStatus());
        result.setAlarmStatusName(deviceAlarmInfo.getAlarmStatusName());
        // Always false here.
        result.setIsReportWorkOrder(false);
        result.setWarningType(deviceAlarmInfo.getAlarmTypeName());
        result.setAlarmLevel(deviceAlarmInfo.getAlarmLevel());
        result.setAlarmLevelName(deviceAlarmInfo.getAlarmLevelName());
List<RuleParamSdkVO.ThresholdRuleDetailVO> rules = Lists.newArrayList();
        List<AlarmDefinitionSdkVO> alarmDefinition = deviceAlarmService.getDefinitionByFactorId(deviceAlarmInfo.getFactorId());
        if(CollUtil.isNotEmpty(alarmDefinition)){
            alarmDefinition.forEach(a ->{
                if (a.getRuleParam() != null){
                    rules.addAll(a.getRuleParam().getThresholdRuleDetails());
                }
            });
        }
        result.setAlarmDefinition(rules);
    }

    /**
     * Returns null for an empty device id, an unknown device or a device with no facility id.
     */
    private FacilityDTO getFacilityInfoByDeviceId(String deviceId){
        if (StringUtils.isEmpty(deviceId)) { return null; }
        DeviceEntityBasicInfoVO deviceEntityBasicInfo = deviceEntityService.getBasicInfo(deviceId);
        if(deviceEntityBasicInfo == null || StringUtils.isEmpty(deviceEntityBasicInfo.getFacilityId())){
            log.info("设备或设备所属设施");
            return null;
        }
        String facilityId = deviceEntityBasicInfo.getFacilityId();
        // Uses the tenant of the device, not that of the caller.
        FacilityDTO facility = jcssService.get(deviceEntityBasicInfo.getTenantId(), facilityId);

        return facility;
    }

    /**
     * Builds the status and urgency-level distributions for the current period. An empty case list
     * leaves result untouched.
     */
    private void getBingData(MaintenanceAnalysisByWorkOrderDTO result, List<CaseInfoVO> allCaseList, MaintenanceAnalysisByWorkOrderDTO tongData, MaintenanceAnalysisByWorkOrderDTO huanData) {
        if(CollUtil.isEmpty(allCaseList)){
            return;
        }
        //按工单状态分布
        List<NameValueDTO> dataByState = Lists.newArrayList();
        // Cases without a status are left out, and each group's label comes from its first case.
        Map<Integer, List<CaseInfoVO>> allCaseStateMap = allCaseList.stream().filter(e -> e.getStatus() != null).collect(Collectors.groupingBy(CaseInfoVO::getStatus));
        for(Map.Entry<Integer, List<CaseInfoVO>> entry : allCaseStateMap.entrySet()){
            NameValueDTO dto = new NameValueDTO();
            dto.setName(entry.getValue().get(0).getStatusStr());
            dto.setValue(String.valueOf(entry.getValue().size()));
            dataByState.add(dto);
        }
        result.setDataByState(dataByState);

        //按工单紧急程度
        List<NameValueCompareDTO> dataByUrgencyLevel = Lists.newArrayList();
        Map<String, List<CaseInfoVO>> allCaseUrgencyLevelMap = allCaseList.stream().filter(e -> StringUtils.hasText(e.getUrgencyLevelId())).collect(Collectors.groupingBy(CaseInfoVO::getUrgencyLevelId));
        Map<String, List<CaseInfoVO>> tongAllCaseUrgencyLevelMap = new HashMap<>(16);
        if(CollUtil.isNotEmpty(tongData.getDataDetail())){
            tongAllCaseUrgencyLevelMap = tongData.getDataDetail().stream().filter(e -> StringUtils.hasText(e.getUrgencyLevelId())).collect(Collectors.groupingBy(CaseInfoVO::getUrgencyLevelId));
        }
        Map<String, List<CaseInfoVO>> huanAllCaseUrgencyLevelMap = new HashMap<>(16);
        if(CollUtil.isNotEmpty(huanData.getDataDetail())){
            huanAllCaseUrgencyLevelMap = huanData.getDataDetail().stream().filter(e -> StringUtils.hasText(e.getUrgencyLevelId())).collect(Collectors.groupingBy(CaseInfoVO::getUrgencyLevelId));
        }
        // Entries follow map iteration order, not any ranking.
        for(Map.Entry<String, List<CaseInfoVO>> entry : allCaseUrgencyLevelMap.entrySet()){
            NameValueCompareDTO dto = new NameValueCompareDTO();
            dto.setName(entry.getValue().get(0).getUrgencyLevel());
            dto.setValue(String.valueOf(entry.getValue().size()));
            //同比
            if(CollUtil.isNotEmpty(tongAllCaseUrgencyLevelMap) && tongAllCaseUrgencyLevelMap.containsKey(entry.getKey())){
                // The year-on-year rate is set only when the comparison period has cases of the
                // same urgency level. Otherwise it stays unset rather than being compared against
                // zero.
                dto.setTongRate(DoubleUtils.getCompareValue(Long.valueOf(entry.getValue().size()), Long.valueOf(tongAllCaseUrgencyLevelMap.get(entry.getKey()).size())));
            }
            //环比
            if(CollUtil.isNotEmpty(huanAllCaseUrgencyLevelMap) && huanAllCaseUrgencyLevelMap.containsKey(entry.getKey())){
                dto.setHuanRate(DoubleUtils.getCompareValue(Long.valueOf(entry.getValue().size()), Long.valueOf(huanAllCaseUrgencyLevelMap.get(entry.getKey()).size())));
            }

            dataByUrgencyLevel.add(dto);
        }
        result.setData(dataByUrgencyLevel);
    }

    /**
     * Loads the non-FINISH cases reported between the query's start and end times and derives the
     * count, completion rate and on-time rate.
     */
    private MaintenanceAnalysisByWorkOrderDTO getHisWorkOrderData(ManagementCockpitQueryDTO query) {
        MaintenanceAnalysisByWorkOrderDTO result = new MaintenanceAnalysisByWorkOrderDTO();

        CaseInfoQueryDTO caseInfoQuery = new CaseInfoQueryDTO();
        caseInfoQuery.setReportDateStart(LocalDateTimeUtil.ofDate(DateUtil.parseLocalDateTime(query.getStartTime())));
        caseInfoQuery.setReportDateEnd(LocalDateTimeUtil.ofDate(DateUtil.parseLocalDateTime(query.getEndTime())));
        // Cases in FINISH status are excluded at query time. The rates below count CLOSED cases,
        // which is a different status.
        caseInfoQuery.setNeStatusList(Arrays.asList(WorkOrderStatusEnum.FINISH.getKey()));
        caseInfoQuery.setProcessDefinitionKey(query.getProcessDefinitionKey());
        List<CaseInfoVO> allCaseList = zhxtService.allCaseList(query.getTenantId(), query.getUserId(), caseInfoQuery);
        //所有工单
        result.setWorkOrderCount(allCaseList.size());
        //完结率
        List<CaseInfoVO> finishCaseList = allCaseList.stream().filter(e -> e.getStatus() != null && WorkOrderStatusEnum.CLOSED.getKey() == e.getStatus().intValue()).collect(Collectors.toList());
        // Both rates are computed only over non-empty lists, so the divisor is never zero. With no
        // cases they stay unset.
        if(CollUtil.isNotEmpty(allCaseList)){
            result.setOverRate(DoubleUtils.getTwoValueCompare(Double.valueOf(finishCaseList.size()), Double.valueOf(allCaseList.size())));
        }
        //按时完结率
        if(CollUtil.isNotEmpty(finishCaseList)){
            // A closed case counts as on time unless its time colour tag is RED. For example, 10
            // cases with 4 closed, 1 of them red, give a completion rate from 4/10 and an on-time
            // rate from 3/4.
            List<CaseInfoVO> onTimeCaseList = finishCaseList.stream().filter(e -> !WorkOrderRemainingTimeStatusEnum.RED.getKey().equals(e.getTimeColorTag())).collect(Collectors.toList());
            result.setOnTimeRate(DoubleUtils.getTwoValueCompare(Double.valueOf(onTimeCaseList.size()), Double.valueOf(finishCaseList.size())));
        }
        // The raw cases are kept so getBingData can read them from the comparison-period results.
        result.setDataDetail(allCaseList);
        return result;
    }

    @Override
    public List<CommandDispatchMapDTO> commandDispatchMap(ManagementCockpitQueryDTO query) {
        List<CommandDispatchMapDTO> res = Lists.newArrayList();
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        // Favourite facility ids are kept per user in a Redis set.
        Set<String> members = redisTemplate.opsForSet().members("zhsw-qxjc:facilityFavorite:" + query.getUserId());
        // The favourites filter applies only when isCollect is true and the user has at least one
        // favourite. With an empty set, every facility of the type is returned.
        if(null != query.getIsCollect() && query.getIsCollect() && CollUtil.isNotEmpty(members)){
            searchDTO.setIds(members);
        }
        searchDTO.setTypeCode(query.getFacilityTypeCode().toLowerCase(Locale.ROOT));
        //按泵站小类和等级筛选
        if(searchDTO.getTypeCode().equals(FacilityTypeEnum.PUMP_STATION.name().toLowerCase(Locale.ROOT))){
            List<FacilityMapperDTO> extendData = Lists.newArrayList();
            FacilityMapperDTO mapperDto = new FacilityMapperDTO();
            mapperDto.setKey("smallTypeId");
            mapperDto.setOperator("=");
            mapperDto.setValue(PumpStationSmallTypeEnum.WSBZ.getKey());
            extendData.add(mapperDto);
            if(null != query.getLevel()){
                FacilityMapperDTO dto = new FacilityMapperDTO();
                dto.setKey("levelId");
                dto.setOperator("=");
                dto.setValue(query.getLevel());
                extendData.add(dto);
            }
            searchDTO.setExtendData(extendData);
        }
        // Water supply plants are limited to the two operating statuses.
        if(searchDTO.getTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT))){
            List<FacilityMapperDTO> extendData = Lists.newArrayList();
            FacilityMapperDTO mapperDto = new FacilityMapperDTO();
            mapperDto.setKey("statusId");
            mapperDto.setOperator("in");
            mapperDto.setValue(Lists.newArrayList(WaterSupplyOperationStatusEnum.YY_YJR.getKey(), WaterSupplyOperationStatusEnum.YY_WJR.getKey()));
            extendData.add(mapperDto);
            searchDTO.setExtendData(extendData);
        }
        Collection<FacilityDTO> facilityList = jcssService.getList(query.getTenantId(), searchDTO);
        // No facilities means an empty result, returned before any realtime or alarm lookups.
        if(CollUtil.isEmpty(facilityList)){
            log.error("设施列表为空");
            return res;

        }
        List<String> facilityIdList = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toList());
        Map<String, List<FacilityDTO>> productLineMap = Maps.newHashMap();
        Map<String, List<FacilityDTO>> productUnitMap = Maps.newHashMap();
        if(searchDTO.getTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT))) {
            Collection<FacilityDTO> productLines = getProductFacilitys(query.getTenantId(), searchDTO, facilityIdList, FacilityTypeEnum.GS_PRODUCT_LINE.name());
            Collection<FacilityDTO>  productUnits = getProductFacilitys(query.getTenantId(), searchDTO, facilityIdList, FacilityTypeEnum.GS_PROCESS_UNIT.name());
            // Child facilities are grouped by the plant id stored in their dataJson under
            // "sewagePlantId". That key is then matched against each plant's own id when the
            // markers are built.
            productLineMap = productLines.stream().collect(Collectors.groupingBy(e -> e.getDataJson().get("sewagePlantId").toString()));
            productUnitMap = productUnits.stream().collect(Collectors.groupingBy(e -> e.getDataJson().get("sewagePlantId").toString()));
        }
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        Set<String> facilitySubTypes = Sets.newHashSet();
        facilitySubTypes.add(query.getFacilityTypeCode());
        // For water supply plants the sub types also include product lines and process units, so
        // their readings and alarms are fetched as well.
        if(query.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT))){
            facilitySubTypes.add(FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase(Locale.ROOT));
            facilitySubTypes.add(FacilityTypeEnum.GS_PROCESS_UNIT.name().toLowerCase(Locale.ROOT));
        }
        sdkDTO.setFacilitySubTypes(facilitySubTypes);
        // Null for facility types without a severe-alarm entry. The alarm and display code lists
        // then stay empty.
        FacilitySevereAlarmEnum facilitySevereAlarmEnum = FacilitySevereAlarmEnum.findByFacilityCode(query.getFacilityTypeCode());
        //所有指标编码
        List<String> alarmMonitorItemCode = Lists.newArrayList();
        List<String> showMonitorItemCode = Lists.newArrayList();
        //报警指标
        if(facilitySevereAlarmEnum != null){
            alarmMonitorItemCode = facilitySevereAlarmEnum.getMonitorItemCodesByFacilityTypeCode();
            //展示指标
            showMonitorItemCode = facilitySevereAlarmEnum.getShowMonitorItemCodesByFacilityTypeCode();
        }

        // Realtime values for every device of the tenant in these sub types, grouped by facility
        // id so each marker and its child facilities can look up their own.
        Map<String, List<DeviceValueSdkDTO>> deviceValueMap = factorRealTimeService.deviceValues(query.getTenantId(), null, sdkDTO).stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
        List<WarningRecordAPIDTO> apiDtoList = getFactorAlarmList(query.getTenantId(), facilitySubTypes, AlarmStatusEnum.OCCURRING);
        // Occurring alarms without a device id are dropped, and the rest are keyed by factor id,
        // not by device or facility.
        Map<String, List<WarningRecordAPIDTO>> alarmMap = apiDtoList.stream().filter(e -> null != e.getDeviceId()).collect(Collectors.groupingBy(WarningRecordAPIDTO::getFactorId));

        // Effectively final copies so the lambda below can use them.
        Map<String, List<FacilityDTO>> finalProductLineMap = productLineMap;
        Map<String, List<FacilityDTO>> finalProductUnitMap = productUnitMap;
        List<CommandDispatchMapDTO> finalRes = res;
        List<String> finalAlarmMonitorItemCode = alarmMonitorItemCode;
        List<String> finalShowMonitorItemCode = showMonitorItemCode;
        facilityList.forEach(dto1 ->{
            CommandDispatchMapDTO mapDTO = new CommandDispatchMapDTO();
            // Every marker starts as offline, with run state code 2.
            mapDTO.setRunState("离线");
            mapDTO.setRunStateInt(2);

            mapDTO.setFacilityId(dto1.getId());
            mapDTO.setFacilityName(dto1.getName());
            mapDTO.setGeometryInfo(dto1.getGeometryInfo());
            // The marker is flagged as collected only when its id is in the user's favourites set.
            // Otherwise the flag is left as it is.
            if(CollUtil.isNotEmpty(members) && null != members && members.contains(dto1.getId())){
                mapDTO.setIsCollect(true);
            }
            // One factor list is shared by the plant's product lines, its process units and the
            // plant itself, so every reading lands on the single marker for that plant, in that
            // order: lines, units, plant.
            List<FactorValueDTO> factorValues = Lists.newArrayList();
            if(CollUtil.isNotEmpty(finalProductLineMap) && finalProductLineMap.containsKey(dto1.getId())){
                List<FacilityDTO> productLineList = finalProductLineMap.get(dto1.getId());
                for(FacilityDTO facilityDTO : productLineList){
                   setValues(deviceValueMap, alarmMap, mapDTO, deviceValueMap.containsKey(facilityDTO.getId()), deviceValueMap.get(facilityDTO.getId()), factorValues, finalAlarmMonitorItemCode, finalShowMonitorItemCode);
                }
            }
            if(CollUtil.isNotEmpty(finalProductUnitMap) && finalProductUnitMap.containsKey(dto1.getId())){
                List<FacilityDTO> productUnitList = finalProductUnitMap.get(dto1.getId());
                for(FacilityDTO facilityDTO : productUnitList){
                    setValues(deviceValueMap, alarmMap, mapDTO, deviceValueMap.containsKey(facilityDTO.getId()), deviceValueMap.get(facilityDTO.getId()), factorValues, finalAlarmMonitorItemCode, finalShowMonitorItemCode);
                }
            }
            setValues(deviceValueMap, alarmMap, mapDTO, deviceValueMap.containsKey(dto1.getId()), deviceValueMap.get(dto1.getId()), factorValues, finalAlarmMonitorItemCode, finalShowMonitorItemCode);
            finalRes.add(mapDTO);
        });
        //排序
        if(query.getFacilityTypeCode().equals(FacilityTypeEnum.PUMP_STATION.name().toLowerCase(Locale.ROOT))){
            // Only pump stations are reordered, by descending runStateInt, so offline markers (2)
            // come before lower codes. The sort is stable and keeps the facility order within one
            // state. Other types keep the order of the facility list.
            res = finalRes.stream().sorted(Comparator.comparing(CommandDispatchMapDTO::getRunStateInt).reversed()).collect(Collectors.toList());
        }
        return res;
    }

}
