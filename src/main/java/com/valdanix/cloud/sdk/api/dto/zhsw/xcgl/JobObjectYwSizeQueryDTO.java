/*
 * Query conditions holding only a tenant id, with accessors generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 作业对象业务数量查询条件
 */
@Data
public class JobObjectYwSizeQueryDTO {

    private String tenantId;
}
