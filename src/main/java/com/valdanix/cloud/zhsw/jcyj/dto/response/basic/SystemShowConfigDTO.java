/*
 * Carries one display configuration entry, tying a type and its group or facility code to monitor
 * types, monitor items and sub-types. It also holds a sort index and two JSON text blobs. Lombok
 * generates accessors; fields are schema-documented for the API.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.basic;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 系统基础展示配置
 *
 */
@Data
@Schema(description = "系统基础展示配置")
public class SystemShowConfigDTO extends BaseDTO {
    /**
     * Expected to hold a SystemShowConfigTypeEnum code, as the schema text states.
     */
    @Schema(description = "类型code  SystemShowConfigTypeEnum")
    private String typeCode;

    @Schema(description = "类型名称")
    private String typeName;

    /**
     * Read as a group code or a facility type code, depending on typeCode.
     */
    @Schema(description = "编码(分组编码或者设施类型编码)")
    private String code;

    @Schema(description = "名称")
    private String name;
    /**
     * 监测类型
     */
    @Schema(description = "监测类型编码")
    private String monitorTypeCodes;

    /**
     * Name counterpart of monitorTypeCodes; both are plain strings with no enforced alignment.
     */
    @Schema(description = "监测类型名称")
    private String monitorTypeNames;
    /**
     * 监测项目
     */

    @Schema(description = "监测项目编码")
    private String monitorItemCodes;

    /**
     * Name counterpart of monitorItemCodes, kept as a single string.
     */
    @Schema(description = "监测项目名称")
    private String monitorItemNames;

    /**
     * 是否有子分类
     */
    @Schema(description = "是否有子分类 YesNoEnum 0=否 1=是 任何属性字段,需根据业务实际判断")
    private Integer whetherHasSubType;
    /**
     * 子分类编码
     */
    @Schema(description = "子类编码")
    private String subTypeCodes;

    /**
     * 子分类名称
     */
    @Schema(description = "子类名称")
    private String subTypeNames;

    /**
     * 排序号
     */
    @Schema(description = "排序号")
    private Integer orderIndex;


    /**
     * 其他属性(JSON格式存储)
     */
    @Schema(description = "其他属性(JSON格式存储)")
    private String otherProperties;
    /**
     * 其他后端属性(JSON格式存储),前端存储需与后端约定
     */
    @Schema(description = "其他后端属性(JSON格式存储),前端存储需与后端约定")
    private String otherBackProperties;


}
