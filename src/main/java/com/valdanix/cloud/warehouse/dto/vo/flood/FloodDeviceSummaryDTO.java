/*
 * Summarizes flood equipment by type: the type id and name, the unit count and the drainage
 * capacity of one unit.
 */
package com.valdanix.cloud.warehouse.dto.vo.flood;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class FloodDeviceSummaryDTO {

    /**
     * The schema description ties this id to the PARAM_FLOOD_DEVICE parameter setting.
     */
    @Schema(description = "装备类型Id-ums参数配置-PARAM_FLOOD_DEVICE")
    private String floodDeviceTypeId;

    @Schema(description = "装备类型名称")
    private String floodDeviceTypeChs;

    @Schema(description = "数量")
    private Integer num;

    /**
     * Capacity of a single unit, so three units at 150 give a type total of 450.
     */
    @Schema(description = "单台排水能力")
    private BigDecimal drainAbility;


}
