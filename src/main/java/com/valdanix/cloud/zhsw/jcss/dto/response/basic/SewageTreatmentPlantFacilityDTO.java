/*
 * Links a plant to an infrastructure facility through the join-record id, carrying the facility id
 * alongside its full details for responses.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SewageTreatmentPlantFacilityDTO {

    @Schema(description = "关联表id")
    private String id;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施信息")
    private FacilityDTO facilityDTO;

    @Schema(description = "水厂id")
    private String sewagePlantId;
}
