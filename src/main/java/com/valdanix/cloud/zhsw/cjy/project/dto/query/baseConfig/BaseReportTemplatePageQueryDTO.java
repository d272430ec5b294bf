/*
 * Holds the report-template filters for a paged query built on BaseQuery; the list-query class
 * extends it without changes, so a field added here changes both requests.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * BaseReportTemplatePageQueryDTO
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description ="报告模板分页查询参数")
public class BaseReportTemplatePageQueryDTO extends BaseQuery {

    @Schema(description ="模板类型")
    private String templateType;

    @Schema(description ="模板名称")
    private String templateName;

    @Schema(description ="评估标准编码")
    private String evaluationStandardCode;

    /**
     * A nullable Boolean, so an omitted flag stays null instead of defaulting to false.
     */
    @Schema(description ="是否启用")
    private Boolean enabled;
}
