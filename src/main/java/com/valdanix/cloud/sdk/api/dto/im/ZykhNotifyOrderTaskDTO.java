/*
 * Holds one work order notification task as plain data: the order, its grid, tender section,
 * assessed object, division, address and responsible unit and staff. It has no logic of its own.
 */
package com.valdanix.cloud.sdk.api.dto.im;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field at compile
 * time, so a new field is exposed without further code.
 */
@Data
public class ZykhNotifyOrderTaskDTO {

    @ApiModelProperty(value = "id")
    private String id;

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "工单编号")
    private String orderNo;

    @ApiModelProperty(value = "内容")
    private String memo;

    @ApiModelProperty(value = "工单状态")
    private String orderStatus;

    /**
     * Has no Swagger description, unlike orderStatus beside it.
     */
    private String orderStatusStr;

    @ApiModelProperty(value = "是否开启责任网格")
    private Boolean gridFlag;

    @ApiModelProperty(value = "责任网格id")
    private String gridId;

    @ApiModelProperty(value = "责任网格名称")
    private String gridName;

    @ApiModelProperty(value = "标段Id")
    private String tenderId;

    @ApiModelProperty(value = "标段名称")
    private String tenderName;


    @ApiModelProperty(value = "考核对象Id")
    private String checkResourceId;

    @ApiModelProperty(value = "考核对象名称")
    private String checkResourceName;


    /**
     * DateTimeFormat parses this pattern from request parameters, and JsonFormat writes JSON in
     * the GMT+8 zone, so an instant at 00:00:00 UTC appears as 08:00:00 that day.
     */
    @ApiModelProperty(value = "上报时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date reportDateTime;

    /**
     * Plain String, so neither date annotation applies; it holds whatever the caller sets.
     */
    private String reportDateTimeStr;

    @ApiModelProperty(value = "行政区划Id")
    private String divisionId;

    @ApiModelProperty(value = "行政区划名称")
    private String divisionName;

    @ApiModelProperty(value = "关联对象类型")
    private String relationObjectType;

    @ApiModelProperty(value = "关联对象类型")
    private String relationObjectTypeName;

    @ApiModelProperty(value = "地址")
    private String address;

    @ApiModelProperty(value = "责任单位ID")
    private String responsibleUnitId;

    @ApiModelProperty(value = "责任单位名称")
    private String responsibleUnitName;

    /**
     * Held in a single String despite the plural name, not as a list.
     */
    @ApiModelProperty(value = "责任人ID")
    private String responsibleStaffIds;

    @ApiModelProperty(value = "责任人姓名")
    private String responsibleStaffNames;

}
