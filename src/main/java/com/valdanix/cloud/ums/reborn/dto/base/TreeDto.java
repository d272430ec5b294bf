/*
 * Holds a tree node with a key, name, type, free-form attributes and child nodes; getAllChildren
 * flattens the subtree recursively and is excluded from JSON, so a flattened copy is not
 * serialized next to children.
 */
package com.valdanix.cloud.ums.reborn.dto.base;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 树节点
 */
@Data
@NoArgsConstructor
public class TreeDto {
    private String key;
    private String name;
    /**
     * Root, Menu 或 Page
     */
    private String type;
    private Map<String, Object> attributes = Maps.newHashMap();
    /**
     * Both collections start empty, so nodes can be filled without null checks; getAllChildren
     * still handles a children list that a setter has set to null.
     */
    private List<TreeDto> children = Lists.newArrayList();

    public TreeDto(String key, String name, String type) {
        this.key = key;
        this.name = name;
        this.type = type;
    }

    /**
     * 所有子孙节点, depth first, each node before its own children; the nodes themselves, not copies.
     */
    @JsonIgnore
    public List<TreeDto> getAllChildren() {
        List<TreeDto> all = Lists.newArrayList();
        if (children != null) {
            for (TreeDto child : children) {
                all.add(child);
                // Preorder: for root with children A (child A1) and B, root.getAllChildren()
                // returns [A, A1, B].
                all.addAll(child.getAllChildren());
            }
        }
        return all;
    }
}
