/*
 * Holds the filters for a comprehensive analysis query: factor ids, one day with a time window, a
 * collection period, and further days to overlay.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.display;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @Description 综合分析查询条件对象
 **/
@Data
@Schema(description = "综合分析查询条件")
public class ComprehensiveAnalysisQueryDTO {

    @Schema(description = "因子id")
    private List<String> factorIds;

    @Schema(description = "日期 yyyy-MM-dd")
    private String day;

    @Schema(description = "开始时间 HH:mm")
    private String beginTime;

    @Schema(description = "结束时间 HH:mm")
    private String endTime;

    @Schema(description = "采集周期")
    private String collectFrequency;

    /**
     * Each entry uses the same yyyy-MM-dd text form as day.
     */
    @Schema(description = "叠加的其他日期 yyyy-MM-dd")
    private List<String> dates;
}
