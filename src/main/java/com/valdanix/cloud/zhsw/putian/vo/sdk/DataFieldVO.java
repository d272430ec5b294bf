/*
 * A Lombok data class holding one field definition of a data model, scoped to a tenant through its
 * base class. Lombok generates accessors and a no-argument constructor, and equals and hashCode
 * also compare the superclass's fields. Each property carries an OpenAPI schema description.
 */
package com.valdanix.cloud.zhsw.putian.vo.sdk;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 数据字段 VO
 *
 */
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class DataFieldVO extends AbstractBaseTenantDTO<DataFieldVO> {

    @Schema(description = "模型ID")
    private String modelId;

    @Schema(description = "序号")
    private Integer seqNum;

    @Schema(description = "字段编码")
    private String fieldKey;

    @Schema(description = "字段名称")
    private String fieldName;

    @Schema(description = "字段类型")
    private String fieldType;

    @Schema(description = "字段类型名称")
    private String fieldTypeName;

    @Schema(description = "字段长度")
    private Integer fieldLength;

    /**
     * Both size properties are Integer wrappers, so either may be null when not set.
     */
    @Schema(description = "小数位数")
    private Integer fieldDecimals;

    /**
     * A Boolean wrapper, so null stays distinct from false.
     */
    @Schema(description = "是否必填")
    private Boolean fieldRequired;

    @Schema(description = "原始字段编码")
    private String originKey;

    @Schema(description = "转化器配置")
    private ConvertHandlerDTO convertHandler;

}
