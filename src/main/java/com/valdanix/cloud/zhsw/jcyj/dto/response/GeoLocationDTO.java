/*
 * Response bean carrying a resource's map geometry as three plain strings; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 资源地理信息
 */
@Data
public class GeoLocationDTO {
    @ApiModelProperty(value = "地图类型")
    private String coordinateType;

    @ApiModelProperty(value = "经纬度")
    private String lngLats;

    @ApiModelProperty(value = "点，线，面类型")
    private String shapeType;
}
