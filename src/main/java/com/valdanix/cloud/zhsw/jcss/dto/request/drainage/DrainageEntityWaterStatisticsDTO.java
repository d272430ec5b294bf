/*
 * Holds discharge-volume figures for one drainage user, tied to a facility id. @Data generates the
 * accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * description 排水户水量
 **/
@Data
@Schema(description = "排水户水量")
public class DrainageEntityWaterStatisticsDTO {
    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "排水户名称")
    private String name;
    @Schema(description = "排水规模")
    private String outWaterSize;
    /**
     * The volumes are kept as strings while their period-over-period ratios are Double, so any
     * arithmetic on the volumes needs parsing first.
     */
    @Schema(description = "本日排水量")
    private String dayOutWater;
    @Schema(description = "日排水量环比")
    private Double dayOutWaterChain;
    @Schema(description = "本月排水量")
    private String monthOutWater;
    @Schema(description = "月排水量环比")
    private Double monthOutWaterChain;

}
