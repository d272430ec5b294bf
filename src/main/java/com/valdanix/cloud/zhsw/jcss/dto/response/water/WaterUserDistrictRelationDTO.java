package com.valdanix.cloud.zhsw.jcss.dto.response.water;

import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassName WaterUserDistrictRelationDTO
 * @Description 用户与片区关系
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管线详情dto")
public class WaterUserDistrictRelationDTO extends BaseManageUnitResDTO {

    /**
     * 用水户id
     */
    @Schema(description = "用水户id")
    private String waterUserId;

    /**
     * 片区id
     */
    @Schema(description = "片区id")
    private String districtId;

    /**
     * 片区facilityId
     */
    @Schema(description = "片区facilityId")
    private String districtFacilityId;
}
