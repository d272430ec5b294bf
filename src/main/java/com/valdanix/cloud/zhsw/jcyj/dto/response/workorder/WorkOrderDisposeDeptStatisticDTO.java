/*
 * A Lombok-backed OpenAPI response holding work order counts and rates for each handling unit.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.workorder;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "工单承办单位统计dto")
public class WorkOrderDisposeDeptStatisticDTO {

    @Schema(description = "办理单位")
    private String disposeDept;

    @Schema(description = "办理单位id")
    private String disposeDeptId;

    @Schema(description = "工单总数(件)")
    private Integer total;

    @Schema(description = "已办结(件)")
    private Integer closeCount;

    @Schema(description = "待处理(件)")
    private Integer toBeProcessedCount;

    @Schema(description = "处理中(件)")
    private Integer inProcessedCount;

    @Schema(description = "查阅及时工单数(件)")
    private Integer inTimeRead;

    /**
     * Rates are Strings, not numbers, so formatting such as a percent sign is applied before
     * setting them. The class never derives a rate from the counts beside it, and it does not
     * check that the two agree.
     */
    @Schema(description = "查阅及时率")
    private String referenceTimeRate;

    @Schema(description = "处置及时工单(件)")
    private Integer inTimeCount;

    @Schema(description = "处置及时率(%)")
    private String inTimeDisposeRate;

    @Schema(description = "满意率(%)")
    private String satisfactionRate;

}
