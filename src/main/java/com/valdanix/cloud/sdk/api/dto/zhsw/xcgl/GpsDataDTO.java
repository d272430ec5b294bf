/*
 * Carries one GPS position report linked to a patrol record and a task record. It holds the
 * location, speed, distance, duration and fix details, plus the object the report is bound to.
 * Lombok generates all accessors. The same time pattern is declared for Spring form binding,
 * Jackson and fastjson.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class GpsDataDTO implements Serializable {
    @ApiModelProperty(value = "id")
    private String  id;

    /**
     * The three format annotations repeat the same pattern, so a change to one should be made to
     * all three to keep the formats consistent.
     */
    @ApiModelProperty(value = "当前时间 yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime           time;
    @ApiModelProperty(value = "巡查记录id")
    private String  patrolRecordId;

    /**
     * Defaults to the key of CoordtypeEnum.gps, so it keeps that value when a payload omits it.
     */
    @ApiModelProperty(value = "坐标系")
    private String    coordtype= CoordtypeEnum.gps.getKey();
    /**
     * Coordinates are strings, so callers parse them before doing any arithmetic.
     */
    @ApiModelProperty(value = "经度")
    private String    longitude;
    @ApiModelProperty(value = "纬度")
    private String    latitude;
    @ApiModelProperty(value = "速度")
    private Double    speed;
    @ApiModelProperty(value = "里程")
    private Double    distance;
    @ApiModelProperty(value = "持续时长")
    private Long      duration;
    @ApiModelProperty(value = "扩展字段")
    private String    extend;
    @ApiModelProperty(value = "定位模式")
    private String    locationMode;
    @ApiModelProperty(value = "定位卫星数量")
    private Integer   gpsNum;

    @ApiModelProperty(value = "方向")
    private String    gpsDirection;
    @ApiModelProperty(value = "定位精度")
    private String    heartRate;
    @ApiModelProperty(value = "偏转前经纬度")
    private String    lngLat;
    @ApiModelProperty(value = "偏转后经纬度")
    private String    lngLatDone;
    @ApiModelProperty(value = "地址")
    private String    address;
    @ApiModelProperty(value = "是否有效")
    private  Boolean valid;

    @ApiModelProperty(value = "绑定对象类型")
    private String  bindObjectType;
    @ApiModelProperty(value = "任务记录id")
    private String  taskRecordId;
    @ApiModelProperty(value = "作业对象id")
    private String  jobObjectId;
    @ApiModelProperty(value = "巡查对象集id")
    private String  jobObjectSetId;

    /**
     * The class does not keep taskState and taskStateStr in step; each is set on its own.
     */
    @ApiModelProperty(value = "任务状态'")
    private Integer taskState;
    @ApiModelProperty(value = "任务状态str'")
    private String taskStateStr;



}
