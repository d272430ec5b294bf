package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 巡查标准标准搜索dto Class
 */
@Data
public class PatrolStandardInfoSearchDTO {

    /**
     * 任务记录id
     */
    @ApiModelProperty(value = "任务记录id")
    private String taskRecordId;

    /**
     * 作业对象id
     */
    @ApiModelProperty(value = "作业对象id")
    private String jobObjectId;
}
