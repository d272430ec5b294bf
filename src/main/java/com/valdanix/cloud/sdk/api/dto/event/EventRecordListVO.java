/*
 * Holds one event record for a list response as a flat bean that Jackson serializes. Most coded
 * values (device type, event type, deal state, register status, audit way and audit status) sit
 * beside a matching Desc string for display, and ids sit beside names. Every Date field is written
 * in GMT+8 with a fixed pattern.
 */
package com.valdanix.cloud.sdk.api.dto.event;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, so adding a
 * field changes equality and the JSON output.
 */
@Data
public class EventRecordListVO {

    @ApiModelProperty(value = "记录ID")
    private String id;

    /**
     * Holds the raw type code; deviceTypeDesc carries its display text, and the class never
     * derives one from the other.
     */
    @ApiModelProperty(value = "DSS消息类型")
    private String deviceType;

    @ApiModelProperty(value = "DSS消息类型")
    private String deviceTypeDesc;

    @ApiModelProperty(value = "编码")
    private String code;

    @ApiModelProperty(value = "设备ID")
    private String deviceId;

    @ApiModelProperty(value = "视频设备ID")
    private String visDeviceId;

    @ApiModelProperty(value = "视频设备ID")
    private String visDeviceName;

    @ApiModelProperty(value = "视频设备业务ID")
    private String visDeviceBillId;

    @ApiModelProperty(value = "业务对象ID")
    private String businessObjId;

    @ApiModelProperty(value = "业务对象编码")
    private String businessObjCode;

    @ApiModelProperty(value = "业务对象名称")
    private String businessObjName;

    @ApiModelProperty(value = "业务对象行政区划")
    private String divisionId;

    @ApiModelProperty(value = "业务对象行政区划")
    private String divisionName;

    @ApiModelProperty(value = "业务对象单位")
    private String orgId;

    @ApiModelProperty(value = "业务对象单位")
    private String orgName;

    @ApiModelProperty(value = "业务对象联系人名称")
    private String contactName;

    @ApiModelProperty(value = "业务对象联系方式")
    private String contactPhone;

    /**
     * dssChannelId, channelId, channelNo and channelCode are separate strings, and none is
     * computed from another here.
     */
    @ApiModelProperty(value = "dss通道号")
    private String dssChannelId;

    @ApiModelProperty(value = "通道号")
    private String channelId;

    @ApiModelProperty(value = "通道号")
    private String channelNo;

    @ApiModelProperty(value = "通道编码")
    private String channelCode;

    @ApiModelProperty(value = "通道名称")
    private String channelName;

    @ApiModelProperty(value = "事件类型")
    private String eventType;

    @ApiModelProperty(value = "事件类型")
    private String eventTypeDesc;

    @ApiModelProperty(value = "事件小类型")
    private String eventSubType;

    @ApiModelProperty(value = "事件小类型")
    private String eventSubTypeDesc;

    /**
     * Serialized with milliseconds; for example, an instant of 00:00:00.123 UTC renders as
     * 08:00:00.123 on that date in GMT+8.
     */
    @ApiModelProperty(value = "发生时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss.SSS", timezone = "GMT+8")
    private Date datetime;

    /**
     * Uses the same time zone as datetime but drops the milliseconds; callers set it separately,
     * since nothing here copies datetime into it.
     */
    @ApiModelProperty(value = "发生时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date datetimeFormat;

    @ApiModelProperty(value = "图片")
    private String pic;

    @ApiModelProperty(value = "识别区域")
    private String background;

    @ApiModelProperty(value = "识别物品")
    private String detectObjects;

    @ApiModelProperty(value = "识别对象编码")
    private String detectObjectCode;

    /**
     * Nested object serialized as JSON, and it may be null for events that carry no position.
     */
    @ApiModelProperty(value = "发生位置，车辆报警时填充")
    private GeometryDTO location;

    @ApiModelProperty(value = "处理人")
    private String dealUserId;

    @ApiModelProperty(value = "处理人")
    private String dealUserName;

    @ApiModelProperty(value = "处理状态")
    private String dealState;

    @ApiModelProperty(value = "处理状态")
    private String dealStateDesc;

    @ApiModelProperty(value = "处理描述")
    private String dealDescription;

    /**
     * The format has no milliseconds, so sub-second precision is lost in the JSON.
     */
    @ApiModelProperty(value = "处理时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date dealDatetime;

    /**
     * Stored as a string code, with registerStatusDesc as its display text.
     */
    @ApiModelProperty(value = "立案时间")
    private String registerStatus;

    @ApiModelProperty(value = "立案时间")
    private String registerStatusDesc;

    @ApiModelProperty(value = "立案时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date registerTime;

    @ApiModelProperty(value = "审核方式")
    private String auditWay;

    @ApiModelProperty(value = "审核方式")
    private String auditWayDesc;

    @ApiModelProperty(value = "审核时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date auditTime;

    @ApiModelProperty(value = "审核状态")
    private String auditStatus;

    @ApiModelProperty(value = "审核状态")
    private String auditStatusDesc;

    /**
     * relatedUserIds and relatedUserNames are single strings, each of which may hold more than one
     * entry.
     */
    @ApiModelProperty(value = "关联人员ID")
    private String relatedUserIds;

    @ApiModelProperty(value = "关联人员名称")
    private String relatedUserNames;

    @ApiModelProperty(value = "分配的受理人")
    private String assigneeAcceptUserId;

    /**
     * Kept as a plain string, so JSON shows it exactly as stored.
     */
    @ApiModelProperty(value = "上报值班长的状态")
    private String toShiftBoss;
}
