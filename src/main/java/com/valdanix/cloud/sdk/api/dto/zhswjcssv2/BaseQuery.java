/*
 * Base query fields: tenant id, user id and a nullable permission-filtering flag, with accessors
 * and equality generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 基础设施v2 查询基类
 */
@Data
public class BaseQuery {

    private String tenantId;

    private String userId;

    /**
     * 是否按用户权限过滤
     */
    private Boolean needPermissionFiltering;
}
