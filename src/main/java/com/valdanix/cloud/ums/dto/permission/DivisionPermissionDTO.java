/*
 * Carries one administrative division for permission handling and turns it into an attribute map
 * for a division tree node. Static helpers walk the division hierarchy through each division's
 * parentId pointing at another division's id. One gathers every lower-level division from a map
 * grouped by parent ID. The other gathers every ancestor of a set of divisions from a map keyed by
 * ID. Both return new lists without changing the maps.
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
public class DivisionPermissionDTO extends AbstractBaseTenantDTO {
  private String parentId;
  private String isRoot;
  private String commonCode;
  private String name;
  private String abbr;
  private Integer orderIndex;

  /**
   * The division code comes from commonCode and is exposed as divisionCode; the name is exposed as
   * divisionName.
   */
  public Map<String, Object> genDivisionTreeAttributes() {
    Map<String, Object> attributes = Maps.newHashMap();
    attributes.put("parentId", getParentId());
    attributes.put("id", getId());
    attributes.put("divisionCode", getCommonCode());
    attributes.put("divisionName", getName());
    return attributes;
  }

  /**
   * 获取下级区域列表，不含选中本身
   *
   * @param divisionMapByParentId 按父级ID分组的区域
   * @param division              要查找下级的区域
   */
  public static List<DivisionPermissionDTO> listChildDivision(Map<String, List<DivisionPermissionDTO>> divisionMapByParentId, DivisionPermissionDTO division) {
    // An empty map or a null division gives an empty list instead of null.
    if (MapUtils.isEmpty(divisionMapByParentId) || Objects.isNull(division)) {
      return Lists.newArrayList();
    }
    List<DivisionPermissionDTO> childDivisionList = Lists.newArrayList();
    listChildDivision(divisionMapByParentId, childDivisionList, division);
    return childDivisionList;
  }

  private static void listChildDivision(Map<String, List<DivisionPermissionDTO>> divisionMapByParentId,
                                        List<DivisionPermissionDTO> childDivisionList, DivisionPermissionDTO division) {
    if (MapUtils.isEmpty(divisionMapByParentId) || Objects.isNull(division)) {
      return;
    }
    List<DivisionPermissionDTO> children = divisionMapByParentId.get(division.getId());
    if (CollectionUtils.isEmpty(children)) {
      return;
    }
    // Each level's direct children go in before their own subtrees, so for R with children S and
    // T, where S has U, the result is S, T, U; nothing is deduplicated.
    childDivisionList.addAll(children);
    for (DivisionPermissionDTO child : children) {
      listChildDivision(divisionMapByParentId, childDivisionList, child);
    }
  }

  /**
   * 查找父区域
   *
   * @param allDivisionMap    所有区域列表
   * @param pmsDivisionList   要查找父级的区域
   */
  public static List<DivisionPermissionDTO> listParentDivision(Map<String, DivisionPermissionDTO> allDivisionMap, Set<DivisionPermissionDTO> pmsDivisionList) {
    if (MapUtils.isEmpty(allDivisionMap) || CollectionUtils.isEmpty(pmsDivisionList)) {
      return Lists.newArrayList();
    }
    // Ancestors from all input divisions are merged into this one list, which is ordered by first
    // discovery.
    List<DivisionPermissionDTO> parentDivisionList = Lists.newArrayList();
    for (DivisionPermissionDTO division : pmsDivisionList) {
      findParentDivision(allDivisionMap, parentDivisionList, division);
    }
    return parentDivisionList;
  }

  private static void findParentDivision(Map<String, DivisionPermissionDTO> allDivisionMap,
                                         List<DivisionPermissionDTO> parentDivisionList,
                                         DivisionPermissionDTO division) {
    if (MapUtils.isEmpty(allDivisionMap) || Objects.isNull(division)) {
      return;
    }
    // A parent ID missing from the map ends the climb, which is how a top-level division stops the
    // walk.
    DivisionPermissionDTO parent = allDivisionMap.get(division.getParentId());
    if (Objects.isNull(parent)) {
      return;
    }
    // Deduplication uses equals, which Lombok builds from these fields plus the superclass's, so
    // two inputs sharing a parent list it once.
    if (!parentDivisionList.contains(parent)) {
      parentDivisionList.add(parent);
    }
    // The climb continues past an already listed parent, re-walking its chain without adding
    // entries twice.
    findParentDivision(allDivisionMap, parentDivisionList, parent);
  }
}
