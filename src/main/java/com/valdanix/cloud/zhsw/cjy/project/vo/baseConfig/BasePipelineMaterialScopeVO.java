/*
 * Describes one applicable scope of a pipeline material as a major type and minor type pair, each
 * given by ID, code and name; Lombok @Data supplies accessors, equals and hashCode.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 管线材质适用范围详情
 */
@Data
@Schema(description = "管线材质适用范围详情")
public class BasePipelineMaterialScopeVO implements Serializable {

    @Schema(description = "大类ID")
    private String majorTypeId;

    @Schema(description = "大类编码")
    private String majorTypeCode;

    @Schema(description = "大类名称")
    private String majorTypeName;

    @Schema(description = "小类ID")
    private String minorTypeId;

    @Schema(description = "小类编码")
    private String minorTypeCode;

    @Schema(description = "小类名称")
    private String minorTypeName;
}
