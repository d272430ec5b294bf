/*
 * Builds a per-tenant facility tree and caches it in Redis. Facility type names come from the
 * remote IJcssService, and the tenant's FacilityTypeCategory rows decide which type codes appear.
 * Each category's code drives one remote facility query; point-like types are narrowed to locally
 * known facility ids, and optionally to entries whose name is set and differs from the code. The
 * results are grouped by type code. genChildren recursively turns these groups into category
 * nodes, facility nodes, and, under plants, product lines and process units matched through
 * dataJson ids. The finished tree replaces the tenant's cached value.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.synjcss;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.FacilityTypeCategory;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterPoint;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.FacilityTypeCategoryService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 同步设施树：每晚同步一次
 */
@Component
public class SynFacilityTree {

    private static final Logger log = LoggerFactory.getLogger(SynFacilityTree.class);

    @Resource
    private IJcssService iJcssService;

    @Resource
    private FacilityTypeCategoryService categoryService;

    /**
     * Holds one tree per tenant under the key zhsw_jcss:facility_tree: plus the tenant id; each
     * successful run overwrites the whole value.
     */
    @Resource
    private RedisTemplate<String, FacilityTypeCategory> redisTemplate;

    @Resource
    private PointService pointService;
    @Resource
    private WaterSupplyPointService waterSupplyPointService;
    @Resource
    private RawWaterPointService rawWaterPointService;

    private static final List<String> synTypeCodeList = Lists.newArrayList(
            FacilityTypeEnum.RAW_WATER_PUMP_STATION.name().toLowerCase(),
            FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(),
            FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase(),
            FacilityTypeEnum.GS_PROCESS_UNIT.name().toLowerCase(),
            FacilityTypeEnum.GS_PUMP_STATION.name().toLowerCase(),
            FacilityTypeEnum.PUMP_STATION.name().toLowerCase(),
            FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(),
            FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase(),
            FacilityTypeEnum.WS_PROCESS_UNIT.name().toLowerCase(),
            FacilityTypeEnum.LINE_MONITOR_POINT_PRESSURE.name().toLowerCase(),
            FacilityTypeEnum.LINE_MONITOR_POINT_FLOW.name().toLowerCase(),
            FacilityTypeEnum.LINE_MONITOR_POINT_QUALITY.name().toLowerCase()
    );


    @Transactional(rollbackFor = Exception.class)
    @XxlJob(value = "genFacilityTree")
    public ReturnT<String> genFacilityTree(String tenantId) {
        // The tenant id is the job parameter; an empty one fails here with
        // IllegalArgumentException before any remote call.
        Assert.isTrue(StrUtil.isNotEmpty(tenantId), "租户id不能为空");
        // 先获取到所有类型的code与名称的map
        Collection<FacilityTypeDTO> typeList = iJcssService.getFacilityTypeList(tenantId, new FacilityTypeSearchDTO());
        // Returns before writing to Redis, so whatever tree is already cached for the tenant stays
        // in place.
        if (CollUtil.isEmpty(typeList)) {
            log.error("设施类型未配置");
            return ReturnT.SUCCESS;
        }
        // Type code to display name, used as the label of each top-level category node; the merge
        // function keeps the first name when the remote list repeats a code, where plain toMap
        // would throw IllegalStateException.
        Map<String, String> typeMap = typeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getName, (k1, k2) -> k1));
        // 查询租户下配置的所有分类
        List<FacilityDTO> dtoList = Lists.newArrayList();
        // The tenant's configured categories; their facility codes and isFilter flags drive both
        // the remote queries and the shape of the tree.
        List<FacilityTypeCategory> facilityTypeCategories = categoryService.list(
                new LambdaQueryWrapper<FacilityTypeCategory>()
                        .eq(FacilityTypeCategory::getTenantId, tenantId)
        );

        // Codes in query order with duplicates kept; genChildren walks this list at every level,
        // so a code absent here gets no node anywhere, not even as a child of a plant.
        List<String> synTypeCodeInSql = Lists.newArrayList();
        if (CollUtil.isNotEmpty(facilityTypeCategories)) {
            synTypeCodeInSql = facilityTypeCategories.stream().map(FacilityTypeCategory::getFacilityCode).collect(Collectors.toList());
        }
        // One remote query per category; a code configured twice is queried twice and its
        // facilities are collected twice.
        for (FacilityTypeCategory facilityTypeCategory : facilityTypeCategories) {
            String typeCode = facilityTypeCategory.getFacilityCode();
            // 先获取到该分类下的设施数据
            FacilitySearchDTO searchDTO = new FacilitySearchDTO();
            searchDTO.setTypeCode(typeCode);
            // 点位类设施只取本地已有名称和设施id的
            Set<String> facilityIds = Sets.newHashSet();
            // For point categories the remote query is limited to ids of local points that have
            // both a name and a facility id; if there are none the category is skipped entirely
            // rather than queried without an id filter.
            if (typeCode.equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))) {
                facilityIds = pointService.list(new LambdaQueryWrapper<Point>()
                                .select(Point::getFacilityId).eq(Point::getTenantId, tenantId).isNotNull(Point::getName).isNotNull(Point::getFacilityId)).
                        stream().map(Point::getFacilityId).collect(Collectors.toSet());
                if (CollUtil.isEmpty(facilityIds)) {
                    continue;
                }
                searchDTO.setIds(facilityIds);
            }
            // Same narrowing for water supply points, using the local water supply point table.
            if (typeCode.equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                facilityIds = waterSupplyPointService.list(new LambdaQueryWrapper<WaterSupplyPoint>()
                                .select(WaterSupplyPoint::getFacilityId).eq(WaterSupplyPoint::getTenantId, tenantId).isNotNull(WaterSupplyPoint::getName).isNotNull(WaterSupplyPoint::getFacilityId)).
                        stream().map(WaterSupplyPoint::getFacilityId).collect(Collectors.toSet());
                if (CollUtil.isEmpty(facilityIds)) {
                    continue;
                }
                searchDTO.setIds(facilityIds);
            }
            // Same narrowing for raw water points.
            if (typeCode.equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
                facilityIds = rawWaterPointService.list(new LambdaQueryWrapper<RawWaterPoint>()
                                .select(RawWaterPoint::getFacilityId).eq(RawWaterPoint::getTenantId, tenantId).isNotNull(RawWaterPoint::getName).isNotNull(RawWaterPoint::getFacilityId)).
                        stream().map(RawWaterPoint::getFacilityId).collect(Collectors.toSet());
                if (CollUtil.isEmpty(facilityIds)) {
                    continue;
                }
                searchDTO.setIds(facilityIds);
            }

            Collection<FacilityDTO> list = iJcssService.getList(tenantId, searchDTO);
            if (CollUtil.isNotEmpty(list)) {
                // 过滤掉名称为空或名称和code一样的数据
                if (facilityTypeCategory.getIsFilter() != null && facilityTypeCategory.getIsFilter()) {
                    // A null isFilter counts as false. Example: an entry with blank name, or with
                    // name "PS-01" and code "PS-01", is dropped; one named "North Pump" with code
                    // "PS-01" is kept.
                    list = list.stream().filter(l -> StringUtils.hasText(l.getName()) && !l.getName().equals(l.getCode())).collect(Collectors.toList());
                }
                dtoList.addAll(list);
            }
        }
        // 然后再转化成我们需要的数据
        Map<String, List<FacilityDTO>> typeCodeMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(dtoList)) {
            // Facilities keyed by their own type code; genChildren looks each category code up in
            // this map.
            typeCodeMap = dtoList.stream().collect(Collectors.groupingBy(FacilityDTO::getTypeCode));
        }

        // Synthetic root with level -1 and no facility code. Its children are the category nodes
        // at level 0, built in root mode with firstCircle true and no typeCode or facilityId.
        FacilityTypeCategory category = new FacilityTypeCategory();
        category.setLevel("-1");
        category.setName("基础设施");
        category.setChildren(genChildren(typeCodeMap, typeMap, true, null, null, "0", true, synTypeCodeInSql));
        // Stored as a single value with no expiry set here; readers get the whole tenant tree from
        // this one key.
        redisTemplate.opsForValue().set("zhsw_jcss:facility_tree:" + tenantId, category);
        return ReturnT.SUCCESS;
    }

    /**
     * 根据类型信息生成树
     */
    private List<FacilityTypeCategory> genChildren(Map<String, List<FacilityDTO>> typeCodeMap, Map<String, String> typeMap, boolean isRoot, String typeCode, String facilityId, String level, Boolean firstCircle, List<String> synTypeCodeInSql) {
        // Returns nodes in the order of synTypeCodeInSql. In root mode, each allowed code becomes
        // a category node whose children come from a non-root call for that code at level 1. In
        // non-root mode, only entries equal to typeCode are used, and each facility of that type
        // becomes a node. When facilityId is given, product lines and process units are kept only
        // if their dataJson points at that parent.
        List<FacilityTypeCategory> list = Lists.newArrayList();
        // 一级树：需要配置的code
        for (String synTypeCode : synTypeCodeInSql) {
            if (isRoot) {

                // 产品线和工艺单元挂在厂下面，不作为根层级
                if (synTypeCode.equals(FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase()) ||
                        synTypeCode.equals(FacilityTypeEnum.GS_PROCESS_UNIT.name().toLowerCase()) ||
                        synTypeCode.equals(FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase()) ||
                        synTypeCode.equals(FacilityTypeEnum.WS_PROCESS_UNIT.name().toLowerCase())) {
                    // Product lines and process units never sit at the top; they appear only when
                    // a plant or product line node recurses into them.
                    continue;
                }
                // 首轮遍历跳过管线监测点；指定了typeCode时只保留其包含的类型
                boolean isMonitorPoint = synTypeCode.equals(FacilityTypeEnum.LINE_MONITOR_POINT_PRESSURE.name().toLowerCase()) || synTypeCode.equals(FacilityTypeEnum.LINE_MONITOR_POINT_FLOW.name().toLowerCase()) || synTypeCode.equals(FacilityTypeEnum.LINE_MONITOR_POINT_QUALITY.name().toLowerCase());
                // The only root call passes firstCircle true, so pressure, flow and quality
                // monitor point codes get no top-level node. That call's typeCode is null, so the
                // contains test does not apply there.
                if ((isMonitorPoint && firstCircle)
                        || (StrUtil.isNotEmpty(typeCode) && !typeCode.contains(synTypeCode))) {
                    continue;
                }

                FacilityTypeCategory category = new FacilityTypeCategory();
                category.setFacilityCode(synTypeCode);
                category.setLevel(level);
                // Null when the remote type list has no entry for this code.
                category.setName(typeMap.get(synTypeCode));
                category.setChildren(genChildren(typeCodeMap, typeMap, false, synTypeCode, null, isMonitorPoint ? "2" : "1", false, synTypeCodeInSql));
                list.add(category);
            } else {
                // 只允许typeCode为传入的值
                if (!typeCode.equals(synTypeCode)) {
                    // Every non-root call passes a non-null typeCode. If the code is listed more
                    // than once in synTypeCodeInSql, its facilities are emitted once per listing.
                    continue;
                }
                // 找到需要生成的层级信息在map里找到对应的层级数据
                List<FacilityDTO> dtoList = typeCodeMap.get(synTypeCode);
                if (CollUtil.isNotEmpty(dtoList)) {
                    for (FacilityDTO dto : dtoList) {
                        String parentId = null;
                        // facilityId is set only when recursing from a plant or product line; at
                        // the type level every facility of the type is listed with a null
                        // parentId.
                        if (StrUtil.isNotEmpty(facilityId)) {
                            // 为产品线的判断
                            if (typeCode.equals(FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase()) || typeCode.equals(FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase())) {
                                // Both sewage and supply product lines link to their plant through
                                // the dataJson key sewagePlantId; a missing or different value
                                // leaves the line out of this plant's children.
                                Object sewagePlantId = dto.getDataJson().get("sewagePlantId");
                                if (ObjectUtil.isEmpty(sewagePlantId) || (!sewagePlantId.toString().equals(facilityId))) {
                                    continue;
                                }
                                parentId = facilityId;
                            }
                            if (typeCode.equals(FacilityTypeEnum.WS_PROCESS_UNIT.name().toLowerCase()) || typeCode.equals(FacilityTypeEnum.GS_PROCESS_UNIT.name().toLowerCase())) {
                                // Process units link to their product line through the dataJson
                                // key productLineId in the same way.
                                Object sewagePlantId = dto.getDataJson().get("productLineId");
                                if (ObjectUtil.isEmpty(sewagePlantId) || (!sewagePlantId.toString().equals(facilityId))) {
                                    continue;
                                }
                                parentId = facilityId;
                            }
                        }
                        FacilityTypeCategory category = new FacilityTypeCategory();
                        // Levels run 1 for facilities under a category node, 2 for product lines
                        // and 3 for process units, as passed down by the callers.
                        category.setLevel(level);
                        category.setParentId(parentId);
                        category.setFacilityId(dto.getId());
                        category.setManageUnitId(dto.getManageUnitId());
                        category.setManageUnitName(dto.getManageUnitName());
                        category.setFacilityCode(typeCode);
                        category.setName(dto.getName());
                        // Example: for sewage plant P1, this builds the ws_product_line nodes at
                        // level 2 whose sewagePlantId is P1. Each of those builds its
                        // ws_process_unit nodes at level 3, matched by productLineId equal to that
                        // line's id.
                        if (typeCode.equals(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase())) {
                            // 获取污水处理的产品线
                            List<FacilityTypeCategory> children = genChildren(typeCodeMap, typeMap, false, FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase(), dto.getId(), "2", false, synTypeCodeInSql);
                            category.setChildren(children);
                        }
                        if (typeCode.equals(FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase())) {
                            // 获取污水处产品线的工艺单元
                            List<FacilityTypeCategory> children = genChildren(typeCodeMap, typeMap, false, FacilityTypeEnum.WS_PROCESS_UNIT.name().toLowerCase(), dto.getId(), "3", false, synTypeCodeInSql);
                            category.setChildren(children);
                        }
                        // Supply plants nest the same way, through gs_product_line and then
                        // gs_process_unit.
                        if (typeCode.equals(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase())) {
                            // 再获取产品线的数据
                            List<FacilityTypeCategory> children = genChildren(typeCodeMap, typeMap, false, FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase(), dto.getId(), "2", false, synTypeCodeInSql);
                            category.setChildren(children);
                        }
                        if (typeCode.equals(FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase())) {
                            // 获取产品线的工艺单元
                            List<FacilityTypeCategory> children = genChildren(typeCodeMap, typeMap, false, FacilityTypeEnum.GS_PROCESS_UNIT.name().toLowerCase(), dto.getId(), "3", false, synTypeCodeInSql);
                            category.setChildren(children);
                        }
                        list.add(category);
                    }
                }
            }
        }
        return list;
    }
}
