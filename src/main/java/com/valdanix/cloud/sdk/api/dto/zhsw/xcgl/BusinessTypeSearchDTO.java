/*
 * Search conditions holding only a tenant id, with accessors generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 业务类型查询条件
 */
@Data
public class BusinessTypeSearchDTO {

    private String tenantId;
}
