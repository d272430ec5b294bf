package com.valdanix.cloud.lbs.dto;

import lombok.Data;

/**
 * LBS服务坐标转换结果
 *
 */
@Data
public class BasicLocation {

    /**
     * 转换后经度
     */
    private Double longitudeDone;

    /**
     * 转换后纬度
     */
    private Double latitudeDone;
}
