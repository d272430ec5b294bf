/*
 * Describes one property template field, with its group, its selected and required flags, its
 * order and its rule text; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 属性模板字段视图 VO
 *
 * <p>表示属性模板中的一个字段及其是否选中</p>
 */
@Data
@Schema(description = "属性模板字段视图")
public class BasePropertyTemplateFieldVO implements Serializable {

    @Schema(description = "字段编码")
    private String fieldCode;

    @Schema(description = "字段名称")
    private String fieldName;

    @Schema(description = "分组编码")
    private String groupCode;

    @Schema(description = "分组名称")
    private String groupName;

    @Schema(description = "是否选中")
    private Boolean selected;

    @Schema(description = "是否必填")
    private Boolean required;

    /**
     * This is a boxed Integer that may be null, so any sort on it needs a null-aware comparator.
     */
    @Schema(description = "排序号")
    private Integer sortNo;

    @Schema(description = "规则说明")
    private String ruleDesc;
}
