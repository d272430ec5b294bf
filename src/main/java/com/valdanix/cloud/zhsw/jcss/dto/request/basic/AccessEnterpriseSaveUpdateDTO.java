/*
 * Request data used to save or update an enterprise record, adding its own fields to the inherited
 * manage-unit request fields; Lombok generates the accessors, and equality and hash code also
 * cover the inherited fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * Description: 入网企业保存修改dto <br>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "入网企业保存修改dto")
public class AccessEnterpriseSaveUpdateDTO extends BaseManageUnitReqDTO {

    /**
     * The point and facility ids have no constraint, so either may be null.
     */
    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "编码")
    @NotNull(message = "编码不能为空")
    private String code;

    @Schema(description = "名称")
    @NotNull(message = "名称不能为空")
    private String name;

    /**
     * Only the presence of the geometry object is required; its inner fields are not validated
     * here.
     */
    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    @NotNull(message = "地图信息不能为空")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "责任人")
    private String manageStaffId;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "所在道路")
    private String roadName;

}
