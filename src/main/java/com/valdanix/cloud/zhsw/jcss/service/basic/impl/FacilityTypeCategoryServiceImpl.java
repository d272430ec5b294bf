/*
 * Builds and serves each tenant's facility-type category tree. getTree and getTreeHaveDevice load
 * the requested top-level rows, load all of the tenant's rows again grouped by parent id, and let
 * loop hang children under each node by id. The device variant also marks every node disabled and
 * attaches devices by facility code. getTreeNew reads a prebuilt tree from Redis and prunes it in
 * place in a fixed order: permission, include codes, exclude codes, then level "0" nodes left
 * childless. saveSyncFacilityType copies facility types from the jcss service into new top-level
 * rows.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.FacilityTypeCategory;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.FacilityTypeCategoryQueryDTO;
import com.valdanix.cloud.warehouse.dto.response.PermissionDTO;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.FacilityTypeCategoryMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.FacilityTypeCategoryService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 设施类型目录 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class FacilityTypeCategoryServiceImpl extends ServiceImpl<FacilityTypeCategoryMapper,FacilityTypeCategory> implements FacilityTypeCategoryService {

    /**
     * Used only by saveSyncFacilityType, as the source of facility types.
     */
    @Resource
    IJcssService jcssService;

    /**
     * Used only by setDevice to fetch the tenant's devices.
     */
    @Resource
    IDeviceEntityService deviceEntityService;

    /**
     * Holds one whole category tree per tenant. It is read in getTreeNew and never written in this
     * class.
     */
    @Resource
    private RedisTemplate<String, FacilityTypeCategory> redisTemplate;
    /**
     * Used only by setPermissionDivisions to get the user's department and division ids.
     */
    @Resource
    private DataPermissionService permissionUtils;

    /**
     * Only the top-level rows honour name, level, parentId and facilityCodes. Their descendants
     * come from a second query that sets only tenantId, so a code filter does not prune deeper
     * levels.
     */
    @Override
    public List<FacilityTypeCategory> getTree(String name, String parentId, String level, String tenantId, String facilityCodes) {
        // Only null gets the defaults; an empty string is passed on to the query unchanged.
        parentId = Objects.isNull(parentId) ? "-1" : parentId;
        level = Objects.isNull(level) ? "1" : level;
        FacilityTypeCategoryQueryDTO f = new FacilityTypeCategoryQueryDTO();
        f.setTenantId(tenantId);
        f.setParentId(parentId);
        f.setLevel(level);
        f.setName(name);
        if (StrUtil.isNotEmpty(facilityCodes)){
            // No trimming is done, so "A, B" yields " B". String.split drops trailing empty
            // segments but keeps inner ones, so "A,,B" yields an empty code.
            f.setFacilityCodeList(Arrays.asList(facilityCodes.split(",")));
        }
        List<FacilityTypeCategory> list = baseMapper.list(f);
        FacilityTypeCategoryQueryDTO f1 = new FacilityTypeCategoryQueryDTO();
        f1.setTenantId(tenantId);
        List<FacilityTypeCategory> listAll = baseMapper.list(f1);
        // Rows with a null parent id are dropped first because Collectors.groupingBy throws on a
        // null key.
        Map<String, List<FacilityTypeCategory>> map = listAll.stream().filter(e -> null != e.getParentId()).collect(Collectors.groupingBy(FacilityTypeCategory::getParentId));
        return loop(list,map);
    }


    @Override
    public List<FacilityTypeCategory> getTreeHaveDevice(String name, String parentId, String level, String tenantId) {
        parentId = Objects.isNull(parentId) ? "-1" : parentId;
        level = Objects.isNull(level) ? "1" : level;
        FacilityTypeCategoryQueryDTO f = new FacilityTypeCategoryQueryDTO();
        f.setTenantId(tenantId);
        f.setParentId(parentId);
        f.setLevel(level);
        f.setName(name);
        List<FacilityTypeCategory> list = baseMapper.list(f);
        // Every node of the result comes from list or listAll, so every node ends up disabled.
        list.forEach(l -> l.setDisabled(true));
        FacilityTypeCategoryQueryDTO f1 = new FacilityTypeCategoryQueryDTO();
        f1.setTenantId(tenantId);
        List<FacilityTypeCategory> listAll = baseMapper.list(f1);
        listAll.forEach(l -> l.setDisabled(true));
        // Devices attach to the nodes from the filtered query and to the nested nodes from the
        // separate load, with one device lookup for both.
        this.setDevice(CollUtil.unionAll(list, listAll),tenantId);
        Map<String, List<FacilityTypeCategory>> map = listAll.stream().filter(e -> null != e.getParentId()).collect(Collectors.groupingBy(FacilityTypeCategory::getParentId));
        return loop(list,map);
    }

    /**
     * Devices are grouped by facilitySubType and matched against each node's facilityCode. Nodes
     * with no matching device keep whatever device value they already had.
     */
    private void setDevice(List<FacilityTypeCategory> list,String tenantId) {
        // An empty query DTO asks for the tenant's devices without extra criteria.
        List<DeviceEntityVO> device = deviceEntityService.getDeviceList(tenantId,new DeviceEntityQueryDTO());
        // A null subtype could not be a groupingBy key, so those devices are removed first.
        device = device.stream().filter(a->null!=a.getFacilitySubType()).collect(Collectors.toList());
        Map<String, List<DeviceEntityVO>> deviceMap = device.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilitySubType));
        list.forEach(l -> {
            if (deviceMap.containsKey(l.getFacilityCode())){
                l.setDevice(deviceMap.get(l.getFacilityCode()));
            }
        });
    }

    /**
     * Each facility type becomes a level "1" row with parent id and parent path "-1" and sort 1.
     * The rows are inserted with saveBatch, and nothing here checks for rows already stored.
     */
    @Override
    public void saveSyncFacilityType(String tenantId) {
        List<FacilityTypeCategory> list = new ArrayList<>();
        Collection<FacilityTypeDTO> facilityType = jcssService.getFacilityTypeList(tenantId, new FacilityTypeSearchDTO());
        facilityType.forEach(l -> {
            FacilityTypeCategory f = new FacilityTypeCategory();
            f.setFacilityCode(l.getCode());
            f.setName(l.getName());
            f.setTenantId(tenantId);
            f.setLevel(String.valueOf(1));
            f.setParentId(String.valueOf(-1));
            f.setSort(1);
            f.setParentIdPath(String.valueOf(-1));
            list.add(f);
        });
        // saveBatch is skipped when the jcss service returns no types.
        if (CollUtil.isNotEmpty(list)){
            this.saveBatch(list);
        }
    }

    /**
     * Returns null when the key is missing, and every filter accepts a null root. Only descendants
     * of the root are ever removed. Pruning changes only the object deserialized by this call,
     * since nothing is written back to Redis.
     */
    @Override
    public FacilityTypeCategory getTreeNew(String tenantId,String userId,String filterFacilityTypeCodes,String excludeFacilityTypeCodes,Boolean isFilterPermission) {
        FacilityTypeCategory facilityTypeCategory = redisTemplate.opsForValue().get("zhsw_jcss:facility_tree:" + tenantId);
        // A null flag counts as false.
        if (isFilterPermission != null && isFilterPermission){
            PermissionDTO dto = new PermissionDTO();
            dto.setUserId(userId);
            //组织权限
            setPermissionDivisions(dto);
            filterData(facilityTypeCategory, dto);
        }
        // Include runs before exclude, and both run after the permission filter. filterNoneData
        // runs last so that it sees the nodes the earlier steps emptied.
        if (StringUtils.hasText(filterFacilityTypeCodes)){
            filterFacilityType(facilityTypeCategory,filterFacilityTypeCodes);
        }
        if (StringUtils.hasText(excludeFacilityTypeCodes)){
            excludeFacilityType(facilityTypeCategory,excludeFacilityTypeCodes);
        }
        //过滤无用数据
        filterNoneData(facilityTypeCategory);
        return facilityTypeCategory;

    }

    /**
     * Works post-order: children are cleaned first, so a node whose children were all removed can
     * itself be removed at the same pass.
     */
    private void filterNoneData(FacilityTypeCategory facilityTypeCategory) {
        if (facilityTypeCategory != null && CollUtil.isNotEmpty(facilityTypeCategory.getChildren())){
                Iterator<FacilityTypeCategory> iterator = facilityTypeCategory.getChildren().iterator();
                while (iterator.hasNext()){
                    FacilityTypeCategory category = iterator.next();
                    if (CollUtil.isNotEmpty(category.getChildren())) {
                        filterNoneData(category);
                    }
                    // The first clause always holds when the second does, so the test amounts to
                    // level "0" with no children left. For example, a level "0" group whose two
                    // children were both removed by the permission filter is dropped here.
                    if (!(StringUtils.hasText(category.getLevel()) && "-1".equals(category.getLevel()))
                            && (StringUtils.hasText(category.getLevel()) && "0".equals(category.getLevel()))
                            && CollUtil.isEmpty(category.getChildren())){
                        log.info("删除{}",category);
                        iterator.remove();
                    }
                }
        }
    }

    /**
     * A node survives only if its level is "-1" or its code is listed. Removing a node drops its
     * whole subtree, including any listed descendants already kept below it.
     */
    private void filterFacilityType(FacilityTypeCategory facilityTypeCategory,String filterFacilityTypeCodes) {
        if (StringUtils.hasText(filterFacilityTypeCodes)){
            // Codes are matched exactly, with no trimming.
            List<String> filterFacilityTypeCodesList = Arrays.stream(filterFacilityTypeCodes.split(",")).collect(Collectors.toList());
            if (facilityTypeCategory != null && CollUtil.isNotEmpty(facilityTypeCategory.getChildren())){
                Iterator<FacilityTypeCategory> iterator = facilityTypeCategory.getChildren().iterator();
                while (iterator.hasNext()){
                    FacilityTypeCategory category = iterator.next();
                    if (CollUtil.isNotEmpty(category.getChildren())) {
                        filterFacilityType(category,filterFacilityTypeCodes);
                    }
                    // A node without a facility code never matches, so it is removed unless its
                    // level is "-1".
                    if (!(StringUtils.hasText(category.getLevel()) && "-1".equals(category.getLevel()))
                            && (StringUtils.isEmpty(category.getFacilityCode()) || !filterFacilityTypeCodesList.contains(category.getFacilityCode()))){
                        log.info("删除{}",category);
                        iterator.remove();
                    }
                }
            }
        }
    }

    private void excludeFacilityType(FacilityTypeCategory facilityTypeCategory,String excludeFacilityTypeCodes) {
        List<String> excludeFacilityTypeCodesList = Arrays.stream(excludeFacilityTypeCodes.split(",")).collect(Collectors.toList());
        if (facilityTypeCategory != null && CollUtil.isNotEmpty(facilityTypeCategory.getChildren())){
            Iterator<FacilityTypeCategory> iterator = facilityTypeCategory.getChildren().iterator();
            while (iterator.hasNext()){
                FacilityTypeCategory category = iterator.next();
                // Children are filtered before the parent is tested; if the parent is then
                // removed, its subtree goes with it.
                if (CollUtil.isNotEmpty(category.getChildren())) {
                    excludeFacilityType(category,excludeFacilityTypeCodes);
                }
                // Level "-1" nodes stay. Nodes with a listed code are removed, subtree included;
                // nodes without a code are not listed and stay.
                if (!(StringUtils.hasText(category.getLevel()) && "-1".equals(category.getLevel()))
                        && excludeFacilityTypeCodesList.contains(category.getFacilityCode())){
                    log.info("删除{}",category);
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Flat list of the tenant's categories with no tree linking.
     */
    @Override
    public List<FacilityTypeCategory> getList(String tenantId) {
        return this.list(new LambdaQueryWrapper<FacilityTypeCategory>().eq(FacilityTypeCategory::getTenantId,tenantId));
    }

    /**
     * An empty department set skips the filter entirely, so that user gets the tree unfiltered.
     */
    private void filterData(FacilityTypeCategory facilityTypeCategory, PermissionDTO dto) {
        if (CollUtil.isNotEmpty(dto.getPermissionDeptIds()) && facilityTypeCategory != null && CollUtil.isNotEmpty(facilityTypeCategory.getChildren())){
                Iterator<FacilityTypeCategory> iterator = facilityTypeCategory.getChildren().iterator();
                while (iterator.hasNext()){
                    FacilityTypeCategory category = iterator.next();
                    if (CollUtil.isNotEmpty(category.getChildren())) {
                        filterData(category, dto);
                    }
                    // Because of how the parentheses group, levels "-1" and "0" are both exempt.
                    // Any other node is removed when its manageUnitId is empty or not among the
                    // user's departments. For example, with departments {D1}, a child managed by
                    // D2 is removed while its level "0" parent stays for filterNoneData to judge.
                    if (!(StringUtils.hasText(category.getLevel()) && ("-1".equals(category.getLevel())) || "0".equals(category.getLevel()))
                            && (StringUtils.isEmpty(category.getManageUnitId()) || !dto.getPermissionDeptIds().contains(category.getManageUnitId()))){
                        log.info("删除{}",category);
                        iterator.remove();
                    }
                }
        }
    }

    private void setPermissionDivisions(PermissionDTO dto){
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        // getDataPermission receives the two empty sets, and whatever it adds to them ends up on
        // dto. Only the department ids are read in this class.
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionDeptIds(permissionDeptIds);
    }
    /**
     * Returns the same list it was given, after setting children in place. For example, with A at
     * the top and B and C whose parent id is A, A gets [B, C], and then B and C are linked the
     * same way. A node with no entry gets null children, which also ends the recursion.
     */
    private List<FacilityTypeCategory> loop(List<FacilityTypeCategory> list,Map<String, List<FacilityTypeCategory>> map) {
        if (!CollectionUtils.isEmpty(list)) {
            list.forEach(l -> {
                l.setChildren(map.get(l.getId()));
                loop(map.get(l.getId()),map);
            });
        }
        return list;
    }

}
