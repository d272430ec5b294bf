/*
 * Carries the filter criteria for querying daily pass-rate report summaries: id, facility id and
 * factor id lists, a single day or a day range, and start/end values for integrity rate and pass
 * rate.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.report;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and equals and hashCode also include the fields inherited from
 * BaseQuery.
 */
@Data
@Schema(description = "合格率报表日统计数据查询DTO")
@EqualsAndHashCode(callSuper = true)
public class FactorPassRateReportDaySummaryQueryDTO extends BaseQuery {

    /**
     * id
     */
    @Schema(description = "ids")
    private List<String> ids;

    /**
     * 设施id
     */
    @Schema(description = "设施ids")
    private List<String> facilityIds;

    /**
     * 监测因子id
     */
    @Schema(description = "监测因子ids")
    private List<String> factorIds;

    /**
     * 日期
     */
    @Schema(description = "日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date summaryDay;

    /**
     * Jackson reads and writes these days as yyyy-MM-dd in GMT+8, so a string such as 2024-03-05
     * maps to midnight of that day in that zone.
     */
    @Schema(description = "日期-开始")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date startSummaryDay;

    @Schema(description = "日期-结束")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date endSummaryDay;

    /**
     * Rate bounds are nullable Doubles, so an unset bound stays null rather than becoming 0.
     */
    @Schema(description = "完整率-起始")
    private Double startIntegrityRate;

    @Schema(description = "完整率-结束")
    private Double endIntegrityRate;

    @Schema(description = "合格率-起始")
    private Double startPassRate;

    @Schema(description = "合格率-结束")
    private Double endPassRate;
}
