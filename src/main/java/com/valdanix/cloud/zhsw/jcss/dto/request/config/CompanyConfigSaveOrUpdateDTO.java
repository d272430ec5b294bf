/*
 * Save or update body for a unit configuration entry, linked to a managing unit and a parent
 * entry, with code, name, type, category and sort order.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.config;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "单位配置新增修改")
public class CompanyConfigSaveOrUpdateDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "管理单位id")
    private String managementId;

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

    /**
     * orderIndex is an Integer sort position, so null is different from 0.
     */
    @Schema(description = "排序")
    private Integer orderIndex;
}
