/*
 * Carries the request for creating or updating a valve, with its code, point, type, cover
 * material, contact and map data, on top of the management-unit fields of its base class. As an
 * IConsistently it reports its own id as the business id and its facility id as the outer id.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.putian.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, equals and hashCode also compare the inherited fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "阀门保存dto")
public class ValveSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "阀门类型")
    private String valveType;

    @Schema(description = "井盖材质")
    private String coverTexture;

    @Schema(description = "图片")
    private String pic;

    @Schema(description = "负责人id")
    private String dutyPeopleId;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Override
    public String getBizId() {
        // Comes from getId, which is inherited.
        return this.getId();
    }

    @Override
    public String getOuterId() {
        // Links the valve to its facility, and is null whenever facilityId is unset.
        return this.getFacilityId();
    }
}
