/*
 * Holds one assessment resource record for the API with its identity, geometry, units and staff,
 * division, tender section, status, date window, and per-query values such as distance and range.
 * It has no logic of its own. Lombok generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class CheckResourceDTO {

    @ApiModelProperty("考核分类ID")
    private String categoryId;

    @ApiModelProperty("设施ID")
    private String jcssId;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("备注")
    private String memo;

    @ApiModelProperty("图片")
    private String photos;

    @ApiModelProperty("地图信息(点线面经纬度)")
    private GeometryInfoDTO geometryInfo;

    @ApiModelProperty("地图信息")
    private GeometryInfoDTO geometryLocationInfo;

    @ApiModelProperty("线起点或者面中心点")
    private GeometryInfoDTO centerGeometryInfo;

    @ApiModelProperty("管理单位ID")
    private String manageUnitId;

    @ApiModelProperty("管理单位名称")
    private String manageUnitName;

    @ApiModelProperty("责任单位ID")
    private String responsibleUnitId;

    @ApiModelProperty("责任单位名称")
    private String responsibleUnitName;

    @ApiModelProperty("责任人ID")
    private String responsibleStaffId;

    @ApiModelProperty("责任人姓名")
    private String responsibleStaffName;

    @ApiModelProperty("责任人手机号")
    private String responsibleStaffPhone;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("行政区划名称")
    private String divisionName;

    @ApiModelProperty("标段ID")
    private String tenderId;

    @ApiModelProperty("标段名称")
    private String tenderName;

    @ApiModelProperty("状态")
    private String status;

    /**
     * Nothing in this class derives statusStr from status, so a caller must set each one
     * separately.
     */
    private String statusStr;

    @ApiModelProperty("排序号")
    private Integer orderIndex;

    @ApiModelProperty("开始日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date startDate;

    @ApiModelProperty("结束日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endDate;

    @ApiModelProperty("对象区域")
    private String resourceArea;

    /**
     * This field has the same Swagger label as resourceArea, and the class does not link their
     * values.
     */
    @ApiModelProperty("对象区域")
    private String resourceAreaStr;

    /**
     * The wrapper type allows null as well as true and false.
     */
    private Boolean ifChecked;

    private String boardDivisionName;

    private String areaNames;

    @ApiModelProperty("对象标签")
    private String labelNames;

    /**
     * BigDecimal holds the metre value exactly, with no binary rounding.
     */
    @ApiModelProperty("距离（米）")
    private BigDecimal distance;

    @ApiModelProperty("是否在考核范围内")
    private Boolean inCheckRange;

    @ApiModelProperty("数据来源")
    private String dataFrom;

}
