/*
 * Holds a property field's selected and required flags and its order within a project
 * configuration.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 项目配置属性字段
 */
@Data
@Schema(description = "项目配置属性字段")
public class ProjectConfigPropertyFieldDTO {

    @Schema(description = "字段编码")
    private String fieldCode;

    @Schema(description = "字段名称")
    private String fieldName;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    @Schema(description = "是否选中")
    private Boolean selected;

    @Schema(description = "是否必填")
    private Boolean required;

    @Schema(description = "排序号")
    private Integer sortNo;
}
