/*
 * Groups facilities under one management unit and one water company, pairing each unit id and
 * company id with its display name.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class CompanyFacilityTreeDTO {

    @Schema(description = "管理单位id")
    private String managementId;

    @Schema(description = "管理单位名称")
    private String managementName;

    @Schema(description = "水司id")
    private String companyId;

    @Schema(description = "水司名称")
    private String companyName;

    /**
     * Holds facility records of the SDK's FacilityDTO type; Lombok generates the accessors from
     * this field name as getFacilitys and setFacilitys.
     */
    @Schema(description = "设施")
    private List<FacilityDTO> facilitys;
}
