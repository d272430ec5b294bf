/*
 * Extends the event record list view with a video link and its time window for detail responses.
 */
package com.valdanix.cloud.sdk.api.dto.event;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * callSuper = true makes equals and hashCode include the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EventRecordDetailVO extends EventRecordListVO {

    @ApiModelProperty(value = "视频URL")
    private String videoUrl;

    /**
     * Jackson writes this in UTC+8, so an instant at midnight UTC appears with hour 08.
     */
    @ApiModelProperty(value = "视频开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date videoBeginTime;

    @ApiModelProperty(value = "视频结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date videoEndTime;

}
