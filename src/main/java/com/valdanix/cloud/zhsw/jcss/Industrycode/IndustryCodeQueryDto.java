/*
 * Holds the filter fields for industry code queries, adding them to the tenant fields inherited
 * from AbstractBaseTenantDTO with a String type argument; Lombok @Data generates getters, setters,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.Industrycode;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class IndustryCodeQueryDto extends AbstractBaseTenantDTO<String> {

    @Schema(description = "父结点id")
    private String parentId;

    @Schema(description = "层级 IndustryCodeLevelEnum")
    private String level;

    @Schema(description = "父结点层级")
    private String parentLevel;
    /**
     * code and codeLike, like name and nameLike below, pair an exact-match value with a
     * fuzzy-match value on the same column.
     */
    @Schema(description = "编码 等值查询")
    private String code;

    @Schema(description = "编码 模糊查询")
    private String codeLike;

    @Schema(description = "名称 等值查询")
    private String name;

    @Schema(description = "名称 模糊查询")
    private String nameLike;

    @Schema(description = "id")
    private String id;

    /**
     * Excludes a single id, unlike id, which selects one.
     */
    @Schema(description = "id不等于")
    private String idNeq;

    @Schema(description = "ids查询")
    private List<String> ids;

    /**
     * paramCode and paramValue name a custom parameter and the value to match it against.
     */
    @Schema(description = "自定义参数查询")
    private String paramCode;

    @Schema(description = "自定义参数查询")
    private String paramValue;


    /**
     * Each category or type filter has a single-id form and a list form for matching several ids.
     */
    @Schema(description = "行业代码id")
    private String codeCategoryId;
    @Schema(description = "行业代码id")
    private List<String> codeCategoryIds;
    @Schema(description = "行业大类id")
    private String codeBigTypeId;
    @Schema(description = "行业大类id")
    private List<String> codeBigTypeIds;
    @Schema(description = "行业中类id")
    private String codeMiddleTypeId;
    @Schema(description = "行业中类id")
    private List<String> codeMiddleTypeIds;
}
