package com.valdanix.cloud.lbs.dto;

import lombok.Data;

/**
 * 工作要素元素
 *
 */
@Data
public class WorkElementDto {

    private String id;

    private String name;

    /**
     * 形状类型, see ShapeTypeEnum keys
     */
    private String shape;

    /**
     * 经纬度序列 "lng,lat;lng,lat"
     */
    private String params;

    /**
     * 圆形半径(米)
     */
    private Double radius;
}
