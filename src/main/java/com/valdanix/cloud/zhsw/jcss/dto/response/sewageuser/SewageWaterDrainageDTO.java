/*
 * Holds one drainage user's daily and monthly water volumes for an API response; Lombok generates
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description: 排水户水量
 */
@Data
@Schema(description = "排水户水量")
public class SewageWaterDrainageDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "排水户名称")
    private String name;

    @Schema(description = "排水规模")
    private String outWaterSize;

    @Schema(description = "本日排水量")
    private String dayOutWater;

    /**
     * Unlike the volume fields, the period-over-period ratios are boxed Double values, so they can
     * be null.
     */
    @Schema(description = "日排水量环比")
    private Double dayOutWaterChain;

    @Schema(description = "本月排水量")
    private String monthOutWater;

    @Schema(description = "月排水量环比")
    private Double monthOutWaterChain;


}
