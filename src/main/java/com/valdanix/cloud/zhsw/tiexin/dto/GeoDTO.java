/*
 * Holds one map shape as three strings, each exported as its own Excel column and described in the
 * API schema.
 */
package com.valdanix.cloud.zhsw.tiexin.dto;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for the three fields.
 */
@Data
public class GeoDTO {

    /**
     * 地图形状
     */
    @ExcelColumn(title = "地图形状")
    @Schema(description = "地图形状", example = "point/line/polyline/polygon")
    private String shapeType;

    /**
     * 坐标类型
     */
    @ExcelColumn(title = "坐标类型")
    @Schema(description = "坐标类型", example = "wgs84/bd09/gcj02")
    private String coordinateType;

    /**
     * 经纬度集合
     */
    @ExcelColumn(title = "经纬度集合")
    @Schema(description = "经纬度集合", example = "单个点格式为'经度,纬度'，多个点格式为'经度,纬度;经度,纬度'，不要以分号结尾")
    private String lngLats;
}
