/*
 * Holds per-object case statistics: order count, overtime count, cost-time and repair-cost totals
 * and extremes, and the last order time. It nests its own type in timeValues, so one object can
 * carry a series of per-dimension entries, each labelled by dateTime.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@Data
public class CaseObjectStatisticsVO {

    @ApiModelProperty("日期时间")
    private String dateTime;

    @ApiModelProperty("对象id")
    private String objectId;

    @ApiModelProperty("对象名称")
    private String objectName;

    @ApiModelProperty("工单总数")
    private Long totalCount;

    @ApiModelProperty("超时单数")
    private Long overTimeCount;

    @ApiModelProperty("总耗时")
    private Long totalCostTime;

    @ApiModelProperty("最长耗时")
    private Long longestCostTime;

    @ApiModelProperty("最短耗时")
    private Long shortestCostTime;

    @ApiModelProperty("维修总成本")
    private BigDecimal totalCost;

    @ApiModelProperty("最高维修成本")
    private BigDecimal highestCost;

    @ApiModelProperty("最低维修成本")
    private BigDecimal lowestCost;

    /**
     * Jackson writes this as yyyy-MM-dd HH:mm:ss in GMT+8; lastTimeStr is documented as the same
     * value in string form.
     */
    @ApiModelProperty("最后一次工单时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime lastTime;

    @ApiModelProperty("最后一次工单时间")
    private String lastTimeStr;

    @ApiModelProperty("按维度统计后的集合")
    private List<CaseObjectStatisticsVO> timeValues;
}
