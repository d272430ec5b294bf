/*
 * Holds one row of a paged defect listing as a serializable bean; Lombok's @Data generates
 * accessors, equals, hashCode and toString, while the Schema annotations document each field for
 * OpenAPI.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 缺陷分页视图
 */
@Data
@Schema(description = "缺陷分页视图")
public class BaseDefectPageVO implements Serializable {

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
     * Nothing initialises this list, so it may be null as well as empty.
     */
    @Schema(description = "标准编码列表")
    private List<String> standardCodes;

    @Schema(description = "等级数量")
    private Integer levelCount;

    @Schema(description = "排序号")
    private Integer sortNo;

    @Schema(description = "是否启用")
    private Boolean enabled;
}
