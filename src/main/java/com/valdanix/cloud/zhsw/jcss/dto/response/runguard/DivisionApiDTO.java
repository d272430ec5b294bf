/*
 * Groups the SDK FacilityDTO records under one administrative division's id and name.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.runguard;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "区划设施")
public class DivisionApiDTO {

    @Schema(description = "区划id")
    private String id;

    @Schema(description = "区划名称")
    private String name;

    /**
     * Lombok's equals and hashCode compare this whole list element by element.
     */
    @Schema(description = "设施列表")
    private List<FacilityDTO> facilityList;
}
