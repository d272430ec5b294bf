/*
 * Holds one pipe segment of a rain, sewage or combined network: its end manholes by code, id and
 * nested record, geometry, physical measures, and coded attributes paired with display text. The
 * class has no logic of its own. Lombok generates the accessors, equals, hashCode and toString.
 * Jackson reads the annotations when it converts the object to and from JSON.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, two instances are equal only if the inherited BaseManageUnitResDTO
 * fields also match. Every reference-typed field here starts as null, so any absent value stays
 * null rather than zero or false.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LineDTO extends BaseManageUnitResDTO {

    @ApiModelProperty("片区id")
    private String districtId;

    @ApiModelProperty("管道编码")
    private String code;

    /**
     * startPoint and endPoint carry manhole codes. startPointDto and endPointDto carry full
     * manhole records, and startPointId and endPointId carry ids. No code in this class keeps
     * these three views consistent.
     */
    @ApiModelProperty("起点窨井编码")
    private String startPoint;

    @ApiModelProperty("终点窨井编码")
    private String endPoint;

    /**
     * The nested records are left null unless a caller sets them. Code reading them must handle
     * null even when startPoint is filled.
     */
    @ApiModelProperty("起点窨井信息")
    private PointDTO startPointDto;

    @ApiModelProperty("终点窨井信息")
    private PointDTO endPointDto;

    /**
     * Each Integer code here has a companion *Name String, and neither is derived from the other.
     * Changing networkType leaves networkTypeName unchanged until it is set separately.
     */
    @ApiModelProperty("管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    @ApiModelProperty("管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private String networkTypeName;

    @ApiModelProperty("管网长度(m)")
    private Double lineLength;

    @ApiModelProperty("起点管底标高")
    private Double startZ;

    @ApiModelProperty("终点管底标高")
    private Double endZ;

    @ApiModelProperty("管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    private Integer sectionForm;

    @ApiModelProperty("管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    private String sectionFormName;

    /**
     * ds is in millimetres while lengths and depths are in metres. Divide by 1000 before
     * comparing: a ds of 600 means a 0.6 m pipe against, say, a startDeep of 2.0.
     */
    @ApiModelProperty("管径(mm)")
    private Double ds;

    @ApiModelProperty("起点埋深(m)")
    private Double startDeep;

    @ApiModelProperty("终点埋深(m)")
    private Double endDeep;

    @ApiModelProperty("管网流向 0-正向 1-反向")
    private Integer flowDirection;

    @ApiModelProperty("管网流向 0-正向 1-反向")
    private String flowDirectionName;

    @ApiModelProperty("管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    @ApiModelProperty("管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureName;

    @ApiModelProperty("压力类型 1-压力 2-重力 3-尾水管")
    private Integer pressureType;

    @ApiModelProperty("压力类型 1-压力 2-重力 3-尾水管")
    private String pressureTypeName;

    @ApiModelProperty("管道糙率")
    private Double roughness;

    @ApiModelProperty("道路id")
    private String roadId;

    @ApiModelProperty("所在道路")
    private String roadName;

    /**
     * As a Boolean wrapper, this field can be null as well as true or false. The text form lives
     * in isInvertedSiphonStr.
     */
    @ApiModelProperty("是否倒虹管 0-否 1-是")
    private Boolean isInvertedSiphon;

    @ApiModelProperty("是否倒虹管 0-否 1-是")
    private String isInvertedSiphonStr;

    private Boolean isBackbone;

    @ApiModelProperty("是否主干管 0-否 1-是")
    private String isBackboneStr;

    @ApiModelProperty("埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;

    @ApiModelProperty("埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private String layWayName;

    @ApiModelProperty("权属单位")
    private String ownershipUnit;

    @ApiModelProperty("地图信息")
    private GeometryInfoDTO geometryInfo;

    @ApiModelProperty("建设时间")
    private String buildTime;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("基础设施id")
    private String facilityId;

    @ApiModelProperty("行政区划名称")
    private String divisionName;

    /**
     * The date-only pattern means the JSON value holds only year, month and day. A LocalDate
     * carries no time of day for the zone to shift.
     */
    @ApiModelProperty("数据获取时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate infoTime;

    @ApiModelProperty("状态 1.正常 2.已删除")
    private Integer status;

    @ApiModelProperty("状态 1.正常 2.已删除")
    private String statusName;

    @ApiModelProperty("版本")
    private Double version;

    @ApiModelProperty("管道等级")
    private Integer level;

    @ApiModelProperty("管道等级名称")
    private String levelName;

    private Integer lineAge;

    @ApiModelProperty("1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private String updateTypeStr;

    @ApiModelProperty("状态类型")
    private String typeStr;

    @ApiModelProperty("总部类型")
    private String facilityClassName;

    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

    @ApiModelProperty("是否异常")
    private Boolean hasAbnormal;

    @ApiModelProperty("是否离线")
    private Boolean hasOffline;

    @ApiModelProperty("起点管顶高程")
    private Double startPointTopElevation;

    @ApiModelProperty("终点管顶高程")
    private Double endPointTopElevation;

    @ApiModelProperty("起点管底标高")
    private Double startPointGroundElevation;

    @ApiModelProperty("终点管底标高")
    private Double endPointGroundElevation;

    @ApiModelProperty("距离")
    private Double distance;

    @ApiModelProperty("关联区域类型key")
    private String regionTypeKey;

    @ApiModelProperty("关联区域类型value")
    private String regionTypeValue;

    @ApiModelProperty("关联区域id")
    private String regionObjectId;

    @ApiModelProperty("关联区域name")
    private String regionObjectName;

    @ApiModelProperty("管线编码")
    private String pipelineCode;

    @ApiModelProperty("管线名称")
    private String pipelineName;

    @ApiModelProperty("尺寸描述")
    private String sizeDescription;

    @ApiModelProperty("个数")
    private Integer count;

    /**
     * These ids sit apart from the codes in startPoint and endPoint. Either pair may be set
     * without the other.
     */
    @ApiModelProperty("起点窨井id")
    private String startPointId;

    @ApiModelProperty("终点窨井id")
    private String endPointId;
}
