/*
 * Elevation figures for one point on a longitudinal profile: burial depth, pipe-bottom and
 * pipe-top elevation, and ground elevation, all as nullable doubles.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class PointLongitudinalDTO {

    @Schema(description = "埋深")
    private Double deep;

    @Schema(description = "管底标高")
    private Double bottomElevation;

    @Schema(description = "管顶高程")
    private Double pointTopElevation;

    @Schema(description = "地面高程")
    private Double groundElevation;
}
