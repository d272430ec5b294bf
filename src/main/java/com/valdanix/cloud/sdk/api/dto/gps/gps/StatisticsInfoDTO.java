/*
 * Carries GPS track statistics for one device and vehicle: the track's earliest and latest times
 * and positions, segment count, accumulated run time, mileage, valid point count and speed
 * figures. Lombok generates the getters, setters, equals/hashCode and toString, and the Swagger
 * annotations only describe the fields in the API docs. The class only holds values and computes
 * none of them.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Every field is a wrapper type, so any statistic may be null when unset. The earliest time,
 * latest time and run time each appear twice, as a Long and as a String, and nothing here keeps
 * the two forms in step, so callers must set both.
 */
@Data
public class StatisticsInfoDTO {
    /**
     * id
     */
    @ApiModelProperty(value = "id")
    private String id;


    /**
     * 设备编号
     */
    @ApiModelProperty(value = "设备编号")
    private String guid;
    /**
     * 车牌号
     */
    @ApiModelProperty(value = "车牌号")
    private String carCode;
    /**
     * 设备天数
     */
    @ApiModelProperty(value = "设备天数")
    private Integer day;

    /**
     * 最早轨迹时间
     */
    @ApiModelProperty(value = "最早轨迹时间")
    private Long earlTime;

    /**
     * 最晚轨迹时间
     */
    @ApiModelProperty(value = "最晚轨迹时间")
    private Long lastTime;


    /**
     * 最早轨迹时间
     */
    @ApiModelProperty(value = "最早轨迹时间")
    private String earlTimeStr;

    /**
     * 最晚轨迹时间
     */
    @ApiModelProperty(value = "最晚轨迹时间")
    private String lastTimeStr;




    /**
     * 最早轨迹位置
     */
    @ApiModelProperty(value = "最早轨迹位置")
    private String earlPosition;

    /**
     * 最晚轨迹位置
     */
    @ApiModelProperty(value = "最晚轨迹位置")
    private String lastPosition;
    /**
     * 轨迹分段数
     */
    @ApiModelProperty(value = "轨迹分段数")
    private Integer segmentNum;

    /**
     * 累计运行时间
     */
    @ApiModelProperty(value = "累计运行时间")
    private Long accuRunTime;
    /**
     * 累计运行时间（字符串）
     */
    @ApiModelProperty(value = "累计运行时间（字符串）")
    private String accuRunTimeStr;
    /**
     * 累计里程(公里)
     */
    @ApiModelProperty(value = "累计里程(公里)")
    private Double accuMileage;
    /**
     * 有效点位数量
     */
    @ApiModelProperty(value = "有效点位数量")
    private Integer gpsPointsNum;

    /**
     * 最大速度
     */
    @ApiModelProperty(value = "最大速度")
    private Double maxSpeed;
    /**
     * 最小速度
     */
    @ApiModelProperty(value = "最小速度")
    private Double minSpeed;
    /**
     * 平均速度
     */
    @ApiModelProperty(value = "平均速度")
    private Double avgSpeed;
    /**
     * 作业里程(公里)
     */
    @ApiModelProperty(value = "作业里程(公里)")
    private Double workMileage;


}
