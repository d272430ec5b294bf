/*
 * Extends FacilitySearchDTO with a list of facility type codes, so one search can match several
 * types at once; equals and hashCode also compare the inherited fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.facility;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 按多个设施类型编码查询设施，其余条件同 FacilitySearchDTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "按设施类型编码查询")
public class FacilityTypeCodesSearchDTO extends FacilitySearchDTO {

    @Schema(description = "设施类型编码集合")
    private List<String> facilityTypeCodes;
}
