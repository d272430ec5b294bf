/*
 * Request payload for one scoring module of a line health model. Once bean validation runs,
 * categoryCode and code must be non-empty and orderIndex must be non-null, while name and memo may
 * be left null.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.linehealth;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Because callSuper is false, equals and hashCode compare only the five fields declared here and
 * ignore BaseDTO's fields. The no-arg constructor sits alongside the builder so instances can also
 * be created empty and filled through setters.
 */
@Data
@EqualsAndHashCode(callSuper=false)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LineHealthModelReqDTO extends BaseDTO {
    /**
     * 类别code
     */
    @Schema(description = "类别 code")
    @NotEmpty(message = "类别 code 不为空")
    private String categoryCode;

    /**
     * 编码
     */
    @Schema(description = "编码")
    @NotEmpty(message = "编码不为空")
    private String code;

    /**
     * 评分模块
     */
    @Schema(description = "评分模块")
    private String name;

    /**
     * 排序字段
     */
    @Schema(description = "排序字段")
    @NotNull(message = "排序字段不为空")
    private Integer orderIndex;

    /**
     * 描述
     */
    @Schema(description = "描述")
    private String memo;
}
