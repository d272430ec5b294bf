/*
 * Response DTO for one system display configuration entry: a type code and name, a group or
 * facility-type code, linked monitor types, monitor items and sub-types, a sort index and two JSON
 * text fields, with accessors generated by Lombok.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.config;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 系统展示配置
 */
@Data
@Schema(description = "系统基础展示配置")
public class SystemShowConfigDTO extends BaseDTO {

    @Schema(description = "类型code  SystemShowConfigTypeEnum")
    private String typeCode;

    @Schema(description = "类型名称")
    private String typeName;

    @Schema(description = "编码(分组编码或者设施类型编码)")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * Plural values are kept in one String, and this class does not split or check them.
     */
    @Schema(description = "监测类型编码")
    private String monitorTypeCodes;

    @Schema(description = "监测类型名称")
    private String monitorTypeNames;

    @Schema(description = "监测项目编码")
    private String monitorItemCodes;

    @Schema(description = "监测项目名称")
    private String monitorItemNames;

    /**
     * Boxed Integer, so it may be null when unset.
     */
    @Schema(description = "是否有子分类 YesNoEnum 0=否 1=是 任何属性字段,需根据业务实际判断")
    private Integer whetherHasSubType;

    @Schema(description = "子类编码")
    private String subTypeCodes;

    @Schema(description = "子类名称")
    private String subTypeNames;

    @Schema(description = "排序号")
    private Integer orderIndex;

    /**
     * Held as raw JSON text, and nothing here parses or validates it.
     */
    @Schema(description = "其他属性(JSON格式存储)")
    private String otherProperties;

    @Schema(description = "其他后端属性(JSON格式存储),前端存储需与后端约定")
    private String otherBackProperties;

}
