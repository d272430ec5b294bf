/*
 * Request body for saving or updating a water supply pipe point, carrying its codes, well-cover
 * details, elevations, map geometry and area and facility links. Lombok generates the accessors,
 * and the IConsistently methods map the business id to the supertype's id and the outer id to
 * facilityId.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the inherited fields, not just the ones
 * declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "供水管点保存dto")
public class WaterSupplyPointSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

    @Schema(description = "编号")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * Numeric code from 1 to 22, per the schema text; nothing in this class checks the range.
     */
    @Schema(description = "特征点 1.泵站 2.变材 3.变径 4.出水口 5.多通 6.三通 7.四通 8.弯头 9.出地 10.阀门 11.阀门井 12.检查井 13.排气阀 14.排气井 15.排沙井 16.排水阀 17.水表井 18.消防井 19.消防栓 20.压力表 21.预留口 22.非普查区去向")
    private Integer feature;

    @Schema(description = "附属物 1.泵站 2.节点 3.变径管 4.出水口 5.节点 6.阀门 7.检查井 8.排气阀 9.排水阀 10.水表 11.消防栓 12.压力点 13.堵头封板")
    private Integer append;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "管顶高程")
    private Double pointTopElevation;

    @Schema(description = "井底深(m)")
    private Double wellDeep;

    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形；4-其他")
    private Integer wellShape;

    /**
     * Read together with wellShape: diameter for a round cover, any side for a triangle, long side
     * for a rectangle, in metres.
     */
    @Schema(description = "井盖规格 井盖为圆形时填写直径；井盖为三角形时填写任意边长；井盖为矩形时填写长边，单位：米")
    private Double wellSize;

    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private Integer wellTexture;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "数据获取时间")
    private LocalDate infoTime;


    @Schema(description = "备注")
    private String remark;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "附属物名称")
    private String appendName;

    @Schema(description = "被关联设施id")
    private String relationFacilityId;

    @Schema(description = "分区id")
    private String areaId;

    @Schema(description = "分区name")
    private String areaName;

    @Schema(description = "井盖类型")
    private String manholeCoverType;

    @Schema(description = "测绘编号")
    private String surveyDrawCode;

    @Schema(description = "是否设施同步")
    private String facilitySyncFlag;

    @Schema(description = "数据来源 0-管点页面 ")
    private String dataSources;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean withRelationFacility;

    public String getBizId() {
        return this.getId();
    }

    /**
     * Outer id is facilityId, so it is null whenever no facility id was sent.
     */
    public String getOuterId() {
        return this.getFacilityId();
    }

    @Schema(description = "用户id")
    private String userId;
}
