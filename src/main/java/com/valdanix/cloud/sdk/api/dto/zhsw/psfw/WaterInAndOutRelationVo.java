/*
 * Carries one water meter's link to a district for inflow/outflow accounting, together with its
 * device, monitoring item, factor and coordinates, as a Lombok-generated bean on top of BaseDTO.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.psfw;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the BaseDTO fields as well as the fields declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WaterInAndOutRelationVo extends BaseDTO {

    @ApiModelProperty(value = "分区id")
    private String districtId;

    @ApiModelProperty(value = "设施id")
    private String facilityId;

    @ApiModelProperty(value = "水表编号")
    private String facilityCode;

    @ApiModelProperty(value = "水表名称")
    private String facilityName;

    @ApiModelProperty(value = "水表类型code")
    private String facilitySubType;

    @ApiModelProperty(value = "水表类型")
    private String facilitySubTypeName;

    @ApiModelProperty(value = "设备id")
    private String deviceId;

    @ApiModelProperty(value = "水表位置")
    private String deviceAddress;

    /**
     * Despite its name, the Swagger description gives this as the meter's direction: 0 for inflow,
     * 1 for outflow.
     */
    @ApiModelProperty(value = "水表类型 0进水 1出水")
    private Integer completedQuantity;

    @ApiModelProperty(value = "监测项目Id")
    private String monitorItemId;

    @ApiModelProperty(value = "监测项目code")
    private String monitorItemCode;

    @ApiModelProperty(value = "因子id")
    private String factorId;

    @ApiModelProperty(value = "因子编号")
    private String factorCode;

    @ApiModelProperty(value = "因子名称")
    private String factorName;

    @ApiModelProperty(value = "坐标系类型")
    private String coordType;

    /**
     * The coordinates are read in the coordinate system named by coordType.
     */
    @ApiModelProperty(value = "经度")
    private Double lng;

    @ApiModelProperty(value = "纬度")
    private Double lat;
}
