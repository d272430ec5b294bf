/*
 * Serializable Lombok bean for one property field, carrying its group, selection, required flag
 * and sort order for display. It declares no serialVersionUID, so the serialized version id
 * follows the class structure.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 项目属性字段视图
 */
@Data
@Schema(description = "项目属性字段视图")
public class ProjectPropertyFieldVO implements Serializable {

    @Schema(description = "字段编码")
    private String fieldCode;

    @Schema(description = "字段名称")
    private String fieldName;

    @Schema(description = "分组编码")
    private String groupCode;

    @Schema(description = "分组名称")
    private String groupName;

    /**
     * Boolean wrappers can be null as well as true or false, so unbox only after a null check.
     */
    @Schema(description = "是否选中")
    private Boolean selected;

    @Schema(description = "是否必填")
    private Boolean required;

    @Schema(description = "排序号")
    private Integer sortNo;

    @Schema(description = "规则说明")
    private String ruleDesc;
}
