/*
 * Serializable holder for a map shape: its type, its coordinate system and its points encoded as
 * one string.
 */
package com.valdanix.cloud.vfs.lite.base.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 地理图形
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GeometryDTO implements Serializable {

    @Schema(description = "地图形状", example = "point/line/polyline/polygon")
    private String shapeType;

    @Schema(description = "坐标类型", example = "wgs84/bd09/gcj02")
    private String coordinateType;

    /**
     * For example 116.40,39.90;116.41,39.91 holds two points, each written as longitude then
     * latitude.
     */
    @Schema(description = "经纬度集合", example = "单个点格式为'经度,纬度'，多个点格式为'经度,纬度;经度,纬度'，不要以分号结尾")
    private String lngLats;

}
