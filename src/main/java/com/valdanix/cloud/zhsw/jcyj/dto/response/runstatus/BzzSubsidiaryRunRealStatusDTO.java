/*
 * Gives the current status of an auxiliary device and when that status began; unlike the history
 * DTO it has no end time or duration.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.runstatus;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 泵站附属设施实时运行状态
 */
@Data
@Schema(description = "泵站附属设施实时运行状态")
public class BzzSubsidiaryRunRealStatusDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "状态")
    private String status;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "状态开始时间")
    private LocalDateTime startTime;
}
