/*
 * Request body for creating or updating a district. It holds the district's own attributes, its
 * place under a parent, its map geometry, and lists that link it to divisions, facilities, staff
 * and features. Lombok generates the accessors, and equals and hashCode include the BaseDTO
 * fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "片区新增修改")
public class DistrictSaveUpdateDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "类型")
    private Integer type;

    @Schema(description = "父级id")
    private String parentId;

    @Schema(description = "父级索引")
    private String parentIndex;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * The four lists link the district to divisions, facilities, staff and features; a null list
     * and an empty list are different values here.
     */
    @Schema(description = "行政区划id集合")
    private List<String> divisionIdList;

    @Schema(description = "设施id集合")
    private List<String> facilityIdList;

    @Schema(description = "人员id集合")
    private List<String> staffIds;

    @Schema(description = "特征")
    private List<DistrictFeatureRelationSaveUpdateDTO> features;

    // The service copies this DTO onto District with BeanUtils.copyProperties, so the district's own
    // fields are taken under the same names (level places the district in districtTree).
    @Schema(description = "编码")
    private String code;
    @Schema(description = "层级")
    private Integer level;
    @Schema(description = "面积")
    private Double area;
    @Schema(description = "备注")
    private String remark;
    @Schema(description = "介绍")
    private String introduce;
    @Schema(description = "颜色")
    private String color;
    @Schema(description = "部门id")
    private String depId;
    @Schema(description = "管理单位ID")
    private String manageUnitId;
    @Schema(description = "径流系数")
    private Double runoffCoefficient;
    @Schema(description = "人口")
    private Integer population;
    /**
     * minWaterLevel and warningWaterLevel are independent Doubles, and nothing in this class
     * checks that the minimum lies below the warning level.
     */
    @Schema(description = "最低水位")
    private Double minWaterLevel;
    @Schema(description = "警戒水位")
    private Double warningWaterLevel;
    @Schema(description = "最低水位点")
    private String minWaterLevelPoint;
    /**
     * photoIds is one String rather than a list, so several ids travel as a single value.
     */
    @Schema(description = "图片id")
    private String photoIds;
    @Schema(description = "子类")
    private String subClass;
}
