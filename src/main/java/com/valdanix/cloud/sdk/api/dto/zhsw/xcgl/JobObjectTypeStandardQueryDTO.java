/*
 * Query conditions holding only a tenant id, with accessors generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 作业对象类型标准查询条件
 */
@Data
public class JobObjectTypeStandardQueryDTO {

    private String tenantId;
}
