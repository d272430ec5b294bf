/*
 * Holds one alarm notification: the message text plus the tenant, alarm record, pipe point and
 * facility it concerns, with Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 报警通知消息请求参数
 */
@Data
public class NoticeMessageSendDTO {


    private String tenantId;

    @Schema(description = "疑似爆管id")
    private String alarmRecordId;

    @Schema(description = "消息内容")
    private String messageContent;

    @Schema(description = "管点id")
    private String pointCode;

    @Schema(description = "设施id")
    private String facilityId;
}
