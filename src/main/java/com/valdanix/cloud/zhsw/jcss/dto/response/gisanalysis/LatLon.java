/*
 * A point used for each end of SegmentLatLon.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "经纬度")
public class LatLon {

    /**
     * Field order sets the all-args constructor, so new LatLon(120.5, 30.2) gives lon 120.5 and
     * lat 30.2.
     */
    @Schema(description = "经度")
    private Double lon;

    @Schema(description = "纬度")
    private Double lat;
}
