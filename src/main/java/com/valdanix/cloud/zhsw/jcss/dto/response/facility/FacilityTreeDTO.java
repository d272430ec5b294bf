/*
 * One node of a facility tree for API responses, typed by code and name, with nested child nodes
 * and the facilities of that type.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Schema(description = "基础设施dto")
@Data
public class FacilityTreeDTO {

    @Schema(description = "基础设施类型code")
    private String facilityTypeCode;

    @Schema(description = "基础设施类型名称")
    private String facilityTypeName;

    /**
     * Nodes of this same class, so the tree can nest to any depth; the field is null until set.
     */
    @Schema(description = "基础设施类型名称")
    private List<FacilityTreeDTO> child;


    @Schema(description = "设施集合")
    private List<FacilitySimpleDTO> dto;

}
