/*
 * Holds a point's feature type and appendant type, each as an integer code with a display name,
 * plus the point's type code; Lombok @Data adds accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class PointAppendFeatureRelationDTO {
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
