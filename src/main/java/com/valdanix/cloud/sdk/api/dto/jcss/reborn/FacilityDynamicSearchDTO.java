/*
 * Bundles the criteria for a dynamic facility search: type, ID sets for records, subclasses,
 * divisions and management units, custom-field conditions, grouping and summing keys, and a
 * point-and-radius range filter.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Set;

@Data
public class FacilityDynamicSearchDTO {

    @ApiModelProperty(value = "设施类型")
    private String typeId;

    @ApiModelProperty(value = "设施类型")
    private String typeCode;

    @ApiModelProperty(value = "数据Ids")
    private Set<String> ids;

    @ApiModelProperty(value = "设施类型小类Ids")
    private Set<String> facilityClassIds;

    @ApiModelProperty(value = "行政区划Ids")
    private Set<String> divisionIds;

    @ApiModelProperty(value = "管理单位Ids")
    private Set<String> manageUnitIds;

    @ApiModelProperty(value = "自定义字段")
    private List<FacilityMapperDTO> extendData;

    @ApiModelProperty(value = "自定义字段--不用传")
    private String extendDataStr;

    /**
     * Group and sum keys are sets, so a key repeated by the caller is kept only once.
     */
    @ApiModelProperty(value = "分组字段Keys")
    private Set<String> groupKeys;

    @ApiModelProperty(value = "求和字段Keys")
    private Set<String> sumKeys;

    @ApiModelProperty(value = "地图类型--用于筛选范围内的设施")
    private String coordType;

    /**
     * Being an Integer, the radius holds whole metres only.
     */
    @ApiModelProperty(value = "距离 米 --用于筛选范围内的设施")
    private Integer distance;

    @ApiModelProperty(value = "经纬度--用于筛选范围内的设施")
    private String lnglat;
}
