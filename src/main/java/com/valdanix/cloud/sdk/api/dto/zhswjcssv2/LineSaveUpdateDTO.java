/*
 * Holds the request values for saving or updating one pipe segment, as described by its Swagger
 * annotations: end manholes and locations, geometry, size, material, status windows, and links to
 * a road, region and pipeline. Lombok's @Data generates accessors, and the class does no
 * validation or conversion of its own.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * The generated equals and hashCode compare only the fields declared here and leave out those
 * inherited from BaseManageUnitReqDTO.
 */
@Data
public class LineSaveUpdateDTO extends BaseManageUnitReqDTO {

    /**
     * This field has no Swagger description, unlike the other fields.
     */
    private String userId;

    @ApiModelProperty(value = "片区id")
    private String districtId;

    @ApiModelProperty(value = "管道编码")
    private String code;

    @ApiModelProperty(value = "起点窨井编码")
    private String startPoint;

    @ApiModelProperty(value = "终点窨井编码")
    private String endPoint;

    @ApiModelProperty(value = "起点地理位置")
    private GeometryInfoDTO startLocation;

    @ApiModelProperty(value = "终点地理位置")
    private GeometryInfoDTO endLocation;

    /**
     * Enumerated fields such as this one are plain Integers, so null means not supplied, and
     * nothing here limits them to the listed codes.
     */
    @ApiModelProperty(value = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    @ApiModelProperty(value = "管网长度(m)")
    private Double lineLength;

    @ApiModelProperty(value = "起点管底标高")
    private Double startZ;

    @ApiModelProperty(value = "终点管底标高")
    private Double endZ;

    @ApiModelProperty(value = "管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    private Integer sectionForm;

    /**
     * The diameter is in millimetres while lengths and depths are in metres, so a 0.5 m pipe is
     * sent as ds = 500.
     */
    @ApiModelProperty(value = "管径(mm)")
    private Double ds;

    @ApiModelProperty(value = "起点埋深(m)")
    private Double startDeep;

    @ApiModelProperty(value = "终点埋深(m)")
    private Double endDeep;

    @ApiModelProperty(value = "管网流向 0-正向 1-反向")
    private Integer flowDirection;

    @ApiModelProperty(value = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管" +
        "；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    @ApiModelProperty(value = "压力类型 1-压力 2-重力 3-尾水管")
    private Integer pressureType;

    /**
     * This field has the same description as pressureType but holds text, and no code here keeps
     * the two consistent.
     */
    @ApiModelProperty(value = "压力类型 1-压力 2-重力 3-尾水管")
    private String pressureTypeName;


    @ApiModelProperty(value = "管道糙率")
    private Double roughness;

    @ApiModelProperty(value = "道路id")
    private String roadId;

    @ApiModelProperty(value = "所在道路")
    private String roadName;

    /**
     * Boolean wrappers allow three states, so null is different from false.
     */
    @ApiModelProperty(value = "是否倒虹管 0-否 1-是")
    private Boolean isInvertedSiphon;

    @ApiModelProperty(value = "埋设方式" +
        "0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;

    @ApiModelProperty(value = "权属单位")
    private String ownershipUnit;

    @ApiModelProperty(value = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * The build time is a raw String, unlike infoTime, which is a LocalDate, and no parsing
     * happens here.
     */
    @ApiModelProperty(value = "建设时间")
    private String buildTime;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "基础设施id")
    private String facilityId;

    @ApiModelProperty(value = "数据获取时间")
    private LocalDate infoTime;

    /**
     * Both isBackbone and isBackboneStr are kept, and neither is derived from the other.
     */
    private Boolean isBackbone;

    @ApiModelProperty(value = "是否主干管 0-否 1-是")
    private String isBackboneStr;

    @ApiModelProperty(value = "是否校验必填")
    private Boolean isCheck;

    @ApiModelProperty(value = "管线等级")
    private Integer level;

    @ApiModelProperty(value = "状态修改")
    private Integer updateType;

    /**
     * Nothing here checks that startTime comes before endTime.
     */
    @ApiModelProperty(value = "改造/修复 开始时间")
    private LocalDateTime startTime;

    @ApiModelProperty(value = "改造/修复 结束时间")
    private LocalDateTime endTime;

    @ApiModelProperty(value = "关联编码")
    private String contactCode;

    @ApiModelProperty(value = "是否绑定设备")
    private Boolean isHaveDevice;

    @ApiModelProperty(value = "具体位置")
    private String address;

    @ApiModelProperty(value = "关联区域类型key")
    private String regionTypeKey;

    @ApiModelProperty(value = "关联区域类型value")
    private String regionTypeValue;

    @ApiModelProperty(value = "关联区域id")
    private String regionObjectId;

    @ApiModelProperty(value = "关联区域name")
    private String regionObjectName;

    @ApiModelProperty(value = "管线编码")
    private String pipelineCode;

    @ApiModelProperty(value = "管线名称")
    private String pipelineName;

    @ApiModelProperty(value = "尺寸描述")
    private String sizeDescription;

    /**
     * The manhole ids sit alongside the manhole codes in startPoint and endPoint.
     */
    @ApiModelProperty(value ="起点窨井id")
    private String startPointId;

    @ApiModelProperty(value ="终点窨井id")
    private String endPointId;

    /**
     * The pipe age is set directly and is not computed from buildTime.
     */
    @ApiModelProperty(value ="管龄")
    private Integer lineAge;

}
