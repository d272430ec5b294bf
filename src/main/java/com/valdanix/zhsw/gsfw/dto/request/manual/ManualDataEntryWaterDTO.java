/*
 * One manually entered water reading: the facility it belongs to, when it was taken, and the water
 * level measured.
 */
package com.valdanix.zhsw.gsfw.dto.request.manual;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 人工数据录入（水质）
 */
@Data
@Schema(description = "人工数据录入（水质）")
public class ManualDataEntryWaterDTO {

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "监测时间")
    private LocalDateTime monitorTime;

    @Schema(description = "水位")
    private Double waterLevel;
}
