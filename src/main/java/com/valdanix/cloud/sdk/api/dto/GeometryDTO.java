/*
 * Serializable map-geometry carrier: a shape type, a coordinate system, and its points packed into
 * one string.
 */
package com.valdanix.cloud.sdk.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class GeometryDTO implements Serializable {

    @ApiModelProperty(value = "地图形状", example = "point/line/polyline/polygon")
    private String shapeType;

    @ApiModelProperty(value = "坐标类型", example = "wgs84/bd09/gcj02")
    private String coordinateType;

    /**
     * Points are separated by semicolons, longitude comes before latitude, and there is no
     * trailing semicolon.
     */
    @ApiModelProperty(value = "经纬度集合", example = "单个点格式为'经度,纬度'，多个点格式为'经度,纬度;经度,纬度'，不要以分号结尾")
    private String lngLats;
}
