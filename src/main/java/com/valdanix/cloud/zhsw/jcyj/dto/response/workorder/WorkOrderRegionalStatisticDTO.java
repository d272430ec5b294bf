package com.valdanix.cloud.zhsw.jcyj.dto.response.workorder;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description 工单区域统计dto
 */
@Data
@Schema(description = "工单区域统计dto")
public class WorkOrderRegionalStatisticDTO {

    /**
     * 工单区域名称
     */
    @Schema(description = "工单区域名称")
    private String keyArea;

    /**
     * 工单区域
     */
    @Schema(description = "工单区域")
    private String keyAreaId;

    /**
     * 工单总数(件)
     */
    @Schema(description = "工单总数(件)")
    private Integer total;

    /**
     * 已办结数量(件)
     */
    @Schema(description = "已办结(件)")
    private Integer closeCount;

    /**
     * 待处理数量(件)
     */
    @Schema(description = "待处理(件)")
    private Integer toBeProcessedCount;

    /**
     * 处理中数量(件)
     */
    @Schema(description = "处理中(件)")
    private Integer inProcessedCount;

    /**
     * 已撤销数量(件)
     */
    @Schema(description = "已撤销(件)")
    private Integer revokedCount;

    /**
     * 处置及时工单(件)
     */
    @Schema(description = "处置及时工单(件)")
    private Integer inTimeCount;

    /**
     * 处置及时率(%)
     */
    @Schema(description = "处置及时率(%)")
    private String inTimeDisposeRate;

    /**
     * 办结平均耗时
     */
    @Schema(description = "办结平均耗时")
    private String avgTime;

}
