/*
 * Holds filters for the pipeline code and color query, with both major type and minor type fields,
 * on top of BaseQuery; Lombok equality includes the inherited fields.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管网代码颜色分页查询参数")
public class BasePipelineCodePageQueryDTO extends BaseQuery {

    @Schema(description = "大类代码")
    private String majorTypeCode;

    @Schema(description = "大类名称")
    private String majorTypeName;

    @Schema(description = "大类ID")
    private String majorTypeId;

    @Schema(description = "小类代码")
    private String minorTypeCode;

    @Schema(description = "小类名称")
    private String minorTypeName;

    @Schema(description = "颜色值")
    private String colorHex;

    /**
     * Boxed Boolean, so null stays distinct from false.
     */
    @Schema(description = "是否启用")
    private Boolean enabled;

    @Schema(description = "适用项目类型编码")
    private String projectTypeCode;

    /**
     * Starts as TRUE while the other fields start null, so it changes only when a caller sets it
     * to false or null.
     */
    @Schema(description = "树查询时是否包含小类节点")
    private Boolean includeMinor = Boolean.TRUE;
}
