/*
 * Response data holding one pipe point's identifiers, coded attributes with their display names,
 * distance, road and managing unit.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Lombok generates accessors, toString, equals and hashCode; by default equals and hashCode use
 * only fields declared here, not BaseDTO's.
 */
@Data
public class RetrievalPointDTO extends BaseDTO {
    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "管点编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * Code and categoryName are set independently; nothing here keeps them consistent.
     */
    @Schema(description = "管点类别 1-雨水 2-污水 3-合流 4-供水")
    private Integer category;

    @Schema(description = "管点类别 1-雨水 2-污水 3-合流 4-供水")
    private String categoryName;

    @Schema(description = "附属物")
    private Integer appendant;

    @Schema(description = "附属物名称")
    private String appendantName;

    @Schema(description = "特征点")
    private Integer feature;

    @Schema(description = "特征点名称")
    private String featureName;

    @Schema(description = "距离")
    private Double distance;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    private String manageUnitName;
}
