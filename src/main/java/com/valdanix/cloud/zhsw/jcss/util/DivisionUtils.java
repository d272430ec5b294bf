package com.valdanix.cloud.zhsw.jcss.util;

import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class DivisionUtils {
    /**
     * Same result as DistrictUtils, but children are indexed by parentId once, so each node is
     * reached through the map rather than a list scan. Duplicate ids make toMap throw
     * IllegalStateException.
     */
    public static Map<String, Set<String>> getChildNodeMap(List<DivisionDTO> divisions, String parentId) {
        // Map each division id to its division
        Map<String, DivisionDTO> idToDivisionMap = divisions.stream()
                .collect(Collectors.toMap(DivisionDTO::getId, dto -> dto));

        // Use a Map to store children of each node
        Map<String, List<DivisionDTO>> childrenMap = new HashMap<>();

        // Populate the childrenMap
        for (DivisionDTO division : divisions) {
            // HashMap allows a null key, so divisions with no parent are grouped under null, and a
            // null parentId returns their subtrees.
            childrenMap.computeIfAbsent(division.getParentId(), k -> new ArrayList<>()).add(division);
        }

        // Find the direct children of the given parentId
        List<DivisionDTO> immediateChildren = childrenMap.getOrDefault(parentId, Collections.emptyList());

        // Collect all descendants of each direct child using the childrenMap
        Map<String, Set<String>> result = new HashMap<>(); // Use HashMap
        for (DivisionDTO child : immediateChildren) {
            Set<String> allDescendants = new HashSet<>(); // Use HashSet
            collectAllDescendants(child.getId(), childrenMap, allDescendants);
            allDescendants.add(child.getId()); // Include the child itself
            result.put(child.getId(), allDescendants);
        }

        return result;
    }

    /**
     * Each subtree is walked once per direct child. A parent cycle keeps recursing, because ids
     * already in the set are not checked before descending.
     */
    private static void collectAllDescendants(String currentId, Map<String, List<DivisionDTO>> childrenMap, Set<String> result) {
        result.add(currentId);

        // Look up the children of currentId directly in the map
        List<DivisionDTO> children = childrenMap.getOrDefault(currentId, Collections.emptyList());

        for (DivisionDTO child : children) {
            collectAllDescendants(child.getId(), childrenMap, result);
        }
    }
}
