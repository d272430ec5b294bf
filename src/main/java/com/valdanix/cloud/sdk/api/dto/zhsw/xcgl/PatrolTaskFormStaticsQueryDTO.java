/*
 * Query conditions holding only a tenant id, with accessors generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 巡查任务表单统计查询条件
 */
@Data
public class PatrolTaskFormStaticsQueryDTO {

    private String tenantId;
}
