package com.valdanix.cloud.zhsw.jcyj.dto.response.workorder;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 受理情况
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Schema(description = "受理情况")
public class WorkOrderAcceptanceStatusDTO {
    /**
     * 工单
     */
    @Schema(description = "工单")
    private Integer allWorkOrderCount;

    /**
     * 办理单位
     */
    @Schema(description = "办理单位")
    private Integer handleDeptCount;

    /**
     * 12345工单
     */
    @Schema(description = "12345工单")
    private Integer oneWorkOrderCount;

    /*
     * 数字城管工单
     */
    @Schema(description = "数字城管工单")
    private Integer mathWorkOrderCount;

    /**
     * 电话热线工单
     */
    @Schema(description = "电话热线工单")
    private Integer phoneWorkOrderCount;
}
