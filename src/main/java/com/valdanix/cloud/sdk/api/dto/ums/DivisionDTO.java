package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 行政区划
 */
@Data
public class DivisionDTO {

    /**
     * ID
     */
    private String id;

    /**
     * 名称
     */
    private String name;

    /**
     * 上级ID
     */
    private String parentId;

    /**
     * 级别
     */
    private Integer level;

    /**
     * 区划范围(经纬度)
     */
    private String scope;
}
