/*
 * Holds one clock-in time of day as a LocalTime. Both Jackson and fastjson read and write it as
 * HH:mm:ss, for example 08:30:00.
 */
package com.valdanix.cloud.sdk.api.dto.rygl;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalTime;

@Data
public class FixedPeriodDTO implements Serializable {

    /**
     * 打卡时间点： HH:mm:ss
     */
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "HH:mm:ss")
    @ApiModelProperty("打卡时间点")
    private LocalTime clockTime;
}
