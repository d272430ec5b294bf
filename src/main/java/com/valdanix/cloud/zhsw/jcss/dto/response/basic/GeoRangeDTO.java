/*
 * Bounding box given by minimum and maximum latitude and longitude.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class GeoRangeDTO {

    /**
     * Boxed Double, so any bound may be null when unset.
     */
    @Schema(description = "最小纬度")
    private Double minLatitude;

    @Schema(description = "最大纬度")
    private Double maxLatitude;

    @Schema(description = "最小经度")
    private Double minLongitude;

    @Schema(description = "最大经度")
    private Double maxLongitude;

}
