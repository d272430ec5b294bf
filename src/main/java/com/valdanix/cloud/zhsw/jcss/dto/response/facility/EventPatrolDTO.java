/*
 * Reports how many events or patrols are in one status for the current period, beside the previous
 * period's count and a comparison value.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "事件巡查信息dto")
public class EventPatrolDTO {

    /**
     * Only 1 for event and 2 for patrol are given as codes, and the Integer type does not reject
     * other values.
     */
    @Schema(description = "类型 1事件 2巡查")
    private Integer type;

    @Schema(description = "状态 1 待处理 2已完成")
    private Integer status;

    @Schema(description = "当前个数")
    private Integer nowCount;

    @Schema(description = "上周期个数")
    private Integer lastCount;

    @Schema(description = "对比值")
    private Double compareValue;
}
