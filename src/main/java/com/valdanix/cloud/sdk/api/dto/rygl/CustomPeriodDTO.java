package com.valdanix.cloud.sdk.api.dto.rygl;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalTime;

/**
 * 人员排班时间--自定义时段
 */
@Data
public class CustomPeriodDTO  implements Serializable {

    /**
     * 工作开始时间 HH:mm:ss
     */
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "HH:mm:ss")
    @ApiModelProperty("工作时段-开始时间")
    private LocalTime customStartTime;

    /**
     * 工作结束时间 HH:mm:ss
     */
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "HH:mm:ss")
    @ApiModelProperty("工作时段-结束时间")
    private LocalTime customEndTime;

    /**
     * 打卡次数下限
     */
    @ApiModelProperty("打卡次数-下限")
    private Integer customMinNum;

    /**
     * 打卡次数上限
     */
    @ApiModelProperty("打卡次数-上限")
    private Integer customMaxNum;
}
