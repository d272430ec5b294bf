/*
 * Carries the filters for the pump station flow peak report: a set of facility ids, a set of
 * monitor item codes, a list of dates, a start and end time, a start and end day and a collection
 * frequency. Apart from the two sets and the date list, every filter is a plain string. These sit
 * alongside the fields inherited from BaseQuery.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.report;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Because callSuper is false, two queries that differ only in BaseQuery fields count as equal.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Schema(description = "泵站流量高峰分析报表查询DTO")
public class PumpStationFlowPeakReportQueryDTO extends BaseQuery{

    @Schema(description = "设施ids")
    private Set<String> facilityIds;

    @Schema(description = "时间列表")
    private List<String> dates;

    @Schema(description = "起始时刻")
    private String startTime;

    @Schema(description = "结束时刻")
    private String endTime;

    @Schema(description = "采集周期")
    private String collectFrequency;

    @Schema(description = "监测项codes")
    private Set<String> monitorItemCodes;

    @Schema(description = "天-开始")
    private String startDay;

    @Schema(description = "天-结束")
    private String endDay;
}
