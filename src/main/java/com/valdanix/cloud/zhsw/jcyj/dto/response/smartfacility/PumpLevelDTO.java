/*
 * Carries a pump's real-time liquid level, an average level and the update time as text.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class PumpLevelDTO {

    @Schema(description = "实时液位")
    private Double realLevel;

    @Schema(description = "日均液位")
    private Double avgYearLevel;

    @Schema(description = "更新时间")
    private String realTime;

}
