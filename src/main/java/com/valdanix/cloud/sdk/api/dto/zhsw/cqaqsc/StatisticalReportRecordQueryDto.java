/*
 * Query conditions holding only a tenant id, with accessors generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import lombok.Data;

/**
 * 统计报表记录查询条件
 */
@Data
public class StatisticalReportRecordQueryDto {

    private String tenantId;
}
