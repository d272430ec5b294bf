/*
 * Holds one pipe's longitudinal data with that of its start and end points; Lombok @Data generates
 * the accessors, equals and hashCode.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class LongitudinalSurfaceDTO {
    @Schema(description = "管道")
    LineLongitudinalDTO line;

    @Schema(description = "起点")
    PointLongitudinalDTO startPoint;

    @Schema(description = "起点")
    PointLongitudinalDTO endPoint;
}
