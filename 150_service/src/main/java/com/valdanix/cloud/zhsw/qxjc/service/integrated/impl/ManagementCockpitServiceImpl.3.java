package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSupplyPlantService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.NameValueCompareDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MaintenanceAnalysisByPatrolDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MakingWaterBasicDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MakingWaterStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;
import com.valdanix.zhsw.xcgl.dto.request.patrol.TaskRecordPageSearch;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskPageDTO;
import com.valdanix.zhsw.xcgl.enums.patrol.TaskRecordStateEnum;
import com.valdanix.zhsw.xcgl.ui.xcgl.IXcglService;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service
public class ManagementCockpitServiceImpl implements ManagementCockpitService {

    @Resource
    private IJcssService jcssService;

    @Resource
    private IXcglService iXcglFeignClient;

    @Resource
    private IWaterSupplyPlantService supplyPlantService;

    /**
     * Fills the business-type share and the per-state counts on result. It returns early on a null
     * or empty record list and leaves result untouched. tongData and huanData must be non-null,
     * because their detail lists are read without a check.
     */
    private void getBingData(MaintenanceAnalysisByPatrolDTO result, List<TaskPageDTO> taskRecords, MaintenanceAnalysisByPatrolDTO tongData, MaintenanceAnalysisByPatrolDTO huanData) {
        //业务类型占比
        List<NameValueCompareDTO> data = Lists.newArrayList();
        if (CollUtil.isEmpty(taskRecords)) {
            return;
        }
        // Records with a blank businessTypeId are dropped, so they count in neither the share list
        // nor the rates below.
        Map<String, List<TaskPageDTO>> businessTypeMap = taskRecords.stream().filter((e -> StringUtils.hasText(e.getBusinessTypeId()))).collect(Collectors.groupingBy(TaskPageDTO::getBusinessTypeId));
        Map<String, List<TaskPageDTO>> tongBusinessTypeMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(tongData.getDataDetail())) {
            tongBusinessTypeMap = tongData.getDataDetail().stream().filter((e -> StringUtils.hasText(e.getBusinessTypeId()))).collect(Collectors.groupingBy(TaskPageDTO::getBusinessTypeId));
        }
        Map<String, List<TaskPageDTO>> huanBusinessTypeMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(huanData.getDataDetail())) {
            huanBusinessTypeMap = huanData.getDataDetail().stream().filter((e -> StringUtils.hasText(e.getBusinessTypeId()))).collect(Collectors.groupingBy(TaskPageDTO::getBusinessTypeId));
        }

        for (Map.Entry<String, List<TaskPageDTO>> entry : businessTypeMap.entrySet()) {
            NameValueCompareDTO dto = new NameValueCompareDTO();
            // Every record in a group shares the key, so the first record supplies the display
            // name.
            dto.setName(entry.getValue().get(0).getBusinessTypeName());
            dto.setValue(String.valueOf(entry.getValue().size()));

            // A rate is set only when the comparison period has records of the same type.
            // Otherwise it stays unset, which also keeps a zero count out of the comparison.
            if (CollUtil.isNotEmpty(tongBusinessTypeMap) && tongBusinessTypeMap.containsKey(entry.getKey())) {
                dto.setTongRate(DoubleUtils.getCompareValue(Long.valueOf(entry.getValue().size()), Long.valueOf(tongBusinessTypeMap.get(entry.getKey()).size())));
            }
            if (CollUtil.isNotEmpty(huanBusinessTypeMap) && huanBusinessTypeMap.containsKey(entry.getKey())) {
                dto.setHuanRate(DoubleUtils.getCompareValue(Long.valueOf(entry.getValue().size()), Long.valueOf(huanBusinessTypeMap.get(entry.getKey()).size())));
            }
            data.add(dto);
        }
        result.setData(data);

        //按状态分组
        List<NameValueDTO> dataByState = Lists.newArrayList();

        //待完成
        NameValueDTO unFinish = new NameValueDTO();
        unFinish.setName("待完成");
        unFinish.setValue(String.valueOf(taskRecords.stream().filter(e -> TaskRecordStateEnum.DWC.getCode().equals(e.getStateInt())).count()));
        // The count is read back from the string value so the chart item and the total cannot
        // differ.
        result.setUnOverCount(Integer.parseInt(unFinish.getValue()));
        // A null overState is treated as not overdue. Only records that are both in the DWC state
        // and flagged true are counted.
        result.setOutTimeUnOverCount(taskRecords.stream().filter(e -> TaskRecordStateEnum.DWC.getCode().equals(e.getStateInt()) && e.getOverState() != null && e.getOverState()).count());
        dataByState.add(unFinish);

        //按时完成
        NameValueDTO onTime = new NameValueDTO();
        onTime.setName("按时完成");
        onTime.setValue(String.valueOf(taskRecords.stream().filter(e -> TaskRecordStateEnum.YWC.getCode().equals(e.getStateInt())).count()));
        result.setOnTimeCount(Integer.parseInt(onTime.getValue()));
        dataByState.add(onTime);
        result.setDataByState(dataByState);
    }

    /**
     * 工单分析-按工单 历史数据
     */
    private MaintenanceAnalysisByPatrolDTO getHisData(ManagementCockpitQueryDTO query) {
        MaintenanceAnalysisByPatrolDTO result = new MaintenanceAnalysisByPatrolDTO();
        TaskRecordPageSearch taskRecordPageSearch = new TaskRecordPageSearch();
        taskRecordPageSearch.setTenantId(query.getTenantId());
        taskRecordPageSearch.setStaffId(query.getStaffId());

        // Blank optional filters are left unset on the search, so they do not narrow it.
        if (StringUtils.hasText(query.getBusinessTypeId())) {
            taskRecordPageSearch.setBusinessTypeId(query.getBusinessTypeId());
        }
        if (StringUtils.hasText(query.getStartTime())) {
            taskRecordPageSearch.setStartTaskStartTime(query.getStartTime());
        }
        if (StringUtils.hasText(query.getEndTime())) {
            taskRecordPageSearch.setEndTaskStartTime(query.getEndTime());
        }
        if (StringUtils.hasText(query.getFacilityTypeCode())) {
            taskRecordPageSearch.setFacilityTypeCode(query.getFacilityTypeCode());
        }
        List<TaskPageDTO> taskRecords = iXcglFeignClient.basicList(taskRecordPageSearch);
        result.setTaskCount(taskRecords.size());
        List<TaskPageDTO> taskOverList = taskRecords.stream().filter((e -> TaskRecordStateEnum.YWC.getCode().equals(e.getStateInt()))).collect(Collectors.toList());
        // The completion rate is set only for a non-empty list, which keeps a zero denominator out
        // of the comparison.
        if (CollUtil.isNotEmpty(taskRecords)) {
            //完成率
            result.setOverRate(DoubleUtils.getTwoValueCompare(Double.valueOf(taskOverList.size()), Double.valueOf(taskRecords.size())));
        }
        if (CollUtil.isNotEmpty(taskOverList)) {
            List<TaskPageDTO> taskOntimeList = taskRecords.stream().filter((e -> TaskRecordStateEnum.YWC.getCode().equals(e.getStateInt()))).collect(Collectors.toList());
            //按时完成率
            result.setOnTimeRate(DoubleUtils.getTwoValueCompare(Double.valueOf(taskOntimeList.size()), Double.valueOf(taskOverList.size())));
        }
        result.setDataDetail(taskRecords);
        return result;
    }

    @Override
    public MakingWaterStatisticsDTO makingWaterStatistics(ManagementCockpitQueryDTO query) {

        // Each missing required field throws IllegalArgumentException with its message before any
        // remote call is made.
        Assert.isTrue(StrUtil.isNotEmpty(query.getCollectFrequency()), "收集类型不能为空");
        Assert.isTrue(query.getTimeType() != null, "时间类型不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(query.getStartTime()), "开始时间不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(query.getEndTime()), "结束时间不能为空");

        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());

        if (StrUtil.isNotBlank(query.getWaterCompanyId())) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey("waterCompanyId");
            mapperDTO.setOperator("=");
            mapperDTO.setValue(query.getWaterCompanyId());
            // Only when a company id is given does the plant lookup also match on the extended
            // field waterCompanyId.
            searchDTO.setExtendData(Collections.singletonList(mapperDTO));
        }

        Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);


        if (CollUtil.isEmpty(list)) {
            // Returns null rather than an empty DTO when no plants match, so callers must handle
            // null.
            return null;
        }
        // The requested range is kept here because later steps overwrite start and end time on the
        // query itself.
        String startTime = query.getStartTime();
        String endTime = query.getEndTime();

        // A set is used, so duplicate facility ids are queried once.
        Set<String> facilityIds = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        MakingWaterStatisticsDTO dto = new MakingWaterStatisticsDTO();
        //1.设置区域内总水厂
        Set<String> subTypes = Sets.newHashSet();
        subTypes.add(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
        // The query object passed in is modified in place. Type codes, item codes, ids and times
        // stay changed for the caller.
        query.setFacilityTypeCodes(subTypes);

        //2.设置查询指标集
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_PRESSURE.getKey());

        query.setMonitorItemCodes(monitorItemCodes);
        query.setFacilityIds(facilityIds);

        List<FactorValueLiteSdkDTO> dataList = this.getHisDataMap(query);

        double totalInWater = 0d;
        double unReceiveTotalInWater = 0;
        Double unReceiveTotalTodayInWater = 0d;

        List<FacilityMapperDTO> facilityMappers = Lists.newArrayList();

        FacilityMapperDTO facilityMapper = new FacilityMapperDTO();
        facilityMapper.setKey("statusId");
        facilityMapper.setOperator("=");
        facilityMapper.setValue("2");
        facilityMappers.add(facilityMapper);
        // This replaces any waterCompanyId filter set above, so this lookup matches on type and
        // statusId only.
        searchDTO.setExtendData(facilityMappers);

        Collection<FacilityDTO> unReceiveFacilitys = jcssService.getList(query.getTenantId(), searchDTO);
        //3.1 设置未接收设备的进水总量
        if (CollUtil.isNotEmpty(unReceiveFacilitys)) {
            // Plants whose dataJson lacks dayOutWater, or holds null for it, add nothing. A
            // non-numeric value throws NumberFormatException and aborts the whole call.
            totalInWater = totalInWater + unReceiveFacilitys.stream().filter(f -> CollUtil.isNotEmpty(f.getDataJson())
                    && f.getDataJson().containsKey("dayOutWater")
                    && f.getDataJson().get("dayOutWater") != null).mapToDouble(f -> {
                // Each value is scaled by 10000. For example, 1.5 becomes 15000.
                return Double.parseDouble(f.getDataJson().get("dayOutWater").toString()) * 10000;
            }).sum();

            // Minutes since midnight, with the instant taken at UTC+8. At 06:30 this gives 390.
            Long minDur = (System.currentTimeMillis() - LocalDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0).toInstant(ZoneOffset.ofHours(8)).toEpochMilli()) / 1000 / 60;
            // Dividing by 144 and then by 10 divides by 1440, the minutes in a day, so the daily
            // total is prorated to now. For example, 14400 at minute 720 gives 7200.
            unReceiveTotalTodayInWater = DoubleUtils.fixNumber(totalInWater / 144 * minDur / 10, 2);
            unReceiveTotalInWater = totalInWater;
        }
        //3.2 设置接收设备的进水总量 出水总量
        if (CollUtil.isNotEmpty(dataList)) {
            Double totalTodayInWater = dataList.stream().filter(a -> MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey().equals(a.getMonitorItemCode())).mapToDouble(b -> {
                return Double.parseDouble(b.getValue());
            }).sum();
            Double totalTodayOutWater = dataList.stream().filter(a -> MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(a.getMonitorItemCode())).mapToDouble(b -> {
                return Double.parseDouble(b.getValue());
            }).sum();
            // Today's figure is the received plants' summed outflow plus the prorated estimate for
            // the unreceived plants.
            dto.setTodayInWater(totalTodayOutWater + unReceiveTotalTodayInWater);
            dto.setTotalInWater(totalTodayInWater);
            dto.setTotalOutWater(totalTodayOutWater);
            // At this point totalInWater holds only the unreceived plants' scaled total, or 0 when
            // there are none.
            dto.setMakeWaterRate(DoubleUtils.getTwoValueCompare(totalTodayOutWater, Double.valueOf(totalInWater)));
        }
        //4.设置制水概况集合
        dto.setFacilityList(getFactoryList(query, dataList));

        //5.设置昨日进水总量
        LocalDateTime comStartTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 1);
        LocalDateTime comEndTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 1);

        query.setStartTime(DateUtil.formatLocalDateTime(comStartTime));
        query.setEndTime(DateUtil.formatLocalDateTime(comEndTime));
        List<FactorValueLiteSdkDTO> yesterdayList = this.getHisDataMap(query);

        if (CollUtil.isNotEmpty(yesterdayList)) {
            // The yesterday figure adds the shifted range's outflow to the unreceived total
            // already held. It is set only when that range returned data.
            totalInWater = totalInWater + yesterdayList.stream().filter(a -> MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(a.getMonitorItemCode())).mapToDouble(b -> {
                return Double.parseDouble(b.getValue());
            }).sum();
            dto.setYesterdayInWater(totalInWater);
        }

        //6.远程查询
        Map<String, Object> map = supplyPlantService.makingWaterStatistics(query.getTenantId(), facilityIds.stream().collect(Collectors.joining(",")), Lists.newArrayList("1", "2").stream().collect(Collectors.joining(",")));
        MakingWaterBasicDTO basicDTO = new MakingWaterBasicDTO();
        if (CollUtil.isNotEmpty(map)) {
            Object supplyCount = map.get("supply_count");
            Object dailySupplyWater = map.get("daily_supply_water");
            Object dayInWater = map.get("day_in_water");
            Object outWaterPressure = map.get("out_water_pressure");
            basicDTO.setSupplyCount(Integer.valueOf(supplyCount.toString()));
            // Nullable values become null on the DTO instead of failing the parse.
            basicDTO.setDailySupplyWater(Objects.nonNull(dailySupplyWater) ? DoubleUtils.fixNumber(Double.valueOf(dailySupplyWater.toString()), 2) : null);
            basicDTO.setDayInWater(Objects.nonNull(dayInWater) ? DoubleUtils.fixNumber(dayInWater.toString(), 2) : null);
            basicDTO.setOutWaterPressure(Objects.nonNull(outWaterPressure) ? Double.valueOf(outWaterPressure.toString()) : null);
            basicDTO.setMakeWaterRate(DoubleUtils.getTwoValueCompare(basicDTO.getDayOutWater(), basicDTO.getDayInWater()));
            // basicDTO is attached to the result only when the remote map is non-empty.
            dto.setBasicDTO(basicDTO);
        }

        //7.设置最近一月制水总量
        LocalDateTime thirtyStartTime = DateUtil.parseLocalDateTime(startTime).plusDays(-30);
        LocalDateTime thirtyEndTime = DateUtil.parseLocalDateTime(endTime);

        query.setStartTime(DateUtil.formatLocalDateTime(thirtyStartTime));
        query.setEndTime(DateUtil.formatLocalDateTime(thirtyEndTime));
        List<FactorValueLiteSdkDTO> thirtyDataList = this.getHisDataMap(query);
        double dayOutWater = 0.0;
        if (CollUtil.isNotEmpty(thirtyDataList)) {
            Double totalOutWater = thirtyDataList.stream().filter(a -> MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(a.getMonitorItemCode())).mapToDouble(b -> {
                return Double.parseDouble(b.getValue());
            }).sum();
            dayOutWater = thirtyDataList.stream().filter(a -> MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(a.getMonitorItemCode())).mapToDouble(b -> {
                return Double.parseDouble(b.getValue());
            }).sum();

            // The compared base falls back to 0 when basicDTO or its dailySupplyWater is missing.
            dto.setMakeWaterRate(DoubleUtils.getTwoValueCompare(totalOutWater, Double.valueOf(dto.getBasicDTO() == null ? 0 : (dto.getBasicDTO().getDailySupplyWater() == null ? 0 : dto.getBasicDTO().getDailySupplyWater()))));
        }

        int thirtyCount = CollUtil.isEmpty(thirtyDataList) ? 0 : thirtyDataList.size();
        int unReceiveCount = CollUtil.isEmpty(unReceiveFacilitys) ? 0 : unReceiveFacilitys.size();

        // This sets the 30-day outflow plus thirty days of the unreceived plants' daily figure,
        // compared against 30. For example, 300 plus 10 × 30 gives 600 against 30.
        basicDTO.setDayOutWater(DoubleUtils.getTwoValueCompare(Double.valueOf(dayOutWater + unReceiveTotalInWater * 30), 30d));
        return dto;
    }

}
