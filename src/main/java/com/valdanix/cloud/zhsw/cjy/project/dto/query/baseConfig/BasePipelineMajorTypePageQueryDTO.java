/*
 * Holds major type filters for name, alias code, code, enabled state and project type on top of
 * BaseQuery; Lombok equality includes the inherited fields.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管网代码大类分页查询参数")
public class BasePipelineMajorTypePageQueryDTO extends BaseQuery {

    @Schema(description = "大类名称")
    private String majorTypeName;

    @Schema(description = "大类代号")
    private String majorTypeAliasCode;

    @Schema(description = "大类代码")
    private String majorTypeCode;

    /**
     * Boxed Boolean, so it can be left null when no value is set.
     */
    @Schema(description = "是否启用")
    private Boolean enabled;

    @Schema(description = "适用项目类型编码")
    private String projectTypeCode;
}
