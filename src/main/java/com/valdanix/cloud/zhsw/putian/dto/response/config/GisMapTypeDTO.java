/*
 * Groups the facility type entries shown under one water tab of the GIS map, with the tab's sort
 * position and whether real-time pipe network monitoring is shown.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.config;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class GisMapTypeDTO {
    @Schema(description = "原水/污水/供水tab 1原水2污水3供水")
    private Integer type;

    @Schema(description = "是否展示管网实时监测")
    private Boolean showRealMonitor;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "设施类型列表")
    private List<GisMapFacilityTypeRelationDTO> typeRelations;
}
