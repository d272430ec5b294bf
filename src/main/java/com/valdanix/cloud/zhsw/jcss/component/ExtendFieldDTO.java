/*
 * Configures one extension field: how it is keyed and labelled, its length limit, which component
 * renders it, and whether it is required, enabled or shown in linkage with another field.
 */
package com.valdanix.cloud.zhsw.jcss.component;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 扩展字段配置（排水户类型等的 fieldJson）
 */
@Data
@Schema(description = "扩展字段")
public class ExtendFieldDTO {

    @Schema(description = "字段key")
    private String key;

    @Schema(description = "字段名称")
    private String name;

    @Schema(description = "展示key")
    private String showKey;

    /**
     * Boxed Integer, so it may be null as well as a number.
     */
    @Schema(description = "最大长度")
    private Integer maxLength;

    @Schema(description = "组件")
    private ComponentDTO component;

    /**
     * required, enabled and linkedDisplay are boxed Booleans, so each may be null as well as true
     * or false.
     */
    @Schema(description = "是否必填")
    private Boolean required;

    @Schema(description = "是否启用")
    private Boolean enabled;

    @Schema(description = "是否联动显示")
    private Boolean linkedDisplay;

    @Schema(description = "联动字段key")
    private String linkedKey;

    @Schema(description = "联动值")
    private List<String> linkedValues;
}
