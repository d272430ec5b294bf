/*
 * Alarm event parsed from JSON, from which message records are built. alarmType is a free string
 * rather than an enum, so unrecognized values still bind.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.message;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

/**
 * 设备报警消息(JSON), 用于生成消息记录
 */
@Data
@Schema(description = "设备报警消息")
public class AlarmMessageDTO {

    @Schema(description = "报警id")
    private String id;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "报警类型 OFFLINE 离线 FAILURE 故障 其他为数据报警")
    private String alarmType;

    @Schema(description = "报警开始时间")
    private Date alarmStartTime;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "报警等级类型")
    private String alarmGradeType;

    /**
     * alarmData and threshold are strings, so comparing them needs numeric parsing first.
     */
    @Schema(description = "当前值")
    private String alarmData;

    @Schema(description = "阈值")
    private String threshold;
}
