package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * @description: 经纬度点，线，面，矩形，圆形转换的dto类
 **/
@Data
public class LngLatAllDTO {
    /**
     * 形状
     */
    private String shapeType;
    /**
     * WGS84经纬度,每个点经纬度用逗号分隔，每对经纬点之间用分号分隔
     */
    private String wgs84;
    /**
     * 百度经纬度 ,每个点经纬度用逗号分隔，每对经纬点之间用分号分隔
     */
    private String bd09;
    /**
     * 高德经纬度 ,每个点经纬度用逗号分隔，每对经纬点之间用分号分隔
     */
    private String gcj02;
}
