/*
 * Serializable Lombok bean that bundles the schemas for one property type. Groups and the form,
 * table and query schemas are lists of loosely typed maps, and the app schema is a single map.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 属性Schema视图
 */
@Data
@Schema(description = "属性Schema视图")
public class ProjectPropertySchemaVO implements Serializable {

    @Schema(description = "属性类型")
    private String propertyType;

    /**
     * The map entries have no fixed keys in this class, and every stored value must itself be
     * Serializable for Java serialization of the object to succeed.
     */
    @Schema(description = "分组")
    private List<Map<String, Object>> groups;

    @Schema(description = "表单Schema")
    private List<Map<String, Object>> formSchema;

    @Schema(description = "表格Schema")
    private List<Map<String, Object>> tableSchema;

    @Schema(description = "查询Schema")
    private List<Map<String, Object>> querySchema;

    @Schema(description = "应用Schema")
    private Map<String, Object> appSchema;
}
