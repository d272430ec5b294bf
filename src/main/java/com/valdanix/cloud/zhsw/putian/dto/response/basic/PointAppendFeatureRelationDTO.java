/*
 * Response DTO that pairs a feature point type code with an appendage type code, each with a
 * display name, for one pipe point type; Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * <p>
 * 管点附属物特征点，关系表
 * </p>
 */
@Data
public class PointAppendFeatureRelationDTO  {



    @Schema(description = "特征点类型")
    private Integer feature;

    @Schema(description = "特征点类型")
    private String featureName;

    @Schema(description = "附属物类型")
    private Integer appendant;

    @Schema(description = "附属物类型")
    private String appendantName;

    @Schema(description = "管点类型 1-原水 2-污水 3-供水")
    private Integer type;
}
