/*
 * Response object tying a district id to a staff id and a facility id, on top of the fields
 * inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also include the inherited BaseDTO fields.
 */
@EqualsAndHashCode(callSuper=true)
@Data
@Schema(description = "片区特征dto")
public class DistrictStaffRelationDTO extends BaseDTO {
    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "人员 staffId")
    private String staffId;

    @Schema(description = "基础设施id")
    private String facilityId;

}
