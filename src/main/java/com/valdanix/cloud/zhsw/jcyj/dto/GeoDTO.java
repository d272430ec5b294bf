/*
 * Map geometry with shape type, coordinate system and a lngLats string, each bound to a titled
 * Excel column for MyExcel import and export.
 */
package com.valdanix.cloud.zhsw.jcyj.dto;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Without an all-args constructor, instances start empty and are filled through Lombok setters.
 */
@NoArgsConstructor
@Data
public class GeoDTO {

    /**
     * Free text; the listed shapes come only from the schema example, and nothing here restricts
     * the value.
     */
    @Schema(description = "地图形状",example = "point/line/polyline/polygon")
    @ExcelColumn(title = "地图形状")
    private String shapeType;
    @Schema(description = "坐标类型",example = "wgs84/bd09/gcj02")
    @ExcelColumn(title = "坐标类型")
    private String coordinateType;
    @ExcelColumn(title = "经纬度集合")
    @Schema(description = "经纬度集合",example = "单个点格式为'经度,纬度'，多个点格式为'经度,纬度;经度,纬度'，不要以分号结尾")
    private String lngLats;
}
