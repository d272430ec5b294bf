package com.valdanix.cloud.zhsw.jcyj.dto.response.workorder;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 工单派发准确性分析DTO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Schema(description = "工单派发准确性分析DTO")
public class WorkOrderAccuracyAnalysisDTO {

    /**
     * 时间
     */
    @Schema(description = "时间")
    private String time;

    /**
     * 派发工单数量
     */
    @Schema(description = "派发工单数量")
    private Integer distributionCount;

    /**
     * 撤回工单数量
     */
    @Schema(description = "撤回工单数量")
    private Integer withdrawCount;

    /**
     * 派发准确性
     */
    @Schema(description = "派发准确性")
    private Double rate;
}
