/*
 * Wraps a remote user-management service for one tenant at a time. It fetches whole lists of
 * users, divisions, organizations and roles, then filters them in memory to answer lookups by id,
 * name or code. Hierarchies are walked through parent-id links in two ways: upward recursion one
 * parent at a time, and downward level-by-level passes that remove matched items from the fetched
 * list. getOrgTreeByRole turns the flat organization list into a nested tree, prunes it to
 * organizations tied to staff holding given roles, and records the ids it kept. Many lookups
 * return null on blank input or no match instead of throwing.
 */
package com.valdanix.cloud.zhsw.jcyj.manager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.ums.CloudStaffDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantRoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.device.dto.common.DictDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.OrgStaffQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.DeptOrgTreeNewDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.DivisionLevelEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.lang.Nullable;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 代码功能描述: UmsService
 *
 */
@Service
public class UmsManagerService {

    /**
     * Every remote read in this class goes through this service; nothing is stored locally apart
     * from what the two cached methods keep.
     */
    @Autowired
    private IUmsService umsService;

    /**
     * Selector values for mapDictData; each one picks which remote list is turned into a
     * key-to-label map.
     */
    public static final String SDK_OBJECT_CODE_PARAM_SETTING = "PARAM_SETTING";

    public static final String SDK_OBJECT_CODE_DIVISION = "DIVISION";

    public static final String SDK_OBJECT_CODE_DEPT_ORG = "DEPT_ORG";

    public static final String SDK_OBJECT_CODE_STAFF = "STAFF";

    public static final String SDK_OBJECT_CODE_USER = "USER";

    /**
     * sdk dict data
     *
     * @param sdkObjectCode
     *            obj code
     * @param tenantId
     *            ten
     * @param parameters
     *            param
     * @return map key
     */
    public Map<String, DictDataDTO> mapDictData(String sdkObjectCode, String tenantId, String parameters) {
        // A switch on a null String throws NullPointerException, so sdkObjectCode must be
        // non-null; an unrecognised code falls to default and yields an empty mutable map.
        switch (sdkObjectCode) {
        case SDK_OBJECT_CODE_PARAM_SETTING:
            // Only this branch passes a merge function, keeping the first entry when two
            // parameters share a code; the other branches use plain toMap, which throws
            // IllegalStateException on a repeated id.
            return umsService.getByParamTypeCode(tenantId, parameters).stream()
                .map(r -> new DictDataDTO(r.getParmCode(), r.getParmName()))
                .collect(Collectors.toMap(DictDataDTO::getKey, r -> r, (r1, r2) -> r1));
        case SDK_OBJECT_CODE_DIVISION:
            return umsService.getDivisionList(tenantId, true, null, null).stream()
                .map(r -> new DictDataDTO(r.getId(), r.getName()))
                .collect(Collectors.toMap(DictDataDTO::getKey, Function.identity()));
        case SDK_OBJECT_CODE_DEPT_ORG:
            return umsService.loadDepartments(tenantId).stream()
                .map(r -> new DictDataDTO(r.getId(), r.getText()))
                .collect(Collectors.toMap(DictDataDTO::getKey, Function.identity()));
        case SDK_OBJECT_CODE_STAFF:
            return umsService.loadStaffsByFilter(tenantId).stream()
                .map(r -> new DictDataDTO(r.getId(), r.getName()))
                .collect(Collectors.toMap(DictDataDTO::getKey, Function.identity()));
        case SDK_OBJECT_CODE_USER:
            return umsService.getusersbycondiction(tenantId).stream()
                .map(r -> new DictDataDTO(r.getId(), r.getStaffName()))
                .collect(Collectors.toMap(DictDataDTO::getKey, Function.identity()));
        default:
            return Maps.newHashMap();
        }
    }

    /**
     * 根据租户获取租户下用户
     *
     * @param tenantId
     *            租户
     * @return
     */
    public List<UserStaffDetailDTO> usersByTenantId(String tenantId) {
        // Assert.hasText throws IllegalArgumentException with this message for null or blank ids,
        // which is why the lookup helpers below test for blank input before calling this.
        Assert.hasText(tenantId, "租户ID不能为空");
        return umsService.getusersbycondiction(tenantId);
    }

    /**
     * 根据租户获取租户下区划
     *
     * @param tenantId
     *            租户
     * @return
     */
    public List<DivisionDTO> divisionsByTenantId(String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");
        // The true flag is passed by every division lookup in this class, so the root division is
        // included wherever these lists are searched.
        return umsService.getDivisionList(tenantId, true, null, null);
    }

    public List<DeptOrgDetailDTO> orgsByTenantId(String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");
        return umsService.findOrgList(tenantId);
    }

    public List<DeptOrgDetailDTO> orgsByTenantId1(String tenantId, String deptId) {
        Assert.hasText(tenantId, "租户ID不能为空");
        return umsService.findOrgList(tenantId, deptId);
    }

    /**
     * Spring's default key generator keys this cache on tenantId alone, so later calls for the
     * same tenant can reuse the stored role list without a remote call.
     */
    @Cacheable(value = "ROLES_BY_TENANT_ID")
    public List<TenantRoleDTO> rolesByTenantId(@NotBlank String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");
        return umsService.listAllTenantRoles(tenantId);
    }

    public Set<String> getUserPermissionDept(@NotNull String userId) {
        // Returns the department and organization ids from the user's permission record, as the
        // remote service supplies them.
        return umsService.getUserPermission(userId).getDeptOrgIds();
    }

    /**
     * Cached on the pair of tenantId and paramTypeCode, so each parameter type per tenant is
     * fetched remotely once while the cache holds it.
     */
    @Cacheable(value = "PARAM_BY_CODE")
    public List<ParamSettingDTO> getByParamTypeCode(String tenantId, String paramTypeCode) {
        return umsService.getByParamTypeCode(tenantId, paramTypeCode);
    }

    /**
     * 按照输入参数获取用户信息
     *
     * @param tenantId
     * @param userId
     * @return
     */
    public UserStaffDetailDTO getUserById(String tenantId, String userId) {
        // Blank ids short-circuit to null before usersByTenantId can throw on a blank tenant; the
        // user is then found by a linear scan of the tenant's full user list, first match wins.
        if (StrUtil.isBlank(tenantId) || StrUtil.isBlank(userId)) {
            return null;
        }
        List<UserStaffDetailDTO> usersByTenantId = usersByTenantId(tenantId);
        if (CollUtil.isEmpty(usersByTenantId)) {
            return null;
        }
        Optional<UserStaffDetailDTO> first =
            usersByTenantId.stream().filter(userStaffDetailDTO -> userStaffDetailDTO.getId().equals(userId)).findFirst();
        if (first.isPresent()) {
            return first.get();
        }
        return null;
    }

    /**
     * 根据用户id集合获取用户，id集合为空时返回租户下所有用户
     * @param tenantId
     * @param idList
     * @return
     */
    public List<UserStaffDetailDTO> getUserByIds(String tenantId, List<String> idList) {
        // A null or empty idList returns the full tenant list, not an empty one; ids with no
        // matching user are dropped silently, and List.contains makes this an n-by-m scan.
        if (StrUtil.isBlank(tenantId)) {
            return null;
        }

        List<UserStaffDetailDTO> usersByTenantId = usersByTenantId(tenantId);
        if (CollUtil.isEmpty(usersByTenantId)) {
            return null;
        }

        if(CollUtil.isEmpty(idList)){
            return usersByTenantId;
        }
        return usersByTenantId.stream().filter(a->idList.contains(a.getId())).collect(Collectors.toList());
    }

    /**
     * 根据用户id获取用户名
     *
     * @param tenantId
     * @param userId
     * @return
     */
    public String getUserNameById(String tenantId, String userId) {
        // Null from getUserById, for blank input or an unknown user, passes through as a null
        // name.
        UserStaffDetailDTO userById = getUserById(tenantId, userId);
        if (userById == null) {
            return null;
        }
        return userById.getStaffName();
    }

    /**
     * 根据区域id获取区域对象
     *
     * @param tenantId
     *            租户
     * @param divisionId
     *            区域ID
     * @return dto
     */
    public DivisionDTO getDivisionById(@NotBlank String tenantId, @NotBlank String divisionId) {
        // Same pattern as getUserById: guard blanks, fetch the tenant's whole division list,
        // return the first division whose id matches.
        if (StrUtil.isBlank(tenantId) || StrUtil.isBlank(divisionId)) {
            return null;
        }
        List<DivisionDTO> all = divisionsByTenantId(tenantId);
        if (CollUtil.isEmpty(all)) {
            return null;
        }
        Optional<DivisionDTO> first = all.stream().filter(item -> item.getId().equals(divisionId)).findFirst();
        if (first.isPresent()) {
            return first.get();
        }
        return null;
    }

    /**
     * 根据区域id获取区域名称
     *
     * @param tenantId
     *            租户
     * @param divisionId
     *            区域ID
     * @return 区域名称
     */
    public String getDivisionNameById(@NotBlank String tenantId, @NotBlank String divisionId) {
        // Null for any missing division, so callers cannot tell a blank id from an unknown one.
        DivisionDTO divisionDTO = getDivisionById(tenantId, divisionId);
        return (divisionDTO == null) ? null : divisionDTO.getName();
    }

    /**
     * 根据区域名称获取区域对象
     *
     * @param tenantId
     *            租户
     * @param divisionName
     *            区域名称
     * @return dto
     */
    public DivisionDTO getDivisionByName(@NotBlank String tenantId, @NotBlank String divisionName) {
        // Names are matched exactly and case-sensitively; if two divisions share a name, the one
        // listed first is returned.
        if (StrUtil.isBlank(tenantId) || StrUtil.isBlank(divisionName)) {
            return null;
        }
        List<DivisionDTO> all = divisionsByTenantId(tenantId);
        if (CollUtil.isEmpty(all)) {
            return null;
        }
        Optional<DivisionDTO> first = all.stream().filter(item -> item.getName().equals(divisionName)).findFirst();
        if (first.isPresent()) {
            return first.get();
        }
        return null;
    }

    /**
     * 根据区域名称获取区域id
     *
     * @param tenantId
     *            租户
     * @param divisionName
     *            区域名称
     * @return 区域id
     */
    public String getDivisionIdByName(@NotBlank String tenantId, @NotBlank String divisionName) {
        // Inherits the first-match rule of getDivisionByName for duplicate names.
        DivisionDTO divisionDTO = getDivisionByName(tenantId, divisionName);
        return (divisionDTO == null) ? null : divisionDTO.getId();
    }

    /**
     * 根据机构id获取机构名称
     *
     * @param tenantId
     *            租户
     * @param id
     *            机构ID
     * @return
     */
    public String getOrgNameById(String tenantId, String id) {
        // Scans the tenant's full organization list from findOrgList and returns the name of the
        // first organization whose id matches.
        if (StrUtil.isBlank(tenantId) || StrUtil.isBlank(id)) {
            return null;
        }
        List<DeptOrgDetailDTO> all = orgsByTenantId(tenantId);
        if (CollUtil.isEmpty(all)) {
            return null;
        }
        Optional<DeptOrgDetailDTO> first = all.stream().filter(item -> item.getId().equals(id)).findFirst();
        if (first.isPresent()) {
            return first.get().getName();
        }
        return null;
    }

    /**
     * 根据机构名称获取机构id
     *
     * @param tenantId
     *            租户
     * @param orgName
     *            机构名称
     * @return 机构id
     */
    public String getOrgIdByName(String tenantId, String orgName) {
        // Exact name match; with duplicate organization names, the id of the first listed one is
        // returned.
        if (StrUtil.isBlank(tenantId) || StrUtil.isBlank(orgName)) {
            return null;
        }
        List<DeptOrgDetailDTO> all = orgsByTenantId(tenantId);
        if (CollUtil.isEmpty(all)) {
            return null;
        }
        Optional<DeptOrgDetailDTO> first = all.stream().filter(item -> item.getName().equals(orgName)).findFirst();
        if (first.isPresent()) {
            return first.get().getId();
        }
        return null;
    }

    /**
     * 角色名称
     *
     * @param tenantId
     *            租户
     * @param roleCode
     *            角色code
     * @return 角色名称
     */
    public String getRoleNameByCode(String tenantId, String roleCode) {
        // hasBlank is true if either argument is null or blank. Calling equals on roleCode means
        // roles with a null code simply never match.
        if (StrUtil.hasBlank(tenantId, roleCode)) {
            return null;
        }
        List<TenantRoleDTO> tenantRoleList = rolesByTenantId(tenantId);
        if (CollUtil.isEmpty(tenantRoleList)) {
            return null;
        }
        Optional<TenantRoleDTO> first = tenantRoleList.stream()
            .filter(tenantRoleDTO -> roleCode.equals(tenantRoleDTO.getCode())).findFirst();
        if (first.isPresent()) {
            return first.get().getName();
        }
        return null;
    }

    /**
     * 根据用户id查询其机构id
     *
     * @param tenantId
     *            租户
     * @param userId
     *            用户ID
     * @return
     */
    public String getUserOrgId(@NotBlank String tenantId, @NotBlank String userId) {
        // The organization id is preferred; when it is blank the department id is returned
        // instead. For example, orgId "" and departmentId "D1" gives "D1".
        UserStaffDetailDTO userById = getUserById(tenantId, userId);
        if (userById == null) {
            return null;
        }
        String orgId = userById.getOrgId();
        String departmentId = userById.getDepartmentId();
        return StrUtil.isNotBlank(orgId) ? orgId : departmentId;
    }

    /**
     * 根据父节点区划id和区划级别查询区划id集合
     *
     * @param tenantId
     *            租户
     * @param parentId
     *            父节点ID，null代表根节点
     * @param level
     *            区划级别，null代表不过滤
     * @return
     */
    public Set<String> getDivisionIdsByParentAndLevel(String tenantId,
        @Nullable String parentId,
        @Nullable DivisionLevelEnum level) {
        // Fails fast on a blank tenant, unlike the lookups above that return null.
        Assert.hasText(tenantId, "租户ID不能为空");
        List<DivisionDTO> allDivisions = divisionsByTenantId(tenantId);
        if (CollUtil.isEmpty(allDivisions)) {
            return new HashSet<>(0);
        }
        // Builds an id-to-parentId map once, so each ancestry check below is a chain of map
        // lookups rather than a list search; on a repeated id the first entry is kept.
        Map<String, String> id2ParentId = allDivisions.stream()
            .collect(Collectors.toMap(DivisionDTO::getId,
                DivisionDTO::getParentId,
                (k1, k2) -> k1));
        return allDivisions.stream().filter(divisionDTO -> {
            // A blank parentId disables the subtree filter, so every division passes; otherwise
            // only parentId itself and its descendants pass.
            if (!StrUtil.isNotBlank(parentId))
                return true;
            return isParentOrSelf(divisionDTO.getId(), parentId, id2ParentId);
        }).filter(divisionDTO -> {
            if (Objects.isNull(level))
                return true;
            // The enum key is boxed to Integer so equals compares it by value with the division's
            // boxed level; a null level leaves the filter off.
            return Integer.valueOf(level.getKey()).equals(divisionDTO.getLevel());
        }).map(DivisionDTO::getId).collect(Collectors.toSet());
    }

    /**
     * Walks upward from childId through the map until parentId is reached (true) or the chain ends
     * at a blank or self-referencing parent (false). Example: with C→B, B→A,
     * isParentOrSelf("C","A") checks B, then recurses from B, whose parent A matches, so it
     * returns true.
     */
    private boolean isParentOrSelf(String childId, String parentId, Map<String, String> id2ParentId) {
        if (StrUtil.isBlank(childId) || StrUtil.isBlank(parentId) || CollUtil.isEmpty(id2ParentId)) {
            return false;
        }
        if (childId.equals(parentId)) {
            return true;
        }
        String thisParentId = id2ParentId.get(childId);
        if (StrUtil.isBlank(thisParentId)) {
            return false;
        }
        if (thisParentId.equals(childId)) {
            return false;
        }
        if (thisParentId.equals(parentId)) {
            return true;
        }

        return isParentOrSelf(thisParentId, parentId, id2ParentId);
    }

    /**
     * 根据租户和区划id获取当前区划的级别
     *
     * @param tenantId
     *            租户
     * @param divisionId
     *            区划id
     * @return
     */
    public DivisionLevelEnum getDivisionLevel(@NotBlank String tenantId, @NotBlank String divisionId) {
        // Maps the division's stored numeric level to the enum through getByKey.
        DivisionDTO divisionDTO = getDivisionById(tenantId, divisionId);
        Integer level = divisionDTO.getLevel();
        return DivisionLevelEnum.getByKey(level);
    }

    /**
     * 根据租户、区划id和级别获取父级别的区划id
     *
     * @param tenantId
     *            租户
     * @param thisDivisionId
     *            区划id
     * @param divisionLevel
     *            想要获得的父级的级 ，例如DivisionLevelEnum.CITY
     * @return
     */
    public String getParentDivisionIdByLevel(@NotBlank String tenantId,
        @NotBlank String thisDivisionId,
        @NotNull DivisionLevelEnum divisionLevel) {
        // Climbs one parent per recursive call until a division at the requested level is found.
        // Example: asking for CITY from a division whose parent is a city division: the first
        // call's level differs, so it recurses on the parent id, whose level matches, and that id
        // is returned. Each step fetches the full division list again.
        DivisionDTO divisionDTO = getDivisionById(tenantId, thisDivisionId);
        if (divisionDTO == null || divisionDTO.getLevel() == null) {
            return null;
        }
        DivisionLevelEnum thisDivisionLevel = DivisionLevelEnum.getByKey(divisionDTO.getLevel());
        // Throws IllegalArgumentException if a division's numeric level has no matching enum
        // constant.
        Assert.notNull(thisDivisionLevel, "行政区划级别获取错误");
        if (divisionLevel == thisDivisionLevel) {
            return thisDivisionId;
        }
        // Reaching a division with no parent without a level match means no such ancestor exists,
        // and null is returned.
        if (StrUtil.isBlank(divisionDTO.getParentId())) {
            return null;
        }
        return getParentDivisionIdByLevel(tenantId, divisionDTO.getParentId(), divisionLevel);
    }

    /**
     *
     * 根据父区划ID获取下级区划id，结果包含父区划ID本身
     *
     * @param tenantId
     *            租户
     * @param parentId
     *            区划id
     * @param all
     *            是否获取所有层级的下级，否则只取直属下级
     * @return
     */
    public Set<String> getDivisionIdByParentId(String tenantId, String parentId, Boolean all) {
        // The walk below removes matched entries from this fetched list, so it depends on the list
        // supporting removal, and the list is used up by this call.
        List<DivisionDTO> divisions = this.umsService.getDivisionList(tenantId, true, null, null);
        Set<String> parentIds = Sets.newHashSet(parentId);
        parentIds = setDivisionIdData(parentIds, divisions, all);
        // The walk returns descendants only, so the starting id is added back to honour the
        // contract that the result includes the parent itself.
        parentIds.add(parentId);
        return parentIds;
    }

    /**
     *
     * 根据父区划ID，返回直属下级
     *
     * @param tenantId
     *            租户
     * @param parentId
     *            区划id
     * @return
     */
    public Set<DivisionDTO> getDivisionIdByParentIdNew(String tenantId, String parentId) {
        // Only the direct children of parentId are returned, as full DTOs; grandchildren are not
        // collected.
        List<DivisionDTO> divisions = this.umsService.getDivisionList(tenantId, true, null, null);
        Set<String> parentIds = Sets.newHashSet(parentId);
        return setDivisionData(parentIds, divisions);
    }

    /**
     * One pass over the list: every division whose parentId is in parentIds is collected and
     * removed from the list.
     */
    private Set<DivisionDTO> setDivisionData(Set<String> parentIds, List<DivisionDTO> divisions) {
        Iterator<DivisionDTO> iterator = divisions.iterator();
        Set<DivisionDTO> result = Sets.newHashSet();
        while (iterator.hasNext()) {
            DivisionDTO divisionDTO = iterator.next();
            if (parentIds.contains(divisionDTO.getParentId())) {
                result.add(divisionDTO);
                iterator.remove();
            }
        }
        return result;
    }

    /**
     * Breadth-first, one level per call: children of the current parent set are collected and
     * removed, then become the next parent set. Example: P with children A and B, and A with child
     * C: the first pass gives {A,B}, the second {C}, the third nothing, so the result is {A,B,C}.
     * Removal means no division is matched twice.
     */
    private Set<String> setDivisionIdData(Set<String> parentIds, List<DivisionDTO> divisions, Boolean all) {
        Iterator<DivisionDTO> iterator = divisions.iterator();
        Set<String> nextSet = Sets.newHashSet();
        Set<String> result = Sets.newHashSet();
        while (iterator.hasNext()) {
            DivisionDTO divisionDTO = iterator.next();
            if (parentIds.contains(divisionDTO.getParentId())) {
                result.add(divisionDTO.getId());
                nextSet.add(divisionDTO.getId());
                iterator.remove();
            }
        }
        // With all false only the direct children from this first pass are returned; with all true
        // the recursion ends once a level finds no children.
        if (all) {
            if (!CollectionUtils.isEmpty(nextSet)) {
                result.addAll(setDivisionIdData(nextSet, divisions, all));
                return result;
            }
            return result;
        } else {
            return result;
        }

    }

    /**
     * 获取区划id-name的map
     *
     * @param tenantId
     * @param containsRoot
     * @param parentId
     * @param level
     * @return
     */
    public Map<String, String> divisionIdNameMap(String tenantId,
        Boolean containsRoot,
        String parentId,
        Integer level) {
        // Unlike the other division methods, the root and parent filters and the level filter are
        // handed to the remote call, not applied in memory.
        List<DivisionDTO> divisionList = this.umsService.getDivisionList(tenantId, containsRoot, parentId, level);
        if (!CollectionUtils.isEmpty(divisionList)) {
            // Divisions without an id are dropped; a repeated id makes toMap throw
            // IllegalStateException. An empty remote result returns null rather than an empty map.
            return divisionList.stream().filter(a -> Objects.nonNull(a.getId()))
                .collect(Collectors.toMap(DivisionDTO::getId, DivisionDTO::getName));
        }
        return null;
    }

    /**
     * 获取机构的map
     *
     * @param tenantId
     *            租户
     * @param id
     *            单位ID
     * @return 机构map
     */
    public Map<String, String> orgIdNameMap(String tenantId, String id) {
        // Builds the map from every organization of the tenant through orgsByTenantId; the result
        // is null when the tenant has none.
        List<DeptOrgDetailDTO> list = this.orgsByTenantId(tenantId);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream().filter(a -> Objects.nonNull(a.getId()))
            .collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
    }

    /**
     * 是否拥有权限
     *
     * @param userId
     *            用户ID
     * @param functionCodes
     *            预期权限资源标识集合
     * @return 返回期望权限包含的符合条件的子集
     */
    public Set<String> hasFunctions(String userId, Set<String> functionCodes) {
        // Returns the subset of functionCodes that the user actually holds; an empty result means
        // none of them.
        return this.umsService.hasFunctions(userId, functionCodes);
    }

    /**
     * 获取拥有指定权限的用户，指定用户排在最前
     *
     * @param tenantId
     *            租户
     * @param userId
     *            排在最前的用户ID
     * @param functionCode
     *            权限资源标识，为空时不过滤
     * @return 用户列表
     */
    public List<UserStaffDetailDTO> getUserStaffByFunctionCode(String tenantId, String userId, String functionCode) {
        // Two passes over the same list put the given user first and all other qualifying users
        // after, in the original order. Each pass can call hasFunctions once per user, so up to
        // two remote calls per user are made when functionCode is set. userId must be non-null
        // because equals is called on it.
        List<UserStaffDetailDTO> list = Lists.newArrayList();
        List<UserStaffDetailDTO> dtoList = usersByTenantId(tenantId);
        for (UserStaffDetailDTO dto : dtoList) {
            if (StrUtil.isNotEmpty(functionCode)) {
                Set<String> set = this.hasFunctions(dto.getId(), Sets.newHashSet(functionCode));
                if (CollUtil.isEmpty(set)) {
                    continue;
                }
            }
            if (!userId.equals(dto.getId())) {
                continue;
            }
            list.add(dto);
        }
        for (UserStaffDetailDTO dto : dtoList) {
            if (StrUtil.isNotEmpty(functionCode)) {
                Set<String> set = this.hasFunctions(dto.getId(), Sets.newHashSet(functionCode));
                if (CollUtil.isEmpty(set)) {
                    continue;
                }
            }
            if (userId.equals(dto.getId())) {
                continue;
            }
            list.add(dto);
        }
        return list;
    }

    /**
     * 获取用户信息
     */
    public UserStaffDetailDTO getUserStaffById(String tenantId, String userId) {
        // Same lookup as getUserById, including null on blank ids or an unknown user.
        return getUserById(tenantId, userId);
    }

    /**
     * 通过角色获取用户信息
     */
    public List<UserStaffDTO> getUserStaffByRoleCode(String tenantId, String roleCode, String departmentId, String orgId) {
        // Without a departmentId the role's user list is returned unchanged, and orgId is then
        // ignored.
        List<UserStaffDTO> dtoList = this.umsService.listUserInfoByTenanIdAndRoleCode(tenantId, roleCode);
        if (StrUtil.isEmpty(departmentId)) {
            return dtoList;
        }
        List<String> userIds = dtoList.stream().map(UserStaffDTO::getUserId).collect(Collectors.toList());
        // Staff records are fetched by user id so that department and organization can be checked;
        // an empty map returns null, not an empty list.
        Map<String, CloudStaffDTO> staffs = umsService.getStaffsByUserIds(userIds);
        if (CollUtil.isEmpty(staffs)) {
            return null;
        }
        // Each staff record in the department is turned into a UserStaffDTO: properties with
        // matching names are copied, then userId, staffId (the staff record's own id) and
        // staffName (its name) are set explicitly.
        List<UserStaffDTO> list = staffs.values().stream().filter(a -> a.getDepartmentId().equals(departmentId))
            .map(b -> {
                UserStaffDTO dto = new UserStaffDTO();
                BeanUtils.copyProperties(b, dto);
                dto.setUserId(b.getUserId());
                dto.setStaffId(b.getId());
                dto.setStaffName(b.getName());
                return dto;
            })
            .collect(Collectors.toList());
        // When orgId is given, the list is rebuilt from the staff map with both the department and
        // the organization conditions, replacing the department-only result.
        if (!StrUtil.isEmpty(orgId)){
            list = staffs.values().stream().filter(a -> a.getDepartmentId().equals(departmentId)&&a.getOrgId().equals(orgId))
                    .map(b -> {
                        UserStaffDTO dto = new UserStaffDTO();
                        BeanUtils.copyProperties(b, dto);
                        dto.setUserId(b.getUserId());
                        dto.setStaffId(b.getId());
                        dto.setStaffName(b.getName());
                        return dto;
                    })
                    .collect(Collectors.toList());
        }
        return list;
    }

    /**
     * 获取单位id的集合，结果包含父单位ID本身
     * 
     * @param tenantId
     *            租户
     * @param parentId
     *            父单位ID
     * @param all
     *            是否获取所有层级的下级
     * @return set
     */
    public Set<String> getOrgIdByParentId(String tenantId, String parentId, Boolean all) {
        // Same scheme as getDivisionIdByParentId, applied to organizations: the fetched list is
        // consumed by the walk, and the parent id is added back afterwards.
        List<DeptOrgDetailDTO> orgs = umsService.findOrgList(tenantId);
        Set<String> parentIds = Sets.newHashSet(parentId);
        parentIds = setOrgIdData(parentIds, orgs, all);
        parentIds.add(parentId);
        return parentIds;
    }

    /**
     * Level-by-level collection of organization ids, removing matched entries from the list so
     * each one is counted once; with all true it recurses until a level yields no children.
     */
    private Set<String> setOrgIdData(Set<String> parentIds, List<DeptOrgDetailDTO> orgs, Boolean all) {
        Iterator<DeptOrgDetailDTO> iterator = orgs.iterator();
        Set<String> nextSet = Sets.newHashSet();
        Set<String> result = Sets.newHashSet();
        while (iterator.hasNext()) {
            DeptOrgDetailDTO orgDTO = iterator.next();
            if (parentIds.contains(orgDTO.getParentId())) {
                result.add(orgDTO.getId());
                nextSet.add(orgDTO.getId());
                iterator.remove();
            }
        }
        if (all) {
            if (!CollectionUtils.isEmpty(nextSet)) {
                result.addAll(setOrgIdData(nextSet, orgs, true));
                return result;
            }
            return result;
        } else {
            return result;
        }

    }

    /**
     * A null parentId returns the id of every organization in the tenant; otherwise it returns the
     * subtree ids through getOrgIdByParentId, which fetches the organization list a second time.
     */
    public Set<String> getChildOrg(String tenantId, String parentId, Boolean all) {
        List<DeptOrgDetailDTO> orgList = umsService.findOrgList(tenantId);
        Set<String> orgPrentIds = orgList.stream().map(DeptOrgDetailDTO::getParentId).collect(Collectors.toSet());
        Set<String> orgIdByParentIds = Sets.newHashSet();
        if (null != parentId) {
            orgIdByParentIds = getOrgIdByParentId(tenantId, parentId, all);
        } else {
            orgIdByParentIds = orgList.stream().map(DeptOrgDetailDTO::getId).collect(Collectors.toSet());
        }
        return orgIdByParentIds;
    }

    /**
     * Maps staff id to user id; when several users share a staff id, the first listed user is
     * kept, and an empty tenant yields an empty mutable map.
     */
    public Map<String, String> getUserMapByTenantId(String tenantId) {
        List<UserStaffDetailDTO> userList = this.usersByTenantId(tenantId);
        if (CollUtil.isNotEmpty(userList)) {
            return userList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getId, (e1, e2) -> e1));
        }
        return new HashMap<>(16);
    }

    /**
     * 获取机构树结构数据
     *
     * @param queryDTO
     * @return
     */
    public DeptOrgTreeNewDTO getOrgTreeByRole(OrgStaffQueryDTO queryDTO) {
        // With no orgId the tree is rooted at "-1", the key that filterByOrgOrDepartmentId also
        // leaves out of the kept-id set.
        String parentId = StrUtil.isEmpty(queryDTO.getOrgId()) ? "-1" : queryDTO.getOrgId();
        // 用户列表
        List<UserStaffDTO> staffList = Lists.newArrayList();
        // 角色列表
        Set<String> roleList = Sets.newHashSet();
        // 单位类型列表
        Set<String> depTypeList = Sets.newHashSet();
        // 组合所有人员列表
        if (StrUtil.isNotEmpty(queryDTO.getRoleCodes())) {
            // Role codes and organization types arrive as comma-separated strings and are split
            // into sets, so duplicates collapse.
            roleList.addAll(Arrays.stream(queryDTO.getRoleCodes().split(",")).collect(Collectors.toSet()));
        }
        if (StrUtil.isNotEmpty(queryDTO.getDepTypes())) {
            depTypeList.addAll(Arrays.stream(queryDTO.getDepTypes().split(",")).collect(Collectors.toSet()));
        }
        if (CollUtil.isNotEmpty(roleList)) {
            for (String roleCode : roleList) {
                // Users are gathered role by role; a user holding several of the roles appears
                // once per role, which only matters for the organization ids taken from them.
                List<UserStaffDTO> userList = this.umsService.listUserInfoByTenanIdAndRoleCode(queryDTO.getTenantId(), roleCode);
                if (CollUtil.isEmpty(userList)) {
                    continue;
                }
                staffList.addAll(userList);
            }
        }
        // 获取所有机构
        List<DeptOrgDetailDTO> orgList = umsService.findOrgList(queryDTO.getTenantId());
        Set<String> orgIds = Sets.newHashSet();
        // 角色人员所有的机构，主要找到供水机构
        if (CollUtil.isNotEmpty(staffList)) {
            // The organizations of the gathered staff become the set of ids that leaves must
            // belong to for the tree to keep them. If no staff were found this set stays empty,
            // and filtering is then skipped entirely, so the full tree is returned.
            Set<String> staffOrgIds = staffList.stream().map(UserStaffDTO::getOrgId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet());
            // 找到角色人员所在父机构(供水机构)
            if ("gs".equals(queryDTO.getDepTypes())) {
                orgIds = Sets.newHashSet(staffOrgIds);
                for (String orgId : staffOrgIds) {
                    DeptOrgDetailDTO parentOrg = getParentOrg(orgList, orgId, queryDTO.getDepTypes());
                    if (ObjectUtil.isNotNull(parentOrg)) {
                        orgIds.add(parentOrg.getId());
                    }
                }
            } else {
                orgIds = Sets.newHashSet(staffOrgIds);
            }
        }

        // Two indexes over the same list: id to detail (first entry kept on a repeated id) for
        // filling in the root node, and parentId to children for building the tree top-down.
        Map<String, DeptOrgDetailDTO> orgDetailMap = orgList.stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity(), (a, b) -> a));
        Map<String, List<DeptOrgDetailDTO>> orgMap = orgList.stream().collect(Collectors.groupingBy(DeptOrgDetailDTO::getParentId));

        DeptOrgTreeNewDTO orgTreeDTO = new DeptOrgTreeNewDTO();
        // Given explicit organization ids, one subtree is built per id and hung under a synthetic
        // root named "所有机构", whose kept-id set is the union of the subtrees' sets.
        if (StrUtil.isNotEmpty(queryDTO.getOrgIds())) {
            String[] orgIdArr = queryDTO.getOrgIds().split(",");
            orgTreeDTO.setName("所有机构");
            List<DeptOrgTreeNewDTO> childList = Lists.newArrayList();
            // 包含的所有机构id
            Set<String> containsOrgId = Sets.newHashSet();

            for (String parentOrgId : orgIdArr) {
                DeptOrgTreeNewDTO dto = getDeptOrgTreeNewDTO(parentOrgId, depTypeList, orgIds, orgDetailMap, orgMap);
                childList.add(dto);
                containsOrgId.addAll(dto.getOrgIds());
            }
            orgTreeDTO.setOrgIds(containsOrgId);
            orgTreeDTO.setChildren(childList);
            return orgTreeDTO;
        }

        orgTreeDTO = getDeptOrgTreeNewDTO(parentId, depTypeList, orgIds, orgDetailMap, orgMap);
        return orgTreeDTO;
    }

    /**
     * Builds the full subtree under parentId, prunes it, then fills in the root node. parentId is
     * always put in the kept-id set, even if it matches no organization.
     */
    private DeptOrgTreeNewDTO getDeptOrgTreeNewDTO(String parentId, Set<String> depTypeList, Set<String> orgIds, Map<String, DeptOrgDetailDTO> orgDetailMap, Map<String, List<DeptOrgDetailDTO>> orgMap) {
        DeptOrgTreeNewDTO orgTreeDTO;
        // 根结构
        orgTreeDTO = new DeptOrgTreeNewDTO();
        // 包含的所有机构id
        Set<String> containsOrgId = Sets.newHashSet();
        containsOrgId.add(parentId);
        List<DeptOrgTreeNewDTO> orgTreeList = getChildOrgByParentId(orgMap, parentId);
        // 多次过滤，使逐层变空的父节点也被去除
        for (int i = 7 ; i >  0 ; i--) {
            filterByOrgOrDepartmentId(orgTreeList, orgIds, depTypeList,containsOrgId);
        }

        // A parentId with no organization record, such as "-1", yields the synthetic "所有机构" root
        // instead of copied details.
        DeptOrgDetailDTO dto = orgDetailMap.get(parentId);
        // 说明有根结点，否则所有机构
        if (ObjectUtil.isNotNull(dto)) {
            BeanUtils.copyProperties(dto,orgTreeDTO);
            orgTreeDTO.setKey(dto.getId());
            orgTreeDTO.setNodeType(dto.getCompanyType());
            orgTreeDTO.setAttributes(JSONUtil.parseObj(dto));
        } else {
            orgTreeDTO.setName("所有机构");
        }
        orgTreeDTO.setChildren(orgTreeList);
        orgTreeDTO.setOrgIds(containsOrgId);
        return orgTreeDTO;
    }

    /**
     * 获取子机构
     *
     * @param orgMap
     * @param parentId
     * @return
     */
    private List<DeptOrgTreeNewDTO> getChildOrgByParentId(Map<String, List<DeptOrgDetailDTO>> orgMap, String parentId) {
        // Recurses down through the parentId index; an organization with no children gets null
        // rather than an empty list, which the filter treats as a leaf.
        List<DeptOrgDetailDTO> dtoList = orgMap.get(parentId);
        if (CollUtil.isEmpty(dtoList)) {
            return null;
        }
        List<DeptOrgTreeNewDTO> treeList = Lists.newArrayList();
        for (DeptOrgDetailDTO dto : dtoList) {
            DeptOrgTreeNewDTO treeDTO = new DeptOrgTreeNewDTO();
            treeDTO.setKey(dto.getId());
            treeDTO.setNodeType(dto.getCompanyType());
            treeDTO.setParentId(dto.getParentId());
            treeDTO.setDepartmentId(dto.getDepartmentId());
            treeDTO.setName(dto.getName());
            treeDTO.setType(dto.getType());
            treeDTO.setDepType(dto.getDepType());
            treeDTO.setAttributes(JSONUtil.parseObj(dto));
            treeDTO.setChildren(getChildOrgByParentId(orgMap, dto.getId()));
            treeList.add(treeDTO);
        }
        // Sorting uses the natural ordering of DeptOrgTreeNewDTO, so sibling order depends on its
        // compareTo.
        Collections.sort(treeList);
        return treeList;
    }

    /**
     * 过滤组织机构
     *
     * @param orgTreeList
     * @param orgIds
     * @param depTypeList
     * @param containsOrgId
     */
    private void filterByOrgOrDepartmentId(List<DeptOrgTreeNewDTO> orgTreeList, Set<String> orgIds, Set<String> depTypeList, Set<String> containsOrgId) {
        // An empty orgIds means no restriction, and nothing is pruned.
        if (CollUtil.isEmpty(orgIds)) {
            return;
        }
        if (CollUtil.isEmpty(orgTreeList)) {
            return;
        }
        Iterator<DeptOrgTreeNewDTO> iterator = orgTreeList.iterator();
        while (iterator.hasNext()) {
            DeptOrgTreeNewDTO treeDTO = iterator.next();
            // Every visited node's key except "-1" is recorded as kept; keys of nodes removed
            // below are taken out again, so the set ends up holding the surviving nodes plus the
            // root.
            if (StrUtil.isNotEmpty(treeDTO.getKey()) && !"-1".equals(treeDTO.getKey())) {
                containsOrgId.add(treeDTO.getKey());
            }
            // Nodes that still have children are kept in this pass after their children are
            // filtered; whether they become removable leaves is decided on a later pass.
            if (!CollUtil.isEmpty(treeDTO.getChildren())) {
                filterByOrgOrDepartmentId(treeDTO.getChildren(), orgIds, depTypeList,containsOrgId);
                continue;
            }
            // A leaf survives only if its key is in orgIds.
            if (!orgIds.contains(treeDTO.getKey())) {
                iterator.remove();
                if (containsOrgId.contains(treeDTO.getKey())) {
                    containsOrgId.remove(treeDTO.getKey());
                }
                continue;
            }
            // When organization types were given, a leaf that passed the id check must also have
            // one of those types.
            if (!CollUtil.isEmpty(depTypeList) && !depTypeList.contains(treeDTO.getDepType())) {
                iterator.remove();
                if (containsOrgId.contains(treeDTO.getKey())) {
                    containsOrgId.remove(treeDTO.getKey());
                }
            }
        }
    }

    /**
     * 向上查找child的父机构，直到父机构类型与parentDepType一致
     *
     * @param orgList
     * @param childOrgId
     * @param parentDepType
     * @return
     */
    public DeptOrgDetailDTO getParentOrg(List<DeptOrgDetailDTO> orgList, String childOrgId, String parentDepType) {
        // Climbs from childOrgId one parent per call until a parent's depType equals
        // parentDepType. When no ancestor matches, the result is the last ancestor reached whose
        // own parentId is empty, or null if the chain reaches a parentId that is not in the list.
        // An empty parentDepType never matches, so the walk always runs to the top.
        if (CollUtil.isEmpty(orgList)) {
            return null;
        }
        if (StrUtil.isEmpty(childOrgId)) {
            return null;
        }
        DeptOrgDetailDTO parentOrg = null;
        // The id index is rebuilt on every recursive call; plain toMap throws
        // IllegalStateException if two organizations share an id.
        Map<String, DeptOrgDetailDTO> orgMap = orgList.stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        if (!CollUtil.isEmpty(orgMap) && orgMap.containsKey(childOrgId)) {
            DeptOrgDetailDTO child = orgMap.get(childOrgId);
            if (StrUtil.isNotEmpty(child.getParentId())) {
                parentOrg = orgMap.get(child.getParentId());
                // 如果父机构的类型与指定类型一致则直接返回
                if (StrUtil.isNotEmpty(parentDepType) && ObjectUtil.isNotNull(parentOrg) && parentDepType.equals(parentOrg.getDepType())) {
                    return parentOrg;
                }
                // 否则继续向上找
                if (ObjectUtil.isNotNull(parentOrg) && StrUtil.isNotEmpty(parentOrg.getParentId())) {
                    // Recursion starts from the parent's id, so each call inspects the next
                    // ancestor up.
                    return getParentOrg(orgList, parentOrg.getId(), parentDepType);
                }
            }
            return parentOrg;
        } else {
            return null;
        }
    }
}
