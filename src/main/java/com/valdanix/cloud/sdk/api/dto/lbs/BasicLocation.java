package com.valdanix.cloud.sdk.api.dto.lbs;

import lombok.Data;

/**
 * LBS服务坐标转换/地理编码结果
 */
@Data
public class BasicLocation {

    /**
     * 经度
     */
    private Double longitude;

    /**
     * 纬度
     */
    private Double latitude;

    /**
     * 转换后经度
     */
    private Double longitudeDone;

    /**
     * 转换后纬度
     */
    private Double latitudeDone;

    /**
     * 是否已转换
     */
    private Boolean done;

    /**
     * 地址
     */
    private String address;
}
