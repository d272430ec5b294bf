/*
 * Holds the defect filters a caller may set, on top of those inherited from BaseQuery; Lombok
 * generates the accessors, and its equals and hashCode also compare the inherited fields.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "缺陷分页查询参数")
public class BaseDefectPageQueryDTO extends BaseQuery {

    @Schema(description = "缺陷类型编码")
    private String defectTypeCode;

    @Schema(description = "缺陷名称")
    private String defectName;

    @Schema(description = "缺陷编码")
    private String defectCode;

    @Schema(description = "标准编码")
    private String standardCode;

    /**
     * Boxed Boolean, so it stays null when the caller sets no value.
     */
    @Schema(description = "是否启用")
    private Boolean enabled;
}
