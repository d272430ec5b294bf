/*
 * Carries a district-to-feature link as sent for saving: the type code, district id and feature
 * id, without the display name that the read-side object adds.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Inherited fields take part in equals and hashCode as well.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DistrictFeatureRelationSaveUpdateDTO extends ZhswJcssV2BaseDTO {

    /**
     * 特征类型枚举
     */
    @ApiModelProperty(value = "feature_enum")
    private Integer featureEnum;

    /**
     * 片区ID
     */
    @ApiModelProperty(value = "district_id")
    private String districtId;

    /**
     * 特征id
     */
    @ApiModelProperty(value = "feature_id")
    private String featureId;

}
