/*
 * Carries the data sent to save or update a pipe point: its codes, category, elevations, map
 * geometry and its road, facility and region links, on top of the management-unit fields it
 * inherits. Lombok generates getters, setters, toString, equals and hashCode for all of these
 * fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PointSaveUpdateDTO extends BaseManageUnitReqDTO {

    /**
     * Unlike the other fields, userId has no ApiModelProperty, so the generated API documentation
     * gives it no description.
     */
    private String userId;
    /**
     * 片区 id
     */
    @ApiModelProperty(value = "片区id")
    private String districtId;
    @ApiModelProperty(value = "管点编码")
    private String code;
    @ApiModelProperty(value = "名称")
    private String name;
    /**
     * Held as a plain Integer; nothing here limits it to the codes 1 to 4 named in the
     * description.
     */
    @ApiModelProperty(value = "管点类别 1-雨水 2-污水 3-合流 4-供水")
    private Integer category;
    /**
     * 地面高程
     */
    @ApiModelProperty(value = "地面高程(m)")
    private Double groundElevation;
    /**
     * 管顶高程
     */
    @ApiModelProperty(value = "管顶高程(m)")
    private Double pointTopElevation;
    /**
     * 地图信息
     */
    @ApiModelProperty(value = "地图信息")
    private GeometryInfoDTO geometryInfo;
    /**
     * 道路id
     */
    @ApiModelProperty(value = "道路id")
    private String roadId;
    /**
     * 道路名称
     */
    @ApiModelProperty(value = "所在道路")
    private String roadName;
    @ApiModelProperty(value = "具体位置")
    private String address;
    /**
     * 设施id
     */
    @ApiModelProperty(value = "基础设施id")
    private String facilityId;
    @ApiModelProperty(value = "附属物")
    private Integer appendant;
    @ApiModelProperty(value = "特征点")
    private Integer feature;
    /**
     * A Boolean wrapper, so it stays null when the caller omits it.
     */
    @ApiModelProperty(value = "是否校验必填")
    private Boolean isCheck;
    @ApiModelProperty(value = "被关联设施id")
    private String relationFacilityId;

    /**
     * 区域类型编码
     */
    @ApiModelProperty(value = "关联区域类型key")
    private String regionTypeKey;
    /**
     * 区域类型名称
     */
    @ApiModelProperty(value = "关联区域类型value")
    private String regionTypeValue;
    /**
     * 区域 id
     */
    @ApiModelProperty(value = "关联区域id")
    private String regionObjectId;

    /**
     * 区域名称
     */
    @ApiModelProperty(value = "关联区域name")
    private String regionObjectName;
    @ApiModelProperty(value = "测绘编号")
    private String surveyDrawCode;
    @ApiModelProperty(value = "是否设施同步")
    private String facilitySyncFlag;

    /**
     * Unlike category, this 0/1 flag is a String, so its values are the text "0" and "1".
     */
    @ApiModelProperty(value = "是否关联管线 0-否 1-是")
    private String lineAssociationFlagKey;

    @ApiModelProperty(value = "数据来源 0-管点页面 ")
    private String dataSources;


}
