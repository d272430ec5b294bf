/*
 * Carries a paged data-analysis query, with current starting at 1 and size defaulting to 10 from
 * BaseQuery. It filters by tenant, facility, device name, type and period.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.analysis;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "数据分析查询")
public class DataAnalysisQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "类型")
    private Integer type;

    @Schema(description = "统计周期")
    private Integer period;

    /**
     * startTime and endTime are Long numbers rather than dates, so callers must agree on their
     * unit.
     */
    @Schema(description = "开始时间")
    private Long startTime;

    @Schema(description = "结束时间")
    private Long endTime;
}
