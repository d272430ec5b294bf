/*
 * Holds a request to create or update a raw-water measuring point, with its location, map
 * geometry, elevations and facility links; Lombok generates the accessors, and equality also
 * compares the fields inherited from the base request.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;

/**
 * 原水测点新增/修改请求DTO
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RawWaterPointSaveUpdateDTO extends BaseManageUnitReqDTO {

    @ApiModelProperty(value = "片区id")
    private String districtId;
    @ApiModelProperty(value = "管点编码")
    private String code;
    @ApiModelProperty(value = "名称")
    private String name;
    /**
     * Documented in metres; as a boxed Double it can be null when not sent.
     */
    @ApiModelProperty(value = "地面高程(m)")
    private Double groundElevation;
    @ApiModelProperty(value = "地图信息")
    private GeometryInfoDTO geometryInfo;
    @ApiModelProperty(value = "所在道路")
    private String roadName;
    @ApiModelProperty(value = "具体位置")
    private String address;
    @ApiModelProperty(value = "基础设施id")
    private String facilityId;
    @ApiModelProperty(value = "附属物")
    private Integer appendant;
    @ApiModelProperty(value = "特征点")
    private Integer feature;
    /**
     * Boxed Boolean, so it may be null; Lombok names its accessors getIsCheck and setIsCheck.
     */
    @ApiModelProperty(value = "是否校验必填")
    private Boolean isCheck;
    @ApiModelProperty(value = "备注")
    private String remark;
    /**
     * LocalDate keeps only the date, with no time of day.
     */
    @ApiModelProperty(value = "数据获取时间")
    private LocalDate infoTime;

    @ApiModelProperty(value = "埋深")
    private Double wellDeep;
    @ApiModelProperty(value = "口径")
    private Double ds;
    @ApiModelProperty(value = "管顶高程")
    private Double pointTopElevation;

    @ApiModelProperty(value = "被关联设施id")
    private String relationFacilityId;

    @ApiModelProperty(value = "测绘编号")
    private String surveyDrawCode;

    @ApiModelProperty(value = "是否设施同步")
    private String facilitySyncFlag;

    /**
     * Kept as a String code; "0" is documented as the point page.
     */
    @ApiModelProperty(value = "数据来源 0-管点页面 ")
    private String dataSources;

    /**
     * Has no ApiModelProperty, so the Swagger model gives it no description.
     */
    private Boolean withRelationFacility;
}
