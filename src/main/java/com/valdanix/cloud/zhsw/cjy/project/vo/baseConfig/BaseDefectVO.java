/*
 * A lighter defect view than the paged one: the same identity, type, nature and enabled fields
 * without standards, level count or sort order; @Data generates its accessors.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 缺陷轻量视图
 */
@Data
@Schema(description = "缺陷轻量视图")
public class BaseDefectVO implements Serializable {

    @Schema(description = "缺陷ID")
    private String id;

    @Schema(description = "缺陷类型编码")
    private String defectTypeCode;

    @Schema(description = "缺陷类型名称")
    private String defectTypeName;

    @Schema(description = "缺陷编码")
    private String defectCode;

    @Schema(description = "缺陷名称")
    private String defectName;

    @Schema(description = "缺陷性质")
    private String defectNature;

    /**
     * Boxed, so it may be null when unset.
     */
    @Schema(description = "是否启用")
    private Boolean enabled;
}
