/*
 * Adds multi-value code filters to the paged point-legend filters for list queries; equality also
 * covers every inherited field.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * BasePointLegendListQueryDTO
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description ="管点图例列表查询参数")
public class BasePointLegendListQueryDTO extends BasePointLegendPageQueryDTO {

    /**
     * Per its schema description, several minor-type codes are packed into one comma-separated
     * string, next to the single inherited minorTypeCode.
     */
    @Schema(description ="适用小类编码集合，逗号分隔")
    private String minorTypeCodes;

    @Schema(description ="适用大类编码集合，逗号分隔")
    private String majorTypeCodes;
}
