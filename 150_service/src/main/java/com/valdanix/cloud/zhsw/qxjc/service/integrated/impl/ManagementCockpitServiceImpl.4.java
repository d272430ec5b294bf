package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.gsfw.ui.api.IManualDataService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.CommonTimeValueContainAlarmConfigDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.FactoryDataDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;
import com.valdanix.zhsw.gsfw.dto.query.manual.ManualDataEntryQueryDTO;
import com.valdanix.zhsw.gsfw.dto.request.manual.ManualDataEntryWaterDTO;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service
public class ManagementCockpitServiceImpl implements ManagementCockpitService {

    @Resource
    private IJcssService jcssService;

    @Resource
    private IDeviceAlarmService deviceAlarmService;

    @Resource
    private IManualDataService iManualDataService;

    /**
     * Builds one summary per water supply plant. It merges facility dataJson, manual entries and
     * monitoring points belonging to the plant, its production lines and its process units.
     */
    private List<FactoryDataDTO> getFactoryList(ManagementCockpitQueryDTO query, List<FactorValueLiteSdkDTO> dataList) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
        if (StrUtil.isNotBlank(query.getWaterCompanyId())) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey("waterCompanyId");
            mapperDTO.setOperator("=");
            mapperDTO.setValue(query.getWaterCompanyId());
            searchDTO.setExtendData(Collections.singletonList(mapperDTO));
        }
        if (StrUtil.isNotBlank(query.getFacilityId())) {
            searchDTO.setIds(Collections.singleton(query.getFacilityId()));
        }
        Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(list)) {
            // Returns null, not an empty list, when no water supply plant matches.
            return null;
        }
        List<String> facilityIdList = list.stream().map(FacilityDTO::getId).collect(Collectors.toList());
        Map<String, List<FacilityDTO>> productLineMap = Maps.newHashMap();
        Map<String, List<FacilityDTO>> productUnitMap = Maps.newHashMap();
        // typeCode was set at line 60 to this same lowercase name, so the branch runs whenever
        // default-locale and root-locale lowercasing agree.
        if (searchDTO.getTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT))) {
            Collection<FacilityDTO> productLines = getProductFacilitys(query.getTenantId(), searchDTO, facilityIdList, FacilityTypeEnum.GS_PRODUCT_LINE.name());
            Collection<FacilityDTO> productUnits = getProductFacilitys(query.getTenantId(), searchDTO, facilityIdList, FacilityTypeEnum.GS_PROCESS_UNIT.name());
            // Every production line and unit must carry sewagePlantId in dataJson. A missing key
            // throws NullPointerException, because toString is called on null and groupingBy
            // rejects null keys.
            productLineMap = productLines.stream().collect(Collectors.groupingBy(e -> e.getDataJson().get("sewagePlantId").toString()));
            productUnitMap = productUnits.stream().collect(Collectors.groupingBy(e -> e.getDataJson().get("sewagePlantId").toString()));
        }
        Map<String, List<FactorValueLiteSdkDTO>> map = null;
        if (CollUtil.isNotEmpty(dataList)) {
            map = dataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        ManualDataEntryQueryDTO manualDataEntryQuery = new ManualDataEntryQueryDTO();
        manualDataEntryQuery.setStartTime(DateUtil.parseLocalDateTime(query.getStartTime()));
        manualDataEntryQuery.setEndTime(DateUtil.parseLocalDateTime(query.getEndTime()));
        manualDataEntryQuery.setTenantId(query.getTenantId());
        manualDataEntryQuery.setFacilityType(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
        List<ManualDataEntryWaterDTO> manualDataEntryWater = iManualDataService.list(manualDataEntryQuery);
        Map<String, List<ManualDataEntryWaterDTO>> manualDataEntryWaterMap = new HashMap<>();
        // Entries without a facility id are dropped, because groupingBy rejects null keys.
        manualDataEntryWaterMap = manualDataEntryWater.stream().filter(m -> StringUtils.hasText(m.getFacilityId())).collect(Collectors.groupingBy(ManualDataEntryWaterDTO::getFacilityId));

        // 组装数据
        List<FactoryDataDTO> factoryList = Lists.newArrayList();
        for (FacilityDTO dto : list) {
            FactoryDataDTO dataDTO = new FactoryDataDTO();
            dataDTO.setFacilityId(dto.getId());
            dataDTO.setFacilityName(dto.getName());
            dataDTO.setInWaterPassRate(99.00);
            dataDTO.setOutWaterPassRate(99.00);

            if (CollUtil.isNotEmpty(manualDataEntryWaterMap) && manualDataEntryWaterMap.containsKey(dto.getId())) {
                List<ManualDataEntryWaterDTO> manualDataEntryWaters = manualDataEntryWaterMap.get(dto.getId());
                manualDataEntryWaters = manualDataEntryWaters.stream().filter(m -> m.getMonitorTime() != null)
                        .sorted(Comparator.comparing(ManualDataEntryWaterDTO::getMonitorTime).reversed())
                        .collect(Collectors.toList());
                // Only the newest entry counts, and its water level is truncated to an int before
                // the > 2 test. A level of 2.9 becomes 2 and gives 不合格. If no entry has a
                // monitorTime, the list is empty and get(0) throws.
                dataDTO.setOutWaterPass(manualDataEntryWaters.get(0).getWaterLevel() == null ? "" : manualDataEntryWaters.get(0).getWaterLevel().intValue() > 2 ? "合格" : "不合格");
            }

            if (CollUtil.isNotEmpty(dto.getDataJson()) && dto.getDataJson().containsKey("daySupplyWater")) {
                // Non-numeric dataJson values throw NumberFormatException here and on the next two
                // fields.
                dataDTO.setSupplyCapacity(Double.parseDouble(dto.getDataJson().get("daySupplyWater").toString()));
            }
            if (CollUtil.isNotEmpty(dto.getDataJson()) && dto.getDataJson().containsKey("outWaterPressure")) {
                dataDTO.setFacilityOutWaterPressure(Double.parseDouble(dto.getDataJson().get("outWaterPressure").toString()));
            }
            if (CollUtil.isNotEmpty(dto.getDataJson()) && dto.getDataJson().containsKey("statusId")) {
                dataDTO.setStatus(Integer.parseInt(dto.getDataJson().get("statusId").toString()));
            }
            factoryList.add(dataDTO);

            List<FactorValueLiteSdkDTO> lineUnitData = Lists.newArrayList();
            //获取净水厂的点位
            if (CollUtil.isNotEmpty(map) && CollUtil.isNotEmpty(map.get(dto.getId()))) {
                lineUnitData.addAll(map.get(dto.getId()));
            }
            //获取净水厂下生产线的点位
            if (CollUtil.isNotEmpty(productLineMap) && productLineMap.containsKey(dto.getId())) {
                List<FacilityDTO> lineFacility = productLineMap.get(dto.getId());
                for (FacilityDTO l : lineFacility) {
                    if (CollUtil.isNotEmpty(map) && map.containsKey(l.getId())) {
                        lineUnitData.addAll(map.get(l.getId()));
                    }
                }
            }
            //获取净水厂下生产单元的点位
            if (CollUtil.isNotEmpty(productUnitMap) && productUnitMap.containsKey(dto.getId())) {
                List<FacilityDTO> unitFacility = productUnitMap.get(dto.getId());
                for (FacilityDTO u : unitFacility) {
                    if (CollUtil.isNotEmpty(map) && map.containsKey(u.getId())) {
                        lineUnitData.addAll(map.get(u.getId()));
                    }
                }
            }
            if (CollUtil.isNotEmpty(lineUnitData)) {
                // Sums across the plant's own points and those of its lines and units. Each value
                // must parse as a double, or NumberFormatException is thrown.
                dataDTO.setDayInWater(DoubleUtils.fixNumber(Double.valueOf(lineUnitData.stream().filter(e -> MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(e.getMonitorItemCode())).mapToDouble(a -> Double.parseDouble(a.getValue())).sum()), 2));
                dataDTO.setOutWaterPressure(DoubleUtils.fixNumber(Double.valueOf(lineUnitData.stream().filter(e -> MonitorItemCodeEnum.W_PRESSURE.getKey().equals(e.getMonitorItemCode())).mapToDouble(a -> Double.parseDouble(a.getValue())).sum()), 2));
                dataDTO.setDataList(this.getDataListSum(lineUnitData));
            }
            //日进水量为空时，按日出水量和当日已过分钟数估算
            Double dayOutWater = null;
            if (CollUtil.isNotEmpty(dto.getDataJson()) && dto.getDataJson().containsKey("dayOutWater")) {
                dayOutWater = Double.parseDouble(dto.getDataJson().get("dayOutWater").toString());
            }
            // Minutes since midnight. Midnight is built from the JVM default zone's wall clock but
            // converted as UTC+8, so it matches local midnight only when the default zone is
            // UTC+8.
            Long minDur = (System.currentTimeMillis() - LocalDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0).toInstant(ZoneOffset.ofHours(8)).toEpochMilli()) / 1000 / 60;
            if (dataDTO.getDayInWater() == null && dayOutWater != null) {
                // Fallback estimate used when no monitoring points were found for the plant. It
                // scales dayOutWater by the minutes elapsed today. For example, dayOutWater 1.44
                // and minDur 600 give 1.44*10000/144*600/10 = 6000. When points exist but none
                // carries W_WV_OUT_TOTAL, the sum at line 150 is 0 rather than null, so this
                // branch does not run.
                dataDTO.setDayInWater(DoubleUtils.fixNumber(Double.valueOf((dayOutWater * 10000 / 144 * minDur / 10)), 2));
            }
        }
        return factoryList;
    }

    @Override
    public Map<String, CommonTimeValueContainAlarmConfigDTO> makingWaterData(ManagementCockpitQueryDTO query) {
        // Each failed check throws IllegalArgumentException with the given message.
        Assert.isTrue(StrUtil.isNotEmpty(query.getCollectFrequency()), "收集类型不能为空");
        Assert.isTrue(query.getTimeType() != null, "时间类型不能为空");
        final String startTime = query.getStartTime();
        final String endTime = query.getEndTime();
        Assert.isTrue(StrUtil.isNotEmpty(startTime), "开始时间不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(endTime), "结束时间不能为空");
        Assert.isTrue(StringUtils.hasText(query.getFacilityTypeCode()), "基础设施类型不能为空");
        Map<String, CommonTimeValueContainAlarmConfigDTO> result = new HashMap<>(16);
        //查询当前时间的值
        query.setFacilityTypeCode(query.getFacilityTypeCode());
        List<FactorValueLiteSdkDTO> hisDataList = this.getHisDataMap(query);
        if (CollUtil.isEmpty(hisDataList)) {
            // Returns null rather than an empty map when there is no current-period data.
            return null;
        }
        List<CommonTimeValueDTO> dataList = getDataList(hisDataList);
        //查询同比时间的值
        LocalDateTime comStartTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 2);
        LocalDateTime comEndTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 2);
        // This overwrites the caller's query. After the method returns, the query holds the 环比
        // range.
        query.setStartTime(DateUtil.formatLocalDateTime(comStartTime));
        query.setEndTime(DateUtil.formatLocalDateTime(comEndTime));
        List<FactorValueLiteSdkDTO> comDataList = this.getHisDataMap(query);
        // Must run before startTime and endTime are rewritten below. Both the 同比 and 环比 ranges are
        // derived from the original values captured at lines 171-172, not from the mutated query.
        setCompareAndChainData(dataList, comDataList, 1, query.getCollectFrequency());
        //查询环比时间的值
        LocalDateTime chainStartTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 1);
        LocalDateTime chainEndTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 1);
        query.setStartTime(DateUtil.formatLocalDateTime(chainStartTime));
        query.setEndTime(DateUtil.formatLocalDateTime(chainEndTime));
        List<FactorValueLiteSdkDTO> chainDataList = this.getHisDataMap(query);
        setCompareAndChainData(dataList, chainDataList, 2, query.getCollectFrequency());

        // A null monitorItemCode throws here.
        Map<String, List<CommonTimeValueDTO>> data = dataList.stream().collect(Collectors.groupingBy(CommonTimeValueDTO::getMonitorItemCode));
        data.forEach((k, v) -> {
            CommonTimeValueContainAlarmConfigDTO dto = new CommonTimeValueContainAlarmConfigDTO();
            // Sorting by time is a string comparison of the time text. v is sorted in place so
            // that v.get(0) is the earliest point, whose factorId selects the alarm definition.
            v.sort(Comparator.comparing(CommonTimeValueDTO::getTime));
            dto.setData(v.stream().sorted(Comparator.comparing(CommonTimeValueDTO::getTime)).collect(Collectors.toList()));
            if (StringUtils.hasText(v.get(0).getFactorId())) {
                dto.setAlarmConfig(deviceAlarmService.getDefinitionByFactorId(v.get(0).getFactorId()));
            }
            result.put(k, dto);
        });

        return result;
    }

    /**
     * 设置同比，环比的值
     *
     * @param dataList
     * @param compareList
     * @param compareType
     * @param collectFrequency
     */
    private void setCompareAndChainData(List<CommonTimeValueDTO> dataList, List<FactorValueLiteSdkDTO> compareList, int compareType, String collectFrequency) {
        // Nothing is set when either list is empty. The affected rows keep null compare values.
        if (CollUtil.isEmpty(dataList) || CollUtil.isEmpty(compareList)) {
            return;
        }
        Map<String, List<FactorValueLiteSdkDTO>> facilityMap = compareList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        for (CommonTimeValueDTO dto : dataList) {
            if (dto == null) {
                continue;
            }
            List<FactorValueLiteSdkDTO> valueList = facilityMap.get(dto.getFacilityId());
            if (CollUtil.isEmpty(valueList)) {
                continue;
            }
            Map<String, List<FactorValueLiteSdkDTO>> monitorItemMap = valueList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode));
            List<FactorValueLiteSdkDTO> monitorItemList = monitorItemMap.get(dto.getMonitorItemCode());
            if (CollUtil.isEmpty(monitorItemList)) {
                continue;
            }
            for (FactorValueLiteSdkDTO sdkDTO : monitorItemList) {
                if (sdkDTO == null) {
                    continue;
                }
                //判断时间是否对称，若不对称，则跳过不设置
                if (!timeIsEquals(collectFrequency, dto.getTime(), sdkDTO.getTimeDesc())) {
                    continue;
                }
                Double compareValue = DoubleUtils.getCompareValue(dto.getValue(), sdkDTO.getValue());
                if (compareType == 1) {
                    dto.setChainValue(compareValue);
                } else {
                    dto.setCompareValue(compareValue);
                }
            }
        }
    }

    /**
     * Returns false when either time is empty.
     */
    private boolean timeIsEquals(String collectFrequency, String time, String compareTime) {
        if (StrUtil.isEmpty(time) || StrUtil.isEmpty(compareTime)) {
            return false;
        }
        // collectFrequency must be exactly "hour", "day" or "month". Any other value makes every
        // comparison false, so no compare values are set.
        if (TimeTypeEnum.HOUR.name().toLowerCase().equals(collectFrequency)) {
            return DateUtil.parse(time).hour(true) == DateUtil.parse(compareTime).hour(true);
        } else if (TimeTypeEnum.DAY.name().toLowerCase().equals(collectFrequency)) {
            return DateUtil.parse(time).dayOfMonth() == DateUtil.parse(compareTime).dayOfMonth();
        } else if (TimeTypeEnum.MONTH.name().toLowerCase().equals(collectFrequency)) {
            // Hutool month() is 0-based, but both sides use it, so equality still holds.
            return DateUtil.parse(time).month() == DateUtil.parse(compareTime).month();
        } else {
            return false;
        }
    }

    /**
     * Returns one row per monitor item and time, or null for empty input.
     */
    private List<CommonTimeValueDTO> getDataList(List<FactorValueLiteSdkDTO> list) {
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        // Groups by item code, then by time string. A null code or timeDesc throws.
        Map<String, Map<String, List<FactorValueLiteSdkDTO>>> groupByMonitorItemCodeAndTime = list.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode, Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc, Collectors.toList())));
        List<CommonTimeValueDTO> result = Lists.newArrayList();
        groupByMonitorItemCodeAndTime.forEach((monitorItemCode, timeMapList) -> {
            timeMapList.forEach((time, dataList) -> {
                CommonTimeValueDTO dto = new CommonTimeValueDTO();
                // facilityId and factorId come from the first entry of the group.
                // setCompareAndChainData later matches on that facilityId.
                BeanUtils.copyProperties(dataList.get(0), dto);
                dto.setTime(time);
                Double monitorItemValue = 0D;
                // Totals are summed and every other item is averaged. For values 3 and 5, a total
                // gives 8 and any other item gives 4.
                if (MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey().equals(monitorItemCode) || MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(monitorItemCode)) {
                    monitorItemValue = dataList.stream().mapToDouble(x -> DoubleUtils.parseDouble(x.getValue())).sum();
                } else {
                    // getAsDouble cannot fail here, because groupingBy never yields an empty
                    // group.
                    monitorItemValue = dataList.stream().mapToDouble(x -> DoubleUtils.parseDouble(x.getValue())).average().getAsDouble();
                }

                dto.setValue(DoubleUtils.fixStringNumber(monitorItemValue, 2));
                result.add(dto);
            });
        });
        return result;
    }

    /**
     * Returns one row per monitor item name with the summed value, or null for empty input.
     */
    private List<CommonTimeValueDTO> getDataListSum(List<FactorValueLiteSdkDTO> list) {
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        List<CommonTimeValueDTO> dtoList = Lists.newArrayList();
        // Groups by monitor item name, not code. The code is taken from the first entry, so
        // entries that share a name but differ in code are merged.
        Map<String, List<FactorValueLiteSdkDTO>> map = list.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemName));
        for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : map.entrySet()) {
            String monitorItemCode = entry.getValue().get(0).getMonitorItemCode();
            CommonTimeValueDTO dto = new CommonTimeValueDTO();
            dto.setMonitorItemCode(monitorItemCode);
            dto.setMonitorItemName(entry.getKey());
            // Plain string concatenation, no rounding, so 0.1 + 0.2 becomes "0.30000000000000004".
            // A null or non-numeric value throws.
            dto.setValue(entry.getValue().stream().mapToDouble(a -> Double.parseDouble(a.getValue())).sum() + "");
            dtoList.add(dto);
        }
        return dtoList;
    }

}
