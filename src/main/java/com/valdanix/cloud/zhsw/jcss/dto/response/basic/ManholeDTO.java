/*
 * Response DTO for one manhole point. It carries identity, district and road links, elevations,
 * cover attributes, the lines that start or end at the point, region links and device status
 * flags. Each coded classification is held as an Integer with a String field beside it for its
 * display text. Lombok generates the accessors, and Jackson serializes the class with infoTime
 * written as a plain date.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates getters, setters and toString; callSuper = true makes equals and hashCode also
 * compare the fields inherited from BaseManageUnitResDTO, so two manholes with identical own
 * fields but different management-unit data are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管点")
public class ManholeDTO extends BaseManageUnitResDTO {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "窨井编码")
    private String code;

    @Schema(description = "窨井名称")
    private String name;

    /**
     * 1-雨水 2-污水 3-合流 4-供水
     */
    @Schema(description = "窨井类别 1-雨水 2-污水 3-合流 4-供水")
    private Integer category;

    /**
     * Text counterpart of the numeric category code; nothing in this class keeps the two in step,
     * so whoever fills the DTO must set both.
     */
    @Schema(description = "窨类别 1-雨水 2-污水 3-合流 4-供水")
    private String categoryName;

    /**
     * 地面高程
     */
    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    /**
     * 井底标高
     */
    @Schema(description = "井底标高(m)")
    private Double bottomElevation;

    /**
     * 窨井井深
     */
    @ExcelColumn(title = "窨井井深(m)")
    @Schema(description = "窨井井深(m)")
    private Double wellDeep;

    /**
     * 井盖形状
     */
    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形")
    private Integer wellShape;
    /**
     * Display text for wellShape; like the other name fields it is set independently of its code.
     */
    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形")
    private String wellShapeName;

    /**
     * 井盖规格
     */
    @Schema(description = "井盖规格")
    private Double wellSize;

    /**
     * 井盖材质，1- 铸铁，2- 钢，3- 砼，4- 塑料，5- 玻璃钢，6-大理石
     */
    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private Integer wellTexture;
    /**
     * Display text for wellTexture, set separately from the numeric code.
     */
    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private String wellTextureName;

    /**
     * 地图信息
     */
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；
     * 11-水封井；12-跌水井；13-其他
     */
    @Schema(description = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private Integer type;
    /**
     * Display text for the type code above; values 1 to 13 are listed in its schema text.
     */
    @Schema(description = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private String typeName;

    /**
     * 道路id
     */
    @Schema(description = "道路id")
    private String roadId;

    /**
     * 所在道路
     */
    @Schema(description = "所在道路")
    private String roadName;

    /**
     * 权属单位
     */
    @Schema(description = "权属单位")
    private String ownershipUnit;

    /**
     * 建设时间
     */
    @Schema(description = "建设时间")
    private String buildTime;

    /**
     * 具体位置
     */
    @Schema(description = "具体位置")
    private String address;

    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;

    /**
     * 以该管点为终点的线
     */
    @Schema(description = "以该点作为终点的线")
    private List<LineDTO> asEndPointLines;


    /**
     * 以该管点为起始点的线
     */
    @Schema(description = "以该点作为起始点的线")
    private List<LineDTO> asStartPointLines;

    /**
     * Coordinates held as a plain string, separate from the structured geometryInfo; the class
     * does not derive one from the other.
     */
    @Schema(description = "经纬度")
    private String lngLats;


    /**
     * Serialized as a date only in yyyy-MM-dd form, so the value carries no time of day.
     */
    @Schema(description = "数据获取时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate infoTime;
    /**
     * 行政区划名称
     */
    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * 基础设施id
     */
    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private Integer form;

    /**
     * Text form of the numeric form code; it is not computed from form here.
     */
    @Schema(description = "窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private String formStr;
    @Schema(description = "总部类型")
    private String facilityClassName;

    /**
     * A Boolean wrapper with no initializer, so it stays null until set, unlike the two status
     * flags at the end of the class.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * Key and value describe the type of the linked region; regionObjectId and regionObjectName
     * below identify the region itself.
     */
    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    @Schema(description = "关联区域类型value")
    private String regionTypeValue;

    @Schema(description = "关联区域id")
    private String regionObjectId;

    @Schema(description = "关联区域name")
    private String regionObjectName;

    @Schema(description = "测绘编号")
    private String surveyDrawCode;

    /**
     * Initialized to false, so a DTO built without status data reports no abnormality; the default
     * also survives JSON input that omits the field.
     */
    @Schema(description = "是否异常")
    private Boolean hasAbnormal = false;

    /**
     * Defaults to true, so a manhole counts as offline until something sets this flag to false.
     */
    @Schema(description = "是否离线")
    private Boolean hasOffline = true;



}
