/*
 * Response object for the sewage cockpit's operation monitoring panel, holding work order counts,
 * their comparisons and completion figures. Lombok @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 污水驾驶舱 - 运维监控与分析 响应DTO
 *
 */
@Data
@Schema(description = "污水驾驶舱运维监控与分析")
public class OperationMonitoringAnalysisDTO {

    /**
     * Every field is a boxed type, so a figure that is never set stays null rather than zero.
     */
    @Schema(description = "客服工单数量")
    private Integer workOrderCount;

    @Schema(description = "工单数量同比")
    private Double workOrderSameCompare;

    @Schema(description = "工单数量环比")
    private Double workOrderChainCompare;

    @Schema(description = "工单完成率")
    private Double completeRate;

    @Schema(description = "及时完成率")
    private Double inTimeCompleteRate;

    @Schema(description = "待完成个数")
    private Integer toBeCompletedCount;

    @Schema(description = "待完成流程超时个数")
    private Integer toBeCompletedOutTimeCount;

    @Schema(description = "已完成个数")
    private Integer completedCount;

    @Schema(description = "已完成流程超时个数")
    private Integer completedOutTimeCount;

    /**
     * These three fields split work orders by channel; nothing here checks that they add up to
     * workOrderCount.
     */
    @Schema(description = "12345工单数量")
    private Integer workOrderCount12345;

    @Schema(description = "数字城管工单数量")
    private Integer digitalUrbanManagementCount;
    
    @Schema(description = "电话热线工单数量")
    private Integer teleWorkOrderCount;

}
