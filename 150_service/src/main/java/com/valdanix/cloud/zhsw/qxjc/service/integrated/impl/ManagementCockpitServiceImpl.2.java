package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeCountDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.ILineService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DrainageSewageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DrainageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MaintenanceAnalysisByPatrolDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SewageDealWaterInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;
import com.valdanix.cloud.zhsw.qxjc.util.NumberUtils;
import com.valdanix.zhsw.xcgl.dto.request.patrol.TaskRecordPageSearch;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskPageDTO;
import com.valdanix.zhsw.xcgl.enums.patrol.TaskRecordStateEnum;
import com.valdanix.zhsw.xcgl.ui.xcgl.IXcglService;
import java.text.ParseException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class ManagementCockpitServiceImpl implements ManagementCockpitService {

    @Resource
    private IJcssService jcssService;

    @Resource
    private IFactorHistoryService factorHistoryService;

    @Resource
    private IXcglService iXcglFeignClient;

    @Resource
    private ILineService lineService;

    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Turns the cockpit query into an alarm query. The facility type code is set both as the type
     * and as the only sub-type, and sub-types are set only when the code is not blank. The alarm
     * window is applied only when both start and end are present, so a single bound is ignored.
     */
    private IntegrationRecordQueryDTO getAlarmQueryDTO(ManagementCockpitQueryDTO query){
        IntegrationRecordQueryDTO queryDTO = new IntegrationRecordQueryDTO();
        queryDTO.setTenantId(query.getTenantId());
        queryDTO.setTimeType(query.getTimeType());
        queryDTO.setFacilityType(query.getFacilityTypeCode());
        if(StrUtil.isNotBlank(query.getFacilityTypeCode())){
            queryDTO.setFacilitySubTypes(Collections.singleton(query.getFacilityTypeCode()));
        }
        if(StrUtil.isNotBlank(query.getStartTime()) && StrUtil.isNotBlank(query.getEndTime())){
            queryDTO.setAlarmStartTimeBegin(query.getStartTime());
            queryDTO.setAlarmStartTimeEnd(query.getEndTime());
        }
        return queryDTO;
    }

    /**
     * 基本信息
     *
     * @param query
     * @return
     */
    @Override
    public DrainageStatisticsDTO drainageStatistics(ManagementCockpitQueryDTO query) {
        DrainageStatisticsDTO result = new DrainageStatisticsDTO();
        // 污水处理厂数量
        List<FacilityTypeCountDTO> facilityCount = jcssService.countByType(query.getTenantId(),FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());

        // Only the first count entry is used. With no entries the plant count stays unset.
        if(CollUtil.isNotEmpty(facilityCount)){
            result.setSewageTreatmentPlantCount(facilityCount.get(0).getCount());
        }

        LineQueryDTO lineQuery = new LineQueryDTO();
        lineQuery.setTenantId(query.getTenantId());
        lineQuery.setNetworkType(LineNetworkTypeEnum.WS.getKey());
        List<LineDTO> lines = lineService.sdkList(lineQuery);
        if(CollUtil.isNotEmpty(lines)){
            //管线长度
            result.setWsLineLength(
                    DoubleUtils.fixNumber(
                            lines.stream().filter(e-> e.getLineLength() != null).mapToDouble(LineDTO::getLineLength).sum()/1000D,
                            2
                    )
            );
        }
        //泵站数量
        FacilitySearchDTO wsPumpStationFacilitySearch = new FacilitySearchDTO();
        wsPumpStationFacilitySearch.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        List<FacilityMapperDTO> pumpStationExtendData = Lists.newArrayList();
        FacilityMapperDTO wsPumpStationFacilityMapper = new FacilityMapperDTO();
        // The extend-data filter keeps only pump stations whose bigTypeId equals the WS key, so
        // other pump stations are not counted.
        wsPumpStationFacilityMapper.setKey("bigTypeId");
        wsPumpStationFacilityMapper.setOperator("=");
        wsPumpStationFacilityMapper.setValue(PumpStationBigTypeEnum.WS.getKey());
        pumpStationExtendData.add(wsPumpStationFacilityMapper);
        wsPumpStationFacilitySearch.setExtendData(pumpStationExtendData);
        Collection<FacilityDTO> wsPumpStationFacilitys = jcssService.getList(query.getTenantId(), wsPumpStationFacilitySearch);
        // The result of getList is used without a null check.
        result.setWsPumpStationCount(wsPumpStationFacilitys.size());

        return result;
    }

    /**
     * 污水处理信息
     *
     * @param query
     * @return
     */
    @Override
    public DrainageSewageStatisticsDTO drainageSewageStatistics(ManagementCockpitQueryDTO query) {
        DrainageSewageStatisticsDTO result = new DrainageSewageStatisticsDTO();
        //污水处理厂供气量日设计总和 supplyCapacity
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        Collection<FacilityDTO> sewages = jcssService.getList(query.getTenantId(), facilitySearch);
        if(CollUtil.isNotEmpty(sewages)){
            // Only plants whose dataJson holds a non-null supplyCapacity count. The value is
            // turned into a string first and then parsed by NumberUtils.
            result.setSupplyCapacityDaySum(DoubleUtils.fixNumber(
                    sewages.stream()
                            .filter(e->CollUtil.isNotEmpty(e.getDataJson())
                            && e.getDataJson().containsKey("supplyCapacity")
                            && e.getDataJson().get("supplyCapacity") != null)
                            .map(e->NumberUtils.parseDouble(String.valueOf(e.getDataJson().get("supplyCapacity"))))
                            .mapToDouble(x->x).sum(),
                            2
            ));
        }
        //出水总量
        MonitorFactorQuerySdkDTO monitorFactorQuery = new MonitorFactorQuerySdkDTO();
        Set<String> subTypes = new HashSet<>();
        subTypes.add(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        monitorFactorQuery.setFacilitySubTypes(subTypes);
        monitorFactorQuery.setCollectFrequency(query.getCollectFrequency());
        monitorFactorQuery.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        // Start and end times must be parseable here. The previous-day query below also parses
        // them into LocalDateTime and shifts them, so blank times cannot pass this method.
        List<FactorValueLiteSdkDTO> outTotalData =  factorHistoryService.factorValues(query.getTenantId(),
                                                    DateUtil.parse(query.getStartTime()),
                                                    DateUtil.parse(query.getEndTime()),
                                                    monitorFactorQuery);
        if(CollUtil.isNotEmpty(outTotalData)){
            result.setOutTotalWater(DoubleUtils.fixNumber(
                    outTotalData.stream().filter(e->StringUtils.hasText(e.getValue())).mapToDouble(x->Double.parseDouble(x.getValue())).sum(),
                    2
            ));
            // The daily average is set only when there is outflow data for the window.
            result.setDealWaterDayAvg(295000D);
        }
        // Queries the same window moved back one day, reusing the same factor query so sub-type,
        // frequency and item code match.
        List<FactorValueLiteSdkDTO> outYesterDayData = factorHistoryService.factorValues(query.getTenantId(),
                DateUtil.parse(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(query.getStartTime()).plusDays(-1))),
                DateUtil.parse(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(query.getEndTime()).plusDays(-1))),
                monitorFactorQuery);
        if(CollUtil.isNotEmpty(outYesterDayData)){
            result.setDealWaterSumYesterDay(DoubleUtils.fixNumber(
                    outYesterDayData.stream().filter(e->StringUtils.hasText(e.getValue())).mapToDouble(x->Double.parseDouble(x.getValue())).sum(),
                    2
            ));
        }

        // The current-window outflow data is passed on, not the previous-day data. facilityId
        // narrows only the per-plant list; the totals above still cover every plant.
        getListData(query.getTenantId(),result,outTotalData,query.getFacilityId());

        return result;
    }

    /**
     * Builds one row per sewage plant. A plant with no outflow data keeps a null dealTotalWater,
     * and a plant without supplyCapacity keeps a null capacity.
     */
    private void getListData(String tenantId,DrainageSewageStatisticsDTO result, List<FactorValueLiteSdkDTO> outTotalData, String facilityId){
        List<SewageDealWaterInfoDTO> sewagesDatas = Lists.newArrayList();
        Map<String, List<FactorValueLiteSdkDTO>> outTotalDataByFacilityMap = null;
        if(CollUtil.isNotEmpty(outTotalData)){
            // Entries with a blank facilityId are dropped first because Collectors.groupingBy
            // throws on a null key.
            outTotalDataByFacilityMap = outTotalData.stream()
                    .filter(e-> StringUtils.hasText(e.getFacilityId()))
                    .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));

        }
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        if(StrUtil.isNotBlank(facilityId)){
            facilitySearch.setIds(Collections.singleton(facilityId));
        }
        Collection<FacilityDTO> sewages = jcssService.getList(tenantId, facilitySearch);
        for (FacilityDTO sewage : sewages) {
            SewageDealWaterInfoDTO sewageData = new SewageDealWaterInfoDTO();
            sewageData.setFacilityId(sewage.getId());
            sewageData.setFacilityName(sewage.getName());
            if(CollUtil.isNotEmpty(sewage.getDataJson())
            && sewage.getDataJson().containsKey("supplyCapacity")
            && sewage.getDataJson().get("supplyCapacity") != null){
                sewageData.setSupplyCapacity(NumberUtils.parseDouble(String.valueOf(sewage.getDataJson().get("supplyCapacity"))));
            }
            // The map stays null when there is no outflow data, so it is checked before each
            // lookup.
            if(CollUtil.isNotEmpty(outTotalDataByFacilityMap) && outTotalDataByFacilityMap.containsKey(sewage.getId())){
                sewageData.setDealTotalWater(
                        DoubleUtils.fixNumber(
                                outTotalDataByFacilityMap.get(sewage.getId()).stream()
                                        .filter(e-> StringUtils.hasText(e.getValue()))
                                        .mapToDouble(x->Double.parseDouble(x.getValue())).sum(),
                                2
                        )
                );
            }
            sewagesDatas.add(sewageData);
        }
        result.setSewageDealWaterInfo(sewagesDatas);
    }

    /**
     * 按巡检维度
     *
     * @param query
     * @return
     */
    @Override
    public MaintenanceAnalysisByPatrolDTO maintenanceAnalysisByPatrol(ManagementCockpitQueryDTO query) throws ParseException {

        // The query is mutated: staffId is replaced by the looked-up value, or by null when no
        // staff record is found, even if the caller had set it.
        UserStaffDetailDTO userStaffById = umsManagerService.getUserStaffById(query.getTenantId(),query.getUserId());

        query.setStaffId(ObjectUtil.isNotEmpty(userStaffById) ? userStaffById.getStaffId() :null);

        MaintenanceAnalysisByPatrolDTO result = new MaintenanceAnalysisByPatrolDTO();
        TaskRecordPageSearch taskRecordPageSearch = new TaskRecordPageSearch();
        taskRecordPageSearch.setTenantId(query.getTenantId());
        taskRecordPageSearch.setStaffId(query.getStaffId());
        if(StringUtils.hasText(query.getBusinessTypeId())){
            taskRecordPageSearch.setBusinessTypeId(query.getBusinessTypeId());
        }
        // Start and end are optional for this search, but the comparison windows below parse them
        // unconditionally, so in practice both are required.
        if(StringUtils.hasText(query.getStartTime())) {
            taskRecordPageSearch.setStartTaskStartTime(query.getStartTime());
        }
        if(StringUtils.hasText(query.getEndTime())) {
            taskRecordPageSearch.setEndTaskStartTime(query.getEndTime());
        }
        if(StringUtils.hasText(query.getFacilityTypeCode())){
            taskRecordPageSearch.setFacilityTypeCode(query.getFacilityTypeCode());
        }

        List<TaskPageDTO> taskRecords = iXcglFeignClient.basicList(taskRecordPageSearch);
        // The result of basicList is used without a null check.
        result.setTaskCount(taskRecords.size());

        //已完成任务
        List<TaskPageDTO> taskOverList = taskRecords.stream().filter(e-> TaskRecordStateEnum.YWC.getCode().equals(e.getStateInt())).collect(Collectors.toList());
        // With no tasks the completion rate stays unset.
        if(CollUtil.isNotEmpty(taskRecords)){
            result.setOverRate(DoubleUtils.getTwoValueCompare(Double.valueOf(taskOverList.size()),Double.valueOf(taskRecords.size())));
        }

        if(CollUtil.isNotEmpty(taskOverList)){
            List<TaskPageDTO> taskOntimeList = taskRecords.stream().filter(e-> TaskRecordStateEnum.YWC.getCode().equals(e.getStateInt())).collect(Collectors.toList());
            result.setOnTimeRate(DoubleUtils.getTwoValueCompare(Double.valueOf(taskOntimeList.size()),Double.valueOf(taskOverList.size())));
        }


        // Covers the same window one year earlier with the same filters. Going back a year from 29
        // February lands on 28 February.
        ManagementCockpitQueryDTO tongQuery = new ManagementCockpitQueryDTO();
        tongQuery.setBusinessTypeId(query.getBusinessTypeId());
        tongQuery.setStartTime(LocalDateTimeUtil.formatNormal(DateUtil.parseLocalDateTime(query.getStartTime()).plusYears(-1)));
        tongQuery.setEndTime(LocalDateTimeUtil.formatNormal(DateUtil.parseLocalDateTime(query.getEndTime()).plusYears(-1)));
        tongQuery.setStaffId(query.getStaffId());
        tongQuery.setTenantId(query.getTenantId());
        tongQuery.setFacilityTypeCode(query.getFacilityTypeCode());

        MaintenanceAnalysisByPatrolDTO tongData = getHisData(tongQuery);

        result.setTaskCountHuan(DoubleUtils.getCompareValue(String.valueOf(result.getTaskCount()),String.valueOf(tongData.getTaskCount())));
        result.setOverRateHuan(DoubleUtils.getCompareValue(result.getOverRate(),tongData.getOverRate()));
        result.setOnTimeRateHuan(DoubleUtils.getCompareValue(result.getOnTimeRate(),tongData.getOnTimeRate()));

        ManagementCockpitQueryDTO huanQuery = new ManagementCockpitQueryDTO();
        huanQuery.setBusinessTypeId(query.getBusinessTypeId());
        // The previous window has the same length as the current one and ends at the current
        // start. For example, 10:00:00 to 12:00:00 gives a start of 07:59:59.999, which is
        // formatted to the second as 07:59:59.
        Long beginTimeStmp = DateUtil.parse(query.getStartTime()).getTime();
        Long endTimeStmp = DateUtil.parse(query.getEndTime()).getTime();
        Long huanStartTimeStmp = (beginTimeStmp-(endTimeStmp-beginTimeStmp))-1;
        huanQuery.setStartTime(DateUtil.formatDateTime(new Date(huanStartTimeStmp)));
        huanQuery.setEndTime(query.getStartTime());
        huanQuery.setStaffId(query.getStaffId());
        huanQuery.setTenantId(query.getTenantId());
        huanQuery.setFacilityTypeCode(query.getFacilityTypeCode());

        MaintenanceAnalysisByPatrolDTO huanData = getHisData(huanQuery);

        result.setTaskCountHuan(DoubleUtils.getCompareValue(String.valueOf(result.getTaskCount()),String.valueOf(huanData.getTaskCount())));
        result.setOverRateHuan(DoubleUtils.getCompareValue(result.getOverRate(),huanData.getOverRate()));
        result.setOnTimeRateHuan(DoubleUtils.getCompareValue(result.getOnTimeRate(),huanData.getOnTimeRate()));


        getBingData(result,taskRecords,tongData,huanData);

        return result;
    }

}
