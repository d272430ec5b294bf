/*
 * Request payload linking a district to a feature, on top of the inherited BaseDTO fields, for
 * save and update calls.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * callSuper makes equals and hashCode also compare the BaseDTO fields.
 */
@Schema(description = "片区特征dto")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class DistrictFeatureRelationSaveUpdateDTO extends BaseDTO {

    /**
     * The wrapper type lets an unset value arrive as null rather than zero.
     */
    @Schema(description = "feature_enum")
    private Integer featureEnum;

    @Schema(description = "district_id")
    private String districtId;

    @Schema(description = "feature_id")
    private String featureId;

}
