/*
 * Carries a query for front-end display configuration, filtered only by tenant.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.config;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "前端展示配置查询")
public class FrontDisplayConfigQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;
}
