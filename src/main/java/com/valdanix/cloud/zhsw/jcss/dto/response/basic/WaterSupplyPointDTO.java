/*
 * Carries one water supply pipe point as a response payload: codes and names, survey codes paired
 * with display names, well and cover measurements, map geometry, linked facility data and device
 * status flags. Lombok generates the accessors, and Swagger annotations describe each field for
 * the API schema.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Schema(description = "供水管点")
@EqualsAndHashCode(callSuper = true)
public class WaterSupplyPointDTO extends BaseManageUnitResDTO {

    @Schema(description = "编号")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * The integer code and featureName are set independently, and nothing in this class keeps them
     * consistent. Whoever fills one should fill the other; the same holds for append, wellShape,
     * wellTexture and layWay with their name fields.
     */
    @Schema(description = "特征点 1.泵站 2.变材 3.变径 4.出水口 5.多通 6.三通 7.四通 8.弯头 9.出地 10.阀门 11.阀门井 12.检查井 13.排气阀 14.排气井 15.排沙井 16.排水阀 17.水表井 18.消防井 19.消防栓 20.压力表 21.预留口 22.非普查区去向")
    private Integer feature;

    @Schema(description = "特征点名称")
    private String featureName;

    @Schema(description = "附属物 1.泵站 2.节点 3.变径管 4.出水口 5.阀门 6.检查井 7.排气阀 8.排水阀 9.水表 10.消防栓 11.压力点 12.堵头封板")
    private Integer append;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "附属物名称")
    private String appendName;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "管顶高程")
    private Double pointTopElevation;

    @Schema(description = "井底深(m)")
    private Double wellDeep;

    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形；4-其他")
    private Integer wellShape;

    @Schema(description = "井盖形状名称")
    private String wellShapeName;

    @Schema(description = "井盖规格 井盖为圆形时填写直径；井盖为三角形时填写任意边长；井盖为矩形时填写长边，单位：米")
    private Double wellSize;

    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private Integer wellTexture;

    @Schema(description = "井盖材质名称")
    private String wellTextureName;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "所在道路")
    private String roadName;

    /**
     * The pattern writes a year-month-day string. A LocalDate has no time of day, so the GMT+8
     * zone has nothing to shift.
     */
    @Schema(description = "数据获取时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate infoTime;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;

    @Schema(description = "埋设方式名称")
    private String layWayName;

    /**
     * This plain string is separate from geometryInfo, and this class does not derive one from the
     * other.
     */
    @Schema(description = "经纬度")
    private String lngLats;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "关联设施ID")
    private String relationFacilityId;

    /**
     * Unlike its neighbours it has no schema description, but Jackson still serializes it as a
     * nested object.
     */
    private FacilityDTO facilityDTO;

    @Schema(description = "总部类型")
    private String facilityClassName;

    @Schema(description = "分区id")
    private String areaId;

    @Schema(description = "分区name")
    private String areaName;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "是否绑定设备")
    private String hasBindDeviceName;

    @Schema(description = "井盖类型")
    private String manholeCoverType;

    @Schema(description = "测绘编号")
    private String surveyDrawCode;

    @Schema(description = "是否设施同步")
    private String facilitySyncFlag;

    /**
     * Defaults to false, so a point whose status is never set reads as not abnormal.
     */
    @Schema(description = "是否异常")
    private Boolean hasAbnormal = false;

    /**
     * Defaults to true, so a point is reported offline until it is explicitly set to false.
     */
    @Schema(description = "是否离线")
    private Boolean hasOffline = true;
}
