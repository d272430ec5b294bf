/*
 * Holds one pause interval of a patrol, the time it was paused and the time it resumed, both
 * formatted with the same "yyyy-MM-dd HH:mm:ss" pattern for Jackson and fastjson.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * The all-args constructor takes pauseTime then continueTime, following declaration order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PatrolRecordTimeDTO implements Serializable {
    /**
     * 暂停时间
     */
    @ApiModelProperty(value = "暂停时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime pauseTime;

    /**
     * 继续时间
     */
    @ApiModelProperty(value = "继续时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime continueTime;
}
