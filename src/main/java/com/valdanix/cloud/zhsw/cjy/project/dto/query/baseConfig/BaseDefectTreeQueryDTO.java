/*
 * Holds the filters for a defect tree query on top of the BaseQuery fields; Lombok equality also
 * covers the inherited fields.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "缺陷树查询参数")
public class BaseDefectTreeQueryDTO extends BaseQuery {

    @Schema(description = "标准编码")
    private String standardCode;

    @Schema(description = "是否启用")
    private Boolean enabled;

    /**
     * Starts as TRUE, so it is null or false only when a caller sets it that way.
     */
    @Schema(description = "是否包含叶子节点")
    private Boolean includeChildren = Boolean.TRUE;
}
