/*
 * Holds one district-to-feature link: the district id, the feature type as an integer code with
 * its display name, and the feature id.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok's equals and hashCode cover these four fields plus the superclass's own comparison.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DistrictFeatureRelationDTO extends ZhswJcssV2BaseDTO {

    /**
     * 片区ID
     */
    @ApiModelProperty(value = "片区id")
    private String districtId;

    /**
     * 特征类型枚举
     */
    @ApiModelProperty(value = "特征类型枚举")
    private Integer featureEnum;

    /**
     * 特征类型枚举
     */
    @ApiModelProperty(value = "特征类型枚举")
    private String featureEnumName;

    /**
     * 特征id
     */
    @ApiModelProperty(value = "特征id")
    private String featureId;

}
