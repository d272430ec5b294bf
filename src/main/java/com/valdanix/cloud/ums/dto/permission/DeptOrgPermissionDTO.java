/*
 * Carries one department or organization unit for permission handling and builds plain attribute
 * maps for tree nodes. Two static helpers walk the unit hierarchy through each unit's parentId
 * pointing at another unit's id. One gathers every descendant of a unit from a map grouped by
 * parent ID. The other gathers every ancestor of a set of units from a map keyed by ID. Both
 * return new lists and only read the given maps.
 */
package com.valdanix.cloud.ums.dto.permission;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeptOrgPermissionDTO extends AbstractBaseTenantDTO {
  private String parentId;
  private String departmentId;
  private String type;
  private String companyType;
  private String code;
  private String name;
  private Integer orderIndex;
  private String divisionId;

  /**
   * Department tree nodes expose code and name under depCode and depName; getter values are copied
   * as they are, so a null field becomes a null entry.
   */
  public Map<String, Object> genDeptTreeAttributes() {
    Map<String, Object> attributes = Maps.newHashMap();
    attributes.put("parentId", getParentId());
    attributes.put("id", getId());
    attributes.put("depCode", getCode());
    attributes.put("depName", getName());
    return attributes;
  }

  /**
   * Same shape as the department map, but with orgCode and orgName keys, plus departmentId to tie
   * the organization to its department.
   */
  public Map<String, Object> genOrgTreeAttributes() {
    Map<String, Object> attributes = Maps.newHashMap();
    attributes.put("parentId", getParentId());
    attributes.put("id", getId());
    attributes.put("orgCode", getCode());
    attributes.put("orgName", getName());
    attributes.put("departmentId", getDepartmentId());
    return attributes;
  }

  /**
   * 查找子单位列表，不含选中本身
   *
   * @param deptOrgMapByParentId 按父级ID分组的单位
   * @param deptOrg              要查找下级的单位
   */
  public static List<DeptOrgPermissionDTO> listChildDeptOrg(Map<String, List<DeptOrgPermissionDTO>> deptOrgMapByParentId, DeptOrgPermissionDTO deptOrg) {
    // An empty map or null unit gives an empty list rather than null, so callers can iterate the
    // result directly.
    if (MapUtils.isEmpty(deptOrgMapByParentId) || Objects.isNull(deptOrg)) {
      return Lists.newArrayList();
    }
    List<DeptOrgPermissionDTO> childDeptOrgList = Lists.newArrayList();
    // The private overload appends into this one shared list as it recurses.
    listChildDeptOrg(deptOrgMapByParentId, childDeptOrgList, deptOrg);
    return childDeptOrgList;
  }

  private static void listChildDeptOrg(Map<String, List<DeptOrgPermissionDTO>> deptOrgMapByParentId, List<DeptOrgPermissionDTO> childDeptOrgList, DeptOrgPermissionDTO deptOrg) {
    if (MapUtils.isEmpty(deptOrgMapByParentId) || Objects.isNull(deptOrg)) {
      return;
    }
    List<DeptOrgPermissionDTO> children = deptOrgMapByParentId.get(deptOrg.getId());
    if (CollectionUtils.isEmpty(children)) {
      return;
    }
    // All direct children are added before descending, so for A with children B and C, where B has
    // child D, the result is B, C, D; no duplicate check is made here.
    childDeptOrgList.addAll(children);
    for (DeptOrgPermissionDTO child : children) {
      listChildDeptOrg(deptOrgMapByParentId, childDeptOrgList, child);
    }
  }

  /**
   * 查找父单位
   *
   * @param allDeptOrgMap 所有单位列表
   * @param deptOrgList   要查找父级的单位
   */
  public static List<DeptOrgPermissionDTO> listParentDeptOrg(Map<String, DeptOrgPermissionDTO> allDeptOrgMap, Set<DeptOrgPermissionDTO> deptOrgList) {
    if (MapUtils.isEmpty(allDeptOrgMap) || CollectionUtils.isEmpty(deptOrgList)) {
      return Lists.newArrayList();
    }
    List<DeptOrgPermissionDTO> parentDeptOrgList = Lists.newArrayList();
    for (DeptOrgPermissionDTO deptOrg : deptOrgList) {
      findParentDeptOrg(allDeptOrgMap, parentDeptOrgList, deptOrg);
    }
    return parentDeptOrgList;
  }

  private static void findParentDeptOrg(Map<String, DeptOrgPermissionDTO> allDeptOrgMap, List<DeptOrgPermissionDTO> parentDeptOrgList, DeptOrgPermissionDTO deptOrg) {
    if (MapUtils.isEmpty(allDeptOrgMap) || Objects.isNull(deptOrg)) {
      return;
    }
    // The climb stops at a unit whose parent ID is not a key in the map, which is how the top of
    // the tree ends the walk.
    DeptOrgPermissionDTO parent = allDeptOrgMap.get(deptOrg.getParentId());
    if (Objects.isNull(parent)) {
      return;
    }
    // contains relies on the Lombok-generated equals, which includes superclass fields, so an
    // ancestor shared by several input units is listed once: for X under Y under Z, input {X, Y}
    // gives Y, Z.
    if (!parentDeptOrgList.contains(parent)) {
      parentDeptOrgList.add(parent);
    }
    // Recursion goes on even when the parent was already listed, so its ancestors are walked again
    // but not added again.
    findParentDeptOrg(allDeptOrgMap, parentDeptOrgList, parent);
  }
}
