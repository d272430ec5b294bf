/*
 * Describes one pipe segment met by a cross-section: its class, length, burial depth, elevations,
 * size and material, and how far along the section it sits.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class LineCrossDTO {
    @Schema(description = "管段编号")
    private String code;

    /**
     * A drainage segment has class 1 with subtypes 1 rain, 2 sewage and 3 combined; supply is
     * class 2 with subtype 4.
     */
    @Schema(description = "管道类别 排水1 1雨水2污水3合流  供水2(小类4)")
    private Integer netType;

    @Schema(description = "管道长度")
    private Double lineLength;

    @Schema(description = "起点埋深")
    private Double startDeep;

    @Schema(description = "地面高程")
    private Double groundElevation;

    @Schema(description = "管底标高")
    private Double bottomElevation;

    @Schema(description = "管顶高程")
    private Double pointTopElevation;

    @Schema(description = "规格")
    private Double ds;

    @Schema(description = "材质")
    private Integer lineTexture;

    /**
     * Measured from the section's start to the point where this segment crosses it.
     */
    @Schema(description = "截面起点到交点距离")
    private Double distance;
}
