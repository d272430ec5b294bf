/*
 * Carries the fields of one water supply pipe point for save and update requests, on top of the
 * manage-unit fields inherited from BaseManageUnitReqDTO. Lombok generates the accessors, and
 * equals and hashCode also compare the superclass fields. The Swagger annotations document each
 * field for API consumers.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;

/**
 * 管点信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WaterSupplyPointSaveUpdateDTO extends BaseManageUnitReqDTO {
    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * Holds an integer code whose meanings are listed in the annotation text, and nothing here
     * limits it to those values.
     */
    @ApiModelProperty("特征点 1.泵站 2.变材 3.变径 4.出水口 5.多通 6.三通 7.四通 8.弯头 9.出地 10.阀门 11.阀门井 12.检查井 13.排气阀 14.排气井 15.排沙井 16.排水阀 17.水表井 18.消防井 19.消防栓 20.压力表 21.预留口 22.非普查区去向")
    private Integer feature;

    @ApiModelProperty("附属物 1.泵站 2.节点 3.变径管 4.出水口 5.节点 6.阀门 7.检查井 8.排气阀 9.排水阀 10.水表 11.消防栓 12.压力点 13.堵头封板")
    private Integer append;

    @ApiModelProperty("具体位置")
    private String address;

    @ApiModelProperty("地面高程(m)")
    private Double groundElevation;

    @ApiModelProperty("管顶高程")
    private Double pointTopElevation;

    @ApiModelProperty("井底深(m)")
    private Double wellDeep;

    @ApiModelProperty("井盖形状 1-圆形；2-三角形；3-矩形；4-其他")
    private Integer wellShape;

    /**
     * Read it together with wellShape, because which dimension is measured depends on the shape
     * code, and for shape 4 the annotation names no dimension.
     */
    @ApiModelProperty("井盖规格 井盖为圆形时填写直径；井盖为三角形时填写任意边长；井盖为矩形时填写长边，单位：米")
    private Double wellSize;

    @ApiModelProperty("井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private Integer wellTexture;

    @ApiModelProperty("地图信息")
    private GeometryInfoDTO geometryInfo;

    @ApiModelProperty("所在道路")
    private String roadName;

    @ApiModelProperty("数据获取时间")
    private LocalDate infoTime;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("基础设施id")
    private String facilityId;

    @ApiModelProperty("附属物名称")
    private String appendName;

    @ApiModelProperty("被关联设施id")
    private String relationFacilityId;

    @ApiModelProperty("分区id")
    private String areaId;

    @ApiModelProperty("分区name")
    private String areaName;

    @ApiModelProperty("井盖类型")
    private String manholeCoverType;

    @ApiModelProperty("测绘编号")
    private String surveyDrawCode;

    @ApiModelProperty("是否设施同步")
    private String facilitySyncFlag;

    @ApiModelProperty("数据来源 0-管点页面 ")
    private String dataSources;

    /**
     * Has no Swagger description, so the generated API docs show it undocumented, and as a Boolean
     * it can be null as well as true or false.
     */
    private Boolean withRelationFacility;
}
