/*
 * Serves a monitoring dashboard: it counts facilities and devices, counts online devices per
 * device type, builds hourly factor chart data for one facility, and lists the facilities linked
 * to one device type. basicInfoStatistic fills one result object through four helpers, and the
 * device count comes from getDevice. Each helper sends a type code, and optionally keys to sum, to
 * facilityDynamicCount and reads only the first returned element. equipmentOperationStatistic
 * reuses getDevice and groups the result through getDeviceStatus. equipmentDataList queries hourly
 * history through eChart and flattens it into per-factor averages and a shared time axis. The only
 * shared state is the three injected remote services, so the public methods need no call order.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen.nanhua;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorChartSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ComprehensiveControlQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.DeviceStatusDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua.ComprehensiveControlBasicInfoStatisticDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua.EquipmentDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua.EquipmentFactorDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua.EquipmentOperationStatisticDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.screen.InOutEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.screen.WaterQualityLevelEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.nanhua.ComprehensiveControlService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ComprehensiveControlServiceImpl implements ComprehensiveControlService {

    private static final Logger log = LoggerFactory.getLogger(ComprehensiveControlServiceImpl.class);

    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private IFactorHistoryService factorHistoryService;

    /**
     * 监测点/管网基本信息
     *
     * @param query 查询入参
     * @return 统计结果
     */
    @Override
    public ComprehensiveControlBasicInfoStatisticDTO basicInfoStatistic(ComprehensiveControlQueryDTO query) {
        // Each helper writes only its own fields of res, so their order does not change the
        // result.
        ComprehensiveControlBasicInfoStatisticDTO res = new ComprehensiveControlBasicInfoStatisticDTO();
        //雨水、污水管线查询
        getLineInfo(query, res);
        //检查井查询
        getManholeInfo(query, res);
        //泵站
        getPumpInfo(query, res);
        //污水厂
        getWscInfo(query, res);

        //设备
        List<DeviceEntityVO> deviceInfo = getDevice(query.getDeviceTypeIds(), query.getTenantId(), query.getType());
        // Counts every matched device whatever its status, unlike equipmentOperationStatistic,
        // whose per-type figures count only online devices.
        res.setDeviceCount(deviceInfo.size());

        return res;
    }

    /**
     * Asks for the sewage plant count together with the sum of sewageTreatmentDesign. The summed
     * value is read from the first element via toString, parsed as a double and rounded to two
     * places HALF_UP, so 1234.567 becomes 1234.57. An empty result gives 0 for both fields.
     */
    private void getWscInfo(ComprehensiveControlQueryDTO query, ComprehensiveControlBasicInfoStatisticDTO res) {
        //查询污水厂总数及设计处理量
        FacilityDynamicSearchDTO f = new FacilityDynamicSearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.SEWAGE_PLANT.getValue());
        Set<String> sumKeys = new HashSet<>();
        sumKeys.add("sewageTreatmentDesign");
        f.setSumKeys(sumKeys);
        List<FacilityDynamicCountDTO> list = iJcssService.facilityDynamicCount(query.getTenantId(), f);
        res.setSewageFactoryCount(CollUtil.isEmpty(list) ? 0 : list.get(0).getCount().intValue());
        res.setSewageTreatmentDesign(CollUtil.isEmpty(list) ? new BigDecimal(0) : BigDecimal.valueOf(Double.parseDouble(list.get(0).get("sewageTreatmentDesign").toString())).setScale(2, RoundingMode.HALF_UP));

    }


    /**
     * Always filters by the given device type ids. When type is present it becomes a single
     * facility class code, so type 3 is sent as {"3"}. A null type leaves the class filter unset.
     */
    private List<DeviceEntityVO> getDevice(Set<String> deviceTypeIds, String tenantId, Integer type) {
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();

        deviceEntityQueryDTO.setDeviceTypeIds(deviceTypeIds);
        if(Objects.nonNull(type)){
            deviceEntityQueryDTO.setFacilityClassCodes(Collections.singleton(String.valueOf(type)));
        }
        return deviceEntityService.getDeviceList(tenantId, deviceEntityQueryDTO);
    }

    /**
     * Sets no sum keys, so only the count is used.
     */
    private void getPumpInfo(ComprehensiveControlQueryDTO query, ComprehensiveControlBasicInfoStatisticDTO res) {
        //查询泵站总数
        FacilityDynamicSearchDTO f = new FacilityDynamicSearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.PUMP_STATION.getValue());
        List<FacilityDynamicCountDTO> list = iJcssService.facilityDynamicCount(query.getTenantId(), f);
        res.setPumpStationCount(CollUtil.isEmpty(list) ? 0 : list.get(0).getCount().intValue());

    }

    /**
     * Manholes are counted under the POINT type code.
     */
    private void getManholeInfo(ComprehensiveControlQueryDTO query, ComprehensiveControlBasicInfoStatisticDTO res) {
        //查询检查井总数
        FacilityDynamicSearchDTO f = new FacilityDynamicSearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.POINT.getValue());
        List<FacilityDynamicCountDTO> list = iJcssService.facilityDynamicCount(query.getTenantId(), f);
        res.setPointCount(CollUtil.isEmpty(list) ? 0 : list.get(0).getCount().intValue());
    }

    /**
     * Looks up the line class parameters, then sends one search object twice: first with the rain
     * class id, then with the sewage class id. Both queries also sum lineLength. The parameter
     * list must contain both class keys, because getId is called directly on each map lookup.
     */
    private void getLineInfo(ComprehensiveControlQueryDTO query, ComprehensiveControlBasicInfoStatisticDTO res) {
        //管线，查询污/雨二级分类的主键
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(query.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase(), "class");
        // toMap has no merge function, so a repeated paramKey throws IllegalStateException.
        Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));

        FacilityDynamicSearchDTO f = new FacilityDynamicSearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.LINE.getValue());
        Set<String> sumKeys = new HashSet<>();
        sumKeys.add("lineLength");
        f.setSumKeys(sumKeys);
        Set<String> facilityClassIds = new HashSet<>();
        // The enum key is turned into a string so it can match the paramKey strings in the map.
        facilityClassIds.add(paramMap.get(String.valueOf(LineNetworkTypeEnum.YS.getKey())).getId());
        f.setFacilityClassIds(facilityClassIds);

        //查询雨水总数
        List<FacilityDynamicCountDTO> ysList = iJcssService.facilityDynamicCount(query.getTenantId(), f);
        res.setYsLineCount(CollUtil.isEmpty(ysList) ? 0 : ysList.get(0).getCount().intValue());
        // The length is rounded to two places HALF_UP, and an empty result gives zero, the same as
        // the count.
        res.setYsLineLength(CollUtil.isEmpty(ysList) ? new BigDecimal(0) : BigDecimal.valueOf(Double.parseDouble(ysList.get(0).get("lineLength").toString())).setScale(2, RoundingMode.HALF_UP));

        //查询污水总数
        facilityClassIds.clear();
        facilityClassIds.add(paramMap.get(String.valueOf(LineNetworkTypeEnum.WS.getKey())).getId());
        List<FacilityDynamicCountDTO> wsList = iJcssService.facilityDynamicCount(query.getTenantId(), f);
        res.setWsLineCount(CollUtil.isEmpty(wsList) ? 0 : wsList.get(0).getCount().intValue());
        res.setWsLineLength(CollUtil.isEmpty(wsList) ? new BigDecimal(0) : BigDecimal.valueOf(Double.parseDouble(wsList.get(0).get("lineLength").toString())).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * 设备总和运行情况
     *
     * @param query 查询入参
     * @return 统计结果
     */
    @Override
    public EquipmentOperationStatisticDTO equipmentOperationStatistic(ComprehensiveControlQueryDTO query) {
        // total counts all matched devices. The three per-type fields hold online counts only.
        EquipmentOperationStatisticDTO res = new EquipmentOperationStatisticDTO();

        List<DeviceEntityVO> device = getDevice(query.getDeviceTypeIds(), query.getTenantId(), query.getType());
        res.setTotal(device.size());

        List<DeviceStatusDTO> deviceStatus = getDeviceStatus(query.getDeviceTypeIds(), device);

        // No devices means no status rows. total is already set, so only the three online counts
        // are zeroed.
        if (CollUtil.isEmpty(deviceStatus)) {
            res.setFlowDeviceCount(0);
            res.setLiquidDeviceCount(0);
            res.setQualityDeviceCount(0);
            return res;
        }

        // Keys are device type ids, and groupingBy produced each one once, so toMap meets no
        // duplicates. The lookups use enum names, so any type id that differs from those names
        // contributes 0.
        Map<String, Integer> deviceTypeOnlineCountMap = deviceStatus.stream().collect(Collectors.toMap(DeviceStatusDTO::getDeviceType, DeviceStatusDTO::getOnlineCount));
        res.setFlowDeviceCount(deviceTypeOnlineCountMap.getOrDefault(DeviceTypeEnum.FLOW_STATION.name(), 0));
        res.setLiquidDeviceCount(deviceTypeOnlineCountMap.getOrDefault(DeviceTypeEnum.LEVEL_SENSOR.name(), 0));
        res.setQualityDeviceCount(deviceTypeOnlineCountMap.getOrDefault(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name(), 0));
        return res;
    }

    /**
     * Groups devices by type id and counts how many in each group are online. For example, three
     * devices of one type with statuses ONLINE, offline and null give total 3 and online 1. An
     * empty device list is logged and returns an empty list.
     */
    private List<DeviceStatusDTO> getDeviceStatus(Set<String> deviceTypeIds, List<DeviceEntityVO> device) {
        if (CollUtil.isEmpty(device)) {
            log.error("通过设备类型：[{}]查询到的设备为空", deviceTypeIds);
            return Lists.newArrayList();
        }
        List<DeviceStatusDTO> deviceStatusList = Lists.newArrayList();
        // 将设备按照类型分组，key=设备类型，value=该设备类型下的所有设备实体集合
        Map<String, List<DeviceEntityVO>> deviceTypeEntityListMap = device.stream().collect(Collectors.groupingBy(DeviceEntityBasicInfoDTO::getDeviceTypeId));
        // When devices of the same type carry different type names, the first name seen is kept.
        Map<String, String> deviceTypeNameMap = device.stream().collect(Collectors.toMap(DeviceEntityBasicInfoDTO::getDeviceTypeId, DeviceEntityVO::getDeviceTypeName, (e1, e2) -> e1));
        deviceTypeEntityListMap.forEach((k, v) -> {
            DeviceStatusDTO deviceStatusDTO = new DeviceStatusDTO();
            deviceStatusDTO.setDeviceType(k);
            deviceStatusDTO.setDeviceTypeName(deviceTypeNameMap.get(k));
            deviceStatusDTO.setTotal(v.size());
            // A device counts as online only when its realStatus is non-empty and equals the
            // ONLINE key.
            List<DeviceEntityVO> onlineList = v.stream().filter(x -> StrUtil.isNotEmpty(x.getRealStatus()) && RealStatusEnum.ONLINE.getKey().equals(x.getRealStatus())).collect(Collectors.toList());
            deviceStatusDTO.setOnlineCount(onlineList.size());
            deviceStatusList.add(deviceStatusDTO);
        });
        return deviceStatusList;
    }


    @Override
    public EquipmentDataDTO equipmentDataList(ComprehensiveControlQueryDTO query) {
        // Hutool's Assert throws IllegalArgumentException when the facility id is null, before any
        // remote call.
        Assert.notNull(query.getFacilityId(), "设施id不可为空");
        EquipmentDataDTO res = new EquipmentDataDTO();
        List<FactorChartSdkDTO> factorChart = eChart(query);
        // With no chart data, the returned object has neither its factor list nor its time list
        // set.
        if (CollUtil.isEmpty(factorChart)) {
            log.error("设施id为[{}]的因子数据不存在", query.getFacilityId());
            return res;
        }
        List<EquipmentFactorDetailDTO> dataList = Lists.newArrayList();
        List<String> chartX = Lists.newArrayList();
        factorChart.forEach(factorValue -> {
            EquipmentFactorDetailDTO equipmentFactorDetailDTO = new EquipmentFactorDetailDTO();
            equipmentFactorDetailDTO.setMonitorItemCode(factorValue.getMonitorItemCode());
            equipmentFactorDetailDTO.setMonitorItemName(factorValue.getMonitorItemName());
            equipmentFactorDetailDTO.setUnit(factorValue.getUnit());
            if (CollUtil.isNotEmpty(factorValue.getValues())) {
                // Averages only the non-empty y strings, parsed as doubles, so "2", "" and "4"
                // give 3.0. If every y is empty, averagingDouble returns 0.0, and that value also
                // drives the quality level.
                Double avg = factorValue.getValues().stream().filter(x -> StrUtil.isNotEmpty(x.getY())).collect(Collectors.averagingDouble(x -> Double.parseDouble(x.getY())));
                equipmentFactorDetailDTO.setMeanValue(avg);
                equipmentFactorDetailDTO.setQualityLevel(WaterQualityLevelEnum.getQualityLevel(avg));

                List<String> chartY = Lists.newArrayList();
                // Every point is copied, including empty y values, so each factor's dataList has
                // one entry per point even though the mean skips blanks.
                factorValue.getValues().forEach(value -> {
                    // One x list is collected across all factors.
                    chartX.add(value.getX());
                    chartY.add(value.getY());
                });
                equipmentFactorDetailDTO.setDataList(chartY);
            }
            dataList.add(equipmentFactorDetailDTO);
        });
        res.setFactorDetailList(dataList);
        // distinct keeps first-seen order. For example, x values [10:00, 11:00] from one factor
        // and [11:00, 12:00] from another give [10:00, 11:00, 12:00].
        res.setTimeList(chartX.stream().distinct().collect(Collectors.toList()));

        return res;
    }

    /**
     * Always requests hourly data for the facility. The local start and end times are converted to
     * Date using the JVM's default time zone.
     */
    private List<FactorChartSdkDTO> eChart(ComprehensiveControlQueryDTO query) {
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityId(query.getFacilityId());
        sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.HOUR_COLLECT.getKey());
        // The in/out flag selects the inlet COD item or the outlet COD item. A null flag, or a
        // value matching neither key, leaves the monitor item code unset.
        if (Objects.nonNull(query.getSewageFactoryWaterInOut())) {
            if (InOutEnum.IN.getKey() == query.getSewageFactoryWaterInOut().intValue()) {
                sdkDto.setMonitorItemCode(MonitorItemCodeEnum.W_WQ_IN_COD.getKey());
            } else if (InOutEnum.OUT.getKey() == query.getSewageFactoryWaterInOut().intValue()) {
                sdkDto.setMonitorItemCode(MonitorItemCodeEnum.W_WQ_OUT_COD.getKey());
            }
        }

        return factorHistoryService.eCharts(query.getTenantId(),
                Date.from(query.getStartTime().atZone(ZoneId.systemDefault()).toInstant())
                , Date.from(query.getEndTime().atZone(ZoneId.systemDefault()).toInstant())
                , sdkDto);


    }

    /**
     * 获取设备下关联的设施id和名称
     *
     * @param query 查询入参
     * @return 设施
     */
    @Override
    public List<NameValueDTO> getFacilityListByDeviceType(ComprehensiveControlQueryDTO query) {

        // Unlike getDevice, this filters by one device type id and sets no facility class filter.
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        deviceEntityQueryDTO.setDeviceTypeId(query.getDeviceTypeId());
        List<DeviceEntityVO> deviceInfo = deviceEntityService.getDeviceList(query.getTenantId(), deviceEntityQueryDTO);
        if (CollUtil.isEmpty(deviceInfo)) {
            return Lists.newArrayList();
        }
        Set<NameValueDTO> nameValueSet = new HashSet<>();
        for (DeviceEntityVO deviceEntityVO : deviceInfo) {
            // Devices without a facility are skipped, so they never appear in the result.
            if (Objects.isNull(deviceEntityVO.getFacilityId())) {
                continue;
            }
            // The set removes duplicates according to NameValueDTO's equality. Because it is a
            // HashSet, the order of the returned list is not defined.
            nameValueSet.add(new NameValueDTO(deviceEntityVO.getFacilityId(), deviceEntityVO.getFacilityName(),deviceEntityVO.getId()));
        }

        return Lists.newArrayList(nameValueSet);
    }
}
