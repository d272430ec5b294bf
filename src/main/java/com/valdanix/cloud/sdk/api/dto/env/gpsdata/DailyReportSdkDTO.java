/*
 * Holds one vehicle's daily track summary: first and last track time and position, segment count,
 * run time, mileage, point count and speed range. Lombok generates the accessors, toString, equals
 * and hashCode.
 */
package com.valdanix.cloud.sdk.api.dto.env.gpsdata;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * 车辆轨迹日报信息
 */
@Data
@ToString
@EqualsAndHashCode(of = {"id"})
public class DailyReportSdkDTO implements Serializable {

    @ApiModelProperty(value = "车辆ID", example = "BB808014621012746")
    private String carId;

    @ApiModelProperty(value = "车牌号", example = "BB808014621012746")
    private String carCode;

    // Equality and hash code use only this field, so two reports with the same id are equal
    // whatever their other values; the example joins the device number and the day with an
    // underscore.
    @ApiModelProperty(value = "id", example = "BB808014621012746_20220101")
    private String id;

    @ApiModelProperty(value = "设备编号", example = "BB808014621012746")
    private String guid;

    @ApiModelProperty(value = "设备天数", example = "20220101")
    private Integer day;

    @ApiModelProperty(value = "最早轨迹时间", example = "1640985576000")
    private Long earlTime;

    @ApiModelProperty(value = "最晚轨迹时间", example = "1641005171000")
    private Long lastTime;

    // Positions are single strings; the examples hold two comma-separated decimals.
    @ApiModelProperty(value = "最早轨迹位置", example = "120.137323,31.883025")
    private String earlPosition;

    @ApiModelProperty(value = "最晚轨迹位置", example = "120.137306,31.883115")
    private String lastPosition;

    @ApiModelProperty(value = "轨迹分段数", example = "4")
    private Integer segmentNum;

    @ApiModelProperty(value = "累计运行时间", example = "14607000")
    private Long accuRunTime;

    @ApiModelProperty(value = "累计里程(公里)", example = "146.52")
    private Double accuMileage;

    @ApiModelProperty(value = "有效点位数量", example = "731")
    private Integer gpsPointsNum;

    @ApiModelProperty(value = "最大速度", example = "90.0")
    private Double maxSpeed;

    @ApiModelProperty(value = "最小速度", example = "0.0")
    private Double minSpeed;

    // The only field without an example value.
    @ApiModelProperty(value = "平均速度")
    private Double avgSpeed;
}
