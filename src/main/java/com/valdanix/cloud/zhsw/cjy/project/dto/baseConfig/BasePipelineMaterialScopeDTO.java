/*
 * Carries one applicability entry of a pipeline material, a required major type code and an
 * optional minor type code of at most 10 characters each, checked when the save request's @Valid
 * scopes list is validated.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import java.io.Serializable;

import lombok.Data;

/**
 * 管线材质适用范围 参数
 */
@Data
@Schema(description = "管线材质适用范围参数")
public class BasePipelineMaterialScopeDTO implements Serializable {

    /**
     * 适用大类编码
     */
    @NotBlank(message = "适用大类编码不能为空")
    @Size(max = 10, message = "适用大类编码长度不能超过10位")
    @Schema(description = "适用大类编码")
    private String majorTypeCode;

    /**
     * 适用小类编码
     */
    @Size(max = 10, message = "适用小类编码长度不能超过10位")
    @Schema(description = "适用小类编码")
    private String minorTypeCode;

    public BasePipelineMaterialScopeDTO() {
    }

    /**
     * Does no checks; the constraints apply only when a validator runs.
     */
    public BasePipelineMaterialScopeDTO(String majorTypeCode, String minorTypeCode) {
        this.majorTypeCode = majorTypeCode;
        this.minorTypeCode = minorTypeCode;
    }
}
