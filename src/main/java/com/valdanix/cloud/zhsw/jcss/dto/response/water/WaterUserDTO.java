/*
 * Response DTO for a water user: its name, code, address, map geometry, service-district flag and
 * related districts, on top of the management-unit fields inherited from BaseManageUnitResDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.water;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * equals and hashCode also compare the inherited fields, so two users that differ only in those
 * fields are unequal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "管线详情dto")
public class WaterUserDTO extends BaseManageUnitResDTO {

    @Schema(description = "用水户名称")
    private String name;

    @Schema(description = "用水户编码")
    private String code;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "是否维护片区")
    private Boolean isServiceDistrict;

    /**
     * Display text for the isServiceDistrict flag, carried alongside the raw Boolean.
     */
    @Schema(description = "是否维护片区中文")
    private String isServiceDistrictName;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "片区名称")
    private String districtNames;

    @Schema(description = "片区id")
    private List<String> districtIds;

    @Schema(description = "片区基础设施id")
    private List<String> districtFacilityIds;

    @Schema(description = "片区")
    private List<WaterUserDistrictRelationDTO> relationList;
}
