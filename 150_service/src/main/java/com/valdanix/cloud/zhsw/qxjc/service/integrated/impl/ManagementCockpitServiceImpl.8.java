package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ManholeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.ILineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IManholeService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPointService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.jcss.ui.api.ISewagePlantService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.AssetStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.BasicInfoAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SewageAssetStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SewageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SupplyAssetStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Builds dashboard statistics. Each call starts a fresh DTO, and a field whose source data is
 * empty is left unset rather than zeroed.
 */
@Service
@Slf4j
public class ManagementCockpitServiceImpl implements ManagementCockpitService {

    @Resource
    private IJcssService jcssService;

    @Resource
    private IFactorHistoryService factorHistoryService;

    @Resource
    private ILineService lineService;

    @Resource
    private IPumpStationService pumpStationService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private ISewagePlantService sewagePlantService;

    @Resource
    private IWaterSupplyLineService waterSupplyLineService;

    @Resource
    private IManholeService manholeClient;

    @Resource
    private IPointService pointFeignClient;


    @Override
    public BasicInfoAnalysisDTO sewagePercent(String tenantId, String divisionId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        //各区域计算
        dto.setDivisionInfoList(sewagePlantService.getDivisionCountList(tenantId, divisionId));
        setDivisionName(dto, tenantId);

        //污水处理厂
        List<CommonCountValueDTO> aloneCountList = sewagePlantService.getAloneCountList(tenantId, divisionId);

        dto.setAloneList(aloneCountList);
        // The total is the plain sum of the counts, so every count must be non-null; unboxing a
        // null count throws. An empty list gives 0.
        dto.setAloneCenterInfo(dto.getAloneList().stream().mapToInt(CommonCountValueDTO::getCount).sum());
        // peek is lazy, so the trailing collect is what makes it run; its result is discarded. The
        // percents are written onto the same objects already held by dto's alone list. Each call
        // receives that item's count and the total from the line above, e.g. counts 3 and 1 give
        // calls with (3, 4) and (1, 4).
        aloneCountList.stream().peek(e -> e.setPercent(DoubleUtils.getTwoValueCompare(e.getCount().doubleValue(), Double.valueOf(String.valueOf(dto.getAloneCenterInfo()))))).collect(Collectors.toList());
        return dto;
    }


    @Override
    public BasicInfoAnalysisDTO rawPumpStationPercent(String tenantId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();

        //各区域计算
        List<CommonCountValueDTO> divisionCountList = pumpStationService.getDivisionCountList(tenantId, PumpStationSmallTypeEnum.YSBZ.getKey());
        dto.setDivisionInfoList(divisionCountList);
        setDivisionName(dto, tenantId);

        //泵站
        List<CommonCountValueDTO> aloneCountList = pumpStationService.getAloneCountList(tenantId, PumpStationSmallTypeEnum.YSBZ.getKey());

        dto.setAloneList(aloneCountList);
        // Here the total comes from the service rather than from summing the list, and no percents
        // are set.
        dto.setAloneCenterInfo(pumpStationService.getAloneCenterInfo(tenantId, PumpStationSmallTypeEnum.YSBZ.getKey()));

        return dto;
    }

    @Override
    public BasicInfoAnalysisDTO supplyLinePercent(String tenantId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        //各区域计算
        List<CommonCountValueDTO> divisionCountList = waterSupplyLineService.getDivisionCountList(tenantId);
        dto.setDivisionInfoList(divisionCountList);
        setDivisionName(dto, tenantId);
        //管线
        List<CommonCountValueDTO> aloneCountList = waterSupplyLineService.getAloneCountList(tenantId);

        dto.setAloneList(aloneCountList);
        dto.setAloneCenterInfo(dto.getAloneList().stream().mapToInt(CommonCountValueDTO::getCount).sum());
        // Same lazy peek as in sewagePercent: collect only forces the setPercent calls, and its
        // list is thrown away.
        aloneCountList.stream().peek(e -> e.setPercent(DoubleUtils.getTwoValueCompare(e.getCount().doubleValue(), Double.valueOf(String.valueOf(dto.getAloneCenterInfo()))))).collect(Collectors.toList());
        return dto;
    }


    @Override
    public BasicInfoAnalysisDTO manholePercent(String tenantId, String divisionId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setDivisionId(divisionId);
        queryDTO.setTenantId(tenantId);
        List<ManholeDTO> manholeList = manholeClient.sdkList(queryDTO);
        if (CollUtil.isEmpty(manholeList)) {
            log.error("窨井列表为空");
            return dto;
        }
        dto.setDivisionCenterInfo(manholeList.size());
        //各区域计算
        //分组
        Map<String, List<ManholeDTO>> manholeDivisionMap = manholeList.stream().filter(e -> null != e.getDivisionId()).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        List<CommonCountValueDTO> divisionInfoList = Lists.newArrayList();
        for (Map.Entry<String, List<ManholeDTO>> entry : manholeDivisionMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            // A division id missing from the name map is dropped from the result, and an empty or
            // null map drops every division.
            if (!CollUtil.isEmpty(divisionMap) && divisionMap.containsKey(entry.getKey())) {
                valueDTO.setKey(divisionMap.get(entry.getKey()));
                valueDTO.setValue(entry.getValue().size());
                divisionInfoList.add(valueDTO);
            }
        }
        dto.setDivisionInfoList(divisionInfoList);
        //窨井
        //分组
        Map<Integer, List<ManholeDTO>> pressureTypeMap = manholeList.stream().filter(e -> null != e.getType()).collect(Collectors.groupingBy(ManholeDTO::getType));
        List<CommonCountValueDTO> aloneList = Lists.newArrayList();
        for (Map.Entry<Integer, List<ManholeDTO>> entry : pressureTypeMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            PointTypeEnum pointTypeEnum = (PointTypeEnum) IBaseEnum.fromValue(PointTypeEnum.class, entry.getKey().intValue());
            String pointTypeName = pointTypeEnum.getValue();
            // Types whose enum carries no display name are skipped, so they add nothing to the
            // total below.
            if (null == pointTypeName) {
                continue;
            }
            valueDTO.setKey(pointTypeName);
            valueDTO.setValue(entry.getValue().size());
            aloneList.add(valueDTO);
        }
        dto.setAloneList(aloneList);
        // The type total counts only manholes with a named type. It stays unset when no type
        // qualified.
        if (CollUtil.isNotEmpty(aloneList)) {
            // Values were stored as int list sizes above, so the cast to Integer holds.
            int total = aloneList.stream().mapToInt(e -> (Integer) e.getValue()).sum();
            dto.setAloneCenterInfo(total);
        }
        return dto;
    }


    @Override
    public BasicInfoAnalysisDTO bzPercent(String tenantId, String divisionId, Integer type) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setDivisionId(divisionId);
        queryDTO.setTenantId(tenantId);
        // type must be non-null, since intValue is called on it. The WS network key selects the
        // WSB appendant, and every other value selects YSB.
        queryDTO.setAppendant(type.intValue() == LineNetworkTypeEnum.WS.getKey() ? PointAppendantEnum.WSB.getKey() : PointAppendantEnum.YSB.getKey());
        List<PointDTO> pointList = pointFeignClient.sdkList(queryDTO);
        if (CollUtil.isEmpty(pointList)) {
            log.error("篦子列表为空");
            return dto;
        }
        dto.setDivisionCenterInfo(pointList.size());
        //各区域计算
        //分组
        Map<String, List<PointDTO>> manholeDivisionMap = pointList.stream().filter(e -> null != e.getDivisionId()).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        List<CommonCountValueDTO> divisionInfoList = Lists.newArrayList();
        for (Map.Entry<String, List<PointDTO>> entry : manholeDivisionMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            if (!CollUtil.isEmpty(divisionMap) && divisionMap.containsKey(entry.getKey())) {
                valueDTO.setKey(divisionMap.get(entry.getKey()));
                valueDTO.setValue(entry.getValue().size());
                divisionInfoList.add(valueDTO);
            }
        }
        dto.setDivisionInfoList(divisionInfoList);
        return dto;
    }


    @Override
    public BasicInfoAnalysisDTO pumpStationPercent(String tenantId, String divisionId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        PumpStationQueryDTO queryDTO = new PumpStationQueryDTO();
        queryDTO.setDivisionId(divisionId);
        queryDTO.setTenantId(tenantId);
        List<PumpStationDTO> pumpList = pumpStationService.sdkList(queryDTO);
        if (CollUtil.isEmpty(pumpList)) {
            log.error("泵站列表为空");
            return dto;
        }
        dto.setDivisionCenterInfo(pumpList.size());
        //各区域计算
        //分组
        Map<String, List<PumpStationDTO>> manholeDivisionMap = pumpList.stream().filter(e -> null != e.getDivisionId()).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        List<CommonCountValueDTO> divisionInfoList = Lists.newArrayList();
        for (Map.Entry<String, List<PumpStationDTO>> entry : manholeDivisionMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            if (!CollUtil.isEmpty(divisionMap) && divisionMap.containsKey(entry.getKey())) {
                valueDTO.setKey(divisionMap.get(entry.getKey()));
                valueDTO.setValue(entry.getValue().size());
                divisionInfoList.add(valueDTO);
            }
        }
        dto.setDivisionInfoList(divisionInfoList);
        //泵站
        //分组
        Map<Integer, List<PumpStationDTO>> pressureTypeMap = pumpList.stream().filter(e -> null != e.getBigType()).collect(Collectors.groupingBy(PumpStationDTO::getBigType));
        List<CommonCountValueDTO> aloneList = Lists.newArrayList();
        for (Map.Entry<Integer, List<PumpStationDTO>> entry : pressureTypeMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            PumpStationBigTypeEnum pumpStationBigTypeEnum = (PumpStationBigTypeEnum) IBaseEnum.fromValue(PumpStationBigTypeEnum.class, entry.getKey().intValue());
            String bigTypeName = pumpStationBigTypeEnum.getValue();
            if (null == bigTypeName) {
                continue;
            }
            valueDTO.setKey(bigTypeName);
            valueDTO.setValue(entry.getValue().size());
            aloneList.add(valueDTO);
        }
        dto.setAloneList(aloneList);
        if (CollUtil.isNotEmpty(aloneList)) {
            int total = aloneList.stream().mapToInt(e -> (Integer) e.getValue()).sum();
            dto.setAloneCenterInfo(total);
        }
        return dto;
    }

    @Override
    public AssetStatisticsDTO assetStatistics(ManagementCockpitQueryDTO query) {
        AssetStatisticsDTO assetStatistics = new AssetStatisticsDTO();
        //供水
        SupplyAssetStatisticsDTO supplyAssetStatistics = new SupplyAssetStatisticsDTO();
        //供水厂个数
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        // The facility type code is the enum constant name in lower case.
        facilitySearch.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
        Collection<FacilityDTO> waterSupplyPlant = jcssService.getList(query.getTenantId(), facilitySearch);
        supplyAssetStatistics.setWaterSupplyCount(waterSupplyPlant.size());
        if (CollUtil.isNotEmpty(waterSupplyPlant)) {
            // An AtomicReference is used so the lambda can add to a running total. Plain locals
            // cannot be reassigned inside it.
            AtomicReference<Double> totalWaterSupplyCapacity = new AtomicReference<>(0.0);
            waterSupplyPlant.forEach(w -> {
                // Plants without a daySupplyWater entry add nothing. A value whose text is not
                // numeric makes parseDouble throw.
                if (CollUtil.isNotEmpty(w.getDataJson()) && w.getDataJson().containsKey("daySupplyWater")) {
                    totalWaterSupplyCapacity.updateAndGet(v -> v + Double.parseDouble(w.getDataJson().get("daySupplyWater").toString()));
                }
            });
            // With no plants the capacity stays unset, while the count above is still 0.
            supplyAssetStatistics.setTotalWaterSupplyCapacity(totalWaterSupplyCapacity.get());
        }
        //供水管线
        WaterSupplyLineQueryDTO waterSupplyLineQuery = new WaterSupplyLineQueryDTO();
        waterSupplyLineQuery.setTenantId(query.getTenantId());
        // The summed length is divided by 1000 and kept to two decimals, e.g. 12345.6 gives
        // 12.3456 before fixing.
        supplyAssetStatistics.setLineLength(DoubleUtils.fixNumber((waterSupplyLineService.getLineLength(waterSupplyLineQuery).doubleValue() / 1000.0), 2));
        assetStatistics.setSupplyAssetStatisticsDTO(supplyAssetStatistics);
        //排水
        SewageAssetStatisticsDTO sewageAssetStatistics = new SewageAssetStatisticsDTO();
        //污水处理厂个数
        facilitySearch.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        Collection<FacilityDTO> sewagePlants = jcssService.getList(query.getTenantId(), facilitySearch);
        sewageAssetStatistics.setSewagePlantCount(sewagePlants.size());

        if (CollUtil.isNotEmpty(sewagePlants)) {
            AtomicReference<Double> totalDealWaterCapacity = new AtomicReference<>(0.0);
            sewagePlants.forEach(w -> {
                // Sewage plants read their capacity from supplyCapacity, a different key from
                // daySupplyWater above.
                if (CollUtil.isNotEmpty(w.getDataJson()) && w.getDataJson().containsKey("supplyCapacity")) {
                    totalDealWaterCapacity.updateAndGet(v -> v + Double.parseDouble(w.getDataJson().get("supplyCapacity").toString()));
                }
            });
            sewageAssetStatistics.setTotalDealWaterCapacity(totalDealWaterCapacity.get());
        }

        //污水管线长度
        LineQueryDTO lineQuery = new LineQueryDTO();
        lineQuery.setTenantId(query.getTenantId());
        // Only lines of the WS network type are summed here.
        lineQuery.setNetworkType(LineNetworkTypeEnum.WS.getKey());
        sewageAssetStatistics.setLineLength(DoubleUtils.fixNumber((lineService.getLineLength(lineQuery).doubleValue() / 1000.0), 2));
        assetStatistics.setSewageAssetStatisticsDTO(sewageAssetStatistics);
        return assetStatistics;
    }


    @Override
    public SewageStatisticsDTO sewageStatistics(ManagementCockpitQueryDTO query) {
        SewageStatisticsDTO result = new SewageStatisticsDTO();
        //排水量
        MonitorFactorQuerySdkDTO monitorFactorQuerySdk = new MonitorFactorQuerySdkDTO();
        monitorFactorQuerySdk.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.name().toLowerCase());
        monitorFactorQuerySdk.setCollectFrequency(query.getCollectFrequency());
        // Start and end are parsed from text. The monitor item code is the lower-cased enum name.
        List<FactorValueLiteSdkDTO> factorValueLiteSdks = factorHistoryService.factorValues(query.getTenantId(),
                DateUtil.parse(query.getStartTime()), DateUtil.parse(query.getEndTime()), monitorFactorQuerySdk);
        if (CollUtil.isNotEmpty(factorValueLiteSdks)) {
            // Blank values are skipped before summing. The total stays unset when no rows come
            // back.
            result.setData(factorValueLiteSdks.stream().filter(e -> StringUtils.hasText(e.getValue()))
                    .mapToDouble(v -> DoubleUtils.parseDouble(v.getValue())).sum());
        }

        //前一天同时段，用于环比
        LocalDateTime startYesterDay = TimeTypeEnum.setQueryTimeByType(TimeTypeEnum.DAY.getKey(), DateUtil.parseLocalDateTime(query.getStartTime()), 1);
        LocalDateTime endYesterDay = TimeTypeEnum.setQueryTimeByType(TimeTypeEnum.DAY.getKey(), DateUtil.parseLocalDateTime(query.getEndTime()), 1);

        // The shifted times are formatted and parsed back because factorValues takes Date values.
        // The same query object, with the same collect frequency, is reused.
        List<FactorValueLiteSdkDTO> yesterDayData = factorHistoryService.factorValues(query.getTenantId(),
                DateUtil.parse(DateUtil.formatLocalDateTime(startYesterDay)), DateUtil.parse(DateUtil.formatLocalDateTime(endYesterDay)), monitorFactorQuerySdk);

        // The comparison total is left unset when the earlier window has no rows.
        if (CollUtil.isNotEmpty(yesterDayData)) {
            result.setHuanData(yesterDayData.stream().filter(e -> StringUtils.hasText(e.getValue()))
                    .mapToDouble(v -> DoubleUtils.parseDouble(v.getValue())).sum());
        }

        //排水泵站
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO facilityMapper = new FacilityMapperDTO();
        // Only facilities whose extended field bigTypeId equals "2" are counted. Just the size of
        // the result is kept.
        facilityMapper.setKey("bigTypeId");
        facilityMapper.setOperator("=");
        facilityMapper.setValue("2");
        extendData.add(facilityMapper);
        facilitySearch.setExtendData(extendData);
        result.setSewagePumpStationCount(jcssService.getList(query.getTenantId(), facilitySearch).size());
        return result;
    }
}
