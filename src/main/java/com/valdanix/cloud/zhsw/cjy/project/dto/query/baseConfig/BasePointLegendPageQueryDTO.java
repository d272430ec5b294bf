/*
 * Holds the filters for a paged point-legend query, layered on BaseQuery paging; Lombok builds the
 * accessors and an equals that includes the BaseQuery state, and the list query subclasses it to
 * add multi-code filters.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * BasePointLegendPageQueryDTO
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description ="管点图例分页查询参数")
public class BasePointLegendPageQueryDTO extends BaseQuery {

    @Schema(description ="符号类型编码")
    private String symbolTypeCode;

    @Schema(description ="符号类型名称")
    private String symbolTypeName;

    @Schema(description ="符号编码")
    private String symbolCode;

    @Schema(description ="适用小类编码")
    private String minorTypeCode;

    /**
     * The wrapper type lets this flag stay null when a request omits it.
     */
    @Schema(description ="是否启用")
    private Boolean enabled;
}
