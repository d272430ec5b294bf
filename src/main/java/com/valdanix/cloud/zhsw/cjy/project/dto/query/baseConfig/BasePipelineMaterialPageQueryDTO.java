/*
 * Carries the filters for a paged pipeline-material query on top of the paging inherited from
 * BaseQuery; Lombok generates the accessors, and equals and hashCode also compare the BaseQuery
 * fields because callSuper is true.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * BasePipelineMaterialPageQueryDTO
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description ="管线材质分页查询参数")
public class BasePipelineMaterialPageQueryDTO extends BaseQuery {

    @Schema(description ="材质编码")
    private String materialCode;

    @Schema(description ="材质名称")
    private String materialName;

    @Schema(description ="适用大类编码")
    private String majorTypeCode;

    @Schema(description ="适用大类ID")
    private String majorTypeId;

    @Schema(description ="适用小类编码")
    private String minorTypeCode;

    /**
     * A boxed Boolean, so a request can leave this flag null instead of defaulting to false.
     */
    @Schema(description ="是否启用")
    private Boolean enabled;
}
