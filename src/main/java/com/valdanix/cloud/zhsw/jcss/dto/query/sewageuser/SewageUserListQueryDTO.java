/*
 * Filters for the sewage user list: the tenant to scope by and an Integer that selects the sort
 * order.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户列表查询")
public class SewageUserListQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "排序类型")
    private Integer orderType;
}
