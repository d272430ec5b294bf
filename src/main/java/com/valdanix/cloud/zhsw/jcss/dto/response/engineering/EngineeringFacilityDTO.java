/*
 * Lombok-generated accessors, equals and hashCode for a response DTO that pairs a facility's id
 * and name with its location geometry and construction status, described for the OpenAPI schema.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.engineering;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 工程gis设施dto
 */
@Data
@Schema(description = "工程gis设施dto")
public class EngineeringFacilityDTO {
    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "基础设施名称")
    private String facilityName;
    @Schema(description = "位置信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * The numeric status and its display name below are separate fields, and nothing here derives
     * one from the other, so whoever fills the DTO must set both to keep them consistent.
     */
    @Schema(description = "施工状态")
    private Integer constructionCondition;
    @Schema(description = "施工状态名称")
    private String constructionConditionStr;

}
