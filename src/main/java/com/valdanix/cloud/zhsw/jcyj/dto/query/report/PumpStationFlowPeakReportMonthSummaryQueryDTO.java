/*
 * Carries the filters for the monthly summary of the pump station flow peak report: a set of
 * facility ids and a start and end month, plus the fields inherited from BaseQuery.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.report;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Because callSuper is true, equals and hashCode also compare the inherited BaseQuery fields.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@Schema(description = "泵站流量高峰分析报表月统计数据查询DTO")
public class PumpStationFlowPeakReportMonthSummaryQueryDTO extends BaseQuery{

    @Schema(description = "设施ids")
    private Set<String> facilityIds;

    @Schema(description = "月份-开始")
    private Date startSummaryMonth;

    @Schema(description = "月份-结束")
    private Date endSummaryMonth;

}
