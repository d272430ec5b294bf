/*
 * Carries the fields for saving or updating a river section: its code, the codes of its start and
 * end river points, its flow direction, map geometry, base facility id and a required-field check
 * flag. Equality also covers the inherited fields. As with the point DTO, getBizId and getOuterId
 * return the inherited id and facilityId.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述 ：河道段保存dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管线保存dto")
public class RiverSectionSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {
    private String userId;

    @Schema(description = "河道线编码")
    private String code;

    /**
     * Holds a river point code, not an id; endPoint below follows the same rule.
     */
    @Schema(description = "起点河道点编码")
    private String startPoint;

    @Schema(description = "终点河道点编码")
    private String endPoint;

    /**
     * Boxed Integer, so a request may omit the direction and leave it null.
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
        return getId();
    }

    public String getOuterId() {
        return getFacilityId();
    }
}
