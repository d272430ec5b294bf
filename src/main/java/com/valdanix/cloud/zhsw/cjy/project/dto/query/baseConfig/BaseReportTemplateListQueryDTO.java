package com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * BaseReportTemplateListQueryDTO
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description ="报告模板列表查询参数")
public class BaseReportTemplateListQueryDTO extends BaseReportTemplatePageQueryDTO {

}
