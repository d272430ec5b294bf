/*
 * Wraps only the tenant id, the single condition of a drainage-user reminder request.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户提醒请求")
public class DrainageUserRemindRequestDTO {

    @Schema(description = "租户id")
    private String tenantId;
}
