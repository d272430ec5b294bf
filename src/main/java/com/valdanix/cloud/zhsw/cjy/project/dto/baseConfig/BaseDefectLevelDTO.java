/*
 * Carries one defect grade's code, name, description and score as a serializable bean, with Bean
 * Validation rules on its text fields; Lombok generates accessors, equals/hashCode, toString and
 * both constructors.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 缺陷等级参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "缺陷等级参数")
public class BaseDefectLevelDTO implements Serializable {

    @NotBlank(message = "等级编码不能为空")
    @Size(max = 20, message = "等级编码长度不能超过20位")
    @Schema(description = "等级编码")
    private String levelCode;

    @NotBlank(message = "等级名称不能为空")
    @Size(max = 20, message = "等级名称长度不能超过20位")
    @Schema(description = "等级名称")
    private String levelName;

    @Size(max = 1000, message = "等级描述长度不能超过1000位")
    @Schema(description = "等级描述")
    private String descriptionText;

    /**
     * No constraint here, so the score may be null, zero or negative.
     */
    @Schema(description = "分值")
    private BigDecimal scoreValue;

}
