/*
 * Holds one health score, overall when type is empty, beside its class average and the average
 * over all.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class LineHealthCompareDTO {

    @Schema(description = "类型  此字段为空代表管网整体健康度")
    private String     type;

    @Schema(description = "评分模块类型 1-管道属性  2-排水效能  3-巡养工单 4-管道结构状况 5-管道功能状况")
    private String     typeName;

    @Schema(description = "当前分数")
    private BigDecimal nowScore;

    @Schema(description = "同类平均分")
    private BigDecimal classAverage;

    @Schema(description = "所有平均分")
    private BigDecimal allScore;

    /**
     * Unlike the BigDecimal scores, this is a Double, so binary rounding can show.
     */
    @Schema(description = "总分")
    private Double     score;

}
