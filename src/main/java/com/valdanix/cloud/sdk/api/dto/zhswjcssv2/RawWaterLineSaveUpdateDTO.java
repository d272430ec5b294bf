/*
 * Carries the data a client sends to save or update one raw-water pipeline segment. It holds the
 * segment's codes, its start and end points (by code and by id), their locations, elevations and
 * burial depths, and its length and diameter. Material and laying method are integer codes, listed
 * in the field comments. It also holds usage status, owner, timing and a flag asking for
 * required-field checks. Manage-unit fields come from the superclass, and Lombok generates all
 * accessors, so the class has no logic of its own.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;

/**
 * Lombok generates getters, setters, toString, equals and hashCode. With callSuper = true, equals
 * and hashCode first defer to the superclass, so two requests whose own fields all match still
 * differ if their inherited manage-unit fields differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RawWaterLineSaveUpdateDTO extends BaseManageUnitReqDTO {

    private String userId;

    /**
     * 管道编码
     */
    @ApiModelProperty("管道编码")
    private String code;

    /**
     * 管线编号
     */
    @ApiModelProperty("管线编号")
    private String lineCode;


    /**
     * 管线名称
     */
    @ApiModelProperty("管线名称")
    private String lineName;

    /**
     * 起点管点编码
     */
    @ApiModelProperty("起点管点编码")
    private String startPoint;

    /**
     * 终点管点编码
     */
    @ApiModelProperty("终点管点编码")
    private String endPoint;

    /**
     * 起点地理位置
     */
    @ApiModelProperty("起点地理位置")
    private GeometryInfoDTO startLocation;

    /**
     * 终点地理位置
     */
    @ApiModelProperty("终点地理位置")
    private GeometryInfoDTO endLocation;

    /**
     * 管网长度（m）
     */
    @ApiModelProperty("管网长度(m)")
    private Double lineLength;

    /**
     * 管径（mm）
     */
    @ApiModelProperty("管径(mm)")
    private Double ds;

    /**
     * 起点管顶高程
     */
    @ApiModelProperty("起点管顶高程")
    private Double startZ;

    /**
     * 终点管顶高程
     */
    @ApiModelProperty("终点管顶高程")
    private Double endZ;

    /**
     * 起点地面高程
     */
    @ApiModelProperty("起点地面高程")
    private Double startDeep;

    /**
     * 终点地面高程
     */
    @ApiModelProperty("终点地面高程")
    private Double endDeep;

    /**
     * 起点埋深(m)
     */
    @ApiModelProperty("起点埋深(m)")
    private Double startWellDeep;

    /**
     * 终点埋深(m)
     */
    @ApiModelProperty("终点埋深(m)")
    private Double endWellDeep;

    /**
     * 管网流向 0-正向 1-反向
     */
    @ApiModelProperty("管网流向 0-正向 1-反向")
    private Integer flowDirection;

    /**
     * 管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他
     */
    @ApiModelProperty("管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    /**
     * 所在道路
     */
    @ApiModelProperty("所在道路")
    private String roadName;

    /**
     * 埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管
     */
    @ApiModelProperty("埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;

    /**
     * 地图信息
     */
    @ApiModelProperty("地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 基础设施id
     */
    @ApiModelProperty("基础设施id")
    private String facilityId;

    /**
     * This is a Boolean wrapper rather than a primitive, so an omitted value stays null, distinct
     * from false. Lombok names its accessors getIsCheck and setIsCheck because it keeps the "is"
     * prefix for wrapper types.
     */
    @ApiModelProperty("是否校验必填")
    private Boolean isCheck;

    /**
     * 数据获取时间
     */
    @ApiModelProperty("数据获取时间")
    private LocalDate infoTime;

    /**
     * 具体位置
     */
    @ApiModelProperty("具体位置")
    private String address;

    /**
     * 操作类型
     */
    private Integer operationType;


    /**
     * 起点窨井id
     */
    @ApiModelProperty("起点窨井id")
    private String startPointId;

    /**
     * 终点窨井id
     */
    @ApiModelProperty("终点窨井id")
    private String endPointId;

    /**
     * 管龄
     */
    @ApiModelProperty("管龄")
    private Integer lineAge;

    /**
     * 建设时间
     */
    @ApiModelProperty("建设时间")
    private String buildTime;

    /**
     * 使用状态
     */
    @ApiModelProperty("使用状态")
    private String useStatusId;

    /**
     * 使用状态
     */
    @ApiModelProperty("使用状态")
    private String useStatusName;

    /**
     * 权属单位
     */
    @ApiModelProperty("权属单位")
    private String ownershipUnit;
}
