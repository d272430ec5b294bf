/*
 * Response DTO for one analysed pipe section. Lombok @Data generates its accessors, equals,
 * hashCode and toString, and Swagger @Schema documents each field.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "分析管段详情")
public class AnalysisDetailsDTO {

    @Schema(description = "管段编号")
    private String code;

    @Schema(description = "周边设施道路")
    private String roadName;

    /**
     * Holds either a fill-state percentage or a siltation-risk percentage, as its schema states.
     */
    @Schema(description = "满载状态(%)/淤积风险(%)")
    private Double value;

    @Schema(description = "长度")
    private Double length;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

}
