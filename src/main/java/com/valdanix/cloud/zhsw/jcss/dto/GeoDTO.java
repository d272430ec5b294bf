/*
 * Describes a map shape as three strings (shape kind, coordinate system and coordinate list), each
 * exposed both as an API schema field and as an Excel column through its @ExcelColumn title.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * None of the fields is checked here; lngLats format is only documented, for example two points as
 * '120.1,30.2;120.3,30.4' with no trailing semicolon.
 */
@Data
public class GeoDTO {
    /**
     * 地图形状：point/line/polyline/polygon
     */
    @Schema(description = "地图形状", example = "point/line/polyline/polygon")
    @ExcelColumn(title = "地图形状")
    private String shapeType;

    /**
     * 坐标类型：wgs84/bd09/gcj02
     */
    @Schema(description = "坐标类型", example = "wgs84/bd09/gcj02")
    @ExcelColumn(title = "坐标类型")
    private String coordinateType;

    /**
     * 单个点格式为'经度,纬度'，多个点格式为'经度,纬度;经度,纬度'，不要以分号结尾
     */
    @Schema(description = "经纬度集合", example = "单个点格式为'经度,纬度'，多个点格式为'经度,纬度;经度,纬度'，不要以分号结尾")
    @ExcelColumn(title = "经纬度集合")
    private String lngLats;

}
