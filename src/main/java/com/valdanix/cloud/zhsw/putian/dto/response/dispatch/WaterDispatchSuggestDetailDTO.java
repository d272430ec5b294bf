/*
 * Per-facility line of a dispatch suggestion: pool storage, level, produced volume, a full flag
 * and the level ratio. It uses BigDecimal, unlike the Double fields of the config object.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.dispatch;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class WaterDispatchSuggestDetailDTO {

    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "设施名称")
    private String facilityName;
    @Schema(description = "清水池储水量")
    private BigDecimal waterPoolData;
    @Schema(description = "液位高度")
    private BigDecimal waterLevel;
    @Schema(description = "制水量")
    private BigDecimal supplyCapacityTraTotal;
    @Schema(description = "是否储满")
    private Boolean isFull;
    /**
     * This class does not compute the ratio from waterLevel and clearWaterFullLevel, so the filler
     * must keep them consistent.
     */
    @Schema(description = "液位高度比例")
    private BigDecimal percent;
    @Schema(description = "清水池满液位(m)")
    private BigDecimal clearWaterFullLevel;



}
