/*
 * Describes a tenant-scoped flood-control scenario: its rainfall area, the city pipe network's
 * hourly drainage capacity, and the selected equipment. Device capacity and maximum hourly
 * rainfall are optional.
 */
package com.valdanix.cloud.warehouse.dto.vo.flood;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class FloodControlModelDTO extends AbstractBaseTenantDTO<FloodControlModelDTO> {

    @Schema(description = "场景库名称")
    private String name;

    @Schema(description = "降雨面积（km²）")
    private Integer area;

    @Schema(description = "城市管网排涝能力（m³/小时）")
    private Integer ability;

    /**
     * BigDecimal keeps fractional m³ per hour, unlike the Integer network capacity.
     */
    @Schema(description = "设备排涝能力（m³/小时） 非必传")
    private BigDecimal deviceAbility;

    @Schema(description = "可应对最大小时降雨量（mm/小时）非必传")
    private BigDecimal rainfall;

    /**
     * Several equipment ids arrive joined by commas in one string rather than as a list.
     */
    @Schema(description = "防汛装备Id, 多选逗号拼接")
    private String deviceIds;
}
