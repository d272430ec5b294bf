package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 资源元素
 */
@Data
public class WorkElementDTO {

    /**
     * 经纬度
     */
    private String params;

    /**
     * 转换坐标后的经纬度
     */
    private String paramsDone;

    /**
     * 描述
     */
    private String description;
}
