package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 片区特征
 **/
@Schema(description = "片区特征dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class DistrictFeatureRelationDTO extends BaseDTO {
    /**
     * 片区id
     */
    @Schema(description = "片区id")
    private String districtId;

    /**
     * 特征类型枚举
     */
    @Schema(description = "特征类型枚举")
    private Integer featureEnum;

    /**
     * 特征类型枚举名称
     */
    @Schema(description = "特征类型枚举")
    private String featureEnumName;

    /**
     * 特征id
     */
    @Schema(description = "特征id")
    private String featureId;
}
