/*
 * Carries the inherited paged report-template query criteria plus a template type and an
 * evaluation standard code; equals and hashCode also compare the parent's fields.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * BaseReportTemplateByStandardQueryDTO
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description ="报告模板按标准查询参数")
public class BaseReportTemplateByStandardQueryDTO extends BaseReportTemplatePageQueryDTO {

    /**
     * Null, empty or whitespace-only values fail bean validation, as does a blank standard code
     * below.
     */
    @NotBlank(message = "模板类型不能为空")
    @Schema(description ="模板类型")
    private String templateType;

    @NotBlank(message = "评估标准编码不能为空")
    @Schema(description ="评估标准编码")
    private String evaluationStandardCode;
}
