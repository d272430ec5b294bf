/*
 * Holds one parsed map shape as its type plus coordinate strings in several coordinate systems.
 */
package com.valdanix.cloud.sdk.api.dto.zyqs;

import lombok.Data;

import java.io.Serializable;

/**
 * 地图解析结果
 */
@Data
public class LngLatResponseDto implements Serializable {
    private String shapeType;
    private String wgs84;
    private String bd09;
    private String gcj02;
    private String suzhou;
}
