/*
 * Carries the major and minor type codes that a pipe-point legend applies to, checked by Bean
 * Validation; only the minor code is required.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 管点图例适用范围参数 DTO
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "管点图例适用范围参数")
public class BasePointLegendScopeDTO implements Serializable {

    /**
     * Optional: null passes, and only codes longer than 10 characters fail.
     */
    @Size(max = 10, message = "适用大类编码长度不能超过10位")
    @Schema(description = "适用大类编码")
    private String majorTypeCode;

    /**
     * Must hold at least one non-whitespace character, so "   " fails, and may be at most 10
     * characters long.
     */
    @NotBlank(message = "适用小类编码不能为空")
    @Size(max = 10, message = "适用小类编码长度不能超过10位")
    @Schema(description = "适用小类编码")
    private String minorTypeCode;

}
