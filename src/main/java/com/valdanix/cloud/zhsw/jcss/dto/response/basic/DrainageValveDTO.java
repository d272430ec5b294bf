/*
 * Response payload for a drainage valve that adds division, manage-unit, size, material, node,
 * category and map geometry fields to the manage-unit base DTO. Lombok generates the accessors,
 * and equals/hashCode also compare the parent's fields because callSuper is true.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水阀dto")
public class DrainageValveDTO extends BaseManageUnitResDTO {

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "行政区划")
    private String divisionName;

    @Schema(description = "管理单位")
    private String manageUnitName;

    @Schema(description = "定义与总部相同的字段 管理单位ID")
    private String manageUnitId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "管径(mm)")
    private Double ds;

    @Schema(description = "材质")
    private String texture;

    @Schema(description = "所在节点id")
    private String pointId;

    @Schema(description = "所在节点name")
    private String pointName;

    @Schema(description = "关联基础设施id")
    private String facilityId;

    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    @NotNull(message = "地图信息不能为空")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "类别 1-雨水 2-污水 3-合流 4-供水")
    private Integer category;

    /**
     * Shares category's Schema description, so the API docs show the same 1-4 code list for this
     * string field as for the numeric one.
     */
    @Schema(description = "类别 1-雨水 2-污水 3-合流 4-供水")
    private String categoryName;

    @Schema(description = "片区id")
    private String districtId;
}
