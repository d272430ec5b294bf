/*
 * Builds the figures for a comprehensive water-asset overview. Three methods take one tenant, an
 * organisation and optional comma-separated division ids, widen the organisation to its sub-units
 * through UmsManagerService, ask the raw-water, supply and drainage line services for per-group
 * rows, and share getPercent to total the lengths and counts and give each row its share.
 * purificationAsset instead sends one reused FacilityDynamicSearchDTO to IJcssService once per
 * facility type, filters the grouped counts in memory by managing unit and type codes, and copies
 * the sums into a ComprehensiveAssetDTO. Every public method calls checkParams first.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveAssetDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ComprehensiveLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class ComprehensiveLineServiceImpl implements ComprehensiveLineService {
    private static final Logger log = LoggerFactory.getLogger(ComprehensiveLineServiceImpl.class);

    /**
     * Per-network line services used by the analyses: lineService serves type code 3 and the
     * non-water-supply case in lineTypeAnalyze, supplyLineService type 1, rawWaterLineService type
     * 2.
     */
    @Resource
    private LineService lineService;
    @Resource
    private WaterSupplyLineService supplyLineService;
    @Resource
    private RawWaterLineService rawWaterLineService;
    @Resource
    private PointService pointService;
    @Resource
    private SewagePlantService sewagePlantService;
    @Resource
    private PumpStationService pumpStationService;
    /**
     * Resolves an organisation into the set of its sub-unit ids, which every method uses as the
     * managing-unit scope.
     */
    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Remote facility service whose facilityDynamicCount returns grouped count rows read by key in
     * purificationAsset.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * Returns one row per line network with its share of the total length. companyType 2 drops the
     * drainage line row, so for example raw 30 and supply 70 give a total of 100 and shares 0.3
     * and 0.7.
     */
    @Override
    public ComprehensiveWaterDTO lineTypeAnalyze(String tenantId, String orgId, Integer companyType, String divisionIds) {
        checkParams(tenantId);
        ComprehensiveWaterDTO dto = new ComprehensiveWaterDTO();
        List<ComprehensiveWaterDTO> list = Lists.newArrayList();
        // The final true flag is passed on to the org service as given; the parent orgId is added
        // only when sub-units come back, so an empty result stays empty rather than becoming just
        // orgId.
        Set<String> orgIds = umsManagerService.getOrgIdByParentId(tenantId, orgId,true);
        if(CollUtil.isNotEmpty(orgIds)){
            orgIds.add(orgId);
        }
        // Blank or null divisionIds leaves an empty list; otherwise "a,b" becomes ["a","b"] with
        // no trimming, so "a, b" keeps the leading space in the second id.
        List<String> divisionList = Lists.newArrayList();
        if(StringUtils.hasText(divisionIds)){
            divisionList = Lists.newArrayList(divisionIds.split(","));
        }
        list.add(rawWaterLineService.getTypeAnalyze(tenantId,orgIds,divisionList));
        list.add(supplyLineService.getTypeAnalyze(tenantId,orgIds,divisionList));
        // A null companyType counts as "not 2", so the drainage line row is included.
        if(companyType == null || 2 != companyType){
            list.add(lineService.getTypeAnalyze(tenantId,orgIds,divisionList));
        }
        // dto holds the same list object that getPercent then changes, so the rows in dataList
        // carry their percents once this method returns.
        dto.setDataList(list);
        getPercent(dto, list);
        return dto;
    }

    /**
     * Fills the totals on dto and the share on each row. On a null or empty list nothing is set,
     * so totalLength, count and percent keep their DTO defaults.
     */
    private void getPercent(ComprehensiveWaterDTO dto, List<ComprehensiveWaterDTO> list) {
        if(CollUtil.isEmpty(list)){
            return;
        }
        // Rows with a null length or count are skipped in the sums instead of failing the
        // unboxing.
        dto.setTotalLength(DoubleUtils.fixNumber(list.stream().filter(a->a.getLength()!=null).mapToDouble(ComprehensiveWaterDTO::getLength).sum(),2));
        dto.setCount(list.stream().filter(a->a.getCount()!=null).mapToInt(ComprehensiveWaterDTO::getCount).sum());
        for (ComprehensiveWaterDTO waterDTO : list) {
            // The share is a ratio, not a multiple of 100, and is computed against the already
            // fixed total. A zero total or a null row length gives 0, which avoids dividing by
            // zero.
            waterDTO.setPercent(null!=waterDTO.getLength() && dto.getTotalLength()!=0?DoubleUtils.fixNumber(waterDTO.getLength()/dto.getTotalLength(),2):0);
        }
    }

    /**
     * Diameter breakdown for one network: 1 uses the supply line service, 2 the raw-water one, 3
     * the drainage line service's getDsAnalyze.
     */
    @Override
    public ComprehensiveWaterDTO pipeDAnalyze(String tenantId, String orgId, Integer lineType, String divisionIds) {
        checkParams(tenantId);
        // A null lineType is rejected with an exception, because the equals calls below would
        // otherwise throw a NullPointerException.
        Assert.isTrue(lineType!=null,"管线类型不能为空");
        ComprehensiveWaterDTO dto = new ComprehensiveWaterDTO();
        List<ComprehensiveWaterDTO> list = Lists.newArrayList();
        Set<String> orgIds = umsManagerService.getOrgIdByParentId(tenantId, orgId,true);
        if(CollUtil.isNotEmpty(orgIds)){
            orgIds.add(orgId);
        }
        List<String> divisionList = Lists.newArrayList();
        if(StringUtils.hasText(divisionIds)){
            divisionList = Lists.newArrayList(divisionIds.split(","));
        }
        // Any code other than 1, 2 or 3 keeps the empty list created above, so the result has an
        // empty dataList and no totals.
        if(lineType.equals(1)){
            list = supplyLineService.getDemeterAnalyze(tenantId,orgIds,divisionList);
        }else if(lineType.equals(2)){
            list = rawWaterLineService.getDemeterAnalyze(tenantId,orgIds,divisionList);
        }else if(lineType.equals(3)){
            list = lineService.getDsAnalyze(tenantId,orgIds,divisionList);
        }
        // getPercent works on the same list object that is then set as dataList, so calling it
        // before the setter still leaves the percents visible in dataList.
        getPercent(dto,list);
        dto.setDataList(list);
        return dto;
    }

    /**
     * Same flow as pipeDAnalyze, but each network service returns its pipe texture (material) rows
     * instead of diameter rows.
     */
    @Override
    public ComprehensiveWaterDTO tubAnalyze(String tenantId, String orgId, Integer lineType, String divisionIds) {
        checkParams(tenantId);
        Assert.isTrue(lineType!=null,"管线类型不能为空");
        ComprehensiveWaterDTO dto = new ComprehensiveWaterDTO();
        List<ComprehensiveWaterDTO> list = Lists.newArrayList();
        Set<String> orgIds = umsManagerService.getOrgIdByParentId(tenantId, orgId,true);
        if(CollUtil.isNotEmpty(orgIds)){
            orgIds.add(orgId);
        }
        List<String> divisionList = Lists.newArrayList();
        if(StringUtils.hasText(divisionIds)){
            divisionList = Lists.newArrayList(divisionIds.split(","));
        }
        // Codes map to services exactly as in pipeDAnalyze; unknown codes leave an empty list and
        // no totals.
        if(lineType.equals(1)){
            list = supplyLineService.getTextureAnalyze(tenantId,orgIds,divisionList);
        }else if(lineType.equals(2)){
            list = rawWaterLineService.getTextureAnalyze(tenantId,orgIds,divisionList);
        }else if(lineType.equals(3)){
            list = lineService.getTextureAnalyze(tenantId,orgIds,divisionList);
        }
        getPercent(dto,list);
        dto.setDataList(list);
        return dto;
    }

    /**
     * Counts drainage, raw-water and supply facilities for a tenant, optionally limited to the
     * units under orgId. Each section sets its DTO field only when the remote call returns rows,
     * so a type with no rows keeps the DTO's default.
     */
    @Override
    public ComprehensiveAssetDTO purificationAsset(String tenantId, String orgId) {
        checkParams(tenantId);
        // 是否按组织筛选
        boolean isFilterOrg = StrUtil.isNotEmpty(orgId);
        // orgIds is fetched even without an organisation filter. Unlike the line analyses, orgId
        // itself is not added, so with filtering on only rows whose unit is in the returned set
        // pass the in-memory checks.
        Set<String> orgIds =umsManagerService.getOrgIdByParentId(tenantId, orgId,true);

        ComprehensiveAssetDTO dto = new ComprehensiveAssetDTO();
        // One search object is reused for every facility type that follows. typeCode, groupKeys
        // and sumKeys are overwritten per section, while manageUnitIds stays set throughout, so
        // the order of the sections and their resets matter.
        FacilityDynamicSearchDTO searchDTO = new FacilityDynamicSearchDTO();
        if (isFilterOrg) {
            searchDTO.setManageUnitIds(orgIds);
        }

        // 点位（按分类筛选）
        searchDTO.setTypeCode(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT));
        // Grouping by category as well as unit lets the rows be narrowed to the WS network
        // category below.
        Set<String> groupKeys2 = Sets.newHashSet();
        groupKeys2.add("categoryId");
        groupKeys2.add("manageUnitId");
        searchDTO.setGroupKeys(groupKeys2);
        List<FacilityDynamicCountDTO> pointList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        // categoryId is parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException and fails the whole call.
        if (CollUtil.isNotEmpty(pointList)) {
            if (isFilterOrg) {
                pointList = pointList.stream().filter(e -> null != e.get("manageUnitId") &&
                        orgIds.contains(e.get("manageUnitId").toString()) && null != e.get("categoryId") &&
                        Integer.parseInt(e.get("categoryId").toString()) == LineNetworkTypeEnum.WS.getKey()).collect(Collectors.toList());
            } else {
                pointList = pointList.stream().filter(e -> null != e.get("categoryId") &&
                        Integer.parseInt(e.get("categoryId").toString()) == LineNetworkTypeEnum.WS.getKey()).collect(Collectors.toList());
            }
            int sum = pointList.stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
            dto.setPointCount(sum);
        }


        // 污水处理厂
        searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(Locale.ROOT));
        Set<String> groupKeys1 = Sets.newHashSet();
        groupKeys1.add("manageUnitId");
        searchDTO.setGroupKeys(groupKeys1);
        // Plant counts use no type code of their own; only the unit filter applies.
        List<FacilityDynamicCountDTO> plantList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(plantList)) {
            if (isFilterOrg) {
                plantList = plantList.stream().filter(e -> null != e.get("manageUnitId") && orgIds.contains(e.get("manageUnitId").toString())).collect(Collectors.toList());
            }
            int sum = plantList.stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
            dto.setSewagePlantCount(sum);
        }

        // 污水泵站
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase(Locale.ROOT));
        // smallTypeId selects the WSBZ pump stations and levelId splits them into levels. Rows
        // with a level other than 1 or 2 count toward the total only, so the two level sums can
        // add up to less than sewagePumpCount.
        Set<String> groupKeys4 = Sets.newHashSet();
        groupKeys4.add("manageUnitId");
        groupKeys4.add("smallTypeId");
        groupKeys4.add("levelId");
        searchDTO.setGroupKeys(groupKeys4);
        List<FacilityDynamicCountDTO> pumpList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(pumpList)) {
            if (isFilterOrg) {
                pumpList = pumpList.stream().filter(e -> null != e.get("manageUnitId") && orgIds.contains(e.get("manageUnitId").toString()) &&
         null != e.get("smallTypeId") && Integer.parseInt(e.get("smallTypeId").toString()) == PumpStationSmallTypeEnum.WSBZ.getKey()).collect(Collectors.toList());
            } else {
                pumpList = pumpList.stream().filter(e -> null != e.get("smallTypeId") &&
                        Integer.parseInt(e.get("smallTypeId").toString()) == PumpStationSmallTypeEnum.WSBZ.getKey()).collect(Collectors.toList());
            }
            int sum = pumpList.stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
            dto.setSewagePumpCount(sum);
            // 一级
            dto.setOneLevelSewagePumpCount(pumpList.stream().filter(e -> null != e.get("levelId") && Integer.parseInt(e.get("levelId").toString()) == 1).mapToInt(FacilityDynamicCountDTO::getCount).sum());
            // 二级
            dto.setTwoLevelSewagePumpCount(pumpList.stream().filter(e -> null != e.get("levelId") && Integer.parseInt(e.get("levelId").toString()) == 2).mapToInt(FacilityDynamicCountDTO::getCount).sum());

        }

        // 管线长度（公里）
        searchDTO.setTypeCode(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT));
        // From here on sumKeys asks the service to also total lineLength per group. Later
        // count-only sections reset it to an empty set before their calls.
        searchDTO.setSumKeys(Sets.newHashSet("lineLength"));
        Set<String> groupKeys3 = Sets.newHashSet();
        groupKeys3.add("networkTypeId");
        groupKeys3.add("manageUnitId");
        searchDTO.setGroupKeys(groupKeys3);
        List<FacilityDynamicCountDTO> lineList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(lineList)) {
            if (isFilterOrg) {
                lineList = lineList.stream().filter(e -> null != e.get("manageUnitId") && orgIds.contains(e.get("manageUnitId").toString()) &&
                        null != e.get("networkTypeId") && Integer.parseInt(e.get("networkTypeId").toString()) == LineNetworkTypeEnum.WS.getKey()).collect(Collectors.toList());
            } else {
                lineList = lineList.stream().filter(e -> null != e.get("networkTypeId") &&
                        Integer.parseInt(e.get("networkTypeId").toString()) == LineNetworkTypeEnum.WS.getKey()).collect(Collectors.toList());
            }
            // Summed metres are divided by 1000 to give kilometres, e.g. 12345.6 m becomes 12.3456
            // before DoubleUtils.fixNumber(..., 2).
            double length = lineList.stream().mapToDouble(e -> Double.parseDouble(e.get("lineLength").toString())).sum();
            dto.setLineLength(DoubleUtils.fixNumber(length / 1000, 2));
        }
        // 原水资产
        // 原水管线
        searchDTO.setTypeCode(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase());
        // Raw-water lines keep the lineLength sum and group only by unit, so no network-type
        // filter applies here.
        searchDTO.setSumKeys(Sets.newHashSet("lineLength"));
        searchDTO.setGroupKeys(Sets.newHashSet("manageUnitId"));
        List<FacilityDynamicCountDTO> rawLineList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(rawLineList)) {
            if (isFilterOrg) {
                rawLineList = rawLineList.stream().filter(e -> null != e.get("manageUnitId") && orgIds.contains(e.get("manageUnitId").toString())).collect(Collectors.toList());
            }
            double rawLength = rawLineList.stream().mapToDouble(e -> Double.parseDouble(e.get("lineLength").toString())).sum();
            dto.setRawLineLength(DoubleUtils.fixNumber(rawLength / 1000, 2));
        }

        // 原水取水点
        searchDTO.setTypeCode(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase());
        // Clears the lineLength sum left by the previous section, since this section only counts
        // rows.
        searchDTO.setSumKeys(new HashSet<>());
        searchDTO.setGroupKeys(Sets.newHashSet("manageUnitId"));
        List<FacilityDynamicCountDTO> rawPointList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(rawPointList)) {
            if (isFilterOrg) {
                rawPointList = rawPointList.stream().filter(e -> null != e.get("manageUnitId") && orgIds.contains(e.get("manageUnitId").toString())).collect(Collectors.toList());
            }
            // 总和
            int sum = rawPointList.stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
            dto.setRawPointCount(sum);
        }
        // 水源厂
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_RESOURCE.name().toLowerCase());
        // Count-only section: sumKeys is reset, rows are grouped by unit and summed after the
        // optional unit filter.
        searchDTO.setSumKeys(new HashSet<>());
        searchDTO.setGroupKeys(Sets.newHashSet("manageUnitId"));
        List<FacilityDynamicCountDTO> waterSourceList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(waterSourceList)) {
            if (isFilterOrg) {
                waterSourceList = waterSourceList.stream().filter(e -> null != e.get("manageUnitId") && orgIds.contains(e.get("manageUnitId").toString())).collect(Collectors.toList());
            }
            // 总和
            int sum = waterSourceList.stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
            dto.setWaterSourceCount(sum);
        }
        // 原水加压泵站
        searchDTO.setTypeCode(FacilityTypeEnum.RAW_WATER_PUMP_STATION.name().toLowerCase());
        // Same count-only pattern for raw-water booster pump stations.
        searchDTO.setSumKeys(new HashSet<>());
        searchDTO.setGroupKeys(Sets.newHashSet("manageUnitId"));
        List<FacilityDynamicCountDTO> rawPumpList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(rawPumpList)) {
            if (isFilterOrg) {
                rawPumpList = rawPumpList.stream().filter(e -> null != e.get("manageUnitId") && orgIds.contains(e.get("manageUnitId").toString())).collect(Collectors.toList());
            }
            // 总和
            int sum = rawPumpList.stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
            dto.setRawPumpStationCount(sum);
        }
        // 供水相关资产
        // 供水管线
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase());
        // Switches lineLength summing back on for supply lines and converts the total to
        // kilometres the same way as the drainage lines.
        searchDTO.setSumKeys(Sets.newHashSet("lineLength"));
        searchDTO.setGroupKeys(Sets.newHashSet("manageUnitId"));
        List<FacilityDynamicCountDTO> gsLineList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(gsLineList)) {
            if (isFilterOrg) {
                gsLineList = gsLineList.stream().filter(e -> null != e.get("manageUnitId") && orgIds.contains(e.get("manageUnitId").toString())).collect(Collectors.toList());
            }
            double gsLength = gsLineList.stream().mapToDouble(e -> Double.parseDouble(e.get("lineLength").toString())).sum();
            dto.setGsLineLength(DoubleUtils.fixNumber(gsLength / 1000, 2));
        }
        // 供水取水点
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase());
        // Resets sumKeys again, because the supply line section above turned it on.
        searchDTO.setSumKeys(new HashSet<>());
        searchDTO.setGroupKeys(Sets.newHashSet("manageUnitId"));
        List<FacilityDynamicCountDTO> gsPointList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(gsPointList)) {
            if (isFilterOrg) {
                gsPointList = gsPointList.stream().filter(e -> null != e.get("manageUnitId") && orgIds.contains(e.get("manageUnitId").toString())).collect(Collectors.toList());
            }
            // 总和
            int sum = gsPointList.stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
            dto.setGsPointCount(sum);
        }
        // 供水厂（只统计状态为1或2的）
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
        searchDTO.setSumKeys(new HashSet<>());
        // Grouping also by statusId lets the status filter below drop plants by status after the
        // unit filter has run.
        searchDTO.setGroupKeys(Sets.newHashSet("manageUnitId", "statusId"));
        List<FacilityDynamicCountDTO> waterSupplyPlantList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(waterSupplyPlantList)) {
            if (isFilterOrg) {
                waterSupplyPlantList = waterSupplyPlantList.stream().filter(e -> null != e.get("manageUnitId") && orgIds.contains(e.get("manageUnitId").toString())).collect(Collectors.toList());
            }
            // Status ids are compared as strings, so only exactly "1" or "2" pass; for example
            // "01" or "3" are dropped, and rows without a status are excluded.
            waterSupplyPlantList = waterSupplyPlantList.stream().filter(e -> null != e.get("statusId") && Sets.newHashSet("1", "2").contains(e.get("statusId").toString())).collect(Collectors.toList());
            // 总和
            int sum = waterSupplyPlantList.stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
            dto.setWaterSupplyCount(sum);
        }
        // 供水泵站
        searchDTO.setTypeCode(FacilityTypeEnum.GS_PUMP_STATION.name().toLowerCase());
        // Count-only section for supply pump stations, grouped by unit.
        searchDTO.setSumKeys(new HashSet<>());
        searchDTO.setGroupKeys(Sets.newHashSet("manageUnitId"));
        List<FacilityDynamicCountDTO> gsPumpStationList = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(gsPumpStationList)) {
            if (isFilterOrg) {
                gsPumpStationList = gsPumpStationList.stream().filter(e -> null != e.get("manageUnitId") && orgIds.contains(e.get("manageUnitId").toString())).collect(Collectors.toList());
            }
            // 总和
            int sum = gsPumpStationList.stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
            dto.setGsPumpStationCount(sum);
        }
        // 供水加压泵站
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP.name().toLowerCase());
        // Count-only section stored in pumpStation; it queries the PUMP facility type, separate
        // from the GS_PUMP_STATION section above.
        searchDTO.setSumKeys(new HashSet<>());
        searchDTO.setGroupKeys(Sets.newHashSet("manageUnitId"));
        List<FacilityDynamicCountDTO> pumpStation = iJcssService.facilityDynamicCount(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(pumpStation)) {
            if (isFilterOrg) {
                pumpStation = pumpStation.stream().filter(e -> null != e.get("manageUnitId") && orgIds.contains(e.get("manageUnitId").toString())).collect(Collectors.toList());
            }
            // 总和
            int sum = pumpStation.stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
            dto.setPumpStation(sum);
        }
        return dto;
    }

    /**
     * Shared guard that rejects a null or empty tenant id with an exception, before any org lookup
     * or remote call runs.
     */
    private void checkParams(String tenantId){
        Assert.isTrue(StrUtil.isNotEmpty(tenantId),"租户id不能为空");
    }

}
