/*
 * Builds the GIS map display data for a tenant from display config rows, facility-type relation
 * rows, the org list and device queries. orgList keeps config rows whose org the user may see and
 * attaches each type's relations, with orgs and relations sorted by orderIndex. orgListApp runs
 * orgList and merges every org into one DTO, regrouping relations by type and keeping one relation
 * per facility type code. deviceTypeTree resolves an org name, reads the searchable relations for
 * one type and groups that org's IoT devices by facility sub type. Orgs, config rows and relations
 * are matched by org name, not by id, and each call reads its data fresh through the injected
 * services.
 */
package com.valdanix.cloud.zhsw.jcss.service.config.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.zhsw.jcss.domain.config.GisMapDisplayConfig;
import com.valdanix.cloud.zhsw.jcss.domain.config.GisMapFacilityTypeRelation;
import com.valdanix.cloud.zhsw.jcss.dto.query.config.DeviceTreeQueryDTO;
import com.valdanix.cloud.warehouse.dto.response.PermissionDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.DeviceTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.GisMapDisplayConfigDTO;
import com.valdanix.cloud.zhsw.putian.dto.response.config.GisMapFacilityTypeRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.GisMapTypeDTO;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.config.GisMapDisplayConfigMapper;
import com.valdanix.cloud.zhsw.jcss.service.config.GisMapDisplayConfigService;
import com.valdanix.cloud.zhsw.jcss.service.config.GisMapFacilityTypeRelationService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * <p>
 * GIS地图展示配置表 服务实现类
 * </p>
 *
 */
@Service
public class GisMapDisplayConfigServiceImpl extends ServiceImpl<GisMapDisplayConfigMapper, GisMapDisplayConfig> implements GisMapDisplayConfigService {

    private static final Logger log = LoggerFactory.getLogger(GisMapDisplayConfigServiceImpl.class);

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private GisMapFacilityTypeRelationService relationService;

    @Resource
    private IDeviceEntityService deviceEntityService;

    /**
     * Source of per-user data permission; getDataPermission fills the dept and division id sets it
     * is handed.
     */
    @Resource
    private DataPermissionService permissionUtils;

    /**
     * Passes two empty sets for getDataPermission to fill for the user, then stores them on the
     * DTO; orgList reads the dept set right after this call.
     */
    private void setPermissionDivisions(PermissionDTO permissionDTO) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(permissionDTO.getUserId(), permissionDeptIds, permissionDivisionIds);
        permissionDTO.setPermissionDivisionIds(permissionDivisionIds);
        permissionDTO.setPermissionDeptIds(permissionDeptIds);
    }

    @Override
    public List<GisMapDisplayConfigDTO> orgList(String tenantId,String userId, DeviceTreeQueryDTO query) {
        List<GisMapDisplayConfigDTO> res = Lists.newArrayList();
        LambdaQueryWrapper<GisMapDisplayConfig> wrapper = new LambdaQueryWrapper();
        wrapper.eq(GisMapDisplayConfig::getTenantId, tenantId);
        // The company type filter is added only for a non-empty list, so an empty or null list
        // matches every company type.
        if (CollUtil.isNotEmpty(query.getCompanyTypes())){
            wrapper.in(GisMapDisplayConfig::getCompanyType,query.getCompanyTypes());
        }
        List<GisMapDisplayConfig> configList = this.list(wrapper);
        // With no config rows the org and permission lookups are skipped and an empty list is
        // returned.
        if (CollUtil.isEmpty(configList)){
            return res;
        }

        List<DeptOrgDetailDTO> orgList = umsManagerService.orgsByTenantId(tenantId);
        PermissionDTO permissionDTO = new PermissionDTO();
        permissionDTO.setUserId(userId);
        this.setPermissionDivisions(permissionDTO);
        // An empty permission dept set leaves the tenant's org list unfiltered, so every org stays
        // visible.
        if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds())){
            orgList = orgList.stream().filter(e -> permissionDTO.getPermissionDeptIds().contains(e.getId())).collect(Collectors.toList());
        }
        if (CollUtil.isEmpty(orgList)){
            return res;
        }
        // Keyed by name because config rows and relations refer to orgs by name; when two orgs
        // share a name, the first org's id is kept.
        Map<String, String> orgMap = orgList.stream().collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (x1, x2) -> x1));
        // Rows with a blank org name are dropped here and so never appear in the result.
        Map<String, List<GisMapDisplayConfig>> configOrgMap = configList.stream().filter(e -> StrUtil.isNotBlank(e.getOrgName())).collect(Collectors.groupingBy(GisMapDisplayConfig::getOrgName));
        //基础设施与类型关联
        List<GisMapFacilityTypeRelation> relationList = relationService.list(new LambdaQueryWrapper<GisMapFacilityTypeRelation>().eq(GisMapFacilityTypeRelation::getTenantId, tenantId));
        Map<String, List<GisMapFacilityTypeRelation>> relationOrgMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(relationList)) {
            // Relations are grouped by org name so each org group below can pick up its own
            // relations.
            relationOrgMap = relationList.stream().collect(Collectors.groupingBy(GisMapFacilityTypeRelation::getOrgName));
        }
        for (Map.Entry<String, List<GisMapDisplayConfig>> entry : configOrgMap.entrySet()) {
            // Config groups whose org name is not among the permitted orgs are skipped.
            if (!orgMap.containsKey(entry.getKey())){
                continue;
            }
            GisMapDisplayConfigDTO dto = new GisMapDisplayConfigDTO();
            dto.setOrgName(entry.getKey());
            dto.setOrgId(orgMap.get(entry.getKey()));
            // The org's sort key is the orderIndex of the first config row in its group.
            dto.setOrderIndex(entry.getValue().get(0).getOrderIndex());
            Map<Integer,List<GisMapFacilityTypeRelation>> relationMap = Maps.newHashMap();
            if (CollUtil.isNotEmpty(relationOrgMap) && relationOrgMap.containsKey(entry.getKey())) {
                relationMap = relationOrgMap.get(entry.getKey()).stream().collect(Collectors.groupingBy(GisMapFacilityTypeRelation::getType));
            }
            List<GisMapTypeDTO> types = Lists.newArrayList();
            // One config row per type is expected within an org; Collectors.toMap without a merge
            // function throws IllegalStateException if an org has two rows of the same type.
            Map<Integer,GisMapDisplayConfig> typeMap = entry.getValue().stream().collect(Collectors.toMap(GisMapDisplayConfig::getType, Function.identity()));
            for (Map.Entry<Integer, GisMapDisplayConfig> type : typeMap.entrySet()) {
                GisMapTypeDTO typeDTO = new GisMapTypeDTO();
                typeDTO.setType(type.getKey());
                BeanUtils.copyProperties(type.getValue(),typeDTO);
                List<GisMapFacilityTypeRelationDTO> typeRelations = Lists.newArrayList();
                if (CollUtil.isNotEmpty(relationMap) && relationMap.containsKey(type.getKey())){
                    for (GisMapFacilityTypeRelation typeRelation : relationMap.get(type.getKey())) {
                        GisMapFacilityTypeRelationDTO relationDTO = new GisMapFacilityTypeRelationDTO();
                        BeanUtils.copyProperties(typeRelation,relationDTO);
                        typeRelations.add(relationDTO);
                    }
                }
                // Sorts ascending with nulls last, so order indexes 2, null, 1 come out as 1, 2,
                // null.
                typeRelations = typeRelations.stream().sorted(Comparator.comparing(GisMapFacilityTypeRelationDTO::getOrderIndex, Comparator.nullsLast(Integer::compareTo))).collect(Collectors.toList());
                typeDTO.setTypeRelations(typeRelations);
                types.add(typeDTO);
            }
            dto.setTypes(types);
            res.add(dto);
        }
        // Orgs are sorted the same way, nulls last.
        res = res.stream().sorted(Comparator.comparing(GisMapDisplayConfigDTO::getOrderIndex, Comparator.nullsLast(Integer::compareTo))).collect(Collectors.toList());
        return res;
    }

    @Override
    public List<DeviceTreeDTO> deviceTypeTree(DeviceTreeQueryDTO query) {
        // Assert.isTrue throws IllegalArgumentException with the given message when the type or
        // org id is missing.
        Assert.isTrue(null != query.getType(),"类型不能为空");
        Assert.isTrue(StrUtil.isNotBlank(query.getOrgId()),"组织机构id不能为空");
        List<DeviceTreeDTO> res = Lists.newArrayList();
        // A blank org name returns an empty tree, since relations are looked up by org name.
        String orgName = umsManagerService.getOrgNameById(query.getTenantId(),query.getOrgId());
        if (StrUtil.isBlank(orgName)){
            return res;
        }

        //基础设施与类型关联
        List<GisMapFacilityTypeRelation> relationList = relationService.list(new LambdaQueryWrapper<GisMapFacilityTypeRelation>().eq(GisMapFacilityTypeRelation::getTenantId, query.getTenantId())
                .eq(GisMapFacilityTypeRelation::getType, query.getType())
                .eq(GisMapFacilityTypeRelation::getOrgName, orgName)
                .eq(GisMapFacilityTypeRelation::getIsSearch, true));
        // Only relations for this tenant, type and org name that are flagged isSearch reach this
        // point.
        if (CollUtil.isEmpty(relationList)){
            log.info("机构与基础设施类型关联为空");
            return res;
        }
        // The distinct facility type codes of those relations become the device sub type filter.
        Set<String> typeCodes = relationList.stream().map(GisMapFacilityTypeRelation::getFacilityTypeCode).collect(Collectors.toSet());

        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        deviceEntityQueryDTO.setFacilitySubTypes(typeCodes);
        deviceEntityQueryDTO.setIsIot(true);
        // The org id was asserted non-blank above, so the manage unit ids returned for this org as
        // parent are always set on the device query.
        if (StrUtil.isNotEmpty(query.getOrgId())) {
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getOrgId(), true);
            deviceEntityQueryDTO.setManageUnitIds(manageUnitIds);
        }
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(query.getTenantId(), deviceEntityQueryDTO);
        if (CollUtil.isEmpty(deviceList)){
            log.info("设备列表为空");
            return res;
        }
        // Each facility sub type becomes one top-level node, named after the sub type name of its
        // first device.
        Map<String, List<DeviceEntityVO>> subTypeMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilitySubType));
        for (Map.Entry<String, List<DeviceEntityVO>> entry : subTypeMap.entrySet()) {
            DeviceTreeDTO dto = new DeviceTreeDTO();
            dto.setFacilityTypeCode(entry.getKey());
            dto.setFacilityTypeName(entry.getValue().get(0).getFacilitySubTypeName());
            // One child per device is collected into a Set, so whether devices of the same device
            // type merge into one child depends on DeviceTreeDTO's equality.
            dto.setChildren(entry.getValue().stream().map(x -> {
                DeviceTreeDTO treeDTO = new DeviceTreeDTO();
                treeDTO.setDeviceTypeId(x.getDeviceTypeId());
                treeDTO.setDeviceTypeName(x.getDeviceTypeName());
                return treeDTO;
            }).collect(Collectors.toSet()));
            res.add(dto);
        }
        return res;
    }

    @Override
    public GisMapDisplayConfigDTO orgListApp(String tenantId, String userId, DeviceTreeQueryDTO query) {
        // Reuses orgList, so the same company type and permission filtering applies.
        List<GisMapDisplayConfigDTO> orgList = this.orgList(tenantId, userId, query);
        if (CollUtil.isEmpty(orgList)) {
            return new GisMapDisplayConfigDTO();
        }
        GisMapDisplayConfigDTO result = new GisMapDisplayConfigDTO();
        List<String> orgIds = orgList.stream().map(GisMapDisplayConfigDTO::getOrgId).collect(Collectors.toList());
        List<String> orgName = orgList.stream().map(GisMapDisplayConfigDTO::getOrgName).collect(Collectors.toList());
        // Ids and names are joined in orgList's sorted order; orgs with ids "a" and "b" give
        // "a,b".
        result.setOrgId(String.join(",", orgIds));
        result.setOrgName(String.join(",", orgName));
        List<GisMapTypeDTO> types = Lists.newArrayList();
        List<GisMapFacilityTypeRelationDTO> typeRelations = Lists.newArrayList();
        // The empty list is attached now and filled later through the same reference.
        result.setTypes(types);
        for (GisMapDisplayConfigDTO org : orgList) {
            if (CollUtil.isNotEmpty(org.getTypes())) {
                for (GisMapTypeDTO orgType : org.getTypes()) {
                    if (CollUtil.isNotEmpty(orgType.getTypeRelations())) {
                        typeRelations.addAll(orgType.getTypeRelations());
                    }
                }
            }
        }
        if (CollUtil.isNotEmpty(typeRelations)) {
            // Relations from all orgs are regrouped by type alone, so one type present in several
            // orgs becomes a single entry.
            Map<Integer, List<GisMapFacilityTypeRelationDTO>> GisMapFacilityTypeRelationMap = typeRelations.stream().collect(Collectors.groupingBy(GisMapFacilityTypeRelationDTO::getType));
            GisMapFacilityTypeRelationMap.forEach((k, v) -> {
                GisMapTypeDTO gisMapTypeDTO = new GisMapTypeDTO();
                gisMapTypeDTO.setType(k);
                gisMapTypeDTO.setTypeRelations(v);
                types.add(gisMapTypeDTO);
            });
        }
        // Within each type, relations sharing a facility type code collapse to one: the earlier
        // one is kept only if its appDefault is TRUE, otherwise the later one wins, so (true,
        // false) keeps the first and (false, null) keeps the second; the values then come in
        // HashMap order, not orderIndex order.
        result.getTypes().forEach(e -> e.setTypeRelations((new ArrayList<>(e.getTypeRelations().stream()
                .collect(Collectors.toMap(GisMapFacilityTypeRelationDTO::getFacilityTypeCode, Function.identity(),
                        (a, b) -> a.getAppDefault() != null && a.getAppDefault() ? a : b))
                .values()))));

        return result;
    }
}
