/*
 * Filters current patrols by tenant, person, business type, a list of facility IDs, and a time
 * window given as yyyy-MM-dd HH:mm:ss strings.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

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

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "开始时间 yyyy-MM-dd HH:mm:ss")
    private String startTime;

    @Schema(description = "结束时间 yyyy-MM-dd HH:mm:ss")
    private String endTime;

    @Schema(description = "基础设施ids")
    private List<String> facilityIds;
}
