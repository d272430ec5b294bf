package com.valdanix.cloud.zhsw.cjy.project.dto.projectConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 项目属性Schema查询参数
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Schema(description = "项目属性Schema查询参数")
public class ProjectPropertySchemaQueryDTO extends BaseQuery {

    /**
     * 项目ID
     */
    @NotBlank(message = "项目ID不能为空")
    @Schema(description = "项目ID")
    private String projectId;

    /**
     * 属性类型
     */
    @NotBlank(message = "属性类型不能为空")
    @Schema(description = "属性类型")
    private String propertyType;

    /**
     * 配置版本
     */
    @Schema(description = "配置版本")
    private Integer configVersion;

}
