/*
 * Carries one video's data for API responses. Lombok's @Data generates the accessors, and
 * @EqualsAndHashCode(callSuper = true) makes equals and hashCode also call BaseDTO's versions.
 * Each field carries the same Chinese description in both @Parameter and @Schema for the OpenAPI
 * docs.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.video;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 视频dto
 */
@Data
@Schema(description = "视频")
@EqualsAndHashCode(callSuper = true)
public class VideoDTO extends BaseDTO {

    @Parameter(description = "名称")
    @Schema(description = "名称")
    private String name;

    @Parameter(description = "编码")
    @Schema(description = "编码")
    private String code;

    /**
     * Identifier of the facility the video belongs to. facilityName, facilityTypeCode and
     * facilityTypeName describe that same facility as flat strings, not as a nested object.
     */
    @Parameter(description = "基础设施id")
    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * This is held as one String rather than a list, and so is names below.
     */
    @Parameter(description = "编码id集合")
    @Schema(description = "编码id集合")
    private String codes;

    @Parameter(description = "名称集合")
    @Schema(description = "名称集合")
    private String names;

    @Parameter(description = "基础设施名称")
    @Schema(description = "基础设施名称")
    private String facilityName;

    @Parameter(description = "基础设施类型code")
    @Schema(description = "基础设施类型code")
    private String facilityTypeCode;

    @Parameter(description = "基础设施类型名称")
    @Schema(description = "基础设施类型名称")
    private String facilityTypeName;

    @Parameter(description = "备注")
    @Schema(description = "备注")
    private String remark;

    /**
     * Map geometry is the only nested object field. Its type is the SDK's GeometryInfoDTO.
     */
    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;
}
