/*
 * Holds one shape's coordinates as three strings, one per coordinate system, with Lombok-generated
 * accessors.
 */
package com.valdanix.cloud.warehouse.dto.coordinate;

import lombok.Data;

@Data
public class LngLatAllDTO {

    //原始shape类型
    private String shapeType;

    // WGS84GCS
    private String wgs84;

    // 百度坐标系
    private String bd09;

    // 高德坐标系
    private String gcj02;

}
