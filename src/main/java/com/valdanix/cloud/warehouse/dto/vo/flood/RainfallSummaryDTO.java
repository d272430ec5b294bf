/*
 * Rainfall totals for now and the three-, six- and twelve-hour windows, plus a next-hour forecast,
 * all kept as strings, so units and format depend on the caller.
 */
package com.valdanix.cloud.warehouse.dto.vo.flood;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class RainfallSummaryDTO {

    @Schema(description = "实时降雨")
    private String realTimeTotal;
    @Schema(description = "三小时降雨")
    private String threeHoursTotal;
    @Schema(description = "六小时降雨")
    private String sixHoursTotal;
    @Schema(description = "十二小时降雨")
    private String twelveHoursTotal;
    @Schema(description = "未来一小时降雨量")
    private String futureOneHourTotal;
}
