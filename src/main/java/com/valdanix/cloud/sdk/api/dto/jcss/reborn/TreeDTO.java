/*
 * Tree node with a key, a name, an attribute map and children; recursive walks find a node by key
 * or flatten the subtree in pre-order, treating a null children list as a leaf.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 树节点
 */
@Data
public class TreeDTO {

    private String key;

    private String name;

    private Map<String, Object> attributes;

    private List<TreeDTO> children;

    /**
     * 在本节点及所有子孙节点中按 key 查找节点，找不到返回 null
     */
    public TreeDTO getNode(String key) {
        // Objects.equals lets a null search key match a node whose own key is null.
        if (Objects.equals(this.key, key)) {
            return this;
        }
        if (children != null) {
            // Children are searched depth-first in list order, so the first match is returned when
            // keys repeat.
            for (TreeDTO child : children) {
                TreeDTO node = child.getNode(key);
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    /**
     * 所有子孙节点（先序遍历，不含自身）
     */
    @JsonIgnore
    public List<TreeDTO> getAllChildren() {
        // Each child is added before its own descendants: for a root with children B (which has
        // child C) and D, the result is [B, C, D].
        List<TreeDTO> all = new ArrayList<>();
        if (children != null) {
            for (TreeDTO child : children) {
                all.add(child);
                all.addAll(child.getAllChildren());
            }
        }
        return all;
    }
}
