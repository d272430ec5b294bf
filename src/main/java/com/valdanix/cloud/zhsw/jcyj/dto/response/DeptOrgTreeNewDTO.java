/*
 * Node of an organization tree: each node holds its id, name and parent id, plus a children list
 * of the same type, so a whole subtree nests under one root. Siblings can be ordered through
 * compareTo.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response;

import cn.hutool.json.JSONObject;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * 机构树
 */
@Data
@Schema(description = "机构树")
public class DeptOrgTreeNewDTO implements Comparable<DeptOrgTreeNewDTO> {

    @Schema(description = "机构id")
    private String key;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "上级id")
    private String parentId;

    @Schema(description = "类型")
    private String type;

    @Schema(description = "部门类型")
    private String depType;

    @Schema(description = "节点类型")
    private String nodeType;

    @Schema(description = "部门id")
    private String departmentId;

    /**
     * attributes is a Hutool JSONObject, which is a Map, so it serializes as a free-form object of
     * extra properties.
     */
    @Schema(description = "属性")
    private JSONObject attributes;

    /**
     * Being a Set, orgIds collapses repeated ids into one.
     */
    @Schema(description = "包含的机构ids")
    private Set<String> orgIds;

    @Schema(description = "下级")
    private List<DeptOrgTreeNewDTO> children;

    /**
     * 同级机构按名称排序，无名称的排在最后
     */
    @Override
    public int compareTo(DeptOrgTreeNewDTO o) {
        // Non-null names follow String natural order, which compares UTF-16 code units, so Chinese
        // names sort by code point rather than by pinyin. For example, the names "b", null and "a"
        // sort as "a", "b", null. Only name is compared while Lombok equals checks every field, so
        // a sorted set treats two nodes with the same name as one.
        return Comparator.nullsLast(Comparator.<String>naturalOrder()).compare(name, o.name);
    }
}
