/*
 * Carries the data of one water supply line for a save or update request, including codes, end
 * points with their geometry, elevations and depths, diameter, coded material, flow and laying
 * types, area and ownership. Lombok generates getters, setters and toString, and the Swagger
 * annotations supply the field descriptions for the API docs.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDate;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class WaterSupplyLineSaveUpdateDTO extends BaseManageUnitReqDTO {

	@ApiModelProperty(value = "编号")
	private String code;

	@ApiModelProperty(value = "管线编号")
	private String lineCode;

	@ApiModelProperty(value = "管线名称")
	private String lineName;

	@ApiModelProperty(value = "起点点号")
	private String startPoint;

	@ApiModelProperty(value = "终点点号")
	private String endPoint;

	@ApiModelProperty(value = "起点地理位置")
	private GeometryInfoDTO startLocation;

	@ApiModelProperty(value = "终点地理位置")
	private GeometryInfoDTO endLocation;

	/**
	 * Measurements are Double wrappers, so a value not sent stays null instead of defaulting to
	 * 0.0.
	 */
	@ApiModelProperty(value = "管线长度")
	private Double lineLength;

	@ApiModelProperty(value = "起点管顶高程")
	private Double startZ;

	@ApiModelProperty(value = "终点管顶高程")
	private Double endZ;

	@ApiModelProperty(value = "起点地面高程")
	private Double startDeep;

	@ApiModelProperty(value = "终点地面高程")
	private Double endDeep;

	@ApiModelProperty(value = "起点埋深(m)")
	private Double startWellDeep;

	@ApiModelProperty(value = "终点埋深(m)")
	private Double endWellDeep;

	@ApiModelProperty(value = "管径")
	private Double ds;

	/**
	 * The coded integer fields are not range-checked here, so a value outside the listed codes is
	 * kept as sent.
	 */
	@ApiModelProperty(value = "材质  1.PE、2.PVC、3.镀锌、4.砼钢、5.铸铁、6.其他")
	private Integer lineTexture;

	@ApiModelProperty(value = "排水流向 0-正向 1-反向")
	private Integer flowDirection;

	@ApiModelProperty(value = "埋设方式 1.管埋、2.直埋、3.架空、4.架空管线、5.其他")
	private Integer layWay;

	@ApiModelProperty("所属道路")
	private String roadName;

	@ApiModelProperty("数据获取时间")
	private LocalDate infoTime;

	@ApiModelProperty("备注")
	private String remark;

	@ApiModelProperty("基础设施id")
	private String facilityId;

	@ApiModelProperty("分区id")
	private String areaId;

	@ApiModelProperty("分区name")
	private String areaName;

	@ApiModelProperty("地面附属物 1.绿化、2.人行道、3.路面、")
	private Integer groundAttachmentsId;

	/**
	 * These two fields have no ApiModelProperty, so they get no description in the generated API
	 * docs.
	 */
	private Integer operationType;

	private String userId;

	@ApiModelProperty("起点窨井id")
	private String startPointId;

	@ApiModelProperty("终点窨井id")
	private String endPointId;

	@ApiModelProperty("管龄")
	private Integer lineAge;

	/**
	 * Unlike infoTime, buildTime is a plain String, so no date format is applied to it.
	 */
	@ApiModelProperty("建设时间")
	private String buildTime;

    @ApiModelProperty("使用状态")
    private String useStatusId;

    @ApiModelProperty("使用状态")
    private String useStatusName;

    @ApiModelProperty("权属单位")
    private String ownershipUnit;

}
