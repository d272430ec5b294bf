/*
 * Update payload holding only a tenant id, with accessors generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 养护任务对象标准修改
 */
@Data
public class MaintainTaskObjectStandardUpdateDTO {

    private String tenantId;
}
