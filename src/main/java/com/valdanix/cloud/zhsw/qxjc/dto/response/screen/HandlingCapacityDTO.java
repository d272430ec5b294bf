/*
 * Holds one time point with its hourly and cumulative processed volume, all kept as Strings rather
 * than numbers.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class HandlingCapacityDTO {

    @Schema(description = "时间")
    private String time;

    @Schema(description = "小时处理量")
    private String hourValue;

    @Schema(description = "累计处理量")
    private String totalValue;
}
