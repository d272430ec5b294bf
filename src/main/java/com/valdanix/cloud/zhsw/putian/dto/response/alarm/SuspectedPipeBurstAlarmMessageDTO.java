/*
 * Ties a message text to an alarm record by that record's id, with accessors from Lombok.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 疑似爆管告警信息消息表
 */
@Data
public class SuspectedPipeBurstAlarmMessageDTO {

    private String id;


    @Schema(description = "报警记录id")
    private String alarmRecordId;

    @Schema(description = "消息内容")
    private String messageContent;
}
