/*
 * Carries one raw-water pipe point record, holding codes, elevations, location text,
 * classification and device-binding flags on top of the fields inherited from
 * BaseManageUnitResDTO. Lombok generates the accessors, and the Swagger annotations describe each
 * field.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;

/**
 * Because callSuper is true, equals and hashCode also compare the inherited fields, so two points
 * with matching own fields but different inherited values are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RawWaterPointDTO extends BaseManageUnitResDTO{

    @ApiModelProperty(value = "基础设施id")
    private String facilityId;

    @ApiModelProperty(value = "管点编码")
    private String code;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "地面高程(m)")
    private Double groundElevation;

    @ApiModelProperty(value = "埋深")
    private Double wellDeep;

    @ApiModelProperty(value = "口径")
    private Double ds;

    @ApiModelProperty(value = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @ApiModelProperty(value = "所在道路")
    private String roadName;

    @ApiModelProperty(value = "具体位置")
    private String address;

    @ApiModelProperty(value = "经纬度")
    private String lngLats;

    @ApiModelProperty(value = "行政区划名称")
    private String divisionName;

    /**
     * The integer code and its display name are separate fields, and nothing in this class keeps
     * them consistent.
     */
    @ApiModelProperty("附属物")
    private Integer appendant;

    @ApiModelProperty("附属物名称")
    private String appendantStr;

    @ApiModelProperty("特征点")
    private Integer feature;

    @ApiModelProperty("特征点名称")
    private String featureStr;

    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * LocalDate keeps only the calendar date, with no time of day.
     */
    @ApiModelProperty(value = "数据获取时间")
    private LocalDate infoTime;

    @ApiModelProperty("管顶高程")
    private Double pointTopElevation;

    @ApiModelProperty("关联设施ID")
    private String relationFacilityId;

    /**
     * As a Boolean wrapper this can be null as well as true or false, while a text form is held
     * separately in the next field.
     */
    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

    @ApiModelProperty("是否绑定设备")
    private String hasBindDeviceName;

    @ApiModelProperty("测绘编号")
    private String surveyDrawCode;

    @ApiModelProperty("是否设施同步")
    private String facilitySyncFlag;
}
