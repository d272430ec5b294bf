/*
 * Carries one pipe point's facility, its linked booster pump station and water supply plant, and
 * its managing unit, each as an id, a name and (for facilities) a geometry, plus a code for the
 * kind of link.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class TopologyManagementDTO extends BaseDTO {


    @Schema(description = "管点基础设施id")
    private String pointFacilityId;
    @Schema(description = "管点基础设施名称")
    private String pointFacilityName;
    @Schema(description = "管点地理位置")
    private GeometryInfoDTO pointGeometryInfo;

    @Schema(description = "关联加压泵站id")
    private String gsPumpStationFacilityId;
    @Schema(description = "关联加压泵站名称")
    private String gsPumpStationFacilityName;
    @Schema(description = "关联加压泵站地理位置")
    private GeometryInfoDTO gsPumpStationGeometryInfo;

    @Schema(description = "关联供水厂id")
    private String supplyPlantFacilityId;
    @Schema(description = "关联供水厂名称")
    private String supplyPlantFacilityName;
    @Schema(description = "关联供水厂地理位置")
    private GeometryInfoDTO supplyPlantGeometryInfo;

    @Schema(description = "所属单位id")
    private String manageUnitId;
    @Schema(description = "所属单位名称")
    private String manageUnitName;

    /**
     * Nothing here restricts the value to 1 (pressure point link) or 2 (water quality point link).
     */
    @Schema(description = "1-压力点关联 2-水质点关联")
    private Integer type;

}
