/*
 * Carries the detail of one pipe segment back to the caller as JSON, extending the shared
 * management-unit response so its inherited fields are serialized alongside these. Lombok
 * generates accessors, and equality and hashing also compare the superclass's fields. Many
 * attributes come in pairs: a numeric or Boolean code and a String companion under the same schema
 * description, so the code and its text can be sent together. A JTS geometry field at the end is
 * marked with JsonIgnore, so it never reaches the JSON output; map data is exposed through
 * geometryInfo instead.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * <p>Description: 基础管线详情返回dto</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管线详情dto")
public class LineDTO extends BaseManageUnitResDTO {
    @Schema(description = "片区id")
    private String districtId;
    @Schema(description = "片区")
    private String districtName;
    @Schema(description = "管道编码")
    private String code;
    @Schema(description = "起点窨井编码")
    private String startPoint;
    @Schema(description = "终点窨井编码")
    private String endPoint;
    /**
     * A nested copy of the start manhole's details. It sits next to the start manhole's code in
     * startPoint and its id in startPointId, and nothing in this class keeps the three in step.
     */
    @Schema(description = "起点窨井信息")
    private PointDTO startPointDto;
    @Schema(description = "终点窨井信息")
    private PointDTO endPointDto;
    /**
     * The integer code for the network category: 1 rain, 2 sewage, 3 combined. The text for that
     * code goes in networkTypeName.
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private String networkTypeName;
    @Schema(description = "管网长度(m)")
    private Double lineLength;
    @Schema(description = "起点管底标高")
    private Double startZ;
    @Schema(description = "终点管底标高")
    private Double endZ;
    @Schema(description = "管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    private Integer sectionForm;
    @Schema(description = "管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    private String sectionFormName;
    @Schema(description = "管径(mm)")
    private Double ds;
    @Schema(description = "起点埋深(m)")
    private Double startDeep;
    @Schema(description = "终点埋深(m)")
    private Double endDeep;
    /**
     * This code starts at 0, unlike most others here, which start at 1. So 0 means forward and 1
     * means reverse flow.
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection; //0-正向 1-反向
    @Schema(description = "管网流向 0-正向 1-反向")
    private String flowDirectionName;
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；" +
            "5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；" +
            "6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureName;
    @Schema(description = "压力类型 1-压力 2-重力 3-尾水管")
    private Integer pressureType;
    @Schema(description = "压力类型 1-压力 2-重力 3-尾水管")
    private String pressureTypeName;
    @Schema(description = "管道糙率")
    private Double roughness;
    @Schema(description = "道路id")
    private String roadId;
    @Schema(description = "所在道路")
    private String roadName;
    /**
     * The schema describes this as 0 or 1, but the field is a Boolean, so Jackson writes true,
     * false or null. The String field that follows carries the text form.
     */
    @Schema(description = "是否倒虹管 0-否 1-是")
    private Boolean isInvertedSiphon; //0-否 1-是
    @Schema(description = "是否倒虹管 0-否 1-是")
    private String isInvertedSiphonStr;
    /**
     * This field has no Schema annotation, so the generated API docs list it without a
     * description, but Jackson still serializes it. Its text form is isBackboneStr.
     */
    private Boolean isBackbone;
    @Schema(description = "是否主干管 0-否 1-是")
    private String isBackboneStr;
    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;
    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private String layWayName;
    @Schema(description = "权属单位")
    private String ownershipUnit;
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;
    @Schema(description = "建设时间")
    private String buildTime;
    @Schema(description = "备注")
    private String remark;
    @Schema(description = "地址")
    private String address;
    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "行政区划名称")
    private String divisionName;
    /**
     * Jackson uses the year-month-day pattern to write this value. A LocalDate holds no time of
     * day or zone, so the GMT+8 setting does not shift the written date.
     */
    @Schema(description = "数据获取时间")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private LocalDate infoTime;
    /**
     * 1 means normal and 2 means deleted. The text for the code goes in statusName.
     */
    @Schema(description = "状态 1.正常 2.已删除")
    private Integer status;
    @Schema(description = "状态 1.正常 2.已删除")
    private String statusName;
    @Schema(description = "版本")
    private Double version;
    @Schema(description = "管道等级")
    private Integer level;
    @Schema(description = "管道等级名称")
    private String levelName;
    /**
     * This field has no schema description, and nothing in this class derives it. It is serialized
     * only if some other code sets it.
     */
    private Integer lineAge;
    /**
     * This is a String, not a number, although it holds one of the codes 1 to 8, such as 1 for
     * split or 8 for newly added.
     */
    @Schema(description = "1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private String updateTypeStr; //1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增
    @Schema(description = "状态类型")
    private String typeStr; //状态类型
    @Schema(description = "总部类型")
    private String facilityClassName;
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;
    @Schema(description = "是否异常")
    private Boolean hasAbnormal;
    @Schema(description = "是否离线")
    private Boolean hasOffline;
    @Schema(description = "起点管顶高程")
    private Double startPointTopElevation;
    @Schema(description = "终点管顶高程")
    private Double endPointTopElevation;
    @Schema(description = "起点管底标高")
    private Double startPointGroundElevation;
    @Schema(description = "终点管底标高")
    private Double endPointGroundElevation;
    @Schema(description = "距离")
    private Double distance;
    @Schema(description = "关联区域类型key")
    private String regionTypeKey;
    @Schema(description = "关联区域类型value")
    private String regionTypeValue;
    @Schema(description = "关联区域id")
    private String regionObjectId;
    @Schema(description = "关联区域name")
    private String regionObjectName;
    @Schema(description = "管线编码")
    private String pipelineCode;
    @Schema(description = "管线名称")
    private String pipelineName;
    @Schema(description = "尺寸描述")
    private String sizeDescription;
    /**
     * Because this is a boxed Integer, it stays null, not zero, when no count is set, and Jackson
     * writes that null unless it is configured otherwise.
     */
    @Schema(description = "个数")
    private Integer count;
    @Schema(description = "起点窨井id")
    private String startPointId;
    @Schema(description = "终点窨井id")
    private String endPointId;

    //--------------------临时字段--------------------
    @Schema(description = "地图信息")
    @JsonIgnore
    private Geometry locationTmp;
}
