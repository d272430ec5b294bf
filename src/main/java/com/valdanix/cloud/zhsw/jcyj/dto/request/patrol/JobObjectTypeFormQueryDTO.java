/*
 * Query input naming one job object type, with optional tenant, user and business type filters;
 * Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class JobObjectTypeFormQueryDTO extends BaseQuery {
    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "用户id")
    private String userId;
    @Schema(description = "作业对象类型id")
    @NotNull(message = "作业对象类型id不能为空")
    private String jobObjectTypeId;
    @Schema(description = "业务类型id")
    private String businessTypeId;

}
