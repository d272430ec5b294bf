/*
 * Task record search built on BaseQuery, filtering by tenant, business type, start-time range,
 * state and a name keyword. Equality includes the inherited fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 任务记录查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "任务记录查询")
public class TaskRecordPageSearch extends BaseQuery {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "登录用户id")
    private String loginUserId;

    /**
     * Besides filtering, the same search object selects an export type through this boxed code,
     * which may be null.
     */
    @Schema(description = "导出类型")
    private Integer type;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    /**
     * The start-time range is two strings, a lower and an upper bound. Either may be null, and no
     * format is enforced here.
     */
    @Schema(description = "任务开始时间-开始")
    private String startTaskStartTime;

    @Schema(description = "任务开始时间-结束")
    private String endTaskStartTime;

    @Schema(description = "执行状态")
    private Integer state;

    @Schema(description = "关键字(任务名称)")
    private String keyWord;
}
