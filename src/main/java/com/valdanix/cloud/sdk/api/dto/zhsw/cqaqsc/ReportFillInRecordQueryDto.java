/*
 * Query conditions with a tenant id, a user id and a nullable permission flag, with accessors
 * generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import lombok.Data;

/**
 * 报表填报记录查询条件
 */
@Data
public class ReportFillInRecordQueryDto {

    private String tenantId;

    private String userId;

    /**
     * 是否控制权限
     */
    private Boolean isPermission;
}
