/*
 * Rebuilds per-user permission caches in Redis from the relational tables. For the requested
 * tenants, plus users with no tenant when none are named, refreshUserAuth reads user-role links,
 * expands roles into function IDs and codes, and builds one menu tree per system. Each user then
 * gets a pruned deep copy of those trees holding only the pages their functions allow. Results for
 * every tenant collect in three maps keyed by user ID, which are written as JSON to three Redis
 * hashes in batches. The helpers share no state beyond the two injected templates.
 */
package com.valdanix.cloud.ums.reborn.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.ums.reborn.dto.RoleFunctionResponseDto;
import com.valdanix.cloud.ums.reborn.dto.SystemResponseDto;
import com.valdanix.cloud.ums.reborn.dto.UserRoleResponseDto;
import com.valdanix.cloud.ums.reborn.dto.auth.SystemMenuDto;
import com.valdanix.cloud.ums.reborn.dto.base.TreeDto;
import com.valdanix.cloud.ums.reborn.enums.OpenModeEnum;
import com.valdanix.cloud.ums.reborn.service.IUserAuthCacheService;
import com.valdanix.cloud.ums.reborn.util.FileJsonUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class UserAuthCacheServiceImpl implements IUserAuthCacheService {

  @Autowired
  private StringRedisTemplate stringRedisTemplate;
  @Autowired
  private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

  /**
   * 每次更新Redis个数
   */
  private static final int REDIS_MAX_BATCH_SAVE_NUM = 100;

  /**
   * 刷新用户权限信息
   *
   * @param tenantIds 租户ID
   */
  @Override
  public void refreshUserAuth(Set<String> tenantIds) {
    // With an empty or null set this returns every non-deleted tenant. Otherwise it returns only
    // the requested IDs that still exist, so unknown IDs are dropped silently.
    List<String> existTenantIds = listTenantId(tenantIds);
    // These three maps are shared across all tenant passes and written to Redis only once, after
    // every tenant has been processed.
    Map<String, Set<String>> userFunctionMap = Maps.newHashMap();
    Map<String, Map<String, TreeDto>> userMenuMap = Maps.newHashMap();
    Map<String, List<SystemResponseDto>> userSystemMap = Maps.newHashMap();
    // Users whose staff record has no tenant are refreshed only when no tenant filter is given.
    // That pass runs in addition to the loop over all tenants below.
    if (CollectionUtils.isEmpty(tenantIds)) {
      refreshUserAuthCacheByTenantId(null, userFunctionMap, userMenuMap, userSystemMap);
    }
    for (String tenantId : existTenantIds) {
      refreshUserAuthCacheByTenantId(tenantId, userFunctionMap, userMenuMap, userSystemMap);
    }
    saveByRedis("UMS_REBORN_CACHE:USER_FUNCTION", userFunctionMap);
    saveByRedis("UMS_REBORN_CACHE:USER_MENU", userMenuMap);
    saveByRedis("UMS_REBORN_CACHE:USER_SYSTEM", userSystemMap);
  }

  /**
   * 刷新某一租户用户权限信息
   *
   * @param tenantId 租户ID
   * @param userFunctionMap 功能集合
   * @param userMenuMap 系统及菜单集合
   * @param userSystemMap 系统集合
   */
  private void refreshUserAuthCacheByTenantId(String tenantId, Map<String, Set<String>> userFunctionMap,
                                              Map<String, Map<String, TreeDto>> userMenuMap, Map<String, List<SystemResponseDto>> userSystemMap) {
    // No user-role rows means this tenant adds nothing to any of the three maps.
    List<UserRoleResponseDto> userRoles = listUserRole(tenantId);
    if (CollectionUtils.isEmpty(userRoles)) {
      return;
    }

    // key：用户ID，value：角色ID集合
    Set<String> roleIds = Sets.newHashSet();
    Map<String, Set<String>> userRoleIdMap = Maps.newHashMap();
    for (UserRoleResponseDto dto : userRoles) {
      String userId = dto.getUserId();
      String roleId = dto.getRoleId();
      roleIds.add(roleId);
      // getOrDefault plus put builds a set of role IDs for each user. The same pattern is used for
      // the role maps below.
      Set<String> userRoleIds = userRoleIdMap.getOrDefault(userId, Sets.newHashSet());
      userRoleIds.add(roleId);
      userRoleIdMap.put(userId, userRoleIds);
    }

    // roleIds cannot be empty here, because the early return above guarantees at least one
    // user-role row.
    List<RoleFunctionResponseDto> roleFunctions = listRoleFunction(roleIds);
    // Two parallel indexes keyed by role ID: function IDs drive menu pruning, and function codes
    // become the cached function list.
    Map<String, Set<String>> roleFunctionCodeMap = Maps.newHashMap(), roleFunctionIdMap = Maps.newHashMap();
    for (RoleFunctionResponseDto roleFunction : roleFunctions) {
      String roleId = roleFunction.getRoleId();
      String functionId = roleFunction.getFunctionId();
      String functionCode = roleFunction.getFunctionCode();
      Set<String> roleFunctionIds = roleFunctionIdMap.getOrDefault(roleId, Sets.newHashSet());
      roleFunctionIds.add(functionId);
      roleFunctionIdMap.put(roleId, roleFunctionIds);

      Set<String> roleFunctionCodes = roleFunctionCodeMap.getOrDefault(roleId, Sets.newHashSet());
      roleFunctionCodes.add(functionCode);
      roleFunctionCodeMap.put(roleId, roleFunctionCodes);
    }

    Map<String, Set<String>> userFunctionIdMap = Maps.newHashMap();
    for (Map.Entry<String, Set<String>> userRoleIds : userRoleIdMap.entrySet()) {
      String userId = userRoleIds.getKey();
      Set<String> userRoleIdSet = userRoleIds.getValue();
      if (CollectionUtils.isEmpty(userRoleIdSet)) {
        continue;
      }

      // A user's function IDs are the union over all of their roles. For example, roles R1 giving
      // {F1,F2} and R2 giving {F2,F3} yield {F1,F2,F3}.
      Set<String> userFunctionIds = roleFunctionIdMap.entrySet().stream().filter(r -> userRoleIdSet.contains(r.getKey()))
          .flatMap(r -> r.getValue().stream()).collect(Collectors.toSet());
      userFunctionIdMap.put(userId, userFunctionIds);

      Set<String> userFunctionCodes = roleFunctionCodeMap.entrySet().stream().filter(r -> userRoleIdSet.contains(r.getKey()))
          .flatMap(r -> r.getValue().stream()).collect(Collectors.toSet());
      userFunctionMap.put(userId, userFunctionCodes);
    }

    List<SystemResponseDto> systems = listSystem(tenantId);
    // The full menu trees are built once per tenant and are never modified directly. Each user
    // works on a copy.
    Map<String, TreeDto> systemMenuMap = mapMenuTreeBySystemId(tenantId);

    for (Map.Entry<String, Set<String>> entry : userFunctionIdMap.entrySet()) {
      String userId = entry.getKey();
      Set<String> userFunctionIds = entry.getValue();
      // Users whose roles grant no function get an empty menu and system entry.
      if (CollectionUtils.isEmpty(userFunctionIds)) {
        userMenuMap.put(userId, Maps.newHashMap());
        userSystemMap.put(userId, Lists.newArrayList());
        continue;
      }
      Map<String, TreeDto> userSystemMenuMap = Maps.newHashMap();
      for (SystemResponseDto system : systems) {
        String systemId = system.getId();
        TreeDto dto = systemMenuMap.get(systemId);
        if (Objects.isNull(dto)) {
          continue;
        }
        // generateUserMenuTree removes nodes from the children lists in place. Without this deep
        // copy, pruning for one user would strip menus from the shared tree used by the next user.
        TreeDto cloneDto = copyMenuTree(dto);
        generateUserMenuTree(cloneDto, userFunctionIds);
        // A system is kept for a user only if at least one menu survives pruning. A user whose
        // functions match no menu ends with an empty menu map and no userSystemMap entry.
        if (CollectionUtils.isEmpty(cloneDto.getChildren())) {
          continue;
        }
        userSystemMenuMap.put(systemId, cloneDto);
        List<SystemResponseDto> userSystems = userSystemMap.getOrDefault(userId, Lists.newArrayList());
        userSystems.add(system);
        userSystemMap.put(userId, userSystems);
      }
      userMenuMap.put(userId, userSystemMenuMap);
    }
  }

  /**
   * 菜单树复制
   *
   * @param dto {@link TreeDto}
   * @return {@link TreeDto}
   */
  private TreeDto copyMenuTree(TreeDto dto) {
    // Copies scalar properties through BeanUtils and rebuilds attributes and children by hand. The
    // attributes map is new, but its values, such as the parentNames list, are shared with the
    // source.
    TreeDto cloneDto = new TreeDto();
    BeanUtils.copyProperties(dto, cloneDto, new String[]{"attributes", "children"});
    // Relies on getAttributes being non-null. Guava's newHashMap(Map) throws on a null argument.
    cloneDto.setAttributes(Maps.newHashMap(dto.getAttributes()));
    if (CollectionUtils.isEmpty(dto.getChildren())) {
      cloneDto.setChildren(Lists.newArrayList());
    } else {
      List<TreeDto> cloneChildren = Lists.newArrayList();
      for (TreeDto child : dto.getChildren()) {
        cloneChildren.add(copyMenuTree(child));
      }
      cloneDto.setChildren(cloneChildren);
    }
    return cloneDto;
  }

  /**
   * 根据用户拥有功能ID构建用户菜单树
   *
   * @param dto {@link TreeDto}
   * @param userFunctionIds 用户拥有功能ID
   * @return {@link TreeDto}
   */
  private TreeDto generateUserMenuTree(TreeDto dto, Set<String> userFunctionIds) {
    // The iterator is used so children can be removed while the list is being walked.
    Iterator<TreeDto> it = dto.getChildren().iterator();
    while (it.hasNext()) {
      TreeDto child = it.next();
      Map<String, Object> attributes = child.getAttributes();
      String functionId = Objects.toString(attributes.get("functionId"), null);
      // A node with a functionId is a page. It is dropped if the user lacks that function; if
      // kept, its own children are pruned but it stays even when they all go.
      if (StringUtils.isNotBlank(functionId)) {
        if (!userFunctionIds.contains(functionId)) {
          it.remove();
        } else {
          generateUserMenuTree(child, userFunctionIds);
        }
      } else {
        // A node without a functionId is a menu folder. It is pruned first and then removed if
        // nothing is left under it, so empty folders disappear from the bottom up.
        generateUserMenuTree(child, userFunctionIds);
        if (CollectionUtils.isEmpty(child.getChildren())) {
          it.remove();
        }
      }
    }
    return dto;
  }

  /**
   * 构建系统对应的菜单树
   *
   * @return {@link TreeDto}
   */
  private Map<String, TreeDto> mapMenuTreeBySystemId(String tenantId) {
    Map<String, List<SystemMenuDto>> systemMenuMap = mapMenuBySystemId(tenantId);
    Map<String, TreeDto> map = Maps.newHashMap();
    for (Map.Entry<String, List<SystemMenuDto>> entry : systemMenuMap.entrySet()) {
      TreeDto root = new TreeDto();
      // Top-level menus must have parentId "-1", because children are looked up by the parent's
      // key.
      root.setKey("-1");
      root.setName("所有菜单");
      root.setType("Root");
      // groupingBy keeps the query order within each list, so siblings stay in descending
      // orderIndex. A menu whose parentId is null makes groupingBy throw.
      Map<String, List<SystemMenuDto>> menuMapByParentId = entry.getValue().stream()
          .collect(Collectors.groupingBy(SystemMenuDto::getParentId));
      map.put(entry.getKey(), generateSystemMenuTree(root, menuMapByParentId));
    }
    return map;
  }

  /**
   * 构建系统菜单树
   *
   * @param parent 父级菜单
   * @param menuMapByParentId 父级菜单对应子级菜单
   * @return {@link TreeDto}
   */
  private TreeDto generateSystemMenuTree(TreeDto parent, Map<String, List<SystemMenuDto>> menuMapByParentId) {
    List<TreeDto> children = Lists.newArrayList();
    // A leaf simply gets an empty children list. A menu whose parentId matches no built node is
    // never attached to the tree.
    List<SystemMenuDto> menus = menuMapByParentId.getOrDefault(parent.getKey(), Lists.newArrayList());
    Map<String, Object> parentAttributes = parent.getAttributes();
    // parentNames is the path of names from the top menu down to this node. The root has none, a
    // top menu "A" gets ["A"], and its child "B" gets ["A","B"].
    List<String> parentNames = (List<String>) parentAttributes.getOrDefault("parentNames", Lists.newArrayList());
    for (SystemMenuDto menu : menus) {
      TreeDto child = new TreeDto();
      child.setKey(menu.getId());
      child.setName(menu.getName());
      Map<String, Object> attributes = child.getAttributes();
      attributes.put("uri", menu.getUri());
      attributes.put("iconFont", menu.getIconFont());
      attributes.put("iconPhoto", menu.getIconPhoto());
      // A menu with a function is typed Page and records its functionId, which
      // generateUserMenuTree later checks against the user's functions.
      if (StringUtils.isNotBlank(menu.getFunctionId())) {
        attributes.put("functionId", menu.getFunctionId());
        child.setType("Page");
      } else {
        child.setType("Menu");
      }
      attributes.put("openModeCode", menu.getOpenModeCode());
      attributes.put("systemName", menu.getSystemName());
      // A fresh list for each child keeps sibling paths from sharing and appending to the same
      // list.
      List<String> copyParentNames = Lists.newArrayList(parentNames);
      copyParentNames.add(menu.getName());
      attributes.put("parentNames", copyParentNames);
      children.add(generateSystemMenuTree(child, menuMapByParentId));
    }
    parent.setChildren(children);
    return parent;
  }

  /**
   * 查询租户ID
   *
   * @param tenantIds 租户ID
   * @return 租户ID
   */
  private List<String> listTenantId(Set<String> tenantIds) {
    StringBuffer sb = new StringBuffer();
    // Soft-deleted tenants are always excluded, whether or not a filter is given.
    sb.append("SELECT id FROM cloud_management_tenant WHERE beenDeleted = 0");

    Map<String, Object> paramMap = Maps.newHashMap();
    if (CollectionUtils.isNotEmpty(tenantIds)) {
      sb.append(" AND id IN (:tenantIds)");
      paramMap.put("tenantIds", tenantIds);
    }
    List<String> existIds = namedParameterJdbcTemplate.queryForList(sb.toString(), paramMap, String.class);
    // Guarantees a non-null list so the caller can loop over it without checks.
    return CollectionUtils.isNotEmpty(existIds) ? existIds : Lists.newArrayList();
  }

  /**
   * 查询拥有的系统
   *
   * @param tenantId TenantId
   * @return {@link SystemResponseDto}
   */
  private List<SystemResponseDto> listSystem(String tenantId) {
    StringBuffer sb = new StringBuffer();
    sb.append(
        "SELECT id, tenantId, systemCode, systemName, systemType, welcomePage, orderIndex, icon");
    sb.append(" FROM cloud_system");
    sb.append(" WHERE beenDeleted = 0");
    Map<String, Object> paramMap = Maps.newHashMap();
    if (StringUtils.isNotBlank(tenantId)) {
      // A tenant sees its own systems plus the system coded CLOUD_MANAGEMENT. The tenant-less pass
      // sees only CLOUD_MANAGEMENT.
      sb.append(" AND (tenantId = :tenantId OR systemCode = :systemCode)");
      paramMap.put("tenantId", tenantId);
    } else {
      sb.append(" AND systemCode = :systemCode");
    }
    paramMap.put("systemCode", "CLOUD_MANAGEMENT");
    sb.append(" ORDER BY orderIndex ASC, createTime DESC");
    return namedParameterJdbcTemplate.query(sb.toString(), paramMap,
        BeanPropertyRowMapper.newInstance(SystemResponseDto.class));
  }

  /**
   * 查询用户-角色对应关系
   *
   * @param tenantId TenantId
   * @return {@link UserRoleResponseDto}
   */
  private List<UserRoleResponseDto> listUserRole(String tenantId) {
    StringBuffer sb = new StringBuffer();
    sb.append("SELECT u.id userId, ur.roleId");
    sb.append(" FROM cloud_user_role ur");
    // These are written as LEFT JOINs, but the WHERE tests on u and s reject the null rows. In
    // effect only links with a live user and a live staff record are returned.
    sb.append(" LEFT JOIN cloud_user u ON u.id = ur.userId");
    sb.append(" LEFT JOIN cloud_staff s ON s.id = u.staffId");
    sb.append(" WHERE ur.beenDeleted = 0");
    sb.append(" AND u.beenDeleted = 0");
    sb.append(" AND s.beenDeleted = 0");
    Map<String, Object> paramMap = Maps.newHashMap();
    if (StringUtils.isNotBlank(tenantId)) {
      sb.append(" AND s.tenantId = :tenantId");
      paramMap.put("tenantId", tenantId);
    } else {
      // A null or blank tenantId selects users whose staff record has a null tenantId.
      sb.append(" AND s.tenantId IS NULL");
    }
    return namedParameterJdbcTemplate.query(sb.toString(), paramMap,
        BeanPropertyRowMapper.newInstance(UserRoleResponseDto.class));
  }

  /**
   * 查询角色-功能对应关系
   *
   * @param roleIds 角色ID
   * @return {@link RoleFunctionResponseDto}
   */
  private List<RoleFunctionResponseDto> listRoleFunction(Set<String> roleIds) {
    StringBuffer sb = new StringBuffer();
    sb.append("SELECT fr.roleId, f.id functionId, f.code AS functionCode");
    sb.append(" FROM cloud_function f");
    sb.append(" INNER JOIN cloud_function_role fr ON fr.functionId = f.id");
    sb.append(" WHERE f.beenDeleted = 0");
    sb.append(" AND fr.beenDeleted = 0");
    // The caller ensures the set is non-empty before this IN clause is built.
    sb.append(" AND fr.roleId IN (:roleIds)");
    Map<String, Object> paramMap = Maps.newHashMap();
    paramMap.put("roleIds", roleIds);
    return namedParameterJdbcTemplate.query(sb.toString(), paramMap, BeanPropertyRowMapper.newInstance(RoleFunctionResponseDto.class));
  }

  /**
   * 系统id对应系统菜单List
   *
   * @param tenantId TenantId
   * @return {@link SystemMenuDto}
   */
  private Map<String, List<SystemMenuDto>> mapMenuBySystemId(String tenantId) {
    StringBuffer sb = new StringBuffer();
    // uri is the target system's website joined to the function's uri with "/". It is empty when
    // the function or its target system has no website.
    sb.append(
        "SELECT m.id, m.code, m.name, CASE WHEN ISNULL(s2.website) THEN '' ELSE CONCAT(s2.website, '/', f.uri) END AS uri, m.iconFont, m.photoIds, m.systemId, m.parentId, m.functionId, m.openModeCode, s1.systemName");
    sb.append(" FROM cloud_menu m");
    sb.append(" LEFT JOIN cloud_function f ON f.id = m.functionId AND f.beenDeleted = 0");
    sb.append(" LEFT JOIN cloud_system s1 ON s1.id = m.systemId");
    sb.append(" LEFT JOIN cloud_system s2 ON s2.id = f.goalSystemId  AND s2.beenDeleted = 0");
    sb.append(" WHERE m.beenDeleted = 0");
    sb.append(" AND m.isHidden = 0");
    sb.append(" AND s1.beenDeleted = 0");
    Map<String, Object> paramMap = Maps.newHashMap();
    if (StringUtils.isNotBlank(tenantId)) {
      // Tenant scoping matches listSystem, so menus and systems line up by systemId in the caller.
      sb.append(" AND (s1.tenantId = :tenantId OR s1.systemCode = :systemCode)");
      paramMap.put("tenantId", tenantId);
    } else {
      sb.append(" AND s1.systemCode = :systemCode");
    }
    paramMap.put("systemCode", "CLOUD_MANAGEMENT");
    sb.append(" ORDER BY s1.systemCode, m.parentId, m.orderIndex DESC");
    List<SystemMenuDto> menus = namedParameterJdbcTemplate.query(sb.toString(), paramMap, BeanPropertyRowMapper.newInstance(SystemMenuDto.class));
    for (SystemMenuDto menu : menus) {
      // photoIds is stored as raw text. It is converted here through FileJsonUtil into the
      // iconPhoto value that the tree attributes carry.
      menu.setIconPhoto(FileJsonUtil.fromJson(menu.getPhotoIds()));
      // A code recognised by OpenModeEnum is replaced by that enum's key. An unrecognised code is
      // left as it came from the database.
      OpenModeEnum openModeEnum = OpenModeEnum.getByKey(menu.getOpenModeCode());
      if (Objects.nonNull(openModeEnum)) {
        menu.setOpenModeCode(openModeEnum.getKey());
      }
    }
    return menus.stream().collect(Collectors.groupingBy(SystemMenuDto::getSystemId));
  }

  /**
   * Writes each map entry as a field of the Redis hash at key, with the value serialised to JSON.
   * Writes go out in batches of REDIS_MAX_BATCH_SAVE_NUM; for example, 250 entries produce writes
   * of 100, 100 and then 50. Fields are only added or overwritten, so users missing from the map
   * keep their old fields, and an empty map leaves the hash untouched.
   */
  private <T> void saveByRedis(String key, Map<String, T> map) {
    if (StringUtils.isNotBlank(key) && MapUtils.isNotEmpty(map)) {
      Map<String, String> jsonMap = Maps.newHashMap();
      for (Map.Entry<String, T> entry : map.entrySet()) {
        jsonMap.put(entry.getKey(), JsonMapperUtil.toJson(entry.getValue()));
        if (jsonMap.size() == REDIS_MAX_BATCH_SAVE_NUM) {
          stringRedisTemplate.opsForHash().putAll(key, jsonMap);
          jsonMap.clear();
        }
      }
      // Flushes the final partial batch that the size check inside the loop never reached.
      if (MapUtils.isNotEmpty(jsonMap)) {
        stringRedisTemplate.opsForHash().putAll(key, jsonMap);
      }
    }
  }

}
