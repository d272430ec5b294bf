/*
 * Describes one river point for callers: its code, facility, district, division name, river,
 * related facility and bound-device flag. It carries both map geometry and a plain
 * longitude/latitude string, alongside the inherited management-unit fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the fields of BaseManageUnitResDTO as well as these.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class RiverPointDTO extends BaseManageUnitResDTO{
    @ApiModelProperty("基础设施id")
    private String facilityId;
    @ApiModelProperty("片区id")
    private String districtId;
    @ApiModelProperty("片区名称")
    private String districtName;
    @ApiModelProperty("河道点编码")
    private String code;
    @ApiModelProperty("地图信息")
    private GeometryInfoDTO geometryInfo;
    @ApiModelProperty("经纬度")
    private String lngLats;
    @ApiModelProperty("行政区划名称")
    private String divisionName;
    @ApiModelProperty("关联设施ID")
    private String relationFacilityId;
    @ApiModelProperty("河道id")
    private String riverId;
    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;
}
