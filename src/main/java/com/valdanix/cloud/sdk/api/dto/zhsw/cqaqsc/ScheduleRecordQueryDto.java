/*
 * Bundles the filters for querying shift schedule records, inherited tenant fields included. It
 * covers id sets, water plant, schedule date range, read-visibility timestamps, hand-over and
 * take-over status, shift ids and staff. Every field is an optional reference type, so any of them
 * can be left null.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import lombok.Data;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 排班记录查询Dto
 *
 */

@Data
@ToString
public class ScheduleRecordQueryDto extends AbstractBaseTenantDTO {


    @ApiModelProperty("ids")
    private Set<String> ids;

    /**
     * Per its annotation, an id to exclude rather than match.
     */
    @ApiModelProperty(value = "not equal id")
    private String nId;

    @ApiModelProperty(value = "水厂类型,WaterPlantTypeEnum")
    private String waterPlantTypeKey;

    @ApiModelProperty(value = "水厂id")
    private String jcssId;

    /**
     * Carries plant ids as a collection, next to the single jcssId above.
     */
    @ApiModelProperty(value = "水厂id")
    private Collection<String> jcssIds;

    /**
     * Date-only pattern: Spring binds request parameters as yyyy-MM-dd and Jackson reads or writes
     * JSON in GMT+8. A day-only JSON value such as 2024-05-01 becomes midnight GMT+8 of that day.
     */
    @ApiModelProperty(value = "排班日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date scheduleStartDate;

    @ApiModelProperty(value = "排班日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date scheduleEndDate;

    /**
     * Unlike the schedule dates, this one binds a full timestamp to the second.
     */
    @ApiModelProperty(value = "交班班次开始时间，当前时间 >= 交班班次开始时间才能在交班页面看到")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date deliverCanReadTime;

    @ApiModelProperty(value = "交班状态，ScheduleRecordDeliverStatusEnum")
    private String deliverStatusKey;

    @ApiModelProperty(value = "接班班次开始时间，当前时间 >= 接班班次开始时间才能在接班页面看到")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date receiveCanReadTime;

    @ApiModelProperty(value = "接班状态，ScheduleRecordReceiveStatusEnum")
    private String receiveStatusKey;

    /**
     * A boxed Boolean, so it can be null besides true or false.
     */
    @ApiModelProperty(value = "是否有接班信息")
    private Boolean whetherReceive;

    @ApiModelProperty(value = "接班班次id")
    private String receivePbglId;

    @ApiModelProperty(value = "交班班次id")
    private String deliverPbglId;


    /**
     * One staff id that serves for either the handing-over or the taking-over role.
     */
    @ApiModelProperty(value = "交班/接班人员")
    private String deliverOrReceiveStaffId;

}
