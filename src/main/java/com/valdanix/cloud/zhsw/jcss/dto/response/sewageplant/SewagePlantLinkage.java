/*
 * Groups the facilities linked to a sewage plant, each as a FacilityDTO. District, pump station
 * and well hold one facility each; pipelines hold a list.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class SewagePlantLinkage {

    @Schema(description = "污水片区")
    private FacilityDTO district;

    @Schema(description = "泵站")
    private FacilityDTO pumpStation;

    @Schema(description = "管网")
    private List<FacilityDTO> lines;

    @Schema(description = "窨井")
    private FacilityDTO point;
}
