/*
 * Lombok data bean holding one volunteer's record in one activity: ids with display names, three
 * timestamps, content text, comma-joined photo ids, and a status code beside its display name.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

@Data
public class VolunteerActionRecordDTO {
    @ApiModelProperty("活动id")
    private String actionId;
    @ApiModelProperty("活动名称")
    private String actionName;
    @ApiModelProperty("志愿者id")
    private String volunteerId;
    @ApiModelProperty("志愿者名称")
    private String volunteerName;
    /**
     * Jackson writes and parses each of these dates as text in this pattern in the fixed GMT+8
     * zone, whatever the server's default zone.
     */
    @ApiModelProperty("报名时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date applyActionTime;
    @ApiModelProperty("签到时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date signTime;
    @ApiModelProperty("填报时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date fillTime;
    @ApiModelProperty("活动事项")
    private String actionContent;
    @ApiModelProperty("活动图片id,逗号拼接")
    private String photoIds;
    @ApiModelProperty("志愿者参加活动进展状态")
    private String recordStatus;
    @ApiModelProperty("志愿者参加活动进展状态name")
    private String recordStatusName;
}
