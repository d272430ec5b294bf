/*
 * Carries the fields for saving or updating a river point: its code, map geometry, base facility
 * id, a related facility, the owning river and a flag for required-field checks. Lombok generates
 * the accessors, and equality also compares the fields inherited from BaseManageUnitReqDTO. Two
 * extra getters expose the record under a second pair of names: getBizId gives the inherited id
 * and getOuterId gives facilityId.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述 ：河道点保存dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "河道点保存dto")
public class RiverPointSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

    @Schema(description = "河道点编码")
    private String code;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * Boxed Boolean, so the flag can be left null as well as set to true or false.
     */
    @Schema(description = "是否校验必填")
    private Boolean isCheck;

    @Schema(description = "关联设施类型编码")
    private String relationFacilityTypeCode;

    @Schema(description = "关联设施id")
    private String relationFacilityId;

    @Schema(description = "河道id")
    private String riverId;

    /**
     * Delegates to the inherited getId, so the business id is always the same value as the
     * record's own id.
     */
    public String getBizId() {
        return getId();
    }

    /**
     * Mirrors facilityId, so a null facilityId also yields a null outer id.
     */
    public String getOuterId() {
        return getFacilityId();
    }
}
