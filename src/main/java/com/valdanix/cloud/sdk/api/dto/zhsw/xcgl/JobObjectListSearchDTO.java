/*
 * List search conditions with a tenant id and a user id, with accessors generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 作业对象列表查询条件
 */
@Data
public class JobObjectListSearchDTO {

    private String tenantId;

    private String userId;
}
