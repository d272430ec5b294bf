/*
 * Carries one pipeline major type's details as a response object; Lombok @Data generates
 * accessors, equals, hashCode and toString, and each Schema annotation documents its field for
 * OpenAPI.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 管网代码大类详情
 */
@Data
@Schema(description = "管网代码大类详情")
public class BasePipelineMajorTypeDetailVO implements Serializable {

    @Schema(description = "主键ID")
    private String id;

    @Schema(description = "大类名称")
    private String majorTypeName;

    @Schema(description = "大类代号")
    private String majorTypeAliasCode;

    @Schema(description = "大类代码")
    private String majorTypeCode;

    @Schema(description = "排序号")
    private Integer sortNo;

    /**
     * Boxed Boolean, so null can occur as well as true and false.
     */
    @Schema(description = "是否启用")
    private Boolean enabled;

}
