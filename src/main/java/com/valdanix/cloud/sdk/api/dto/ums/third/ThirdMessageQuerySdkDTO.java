package com.valdanix.cloud.sdk.api.dto.ums.third;

import lombok.Data;

/**
 * 第三方消息查询
 */
@Data
public class ThirdMessageQuerySdkDTO {

    /**
     * 租户ID
     */
    private String tenantId;
}
