/*
 * Request body for saving pipe-point topology links to a booster pump station or supply plant, for
 * one point id or a list of ids.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.analyse;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not those
 * inherited from BaseDTO.
 */
@Data
public class TopologyManagementSaveDTO extends BaseDTO {

    @Schema(description = "管点基础设施id")
    private String pointFacilityId;

    @Schema(description = "管点基础设施ids")
    private List<String> pointFacilityIds;

    @Schema(description = "关联加压泵站id")
    private String gsPumpStationFacilityId;

    @Schema(description = "关联供水厂id")
    private String supplyPlantFacilityId;

    @Schema(description = "所属单位id")
    private String manageUnitId;

    /**
     * Boxed Integer, so it can be null; the schema documents only 1 and 2.
     */
    @Schema(description = "1-压力点关联 2-水质点关联")
    private Integer type;


}
