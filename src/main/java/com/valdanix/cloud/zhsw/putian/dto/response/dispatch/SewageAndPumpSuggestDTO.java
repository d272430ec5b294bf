/*
 * Dispatch suggestion for one facility: the date-time and day it applies to, a peak-start date,
 * the suggestion body, and a time range.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.dispatch;

import com.valdanix.cloud.zhsw.putian.dto.query.dispatch.TimeRangeDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class SewageAndPumpSuggestDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "建议时间")
    private LocalDateTime dataTime;

    @Schema(description = "建议时间日")
    private LocalDate dataDay;

    @Schema(description = "高峰期开始")
    private LocalDate startHour;

    /**
     * Held as unparsed JSON text, so readers must deserialise it themselves.
     */
    @Schema(description = "建议json")
    private String suggest;

    private TimeRangeDTO rangeDTO;
}
