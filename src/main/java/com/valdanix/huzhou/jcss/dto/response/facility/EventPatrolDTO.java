/*
 * Holds one event or patrol statistic for a response, pairing the current count with the previous
 * period's count; Lombok @Data generates accessors.
 */
package com.valdanix.huzhou.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "事件巡查信息dto")
@Data
public class EventPatrolDTO {

    /**
     * Plain Integer code, so any value, or null, can be stored.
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
