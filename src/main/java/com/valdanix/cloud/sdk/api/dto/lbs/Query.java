package com.valdanix.cloud.sdk.api.dto.lbs;

import lombok.Data;

/**
 * 规划路径查询
 */
@Data
public class Query {

    /**
     * 坐标类型
     */
    private String coordtype;
}
