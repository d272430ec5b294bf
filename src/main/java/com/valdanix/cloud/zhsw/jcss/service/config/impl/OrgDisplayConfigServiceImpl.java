/*
 * Keeps per-tenant show/hide flags for organisation nodes and builds a filtered display tree from
 * them. orgConfig loads the user's organisation tree from the UMS service and gathers the affected
 * nodes: the chosen node and its descendants when hiding, or the node and its ancestors when
 * showing. It then inserts or updates one OrgDisplayConfig row per gathered node. orgTreeShow
 * copies the permission tree into OrgTreeShowDTO nodes with toTree, takes each node's flag from
 * the stored rows, and narrows the result with filterTree. Both paths read all of the tenant's
 * rows and key them by orgId, and those rows are the only state the two paths share.
 */
package com.valdanix.cloud.zhsw.jcss.service.config.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgTreeDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcss.domain.config.OrgDisplayConfig;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.OrgTreeShowDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.config.OrgDisplayConfigMapper;
import com.valdanix.cloud.zhsw.jcss.service.config.OrgDisplayConfigService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description: 组织机构配置实现类
 */
@Service
public class OrgDisplayConfigServiceImpl extends ServiceImpl<OrgDisplayConfigMapper, OrgDisplayConfig>
        implements OrgDisplayConfigService {

    private static final Logger log = LoggerFactory.getLogger(OrgDisplayConfigServiceImpl.class);

    @Resource
    private IUmsService umsService;
    
    /**
     * Every persistence call in this class goes through this injected service bean rather than
     * through the methods inherited on this instance.
     */
    @Resource
    private OrgDisplayConfigService orgDisplayConfigService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void orgConfig(String tenantId, String userId, String orgId, Boolean isShow) {
        // Both checks throw IllegalArgumentException before any remote call is made, so a null
        // flag or a blank orgId changes nothing.
        Assert.isTrue(Objects.nonNull(isShow), "状态不能为空");
        Assert.isTrue(StringUtils.isNotBlank(orgId), "组织机构不能为空");
        // 查询当前登录用户的组织机构树
        DeptOrgTreeDTO deptOrgTree = umsService.loadOrgTreeByPermission(tenantId, userId ,"false");

        // Holds the nodes to write. For example, in a tree A→B→C with orgId B, hiding yields [B,
        // C] and showing yields [B, A]. An orgId that is absent from the tree leaves the list
        // empty, and no row is written.
        List<DeptOrgTreeDTO> changeDepts = Lists.newArrayList();
        // 向下查询
        if (!isShow) {
            // The two branches are exclusive because isShow was checked for null above.
            findOrgKeyByDown(deptOrgTree, orgId, changeDepts);
        }
        if (isShow) {
            findOrgKeyByUp(deptOrgTree, orgId, changeDepts, tenantId);
        }
        
        LambdaQueryWrapper<OrgDisplayConfig> orgDisplayConfigLambdaQueryWrapper = new LambdaQueryWrapper<>();
        orgDisplayConfigLambdaQueryWrapper.eq(OrgDisplayConfig::getTenantId, tenantId);
        List<OrgDisplayConfig> allOrgShow = orgDisplayConfigService.list(orgDisplayConfigLambdaQueryWrapper);
        Map<String, OrgDisplayConfig> orgDisplayConfigMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(allOrgShow)) {
            // Rows with a blank orgId are dropped. Two rows sharing an orgId make Collectors.toMap
            // throw IllegalStateException, which rolls back the transaction.
            orgDisplayConfigMap = allOrgShow.stream().filter(e-> StringUtils.isNotBlank(e.getOrgId())). collect(Collectors.toMap(OrgDisplayConfig::getOrgId, Function.identity()));
        }
        if (CollUtil.isNotEmpty(changeDepts)) {
            // 修改的数据
            Map<String, OrgDisplayConfig> finalOrgDisplayConfigMap = orgDisplayConfigMap;
            changeDepts.forEach(e -> {
                // A node that already has a row is updated in place with the new flag. A node
                // without a row gets a new row for the tenant, so calling again with the same
                // input updates rather than inserts.
                if (CollUtil.isNotEmpty(finalOrgDisplayConfigMap) && finalOrgDisplayConfigMap.containsKey(e.getKey())) {
                    OrgDisplayConfig updateConfig = finalOrgDisplayConfigMap.get(e.getKey());
                    updateConfig.setIsDisplay(isShow);
                    orgDisplayConfigService.updateById(updateConfig);
                } else {
                    // 新增的数据
                    OrgDisplayConfig saveConfig = new OrgDisplayConfig();
                    saveConfig.setOrgId(e.getKey());
                    saveConfig.setIsDisplay(isShow);
                    saveConfig.setTenantId(tenantId);
                    orgDisplayConfigService.save(saveConfig);
                }
            });
        }
    }

    @Override
    public OrgTreeShowDTO orgTreeShow(String tenantId, String userId, String orgId, Boolean isShow, String isControlPermission) {
        OrgTreeShowDTO orgTreeShow = new OrgTreeShowDTO();
        // 查询当前登录用户的组织机构树
        DeptOrgTreeDTO deptOrgTree = umsService.loadOrgTreeByPermission(tenantId, userId, isControlPermission);
        LambdaQueryWrapper<OrgDisplayConfig> orgDisplayConfigLambdaQueryWrapper = new LambdaQueryWrapper<>();
        orgDisplayConfigLambdaQueryWrapper.eq(OrgDisplayConfig::getTenantId, tenantId);
        List<OrgDisplayConfig> allOrgShow = orgDisplayConfigService.list(orgDisplayConfigLambdaQueryWrapper);
        Map<String, OrgDisplayConfig> orgDisplayConfigMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(allOrgShow)) {
            // Uses the same orgId keying as orgConfig, so duplicate orgIds throw here as well.
            orgDisplayConfigMap = allOrgShow.stream().filter(e-> StringUtils.isNotBlank(e.getOrgId())). collect(Collectors.toMap(OrgDisplayConfig::getOrgId, Function.identity()));
        }
        // 构建树
        toTree(orgTreeShow, deptOrgTree, orgDisplayConfigMap);
        // 筛选
        orgTreeShow = filterTree(orgTreeShow, isShow, orgId);
        // The result can be null when orgId is not in the tree, or when the matched node's flag
        // differs from isShow.
        return orgTreeShow;
    }

    /**
     * findOrgKey searches the whole tree for orgId and returns that subtree. An orgId not found in
     * the tree returns null.
     */
    private OrgTreeShowDTO filterTree(OrgTreeShowDTO orgTreeShow, Boolean isShow, String orgId) {
        // When orgId is given, the result narrows to that subtree. When isShow is given, the
        // subtree's root must carry that flag unless its key is "-1", and mismatching descendants
        // are then pruned. A null isShow skips flag filtering entirely.
        OrgTreeShowDTO filterData = orgTreeShow;
        if (StringUtils.isNotBlank(orgId) && Objects.nonNull(filterData)) {
            filterData = findOrgKey(orgTreeShow, orgId);
        }
        if (Objects.nonNull(isShow) && Objects.nonNull(filterData)) {
            if (!isShow.equals(filterData.getIsShow()) && !"-1".equals(filterData.getKey())) {
                return null;
            }
            // Prunes the tree in place, so the returned node's children lists are altered.
            filterShow(isShow, filterData);
        }
        return filterData;
    }

    /**
     * Removes each child whose flag differs from isShow together with its whole subtree, because
     * pruned nodes are never descended into. Removing through the iterator avoids a
     * ConcurrentModificationException on the list being walked.
     */
    private void filterShow(Boolean isShow, OrgTreeShowDTO filterData) {
        if (CollUtil.isNotEmpty(filterData.getShowConfigChildren())) {
            Iterator<OrgTreeShowDTO> iterator = filterData.getShowConfigChildren().iterator();
            while (iterator.hasNext()) {
                OrgTreeShowDTO data = iterator.next();
                if (!isShow.equals(data.getIsShow())) {
                    iterator.remove();
                    continue;
                }
                filterShow(isShow, data);
            }
        }
    }

    /**
     * Runs a depth-first, pre-order search in which the first match wins. If a key occurs twice,
     * the node in the earlier branch is returned.
     */
    private OrgTreeShowDTO findOrgKey(OrgTreeShowDTO orgTreeShow, String orgId) {
        if (orgId.equals(orgTreeShow.getKey())) {
            return orgTreeShow;
        }
        if (CollUtil.isNotEmpty(orgTreeShow.getShowConfigChildren())) {
            for (OrgTreeShowDTO child : orgTreeShow.getShowConfigChildren()) {
                OrgTreeShowDTO found = findOrgKey(child, orgId);
                if (Objects.nonNull(found)) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * 构建显示配置树
     * */
    private void toTree(OrgTreeShowDTO orgTreeShow, DeptOrgTreeDTO deptOrgTree, Map<String, OrgDisplayConfig> orgDisplayConfigMap) {
        // Copies same-named properties from the UMS node. This must come first because the lookup
        // just below reads the copied key.
        BeanUtils.copyProperties(deptOrgTree, orgTreeShow);
        if (CollUtil.isNotEmpty(orgDisplayConfigMap) && orgDisplayConfigMap.containsKey(orgTreeShow.getKey())) {
            orgTreeShow.setIsShow(orgDisplayConfigMap.get(orgTreeShow.getKey()).getIsDisplay());
        } else {
            // A node with no config row counts as hidden, so filtering with isShow=true removes
            // it.
            orgTreeShow.setIsShow(false);
        }
        List<OrgTreeShowDTO> showConfigChildren = Lists.newArrayList();
        if (CollUtil.isNotEmpty(deptOrgTree.getChildren())) {
            deptOrgTree.getChildren().forEach(c -> {
                OrgTreeShowDTO child = new OrgTreeShowDTO();
                toTree(child, c, orgDisplayConfigMap);
                showConfigChildren.add(child);
            });
        }
        // Children are always rebuilt as a fresh list, so a leaf ends with an empty list and never
        // null.
        orgTreeShow.setShowConfigChildren(showConfigChildren);
    }
    
    /**
     * 向上查询
     * */
    private void findOrgKeyByUp(DeptOrgTreeDTO deptOrgTree, String orgId, List<DeptOrgTreeDTO> changeDepts, String tenantId) {
        // At the matching node, ancestors are found through parentId in a flat tenant organisation
        // list fetched from UMS. The return only ends this branch, so siblings of the node's
        // ancestors are still searched.
        if (orgId.equals(deptOrgTree.getKey())) {
            changeDepts.add(deptOrgTree);
            List<DeptOrgDetailDTO> allOrgListContainParentId = umsService.findOrgList(tenantId);
            Map<String, DeptOrgDetailDTO> orgMap = new HashMap<>(16);
            if (CollUtil.isNotEmpty(allOrgListContainParentId)) {
                // Collectors.toMap throws IllegalStateException if UMS returns two organisations
                // with the same id.
                orgMap = allOrgListContainParentId.stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
            }
            searchUp(changeDepts, deptOrgTree, orgMap);
            return;
        }

        if (CollUtil.isEmpty(deptOrgTree.getChildren())) {
            return;
        }
        deptOrgTree.getChildren().forEach(e -> {
            findOrgKeyByUp(e, orgId, changeDepts, tenantId);
        });
    }
    
    /**
     * Follows parentId links through orgMap and adds a minimal node, holding only key, name and
     * type, for each ancestor. It stops at the first node whose own id or parentId is missing from
     * the map, so an empty map adds nothing. Example: B has parent A, and A's parent is not in the
     * map, so A is added and the walk stops.
     */
    private void searchUp(List<DeptOrgTreeDTO> changeDepts, DeptOrgTreeDTO deptOrgTree, Map<String, DeptOrgDetailDTO> orgMap) {
        if (!CollUtil.isEmpty(orgMap) && orgMap.containsKey(deptOrgTree.getKey())) {
            DeptOrgDetailDTO orgDetail = orgMap.get(deptOrgTree.getKey());
            if (!CollUtil.isEmpty(orgMap) && orgMap.containsKey(orgDetail.getParentId())) {
                DeptOrgDetailDTO parentDetail = orgMap.get(orgDetail.getParentId());
                DeptOrgTreeDTO tempDept = new DeptOrgTreeDTO();
                tempDept.setKey(parentDetail.getId());
                tempDept.setName(parentDetail.getName());
                tempDept.setType(parentDetail.getType());
                changeDepts.add(tempDept);
                searchUp(changeDepts, tempDept, orgMap);
            } else {
                return;
            }
        } else {
            return;
        }
    }

    /**
     * 向下查询
     * */
    private void findOrgKeyByDown(DeptOrgTreeDTO deptOrgTree, String orgId, List<DeptOrgTreeDTO> changeDepts) {
        // Once the node is found, searchDown adds it and its whole subtree. Later only each node's
        // key is used.
        if (orgId.equals(deptOrgTree.getKey())) {
            searchDown(changeDepts, deptOrgTree);
            return;
        }
        if (CollUtil.isEmpty(deptOrgTree.getChildren())) {
            return;
        }
        deptOrgTree.getChildren().forEach(e -> {
            findOrgKeyByDown(e, orgId, changeDepts);
        });
    }

    /**
     * Adds nodes in pre-order: the node first, then each child's subtree in turn.
     */
    private void searchDown(List<DeptOrgTreeDTO> changeDepts, DeptOrgTreeDTO deptOrgTree) {
        changeDepts.add(deptOrgTree);
        if (CollUtil.isEmpty(deptOrgTree.getChildren())) {
            return;
        }
        deptOrgTree.getChildren().forEach(d -> {
            searchDown(changeDepts, d);
        });
    }
}
