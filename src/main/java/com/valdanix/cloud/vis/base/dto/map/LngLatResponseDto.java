/*
 * Result holder for LngLatRequestDto's conversion: the shape type plus one string per coordinate
 * system, with fluent setters that return this for chaining.
 */
package com.valdanix.cloud.vis.base.dto.map;

/** 经纬度响应DTO
 **/
@Deprecated
public class LngLatResponseDto {
    private String shapeType;
    /**
     * Each system string uses the request's layout, semicolon-separated lng,lat points with the
     * radius as a third number for circles, and is empty when no point was produced for that
     * system.
     */
    private String wgs84;
    private String bd09;
    private String gcj02;

    public String getShapeType() {
        return shapeType;
    }

    public LngLatResponseDto setShapeType(String shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public String getWgs84() {
        return wgs84;
    }

    public LngLatResponseDto setWgs84(String wgs84) {
        this.wgs84 = wgs84;
        return this;
    }

    public String getBd09() {
        return bd09;
    }

    public LngLatResponseDto setBd09(String bd09) {
        this.bd09 = bd09;
        return this;
    }

    public String getGcj02() {
        return gcj02;
    }

    public LngLatResponseDto setGcj02(String gcj02) {
        this.gcj02 = gcj02;
        return this;
    }
}
