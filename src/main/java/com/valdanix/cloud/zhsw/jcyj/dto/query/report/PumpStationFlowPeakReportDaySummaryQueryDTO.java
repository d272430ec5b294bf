/*
 * Query criteria for daily pump station flow peak summaries, extending BaseQuery;
 * @EqualsAndHashCode(callSuper = true) makes equality also compare the inherited fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.report;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 泵站流量高峰分析报表日统计数据查询DTO
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "泵站流量高峰分析报表日统计数据查询DTO")
public class PumpStationFlowPeakReportDaySummaryQueryDTO extends BaseQuery {

    @Schema(description = "设施ids")
    private Set<String> facilityIds;

    /**
     * Both bounds are Date objects; nothing here checks that the start precedes the end.
     */
    @Schema(description = "日期-开始")
    private Date startSummaryDay;

    @Schema(description = "日期-结束")
    private Date endSummaryDay;
}
