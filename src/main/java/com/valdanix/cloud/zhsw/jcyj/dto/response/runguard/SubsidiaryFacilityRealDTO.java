/*
 * Real-time data for a subsidiary facility, with device statuses split into a pump list and a gate
 * list.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.runguard;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "附属设施实时数据")
public class SubsidiaryFacilityRealDTO {

    @Schema(description = "水泵")
    private List<SubsidiaryFacilityStatusDTO> pumpList;

    @Schema(description = "闸门")
    private List<SubsidiaryFacilityStatusDTO> gateList;
}
