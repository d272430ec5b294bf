/*
 * Holds a lightweight point legend record as a serializable object; Lombok @Data generates its
 * accessors, equals, hashCode and toString, and the Schema annotations document each field for the
 * API docs.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 管点图例轻量视图 VO
 */
@Data
@Schema(description = "管点图例轻量视图")
public class BasePointLegendVO implements Serializable {

    @Schema(description = "图例ID")
    private String id;

    @Schema(description = "符号类型编码")
    private String symbolTypeCode;

    @Schema(description = "符号类型名称")
    private String symbolTypeName;

    @Schema(description = "符号编码")
    private String symbolCode;

    @Schema(description = "管点性质")
    private String pointProperty;

    @Schema(description = "图标文件ID")
    private String iconFileId;

    @Schema(description = "图标预览地址")
    private String iconPreviewUrl;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and unboxing it without
     * a check throws NullPointerException.
     */
    @Schema(description = "是否启用")
    private Boolean enabled;
}
