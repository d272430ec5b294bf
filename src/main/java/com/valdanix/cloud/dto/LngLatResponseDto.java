/*
 * Carries the result of LngLatRequestDto.transferToLngLatResponse: the original shape key plus the
 * same points rendered as ';'-joined strings in WGS84, BD-09 and GCJ-02 form. The setters return
 * this so they can be chained. The class is marked deprecated.
 */
package com.valdanix.cloud.dto;

@Deprecated
public class LngLatResponseDto {
    // 形状类型
    private String shapeType;
    // WGS84
    private String wgs84;
    // 百度
    private String bd09;
    // 高德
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
