/*
 * One node of an organization tree, with its code, its type, its category and a sort order.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.config;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "单位配置，组织结构")
public class CompanyConfigDTO {

    @Schema(description = "id")
    private String id;

    /**
     * parentId and child both describe the hierarchy, and the class does not check that they
     * agree.
     */
    @Schema(description = "父级id")
    private String parentId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "类型")
    private String type;

    @Schema(description = "分类")
    private String category;

    @Schema(description = "排序")
    private Integer orderIndex;

    /**
     * Children use this same type, so the tree can nest to any depth; a null or empty list marks a
     * leaf.
     */
    @Schema(description = "下级")
    private List<CompanyConfigDTO> child;
}
