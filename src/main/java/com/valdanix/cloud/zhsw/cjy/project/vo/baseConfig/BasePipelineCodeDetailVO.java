/*
 * Describes one pipeline code entry, pairing a major and a minor type, each with a code, alias
 * code and name, with a colour value; Lombok's @Data generates its accessors.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 管网代码颜色详情
 */
@Data
@Schema(description = "管网代码颜色详情")
public class BasePipelineCodeDetailVO implements Serializable {

    @Schema(description = "主键ID")
    private String id;

    /**
     * The major type alone carries an ID here.
     */
    @Schema(description = "大类ID")
    private String majorTypeId;

    @Schema(description = "大类代码")
    private String majorTypeCode;

    @Schema(description = "大类代号")
    private String majorTypeAliasCode;

    @Schema(description = "大类名称")
    private String majorTypeName;

    @Schema(description = "小类代码")
    private String minorTypeCode;

    @Schema(description = "小类代号")
    private String minorTypeAliasCode;

    @Schema(description = "小类名称")
    private String minorTypeName;

    @Schema(description = "颜色值")
    private String colorHex;

    /**
     * Lets one entry apply to several project types; nothing initialises it, so it may be null.
     */
    @Schema(description = "适用项目类型编码列表")
    private List<String> projectTypes;

    @Schema(description = "排序号")
    private Integer sortNo;

    @Schema(description = "是否启用")
    private Boolean enabled;
}
