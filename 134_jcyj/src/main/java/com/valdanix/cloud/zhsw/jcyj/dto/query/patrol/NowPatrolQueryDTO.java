package com.valdanix.cloud.zhsw.jcyj.dto.query.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 当前巡查查询
 */
@Data
@Schema(description = "当前巡查查询")
public class NowPatrolQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "人员id")
    private String userId;
}
