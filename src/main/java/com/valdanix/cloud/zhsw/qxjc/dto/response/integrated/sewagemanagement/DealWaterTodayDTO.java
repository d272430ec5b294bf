/*
 * One point in a daily treated-water series, pairing a date string with that day's processed
 * volume.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class DealWaterTodayDTO {

    @Schema(description = "日期")
    private String time;

    @Schema(description = "日处理水量")
    private Double dealWaterToday;

}
