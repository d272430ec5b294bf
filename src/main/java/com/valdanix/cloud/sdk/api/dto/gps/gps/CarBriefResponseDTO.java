/*
 * Carries a condensed vehicle record for API callers. Lombok's @Data generates accessors, equals,
 * hashCode and toString over every field. Related entities appear as ID and display-name pairs.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @Description 车辆管理简要出参
 */
@Data
public class CarBriefResponseDTO {

    private String id;

    private String tenantId;

    /**
     * Boxed Boolean, so it can be null as well as false; check for null before unboxing.
     */
    @ApiModelProperty("是否已删除")
    private Boolean deleted;

    @ApiModelProperty("删除时间")
    private Date deleteTime;

    @ApiModelProperty("自编号")
    private String innerCode;

    @ApiModelProperty("车牌号")
    private String carCode;

    /**
     * Class and grade each come as an ID, code and name triple; nothing here keeps the three
     * consistent, so set them together.
     */
    @ApiModelProperty("车辆类别ID")
    private String carClassId;

    @ApiModelProperty("车辆类别code")
    private String carClassCode;

    @ApiModelProperty("车辆类别name")
    private String carClassName;

    @ApiModelProperty("车辆种类ID")
    private String carGradeId;

    @ApiModelProperty("车辆种类code")
    private String carGradeCode;

    @ApiModelProperty("车辆种类name")
    private String carGradeName;

    /**
     * Units, division and staff carry only an ID and a name, with no code.
     */
    @ApiModelProperty("使用单位ID")
    private String useUnitId;

    @ApiModelProperty("使用单位name")
    private String useUnitName;

    @ApiModelProperty("所属单位ID")
    private String belongUnitId;

    @ApiModelProperty("所属单位name")
    private String belongUnitName;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("行政区划name")
    private String divisionName;

    @ApiModelProperty("责任人ID")
    private String manageStaffId;

    @ApiModelProperty("责任人name")
    private String manageStaffName;

}
