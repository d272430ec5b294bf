/*
 * Query conditions holding only a tenant id, with accessors generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 按设施统计巡查查询条件
 */
@Data
public class PatrolStatisticsByFacilityQueryDTO {

    private String tenantId;
}
