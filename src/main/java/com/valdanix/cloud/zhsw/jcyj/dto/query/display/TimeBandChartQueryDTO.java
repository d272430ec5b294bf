/*
 * Holds a time-band chart query: a day range given as two yyyy-MM-dd strings and the factor ids to
 * chart.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.display;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "时间带图明细")
public class TimeBandChartQueryDTO {
    /**
     * Plain text, so this class does not check that beginDay falls on or before endDay.
     */
    @Schema(description = "开始日期 yyyy-MM-dd")
    private String beginDay;

    @Schema(description = "结束日期 yyyy-MM-dd")
    private String endDay;

    @Schema(description = "因子id")
    private List<String> factorIds;
}
