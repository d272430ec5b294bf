/*
 * Pairs a project ID with a string-keyed map of property schemas; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.projectConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 按类型批量读取配置结果。
 */
@Data
@Schema(description = "按类型批量读取配置结果")
public class ProjectConfigByTypesVO implements Serializable {

    @Schema(description = "项目ID")
    private String projectId;

    /**
     * Java serialization of this object also serializes the map, so its values must be
     * serializable too.
     */
    @Schema(description = "属性Schema集合")
    private Map<String, ProjectPropertySchemaVO> propertySchemas;
}
