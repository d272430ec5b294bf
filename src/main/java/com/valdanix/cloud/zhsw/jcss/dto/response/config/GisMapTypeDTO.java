/*
 * Carries one map tab's display settings: which tab it is, whether live pipe-network monitoring
 * shows, its sort position and its facility types.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.config;

import com.valdanix.cloud.zhsw.putian.dto.response.config.GisMapFacilityTypeRelationDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class GisMapTypeDTO {

    @Schema(description = "原水/污水/供水tab 1原水2污水3供水")
    private Integer type;

    /**
     * A Boolean, so it can be null as well as true or false.
     */
    @Schema(description = "是否展示管网实时监测")
    private Boolean showRealMonitor;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "设施类型列表")
    private List<GisMapFacilityTypeRelationDTO> typeRelations;

}
