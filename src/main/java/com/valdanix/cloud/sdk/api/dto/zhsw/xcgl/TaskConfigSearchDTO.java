/*
 * Search conditions with a tenant id, a page size and two page-number fields, with accessors and
 * equality generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 任务配置查询条件
 */
@Data
public class TaskConfigSearchDTO {

    private String tenantId;

    /**
     * 页码，从0开始
     */
    private Integer page;

    private Integer size;

    /**
     * 页码，从1开始
     */
    private Integer current;
}
