package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 巡查标准标准搜索dto Class
 */
@Data
public class MaintainTaskObjectStandardInfoSearchDTO {

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 任务对象id
     */
    private String taskObjectId;
}
