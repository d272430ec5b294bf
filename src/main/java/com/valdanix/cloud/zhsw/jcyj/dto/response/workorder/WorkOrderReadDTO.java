/*
 * Holds one work order's read-status record as a Lombok @Data bean: the order, the handling
 * department, and boolean flags for overdue and needing re-judgement.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.workorder;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "工单查阅状态dto")
public class WorkOrderReadDTO {

    /**
     * The record's own identifier, distinct from workOrderId, and the only field without a Schema
     * description.
     */
    private String id;

    /**
     * 工单id
     */
    @Schema(description = "工单id")
    private String workOrderId;

    /**
     * 部门id
     */
    @Schema(description = "部门id")
    private String dealDeptId;

    /**
     * 是否超时
     */
    @Schema(description = "是否超时")
    private Boolean isOverTime;

    /**
     * 是否需要重新判断
     */
    @Schema(description = "是否需要重新判断")
    private Boolean isShouldJudge;

}
