package com.valdanix.cloud.sdk.api.dto.lbs;

import lombok.Data;

/**
 * 路径规划请求
 */
@Data
public class PathPlanningRequestDTO {

    /**
     * 起点经纬度
     */
    private String origin;

    /**
     * 终点经纬度
     */
    private String destination;

    /**
     * 起终点坐标类型
     */
    private String coordtype;

    /**
     * 返回结果坐标类型
     */
    private String retCoordtype;
}
