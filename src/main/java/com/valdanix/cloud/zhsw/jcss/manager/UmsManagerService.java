/*
 * Wraps the user-center service to look up a tenant's users, administrative divisions and
 * organisations, and to send messages. Each lookup asks the remote service for the tenant's whole
 * list, then filters or maps it in memory; nothing is cached between calls. Id-and-name maps keep
 * the first entry on a duplicate key. The two parent-id methods build a parent-to-children map and
 * hand it to collectChildren, which walks it level by level.
 */
package com.valdanix.cloud.zhsw.jcss.manager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageSendDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 用户中心：租户下的用户、行政区划、机构及消息推送。
 * Bean 另取名：监测预警、用户中心模块各有同名的类，默认名留给它们，免得按字段名注入时取错类型
 */
@Service("jcssUmsManagerService")
public class UmsManagerService {

    /**
     * Every method here goes through this one client; the class keeps no other state.
     */
    @Resource
    private IUmsService umsService;

    /**
     * 租户下的用户
     */
    public List<UserStaffDetailDTO> usersByTenantId(String tenantId) {
        // Assert.hasText throws IllegalArgumentException for a null, empty or whitespace tenant
        // id, so the three list methods throw on such input rather than return an empty list.
        Assert.hasText(tenantId, "租户ID不能为空");
        return umsService.getusersbycondiction(tenantId);
    }

    /**
     * 租户下的行政区划（含根节点）
     */
    public List<DivisionDTO> divisionsByTenantId(String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");
        return umsService.getDivisionList(tenantId, true, null, null);
    }

    /**
     * 租户下的机构
     */
    public List<DeptOrgDetailDTO> orgsByTenantId(String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");
        return umsService.findOrgList(tenantId);
    }

    /**
     * 按用户id取用户，取不到为null
     */
    public UserStaffDetailDTO getUserById(String tenantId, String userId) {
        // Blank input returns null here, before reaching the list method that would throw.
        if (StrUtil.isBlank(tenantId) || StrUtil.isBlank(userId)) {
            return null;
        }
        List<UserStaffDetailDTO> users = usersByTenantId(tenantId);
        if (CollUtil.isEmpty(users)) {
            return null;
        }
        // Scans the whole tenant user list; the first user with an equal id wins.
        return users.stream().filter(u -> userId.equals(u.getId())).findFirst().orElse(null);
    }

    /**
     * 按用户id集合取用户，id集合为空时返回租户下所有用户
     */
    public List<UserStaffDetailDTO> getUserByIds(String tenantId, List<String> idList) {
        // A blank tenant id gives null, but an empty or null id list gives every user of the
        // tenant, so an empty list does not mean no users.
        if (StrUtil.isBlank(tenantId)) {
            return null;
        }
        List<UserStaffDetailDTO> users = usersByTenantId(tenantId);
        if (CollUtil.isEmpty(users) || CollUtil.isEmpty(idList)) {
            return users;
        }
        // Order follows the tenant's user list, not idList, and ids with no matching user are
        // dropped.
        return users.stream().filter(u -> idList.contains(u.getId())).collect(Collectors.toList());
    }

    /**
     * 用户id取人员姓名
     */
    public String getUserNameById(String tenantId, String userId) {
        UserStaffDetailDTO user = getUserById(tenantId, userId);
        return user == null ? null : user.getStaffName();
    }

    /**
     * 人员id -> 用户id
     */
    public Map<String, String> getUserMapByTenantId(String tenantId) {
        // No blank check here, so a blank tenant id reaches usersByTenantId and throws.
        List<UserStaffDetailDTO> users = usersByTenantId(tenantId);
        if (CollUtil.isEmpty(users)) {
            return new HashMap<>(16);
        }
        // Users without a staff id are skipped; if two users share a staff id, the first user's id
        // is kept instead of toMap throwing.
        return users.stream().filter(u -> Objects.nonNull(u.getStaffId()))
                .collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getId, (a, b) -> a));
    }

    /**
     * 用户id -> 用户
     */
    public Map<String, UserStaffDetailDTO> getUserStaffDetailMapByTenantId(String tenantId) {
        List<UserStaffDetailDTO> users = usersByTenantId(tenantId);
        if (CollUtil.isEmpty(users)) {
            return new HashMap<>(16);
        }
        // Keyed by user id; a duplicate id keeps the first user.
        return users.stream().filter(u -> Objects.nonNull(u.getId()))
                .collect(Collectors.toMap(UserStaffDetailDTO::getId, Function.identity(), (a, b) -> a));
    }

    /**
     * 按id取行政区划，取不到为null
     */
    public DivisionDTO getDivisionById(String tenantId, String divisionId) {
        if (StrUtil.isBlank(tenantId) || StrUtil.isBlank(divisionId)) {
            return null;
        }
        // The list includes the root division, so the root can also be found by id.
        List<DivisionDTO> divisions = divisionsByTenantId(tenantId);
        if (CollUtil.isEmpty(divisions)) {
            return null;
        }
        return divisions.stream().filter(d -> divisionId.equals(d.getId())).findFirst().orElse(null);
    }

    /**
     * 按id取行政区划名称
     */
    public String getDivisionNameById(String tenantId, String divisionId) {
        DivisionDTO division = getDivisionById(tenantId, divisionId);
        return division == null ? null : division.getName();
    }

    /**
     * 父区划下的区划id，结果包含父区划id本身
     *
     * @param all 是否取所有层级，否则只取直属下级
     */
    public Set<String> getDivisionIdByParentId(String tenantId, String parentId, Boolean all) {
        // Calls the service directly rather than divisionsByTenantId, so a blank tenant id is not
        // asserted here and goes through to the service.
        List<DivisionDTO> divisions = umsService.getDivisionList(tenantId, true, null, null);
        // Maps each parent id to its direct child ids, leaving out divisions with a null parent or
        // id. An empty service result gives an empty map, so the result is just the parent id.
        Map<String, List<String>> children = CollUtil.isEmpty(divisions) ? new HashMap<>(0) : divisions.stream()
                .filter(d -> Objects.nonNull(d.getParentId()) && Objects.nonNull(d.getId()))
                .collect(Collectors.groupingBy(DivisionDTO::getParentId, Collectors.mapping(DivisionDTO::getId, Collectors.toList())));
        return collectChildren(children, parentId, all);
    }

    /**
     * 父机构下的机构id，结果包含父机构id本身；未给父机构时为空集合（不按机构筛选）
     *
     * @param all 是否取所有层级，否则只取直属下级
     */
    public Set<String> getOrgIdByParentId(String tenantId, String parentId, Boolean all) {
        // A blank parent gives an empty set, unlike getDivisionIdByParentId, which has no such
        // check.
        if (StrUtil.isBlank(parentId)) {
            return Sets.newHashSet();
        }
        List<DeptOrgDetailDTO> orgs = umsService.findOrgList(tenantId);
        Map<String, List<String>> children = CollUtil.isEmpty(orgs) ? new HashMap<>(0) : orgs.stream()
                .filter(o -> Objects.nonNull(o.getParentId()) && Objects.nonNull(o.getId()))
                .collect(Collectors.groupingBy(DeptOrgDetailDTO::getParentId, Collectors.mapping(DeptOrgDetailDTO::getId, Collectors.toList())));
        return collectChildren(children, parentId, all);
    }

    /**
     * 逐层向下收集，每个id只收一次
     */
    private Set<String> collectChildren(Map<String, List<String>> children, String parentId, Boolean all) {
        // The parent is put in the result first, so a parent with no children still returns a
        // one-element set.
        Set<String> result = Sets.newHashSet(parentId);
        Set<String> level = Sets.newHashSet(parentId);
        while (!level.isEmpty()) {
            Set<String> next = Sets.newHashSet();
            for (String id : level) {
                for (String child : children.getOrDefault(id, Collections.emptyList())) {
                    // Set.add returns false for an id already collected, so a cycle or a child
                    // reached twice is neither added nor walked again, which keeps the loop
                    // finite.
                    if (result.add(child)) {
                        next.add(child);
                    }
                }
            }
            // Only Boolean.TRUE walks deeper; null or false stops after the direct children.
            // Example: with A -> [B, C] and B -> [D], parent A gives {A, B, C} when all is false
            // and {A, B, C, D} when all is true.
            if (!Boolean.TRUE.equals(all)) {
                break;
            }
            level = next;
        }
        return result;
    }

    /**
     * 按id取机构名称
     */
    public String getOrgNameById(String tenantId, String id) {
        if (StrUtil.isBlank(tenantId) || StrUtil.isBlank(id)) {
            return null;
        }
        List<DeptOrgDetailDTO> orgs = orgsByTenantId(tenantId);
        if (CollUtil.isEmpty(orgs)) {
            return null;
        }
        return orgs.stream().filter(o -> id.equals(o.getId())).map(DeptOrgDetailDTO::getName).findFirst().orElse(null);
    }

    /**
     * 行政区划 id -> 名称
     */
    public Map<String, String> divisionIdNameMap(String tenantId, Boolean containsRoot, String parentId, Integer level) {
        // All four filters go straight to the service; nothing here checks them.
        List<DivisionDTO> divisions = umsService.getDivisionList(tenantId, containsRoot, parentId, level);
        if (CollUtil.isEmpty(divisions)) {
            return new HashMap<>(0);
        }
        return divisions.stream().filter(d -> Objects.nonNull(d.getId()) && Objects.nonNull(d.getName()))
                .collect(Collectors.toMap(DivisionDTO::getId, DivisionDTO::getName, (a, b) -> a));
    }

    /**
     * 行政区划 名称 -> id
     */
    public Map<String, String> divisionNameIdMap(String tenantId, Boolean containsRoot, String parentId, Integer level) {
        List<DivisionDTO> divisions = umsService.getDivisionList(tenantId, containsRoot, parentId, level);
        if (CollUtil.isEmpty(divisions)) {
            return new HashMap<>(0);
        }
        // Two divisions with the same name map to the id of the first one listed, so a name lookup
        // cannot tell them apart.
        return divisions.stream().filter(d -> Objects.nonNull(d.getId()) && Objects.nonNull(d.getName()))
                .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (a, b) -> a));
    }

    /**
     * 机构 id -> 名称
     */
    public Map<String, String> orgIdNameMap(String tenantId) {
        List<DeptOrgDetailDTO> orgs = orgsByTenantId(tenantId);
        if (CollUtil.isEmpty(orgs)) {
            return new HashMap<>(0);
        }
        return orgs.stream().filter(o -> Objects.nonNull(o.getId()) && Objects.nonNull(o.getName()))
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName, (a, b) -> a));
    }

    /**
     * 机构 名称 -> id
     */
    public Map<String, String> orgNameIdMap(String tenantId) {
        List<DeptOrgDetailDTO> orgs = orgsByTenantId(tenantId);
        if (CollUtil.isEmpty(orgs)) {
            return new HashMap<>(0);
        }
        // Same first-wins rule as divisionNameIdMap, here for organisations that share a name.
        return orgs.stream().filter(o -> Objects.nonNull(o.getId()) && Objects.nonNull(o.getName()))
                .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (a, b) -> a));
    }

    /**
     * 多平台消息推送
     */
    public void sendMsg(ThirdMessageSendDTO dto) {
        // Hands the message to the service with no check or error handling here.
        umsService.sendThirdMessage(dto);
    }
}
