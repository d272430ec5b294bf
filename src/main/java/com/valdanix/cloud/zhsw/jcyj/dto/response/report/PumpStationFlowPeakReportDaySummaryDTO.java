/*
 * Holds one facility's flow value for one day in the pump station flow peak report; equals and
 * hashCode also call BaseDTO's versions.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Schema(description = "泵站流量高峰分析报表日统计数据响应DTO")
@EqualsAndHashCode(callSuper = true)
@Data
public class PumpStationFlowPeakReportDaySummaryDTO extends BaseDTO {
    @Schema(description = "日期")
    private Date summaryDay;
    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "设施名称")
    private String facilityName;
    /**
     * Boxed Double, so a missing value can stay null.
     */
    @Schema(description = "值")
    private Double value;

}
