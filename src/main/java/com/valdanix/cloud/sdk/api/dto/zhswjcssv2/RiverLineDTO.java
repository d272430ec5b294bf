/*
 * Describes one river line segment of the online water inspection and monitoring platform, joining
 * a start and an end river point by their codes, with map geometry and a device-binding flag.
 * Because callSuper is true, equality and hashing include the inherited fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 水务在线排查监测平台河道线
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class RiverLineDTO extends BaseManageUnitResDTO {

    @ApiModelProperty("河道线编码")
    private String code;

    @ApiModelProperty("起点河道点编码")
    private String startPoint;

    @ApiModelProperty("终点河道点编码")
    private String endPoint;

    @ApiModelProperty("管网流向 0-正向 1-反向")
    private Integer flowDirection;

    /**
     * Readable label for the 0 or 1 code in flowDirection.
     */
    @ApiModelProperty("管网流向 0-正向 1-反向")
    private String flowDirectionStr;

    @ApiModelProperty("地图信息")
    private GeometryInfoDTO geometryInfo;

    @ApiModelProperty("基础设施id")
    private String facilityId;

    @ApiModelProperty("行政区划名称")
    private String divisionName;

    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

}
