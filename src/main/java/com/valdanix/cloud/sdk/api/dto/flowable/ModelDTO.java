package com.valdanix.cloud.sdk.api.dto.flowable;

import lombok.Data;

/**
 * 流程模型
 */
@Data
public class ModelDTO {

    /**
     * 租户ID
     */
    private String tenantId;
}
