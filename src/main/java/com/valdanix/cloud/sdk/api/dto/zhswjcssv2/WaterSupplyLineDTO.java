/*
 * Describes one water supply pipe segment as a data object that Jackson serializes and Swagger
 * documents, with Lombok generating its accessors, equality and string form. Most coded attributes
 * come as a pair: a numeric or string id next to a display name, so whoever fills it sets both.
 * Each end of the segment is held three ways: a point number, a nested point object and a separate
 * id.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.time.LocalDate;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class WaterSupplyLineDTO extends BaseManageUnitResDTO {
    @ApiModelProperty(value = "编号")
    private String code;

    @ApiModelProperty(value = "管线编号")
    private String lineCode;

    @ApiModelProperty(value = "管线名称")
    private String lineName;

    @ApiModelProperty(value = "起点点号")
    private String startPoint;

    /**
     * Nested point object; equality compares it through its own equals.
     */
    @ApiModelProperty(value = "起点信息")
    private WaterSupplyPointDTO startPointDto;

    /**
     * Coded as an Integer, so null means not set; the readable label is kept in the next field.
     */
    @ApiModelProperty(value = "起点特征点")
    private Integer startFeature;

    @ApiModelProperty(value = "起点特征点")
    private String startFeatureName;

    @ApiModelProperty(value = "终点特征点")
    private Integer endFeature;

    @ApiModelProperty(value = "终点特征点")
    private String endFeatureName;

    @ApiModelProperty(value = "起点附属物")
    private Integer startAppend;

    @ApiModelProperty(value = "起点附属物")
    private String startAppendName;

    @ApiModelProperty(value = "终点附属物")
    private Integer endAppend;

    @ApiModelProperty(value = "终点附属物")
    private String endAppendName;

    @ApiModelProperty(value = "起点地面高程(m)")
    private Double startPointGroundElevation;

    @ApiModelProperty(value = "终点地面高程(m)")
    private Double endPointGroundElevation;

    @ApiModelProperty(value = "起点管顶高程(m)")
    private Double startPointTopElevation;

    @ApiModelProperty(value = "终点管顶高程(m)")
    private Double endPointTopElevation;

    @ApiModelProperty(value = "起点埋深")
    private Double startDeep;

    @ApiModelProperty(value = "终点埋深")
    private Double endDeep;

    @ApiModelProperty(value = "终点点号")
    private String endPoint;

    @ApiModelProperty(value = "终点信息")
    private WaterSupplyPointDTO endPointDto;

    @ApiModelProperty(value = "管线长度")
    private Double lineLength;

    @ApiModelProperty(value = "管径")
    private Double ds;

    @ApiModelProperty(value = "材质")
    private Integer lineTexture;

    @ApiModelProperty(value = "材质名称")
    private String lineTextureName;

    @ApiModelProperty(value = "排水流向")
    private Integer flowDirection;

    @ApiModelProperty(value = "排水流向名称")
    private String flowDirectionName;

    @ApiModelProperty(value = "埋设方式")
    private Integer layWay;

    @ApiModelProperty(value = "埋设方式名称")
    private String layWayName;

    @ApiModelProperty(value = "道路名称")
    private String roadName;

    @ApiModelProperty(value = "基础设施id")
    private String facilityId;

    /**
     * Written and read as a year-month-day string in the given pattern; as a LocalDate it holds no
     * time of day.
     */
    @ApiModelProperty(value = "info_time")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate infoTime;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @ApiModelProperty(value = "行政区划名称")
    private String divisionName;

    @ApiModelProperty(value = "总部类型")
    private String facilityClassName;

    @ApiModelProperty(value = "分区id")
    private String areaId;

    @ApiModelProperty(value = "分区name")
    private String areaName;

    /**
     * The annotation lists the codes: 1 greenery, 2 sidewalk, 3 road surface.
     */
    @ApiModelProperty(value = "地面附属物 1.绿化、2.人行道、3.路面、")
    private Integer groundAttachmentsId;

    /**
     * These flags are Boolean wrappers, so null stays distinct from false.
     */
    @ApiModelProperty(value = "是否绑定设备")
    private Boolean hasBindDevice;

    @ApiModelProperty(value = "是否异常")
    private Boolean hasAbnormal;

    @ApiModelProperty(value = "是否离线")
    private Boolean hasOffline;

    @ApiModelProperty(value = "统计数量")
    private Long count;

    @ApiModelProperty(value = "起点窨井id")
    private String startPointId;

    @ApiModelProperty(value = "终点窨井id")
    private String endPointId;

    @ApiModelProperty(value = "管龄")
    private Integer lineAge;

    /**
     * Kept as a plain String and never parsed, unlike infoTime above.
     */
    @ApiModelProperty(value = "建设时间")
    private String buildTime;

    @ApiModelProperty(value = "使用状态")
    private String useStatusId;

    @ApiModelProperty(value = "使用状态")
    private String useStatusName;

    @ApiModelProperty(value = "权属单位")
    private String ownershipUnit;

    /**
     * This yes-or-no value is held as a String, not a Boolean like the flags above.
     */
    @ApiModelProperty(value = "是否老旧管网")
    private String oldPipeNetworkStr;
}
