/*
 * Lombok generates the getters, setters, equals and toString for this OpenAPI-described response,
 * which carries work order counts per category. Every count is a nullable Integer wrapper, so an
 * unset count is null, not zero.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.workorder;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 工单类别统计dto
 *
 */
@Data
@Schema(description = "工单类别统计dto")
public class WorkOrderCategoryStatisticDTO {

    @Schema(description = "工单类别名称")
    private String eventAndComponentManageName;

    @Schema(description = "工单类别")
    private String eventAndComponentManageId;

    /**
     * Ranking position among hot categories; nothing in this class computes, orders or bounds it.
     */
    @Schema(description = "TOP热点工单排名")
    private Integer rank;

    @Schema(description = "工单总数(件)")
    private Integer total;

    @Schema(description = "已办结(件)")
    private Integer closeCount;

    @Schema(description = "待处理(件)")
    private Integer toBeProcessedCount;

    @Schema(description = "处理中(件)")
    private Integer inProcessedCount;

    @Schema(description = "已撤销(件)")
    private Integer revokedCount;

    @Schema(description = "督办工单（件）")
    private Integer superviseCount;

    /**
     * First-time and second-time closures are kept as separate counts here; the class does not tie
     * them to the total.
     */
    @Schema(description = "初次办结工单(件)")
    private Integer firstCloseCount;

    @Schema(description = "二次办理工单(件)")
    private Integer secondCloseCount;

}
