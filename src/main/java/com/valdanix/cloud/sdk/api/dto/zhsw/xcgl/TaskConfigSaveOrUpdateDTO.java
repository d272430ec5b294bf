/*
 * Save-or-update payload with a tenant id and a user id, with accessors generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 任务配置新增/修改
 */
@Data
public class TaskConfigSaveOrUpdateDTO {

    private String tenantId;

    private String userId;
}
