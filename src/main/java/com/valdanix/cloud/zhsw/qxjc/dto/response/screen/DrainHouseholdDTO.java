/*
 * Carries one sewage catchment district's drain-household counts, their managed rate and the
 * FacilityDTO list of unmanaged households; Lombok @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
@Schema(description = "排水户穿透")
public class DrainHouseholdDTO {

    @Schema(description = "纳污片区名")
    private String districtName;

    @Schema(description = "总数")
    private Long allCount;

    @Schema(description = "已纳管数量")
    private Long managedCount;

    @Schema(description = "纳管率")
    private BigDecimal managedRate;

    @Schema(description = "未纳管排水户列表")
    private List<FacilityDTO> facilityDTOList;
}
