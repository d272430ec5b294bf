package com.valdanix.cloud.lbs.dto;

import lombok.Data;

/**
 * 图元
 *
 */
@Data
public class BasePrimitive {

    /**
     * 形状类型, see ShapeTypeEnum keys
     */
    private String shapeType;

    /**
     * 经纬度序列 "lng,lat;lng,lat"
     */
    private String params;

    /**
     * 圆形半径(米)
     */
    private Double radius;
}
