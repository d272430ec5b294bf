/*
 * Carries a river line for a save or update request: its code, the codes of its start and end
 * river points, its flow direction and its map geometry. Lombok generates its accessors, and its
 * equals and hashCode include the inherited fields. getBizId and getOuterId return the inherited
 * id and the facility id.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 管线保存dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管线保存dto")
public class RiverLineSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

    private String userId;
    @Schema(description = "河道线编码")
    private String code;

    @Schema(description = "起点河道点编码")
    private String startPoint;

    @Schema(description = "终点河道点编码")
    private String endPoint;

    /**
     * Held as an Integer, so a missing direction stays null instead of defaulting to 0, which
     * would mean forward.
     */
    @Schema(description = "河道线流向 0-正向 1-反向")
    private Integer flowDirection;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "是否校验必填")
    private Boolean isCheck;

    public String getBizId() {
        return this.getId();
    }

    public String getOuterId() {
        return this.getFacilityId();
    }

}
