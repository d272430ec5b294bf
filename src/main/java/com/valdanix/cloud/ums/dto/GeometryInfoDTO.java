/*
 * Carries a map geometry as two plain strings, a map/coordinate type and longitude-latitude text,
 * with accessors and equality generated by Lombok @Data.
 */
package com.valdanix.cloud.ums.dto;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * <p>
 * 几何信息
 * </p>
 *
 */
@Data
@Schema(description = "地图信息")
public class GeometryInfoDTO {

    @Parameter(description = "地图类型")
    @Schema(description = "地图类型")
    private String coordType;

    @Parameter(description = "经纬度")
    @Schema(description = "经纬度")
    private String lngLats;
}
