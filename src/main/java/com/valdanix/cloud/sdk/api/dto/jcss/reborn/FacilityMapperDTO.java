package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 基础设施扩展数据（dataJson）过滤条件
 */
@Data
public class FacilityMapperDTO {

    /**
     * dataJson 中的键
     */
    private String key;

    /**
     * 比较符：=、in 等
     */
    private String operator;

    /**
     * 比较值：单值或集合
     */
    private Object value;
}
