/*
 * Holds one tenant's start and end timestamps for the current push record window.
 */
package com.valdanix.cloud.sdk.api.dto.sjzt;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * Jackson and fastjson both format the timestamps with yyyy-MM-dd HH:mm:ss, so they travel as
 * space-separated text with whole seconds and no fraction or zone offset.
 */
@Data
public class PushConfigDTO {

    /**
     * 租户ID
     */
    @ApiModelProperty("租户ID")
    private String tenantId;

    /**
     * 本次记录开始时间
     */
    @ApiModelProperty("本次记录开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private LocalDateTime thisRecordStartTime;

    /**
     * 本次记录结束时间
     */
    @ApiModelProperty("本次记录结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private LocalDateTime thisRecordEndTime;

}
