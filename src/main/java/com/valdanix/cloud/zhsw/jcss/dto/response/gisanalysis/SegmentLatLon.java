/*
 * A segment between two LatLon points, set through the Lombok setters since no all-args
 * constructor exists.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "线段")
public class SegmentLatLon {

    @Schema(description = "起点")
    private LatLon startLatLon;

    @Schema(description = "终点")
    private LatLon endLatLon;
}
