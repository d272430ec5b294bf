/*
 * For a parent id, maps each direct child's id to the ids of that child's whole subtree, itself
 * included, by repeatedly scanning the flat district list.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class DistrictUtils {
    /**
     * Example: A and D under P, B under A, C under B gives {A=[A,B,C], D=[D]}; duplicate district
     * ids make the toMap step throw IllegalStateException.
     */
    public static Map<String, Set<String>> getChildNodeMap(List<DistrictDTO> districts, String parentId) {
        // Map each district id to its district
        Map<String, DistrictDTO> idToDistrictMap = districts.stream()
                .collect(Collectors.toMap(DistrictDTO::getId, dto -> dto));

        // Find the direct children of the given parentId
        List<DistrictDTO> immediateChildren = districts.stream()
                .filter(dto -> parentId.equals(dto.getParentId()))
                .collect(Collectors.toList());

        // Collect all descendants of each direct child
        Map<String, Set<String>> result = new HashMap<>(); // Use HashMap
        for (DistrictDTO child : immediateChildren) {
            Set<String> allDescendants = new HashSet<>(); // Use HashSet
            collectAllDescendants(child.getId(), districts, allDescendants);
            allDescendants.add(child.getId()); // Include the child itself
            result.put(child.getId(), allDescendants);
        }

        return result;
    }

    private static void collectAllDescendants(String currentId, List<DistrictDTO> districts, Set<String> result) {
        result.add(currentId);

        // Each level rescans the whole list, and ids are added before descending with no visited
        // check, so the parent links must form a tree without cycles.
        for (DistrictDTO district : districts) {
            if (currentId.equals(district.getParentId())) {
                collectAllDescendants(district.getId(), districts, result);
            }
        }
    }
}
