/*
 * Reduced facility record with its id, code, name, type code and an SDK GeometryInfoDTO for map
 * placement. Unlike FacilityExtendDTO, it holds no device or status data.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设施简要信息
 */
@Data
@Schema(description = "设施简要信息")
public class SimpleFacilityDTO {

    @Schema(description = "设施id")
    private String id;

    @Schema(description = "设施编码")
    private String code;

    @Schema(description = "设施名称")
    private String name;

    @Schema(description = "设施类型编码")
    private String typeCode;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;
}
