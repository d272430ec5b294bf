/*
 * Holds one facility's flow value for one month in the pump station flow peak report; equals and
 * hashCode also call BaseDTO's versions.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Schema(description = "泵站流量高峰分析报表月统计数据返回DTO")
@EqualsAndHashCode(callSuper = true)
@Data
public class PumpStationFlowPeakReportMonthSummaryDTO extends BaseDTO {
    @Schema(description = "月份")
    private Date summaryMonth;

    /**
     * String form of the month, kept beside the Date field; nothing here keeps the two in step.
     */
    @Schema(description = "月份")
    private String summaryMonthStr;

    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "设施名称")
    private String facilityName;
    @Schema(description = "值")
    private Double value;

}
