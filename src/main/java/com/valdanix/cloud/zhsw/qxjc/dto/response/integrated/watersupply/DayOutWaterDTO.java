/*
 * Carries one day's water-production figure, keyed by a date string, with Lombok @Data generating
 * its accessors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class DayOutWaterDTO {

    @Schema(description = "日期")
    private String time;

    @Schema(description="日制水量")
    private Double dayOutWater;
}
