package com.valdanix.cloud.zhsw.jcss.service.facility.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.OperationConfig;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityCountSearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityCountDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellShapeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operationconfig.OperationConfigEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.OperationConfigService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.wawa.logic.DoubleLogicOpEnum;
import com.valdanix.tool.wawa.logic.ILogicOp;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FacilityServiceImpl implements FacilityService {
    @Resource
    private IJcssService iJcssService;
    @Resource
    private IUmsService umsService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private OperationConfigService operationConfigService;
    /**
     * The same key names the summed field in the query and the length entry in each result row.
     */
    private static final String LINE_LENGTH = "lineLength";

    /**
     * Counts facilities per comma-separated type code, grouped by the requested keys, then fills
     * display names, percentages and lengths in kilometres.
     */
    @Override
    public List<FacilityCountDTO> getCountByTypeCodes(FacilityCountSearchDTO searchDTO) {

        /*1.条件传递进来的分组字段有
        facilityClassId 设施种类
        divisionId 行政区域
        lineTextureId 材质
        layWayId 铺设方式
        featureId 特征
        appendantId 附属物
        categoryId 点类型
        manageUnitId 权属单位
        ds
        wellDeep 井深
        * 2.根据条件进行分组和计算数量 */
        Assert.isTrue(StrUtil.isNotEmpty(searchDTO.getTypeCodes()), "基础设施类型编码不能为空");
        List<FacilityCountDTO> list = Lists.newArrayList();

        /* 行政区域和权属单位的名称映射 */
         Map<String, String> divisionMap = null;
        Map<String, String> orgMap = new HashMap<>(16);
        Map<String, Integer> divisionLevelMap = Maps.newHashMap();
         Map<String, String> divisionIdMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(searchDTO.getGroupKeys())) {

            if (searchDTO.getGroupKeys().contains("divisionId")) {
                if (null != searchDTO.getDivisionLevel()) {
                    List<DivisionDTO> divisionList = umsService.getDivisionList(searchDTO.getTenantId(), true, null, null);
                    if (CollUtil.isNotEmpty(divisionList)) {
                        // Collectors.toMap throws on a duplicate division id or on a null level or
                        // parent id.
                        divisionLevelMap = divisionList.stream().collect(Collectors.toMap(DivisionDTO::getId, DivisionDTO::getLevel));
                        divisionIdMap = divisionList.stream().collect(Collectors.toMap(DivisionDTO::getId, DivisionDTO::getParentId));
                    }
                }
                // The name map is loaded whenever divisionId is grouped, with or without a level.
                divisionMap = umsManagerService.divisionIdNameMap(searchDTO.getTenantId(), true, null, null);

        }

            if (searchDTO.getGroupKeys().contains("manageUnitId")) {
                orgMap = umsManagerService.orgIdNameMap(searchDTO.getTenantId());
            }
        }

        /* 查询权属单位下的子节点 */
        if (CollUtil.isNotEmpty(searchDTO.getManageUnitIds())) {
            // Only the first id the set yields is expanded; the expanded set replaces the whole
            // set before the per-type copies are made.
            String manageUnitId = searchDTO.getManageUnitIds().stream().findFirst().orElse(null);
            Set<String> manageUnits = umsManagerService.getOrgIdByParentId(searchDTO.getTenantId(), manageUnitId, true);
            searchDTO.setManageUnitIds(manageUnits);
        }

        for (String typeCode : searchDTO.getTypeCodes().split(",")) {
            FacilityCountSearchDTO countSearch = new FacilityCountSearchDTO();
            // BeanUtils.copyProperties is shallow, so groupKeys and sumKeys below are the same Set
            // objects as in searchDTO; keys added for one type code stay for the following type
            // codes and for the merge check after the loop.
            BeanUtils.copyProperties(searchDTO, countSearch);
            Set<String> groupKeys = CollUtil.isEmpty(countSearch.getGroupKeys()) ? Sets.newHashSet() : countSearch.getGroupKeys();
            Set<String> sumKeys = CollUtil.isEmpty(countSearch.getSumKeys()) ? Sets.newHashSet() : countSearch.getSumKeys();
            /*判断是否时设施种类*/
            Map<String, String> facilityClassMap = null;
            // The water-type filter after the loop matches on facilityClassName, so pump stations
            // with a water type must be grouped by facilityClassId for that name to exist.
            if (typeCode.equalsIgnoreCase(FacilityTypeEnum.PUMP_STATION.name()) && ObjectUtil.isNotNull(countSearch.getWaterType())) {
                /*facilityClassId 设施种类*/
                groupKeys.add("facilityClassId");
            }

            if (CollUtil.isNotEmpty(groupKeys) && groupKeys.contains("facilityClassId")) {
                Collection<ParameterDTO> parameterList = iJcssService.getParameterList(countSearch.getTenantId(), typeCode, "class");
                if (CollUtil.isNotEmpty(parameterList)) {
                    // toMap throws if two parameters share an id or a parameter has a null value.
                    facilityClassMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getId, ParameterDTO::getParamValue));
                }
            }
            FacilityCountDTO dto = new FacilityCountDTO();
            /*判断是否有长度*/
            if (typeCode.equalsIgnoreCase(FacilityTypeEnum.LINE.name()) || typeCode.equalsIgnoreCase(FacilityTypeEnum.WATER_SUPPLY_LINE.name()) || typeCode.equalsIgnoreCase(FacilityTypeEnum.RAW_WATER_LINE.name())) {
                // Line types always sum lineLength, whether or not the caller asked for it.
                sumKeys.add(LINE_LENGTH);
            }
            /*条件设置类型编码*/
            countSearch.setTypeCode(typeCode);
            countSearch.setGroupKeys(groupKeys);
            countSearch.setSumKeys(sumKeys);
            /*响应赋值类型编码*/
            dto.setTypeCode(typeCode);
            /*查询数据*/
            List<FacilityDynamicCountDTO> dynamicCount = iJcssService.facilityDynamicCount(countSearch.getTenantId(), countSearch);
            /*去除只有一个字段的统计项*/
            dynamicCount = dynamicCount.stream().filter(e -> e.size() != 1).collect(Collectors.toList());
            // The dto is added before the empty check, so a type with no rows still appears with
            // an empty countList.
            dto.setCountList(dynamicCount);
            list.add(dto);
            int total = 0;
            double totalLength = 0;

            if (CollUtil.isEmpty(dynamicCount)) {
                continue;
            }
            /* 按 ds 配置区间分组 */
            if (groupKeys.contains("ds")) {
                List<OperationConfig> configList = operationConfigService.getList(countSearch.getTenantId(), OperationConfigEnum.DS_COUNT.getField());
                if (CollUtil.isEmpty(configList)) {
                    // With no bucket config the type is still returned, with a null countList, and
                    // no totals or names are filled in.
                    dto.setCountList(null);
                    continue;
                }
                /* 归入第一个满足条件的区间 */
                List<FacilityDynamicCountDTO> countDsList = Lists.newArrayList();
                // LinkedHashMap keeps the configured bucket order and lets empty buckets still
                // appear, with length 0. Duplicate config keys share one bucket.
                Map<String, List<FacilityDynamicCountDTO>> map = Maps.newLinkedHashMap();
                configList.forEach(l -> map.put(l.getKey(), Lists.newArrayList()));
                dynamicCount.forEach(countMap -> {
                    if (countMap.containsKey("ds")) {
                        for (OperationConfig config : configList) {
                            // Buckets are tried in config order and a row goes only to the first
                            // one whose condition holds; rows matching none are dropped. valueOf
                            // throws if the operation is not a DoubleLogicOpEnum constant.
                            ILogicOp<Double> dop = DoubleLogicOpEnum.valueOf(config.getOperation());
                            if (dop.check(Double.valueOf(countMap.get("ds").toString()), config.getValue())) {
                                map.get(config.getKey()).add(countMap);
                                break;
                            }
                        }
                    }
                });

                for (Map.Entry<String, List<FacilityDynamicCountDTO>> entry : map.entrySet()) {
                    FacilityDynamicCountDTO countDTO = new FacilityDynamicCountDTO();
                    countDTO.put("ds", entry.getKey());
                    // ds buckets only hold ds and the summed lineLength; rows without a length add
                    // nothing.
                    double sumLength = entry.getValue().stream().filter(a -> !Objects.isNull(a.get(LINE_LENGTH))).mapToDouble(v -> Double.parseDouble(v.get(LINE_LENGTH).toString())).sum();
                    countDTO.put(LINE_LENGTH, sumLength);
                    countDsList.add(countDTO);
                }
                dto.setCountList(countDsList);
            }

            /* 获取井深 */
            if (groupKeys.contains("wellDeep")) {
                // If both ds and wellDeep are grouped, this pass reads the original rows, not the
                // ds buckets, and its result replaces the countList set above.
                List<OperationConfig> configList = operationConfigService.getList(countSearch.getTenantId(), OperationConfigEnum.WELL_DEEP_COUNT.getField());
                if (CollUtil.isEmpty(configList)) {
                    dto.setCountList(null);
                    continue;
                }
                /* 自定义井深处理 */
                List<FacilityDynamicCountDTO> countDsList = Lists.newArrayList();
                Map<String, List<FacilityDynamicCountDTO>> map = Maps.newLinkedHashMap();
                configList.forEach(l -> map.put(l.getKey(), Lists.newArrayList()));
                dynamicCount.forEach(countMap -> {
                    if (countMap.containsKey("wellDeep")) {
                        for (OperationConfig config : configList) {
                            ILogicOp<Double> dop = DoubleLogicOpEnum.valueOf(config.getOperation());
                            if(dop.check(Double.valueOf(countMap.get("wellDeep").toString()), config.getValue())) {
                                map.get(config.getKey()).add(countMap);
                                break;
                            }
                        }
                    }
                });

                for (Map.Entry<String, List<FacilityDynamicCountDTO>> entry : map.entrySet()) {
                    FacilityDynamicCountDTO countDTO = new FacilityDynamicCountDTO();
                    countDTO.put("wellDeep", entry.getKey());
                    // wellDeep buckets hold only the summed count, with no length.
                    countDTO.put("count", entry.getValue().stream().mapToInt(FacilityDynamicCountDTO::getCount).sum());
                    countDsList.add(countDTO);
                }
                dto.setCountList(countDsList);
            }

            /*总数量*/
            total = dto.getCountList().stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
            /*总长度*/
            totalLength = dto.getCountList().stream().filter(a -> !Objects.isNull(a.get(LINE_LENGTH))).mapToDouble(v -> Double.parseDouble(v.get(LINE_LENGTH).toString())).sum();

            for (FacilityDynamicCountDTO countDTO : dto.getCountList()) {
                /*1、设施种类名称*/
                if (countDTO.containsKey("facilityClassId") && CollUtil.isNotEmpty(facilityClassMap)) {
                    countDTO.put("facilityClassName", facilityClassMap.get(countDTO.get("facilityClassId").toString()));
                }
                /*2、行政区域名称*/
                if (countDTO.containsKey("divisionId") && CollUtil.isNotEmpty(divisionMap)) {
                    String divisionId = countDTO.get("divisionId").toString();
                    if (null != searchDTO.getDivisionLevel()) {
                        // Only the displayed name moves up to the ancestor at the requested level;
                        // the row's divisionId keeps its original value.
                        divisionId = getParentId(searchDTO.getDivisionLevel(), divisionLevelMap, divisionIdMap, divisionId);
                    }
                    countDTO.put("divisionName", divisionMap.get(divisionId));
                }
                /*3 、材质名称*/
                if (countDTO.containsKey("lineTextureId")) {
                    if (typeCode.equalsIgnoreCase(FacilityTypeEnum.WATER_SUPPLY_LINE.name())) {
                        countDTO.put("lineTextureName", WaterSupplyLineTextureEnum.findByKey(Integer.parseInt(countDTO.get("lineTextureId").toString())) == null ? null
                                : Objects.requireNonNull(WaterSupplyLineTextureEnum.findByKey(Integer.parseInt(countDTO.get("lineTextureId").toString()))).getValue());
                    } else {
                        countDTO.put("lineTextureName", LineTextureEnum.findByKey(Integer.parseInt(countDTO.get("lineTextureId").toString())) == null ? null
                                : Objects.requireNonNull(LineTextureEnum.findByKey(Integer.parseInt(countDTO.get("lineTextureId").toString()))).getValue());
                    }
                }
                /*4 、铺设方式名称*/
                if (countDTO.containsKey("layWayId")) {
                    if (typeCode.equalsIgnoreCase(FacilityTypeEnum.WATER_SUPPLY_LINE.name())) {
                        countDTO.put("layWayName", WaterSupplyLineLayWayEnum.findByKey(Integer.parseInt(countDTO.get("layWayId").toString())) == null ? null
                                : Objects.requireNonNull(WaterSupplyLineLayWayEnum.findByKey(Integer.parseInt(countDTO.get("layWayId").toString()))).getValue());
                    } else {
                        countDTO.put("layWayName", LineLayWayEnum.findByKey(Integer.parseInt(countDTO.get("layWayId").toString())) == null ? null
                                : Objects.requireNonNull(LineLayWayEnum.findByKey(Integer.parseInt(countDTO.get("layWayId").toString()))).getValue());
                    }
                }
                /*5 、特征名称*/
                if (countDTO.containsKey("featureId")) {
                    if (typeCode.equalsIgnoreCase(FacilityTypeEnum.WATER_SUPPLY_POINT.name())) {
                        IBaseEnum.fromValue(WaterSupplyPointFeatureEnum.class, Integer.parseInt(countDTO.get("featureId").toString()));
                        countDTO.put("featureName", IBaseEnum.fromValue(WaterSupplyPointFeatureEnum.class, Integer.parseInt(countDTO.get("featureId").toString())).getValue());
                    } else {
                        IBaseEnum.fromValue(PointFeatureEnum.class, Integer.parseInt(countDTO.get("featureId").toString()));
                        countDTO.put("featureName", IBaseEnum.fromValue(PointFeatureEnum.class, Integer.parseInt(countDTO.get("featureId").toString())).getValue());
                    }

                }
                /*6 附属物*/
                if (countDTO.containsKey("appendantId")) {
                    countDTO.put("appendantName", IBaseEnum.fromValue(PointAppendantEnum.class, Integer.parseInt(countDTO.get("appendantId").toString())).getValue());
                }
                /*6 附属物*/
                if (countDTO.containsKey("appendId")) {
                    // If a row has both appendantId and appendId, this value overwrites the one
                    // set above.
                    countDTO.put("appendantName", IBaseEnum.fromValue(WaterSupplyPointAppendEnum.class, Integer.parseInt(countDTO.get("appendId").toString())).getValue());
                }
                /* 检查井井形*/
                if (countDTO.containsKey("wellShapeId") && typeCode.equalsIgnoreCase(FacilityTypeEnum.MANHOLE.name())) {
                    countDTO.put("wellShapeName", IBaseEnum.fromValue(PointWellShapeEnum.class, Integer.parseInt(countDTO.get("wellShapeId").toString())).getValue());
                }
                /*7 、点类型*/
                if (countDTO.containsKey("categoryId") && typeCode.equalsIgnoreCase(FacilityTypeEnum.POINT.name())) {
                    countDTO.put("categoryName", IBaseEnum.fromValue(PointCategoryEnum.class, Integer.parseInt(countDTO.get("categoryId").toString())).getValue());
                }
                /*8 、权属单位*/
                if (countDTO.containsKey("manageUnitId") && CollUtil.isNotEmpty(orgMap) && orgMap.containsKey(countDTO.get("manageUnitId").toString())) {
                    countDTO.put("manageUnitName", orgMap.get(countDTO.get("manageUnitId").toString()));
                }
                /*泵级别名称*/
                if (countDTO.containsKey("levelId") && typeCode.equalsIgnoreCase(FacilityTypeEnum.PUMP.name())) {
                    Map<String, ParamSettingDTO> levelMap = new HashMap<>(16);
                    // The level list is fetched again for every row that carries levelId; toMap
                    // throws on a duplicate parmCode.
                    List<ParamSettingDTO> paramSettings = umsService.getByParamTypeCode(searchDTO.getTenantId(), "bf_level");
                    if(CollUtil.isNotEmpty(paramSettings)){
                        levelMap = paramSettings.stream().filter(e -> StringUtils.hasText(e.getParmCode())).collect(Collectors.toMap(ParamSettingDTO::getParmCode, Function.identity()));
                    }
                    if (CollUtil.isNotEmpty(levelMap) && levelMap.containsKey(countDTO.get("levelId").toString())) {
                        countDTO.put("levelName", levelMap.get(countDTO.get("levelId").toString()).getParmName());
                    }
                }

                /*计算比例*/
                countDTO.put("percent", "0%");
                if (total != 0) {
                    // The count is scaled by 100 before the call so the result reads as a
                    // percentage of this type's total.
                    double percent = DoubleUtils.getTwoValueCompare(Long.valueOf(Long.valueOf(countDTO.getCount()) * 100), Long.valueOf(total));
                    countDTO.put("percent", percent + "%");
                }

                /*按 ds 分组时按长度计算比例*/
                if (groupKeys.contains("ds") && !DoubleUtils.doubleIsZero(totalLength)){
                    double percent = DoubleUtils.getTwoValueCompare(Double.parseDouble(countDTO.get(LINE_LENGTH).toString()) * 100, totalLength);
                    countDTO.put("percent", percent + "%");
                }

                /*长度单位米转千米，保留两位小数*/
                if (ObjectUtil.isNotNull(countDTO.get(LINE_LENGTH))) {
                    // This runs after both percentages, so those compare metres with metres.
                    // Example: 12345.6 m / 1000 = 12.3456, rounded half up to 12.35 km.
                    countDTO.put(LINE_LENGTH, BigDecimal.valueOf(Double.parseDouble(countDTO.get(LINE_LENGTH).toString()) / 1000F).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                }
            }
        /*泵站按水类型过滤设施种类*/
            if (typeCode.equalsIgnoreCase(FacilityTypeEnum.PUMP_STATION.name()) && ObjectUtil.isNotNull(countSearch.getWaterType())) {
                // This runs after the names are filled in; rows whose class name is missing or
                // differs from the water type's value are removed.
                PumpStationBigTypeEnum anEnum = IBaseEnum.fromValue(PumpStationBigTypeEnum.class,countSearch.getWaterType());
                /*只保留与水类型对应的种类*/
                List<FacilityDynamicCountDTO> dtoList = dto.getCountList().stream().filter(a -> ObjectUtil.isNotNull(a.get("facilityClassName")) && anEnum.getValue().equals(a.get("facilityClassName").toString())).collect(Collectors.toList());
                dto.setCountList(dtoList);
            }
        }

        /* 仅按行政区域分组并统计长度时，按行政区域名称合并 */
        if (CollUtil.isNotEmpty(searchDTO.getGroupKeys()) && searchDTO.getGroupKeys().size() == 1 && CollUtil.isNotEmpty(searchDTO.getSumKeys()) && searchDTO.getGroupKeys().contains("divisionId") && searchDTO.getSumKeys().contains(LINE_LENGTH) && null != searchDTO.getDivisionLevel()) {
            List<FacilityCountDTO> res = Lists.newArrayList();
            for (FacilityCountDTO dto : list) {
                int total = dto.getCountList().stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
                FacilityCountDTO countDTO = new FacilityCountDTO();
                countDTO.setTypeCode(dto.getTypeCode());
                countDTO.setTypeName(dto.getTypeName());
                List<FacilityDynamicCountDTO> countList = Lists.newArrayList();
                // Rows are merged by resolved division name, because several lower divisions map
                // to the same ancestor name. Collectors.groupingBy throws NullPointerException if
                // a row has no divisionName.
                Map<Object, List<FacilityDynamicCountDTO>> divisionName = dto.getCountList().stream().collect(Collectors.groupingBy(e -> e.get("divisionName")));
                for (Map.Entry<Object, List<FacilityDynamicCountDTO>> entry : divisionName.entrySet()) {
                    FacilityDynamicCountDTO dynamicCountDTO = new FacilityDynamicCountDTO();
                    dynamicCountDTO.put("divisionName", entry.getKey());
                    dynamicCountDTO.setCount(entry.getValue().stream().mapToInt(FacilityDynamicCountDTO::getCount).sum());
                    // The id is taken from the first row of the group, so it is that row's own
                    // division id, not the ancestor whose name is shown.
                    dynamicCountDTO.put("divisionId", entry.getValue().get(0).get("divisionId"));
                    // The lengths here were already converted to kilometres and rounded in the
                    // loop, so this sums the rounded values. A row without lineLength makes the
                    // parse throw.
                    dynamicCountDTO.put(LINE_LENGTH, entry.getValue().stream().mapToDouble(e -> Double.parseDouble(e.get(LINE_LENGTH).toString())).sum());
                    // The percentage is relative to the total count of this type code only.
                    double percent = DoubleUtils.getTwoValueCompare(Long.valueOf(Long.valueOf(dynamicCountDTO.getCount()) * 100), Long.valueOf(total));
                    dynamicCountDTO.put("percent", percent + "%");
                    countList.add(dynamicCountDTO);
                }
                countDTO.setCountList(countList);
                res.add(countDTO);
            }
            return res;
        }
        return list.stream().map(this::sort).collect(Collectors.toList());
    }

    /**
     * Walks up parent links until the level is at or below divisionLevel. Example: target 2, a
     * level-4 id goes to its level-3 parent, then to the level-2 grandparent, which is returned.
     * An unknown id or one with no recorded parent is returned as is.
     */
    private String getParentId(Integer divisionLevel, Map<String, Integer> divisionLevelMap, Map<String, String> divisionIdMap, String divisionId) {
        if (CollUtil.isNotEmpty(divisionLevelMap) && divisionLevelMap.containsKey(divisionId)) {
            if (divisionLevelMap.get(divisionId) <= divisionLevel) {
                return divisionId;
            } else {
                if (CollUtil.isNotEmpty(divisionIdMap) && divisionIdMap.containsKey(divisionId)) {
                    return getParentId(divisionLevel, divisionLevelMap, divisionIdMap, divisionIdMap.get(divisionId));
                }
                return divisionId;
            }
        }
        return divisionId;
    }

}
