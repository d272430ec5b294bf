/*
 * Carries one raw water pipe segment as a Lombok @Data bean, so its getters, setters, equals,
 * hashCode and toString are generated, and equals/hashCode also cover the fields of
 * BaseManageUnitResDTO because callSuper is true. Several attributes come as pairs: an Integer
 * code (flow direction, material, laying method, start and end feature, start and end appendage)
 * next to a String field for its readable name. Nothing in the class fills one field from its
 * partner, so whoever builds the object must set both. The two ends of the pipe appear three ways:
 * as point codes, as point ids and as nested RawWaterPointDTO objects. Jackson writes infoTime as
 * yyyy-MM-dd in GMT+8.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;

/**
 * 管道信息
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class RawWaterLineDTO  extends BaseManageUnitResDTO{
    /**
     * 管道编码
     */
    @ApiModelProperty(value = "管道编码")
    private String code;

    /**
     * 管线编号
     */
    @ApiModelProperty(value = "管线编号")
    private String lineCode;
    /**
     * 管线名称
     */
    @ApiModelProperty(value = "管线名称")
    private String lineName;

    /**
     * 起点编码
     */
    @ApiModelProperty(value = "起点编码")
    private String startPoint;
    /**
     * 终点编码
     */
    @ApiModelProperty(value = "终点编码")
    private String endPoint;

    /**
     * 管网长度
     */
    @ApiModelProperty(value = "管网长度(m)")
    private Double lineLength;

    /**
     * 起点地面高程
     */
    @ApiModelProperty(value = "起点地面高程")
    private Double startZ;

    /**
     * 终点地面高程
     */
    @ApiModelProperty(value = "终点地面高程")
    private Double endZ;

    /**
     * 管径
     */
    @ApiModelProperty(value = "管径(mm)")
    private Double ds;

    /**
     * 起点埋深
     */
    @ApiModelProperty(value = "起点埋深(m)")
    private Double startDeep;

    /**
     * 终点埋深
     */
    @ApiModelProperty(value = "终点埋深(m)")
    private Double endDeep;

    /**
     * 管网流向 0-正向 1-反向
     */
    @ApiModelProperty(value = "管网流向 0-正向 1-反向")
    private Integer flowDirection;

    /**
     * 管网流向 0-正向 1-反向
     */
    @ApiModelProperty(value = "管网流向 0-正向 1-反向")
    private String flowDirectionStr;

    /**
     * 管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；
     * 7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他
     */
    @ApiModelProperty(value = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；"
        + "5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    /**
     * 管道材质
     */
    @ApiModelProperty(value = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；"
        + "5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureStr;

    /**
     * 所在道路
     */
    @ApiModelProperty(value = "所在道路")
    private String roadName;

    /**
     * 埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管
     */
    @ApiModelProperty(value = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;

    /**
     * 埋设方式
     */
    @ApiModelProperty(value = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private String layWayStr;

    /**
     * 地图信息
     */
    @ApiModelProperty(value = "地图信息")
    private GeometryInfoDTO geometryInfo;


    /**
     * 备注
     */
    @ApiModelProperty(value="备注")
    private String remark;

    /**
     * 地址
     */
    @ApiModelProperty(value = "地址")
    private String address;

    /**
     * 基础设施id
     */
    @ApiModelProperty(value = "基础设施id")
    private String facilityId;

    /**
     * 行政区划名称
     */
    @ApiModelProperty(value = "行政区划名称")
    private String divisionName;

    /**
     * 数据获取时间
     */
    @ApiModelProperty(value = "数据获取时间")
    @JsonFormat(pattern = "yyyy-MM-dd" , timezone = "GMT+8")
    private LocalDate infoTime;

    /**
     * 起点信息
     */
    @ApiModelProperty(value = "起点信息")
    private RawWaterPointDTO startPointDto;

    /**
     * 终点信息
     */
    @ApiModelProperty(value = "终点信息")
    private RawWaterPointDTO endPointDto;

    /**
     * 是否绑定设备
     */
    @ApiModelProperty(value = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * 是否异常
     */
    @ApiModelProperty(value = "是否异常")
    private Boolean hasAbnormal;
    /**
     * 是否离线
     */
    @ApiModelProperty(value = "是否离线")
    private Boolean hasOffline;

    /**
     * 起点特征点
     */
    @ApiModelProperty(value = "起点特征点")
    private Integer startFeature;

    /**
     * 起点特征点
     */
    @ApiModelProperty(value = "起点特征点")
    private String startFeatureName;
    /**
     * 终点特征点
     */
    @ApiModelProperty(value = "终点特征点")
    private Integer endFeature;
    /**
     * 终点特征点
     */
    @ApiModelProperty(value = "终点特征点")
    private String endFeatureName;

    /**
     * 起点附属物
     */
    @ApiModelProperty(value = "起点附属物")
    private Integer startAppend;
    /**
     * 起点附属物
     */
    @ApiModelProperty(value = "起点附属物")
    private String startAppendName;

    /**
     * 终点附属物
     */
    @ApiModelProperty(value = "终点附属物")
    private Integer endAppend;
    /**
     * 终点附属物
     */
    @ApiModelProperty(value = "终点附属物")
    private String endAppendName;
    /**
     * 起点地面高程(m)
     */
    @ApiModelProperty(value = "起点地面高程(m)")
    private Double startPointGroundElevation;

    /**
     * 终点地面高程(m)
     */
    @ApiModelProperty(value = "终点地面高程(m)")
    private Double endPointGroundElevation;
    /**
     * 起点管顶高程(m)
     */
    @ApiModelProperty(value = "起点管顶高程(m)")
    private Double startPointTopElevation;

    /**
     * 终点管顶高程(m)
     */
    @ApiModelProperty(value = "终点管顶高程(m)")
    private Double endPointTopElevation;

    /**
     * Boxed Long, so it stays null unless a caller sets it. Because Lombok's equals and hashCode
     * include it, two objects for the same pipe with different counts compare unequal, which
     * matters if these objects are put in sets or used as map keys.
     */
    @ApiModelProperty(value = "统计数量")
    private Long count;

    /**
     * 起点井id
     */
    @ApiModelProperty(value = "起点窨井id")
    private String startPointId;

    /**
     * 终点井id
     */
    @ApiModelProperty(value = "终点窨井id")
    private String endPointId;

    /**
     * Stored as given and never worked out from buildTime, since the class has no logic beyond its
     * accessors. A caller that changes one of these two fields must update the other itself, or
     * the object will carry an age that does not match its build time.
     */
    @ApiModelProperty(value = "管龄")
    private Integer lineAge;

    @ApiModelProperty(value = "建设时间")
    private String buildTime;
}
