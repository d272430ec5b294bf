/*
 * Map geometry input holding the coordinate type, a coordinate string and the point, line or
 * polygon kind; @NotNull makes bean validation reject a missing value, but an empty string passes.
 */
package com.valdanix.huzhou.jcss.dto.response.gis;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * @ClassName GeometryInfoDTO
 */
@Data
@Schema(description = "地图信息")
public class GeometryInfoDTO {

    @Parameter(description = "地图类型", required = true)
    @Schema(description = "地图类型")
    @NotNull(message = "地图类型不能为空")
    private String cordType;

    @Parameter(description = "经纬度", required = true)
    @Schema(description = "经纬度")
    @NotNull(message = "经纬度不能为空")
    private String lngLats;

    @Parameter(description = "点，线，面类型")
    @Schema(description = "点，线，面类型")
    @NotNull(message = "点线面类型不能为空")
    private String type;
}
