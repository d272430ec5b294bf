/*
 * Response holding two facility collections, one for water groups and one for water companies;
 * Lombok generates accessors, equals and hashCode.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.Data;

@Data
public class WaterCompanyDTO {

    @Schema(description = "水务集团")
    private Collection<FacilityDTO> group;

    @Schema(description = "水务公司")
    private Collection<FacilityDTO> waterCompany;
}
