/*
 * Response DTO carrying a map geometry as three strings: coordinate type, a longitude/latitude
 * value and the point, line or polygon kind, with Lombok generating its accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.gis;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "地图信息")
public class GeometryInfoDTO {

    @Schema(description = "地图类型")
    @Parameter(description = "地图类型",required = true)
    private String coordType;

    @Parameter(description = "经纬度",required = true)
    @Schema(description = "经纬度")
    private String lngLats;
    /**
     * Unlike the two fields above, this one is not marked required in the parameter docs.
     */
    @Parameter(description = "点，线，面类型")
    @Schema(description = "点，线，面类型")
    private String type;
}
