/*
 * Carries alarm statistics for the water supply dashboard as a plain data holder; Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString, and each @Schema text describes a
 * field in the OpenAPI documentation.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 供水综合驾驶舱--报警统计
 */
@Data
@Schema(description = "供水综合驾驶舱--报警统计")
public class WaterSupplyWarningStatisticsDTO{

    /**
     * The total is an Integer while the per-type and relieved counts below are Long, so comparing
     * them needs widening; being boxed, every field stays null until set.
     */
    @Schema(description = "报警总数")
    private Integer warningCount;

    /**
     * As the schema descriptions state, the Huan suffix marks the period-over-period comparison
     * and Tong the year-over-year one.
     */
    @Schema(description = "报警总数环比")
    private Double warningCountHuan;

    @Schema(description = "报警总数同比")
    private Double warningCountTong;

    @Schema(description = "已解除数量")
    private Long reliveCount;

    @Schema(description = "未解除数量")
    private Long unReliveCount;

    @Schema(description = "数据报警数量")
    private Long dataWarningCount;

    @Schema(description = "数据报警同比")
    private Double dataWarningCountTong;

    @Schema(description = "数据报警环比")
    private Double dataWarningCountHuan;

    @Schema(description = "离线报警数量")
    private Long offLineWarningCount;

    @Schema(description = "离线报警同比")
    private Double offLineWarningCountTong;

    @Schema(description = "离线报警环比")
    private Double offLineWarningCountHuan;

    @Schema(description = "故障报警数量")
    private Long faultWarningCount;

    @Schema(description = "故障报警同比")
    private Double faultWarningCountTong;

    @Schema(description = "故障报警环比")
    private Double faultWarningCountHuan;

    @Schema(description = "正常运行率")
    private Double normalRate;

    @Schema(description = "报警处理率")
    private Double warningDealRate;

    /**
     * Average duration is held as text rather than a number.
     */
    @Schema(description = "平均持续时长")
    private String avgDuring;

    @Schema(description = "持续大于一天数量")
    private Long unRelieveTimeDayCount;

    /**
     * Event counts are Integer, unlike the Long alarm counts above.
     */
    @Schema(description = "产生事件数量（个）")
    private Integer workOrderCount;
    @Schema(description = "已处理事件（个）")
    private Integer processedWorkOrderCount;
    @Schema(description = "事件处理率（%）")
    private Double workOrderDealRate;








}
