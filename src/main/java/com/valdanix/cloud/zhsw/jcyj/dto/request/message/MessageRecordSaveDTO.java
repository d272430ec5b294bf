/*
 * Request body with the fields needed to save one message record. It has no id field, so each
 * instance describes a record not yet stored. Lombok @Data supplies the accessors, equals,
 * hashCode and toString, and nothing here checks that any field is set.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.message;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 消息记录保存
 */
@Data
@Schema(description = "消息记录保存")
public class MessageRecordSaveDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    /**
     * This is a boxed Integer, so an omitted type stays null rather than becoming 0.
     */
    @Schema(description = "消息类型 MessageTypeEnum")
    private Integer messageType;

    @Schema(description = "对象类型 MessageObjectEnum")
    private Integer objectType;

    @Schema(description = "对象id")
    private String objectId;

    @Schema(description = "对象名称")
    private String objectName;

    @Schema(description = "业务id")
    private String businessId;

    @Schema(description = "作业对象id")
    private String jobObjectId;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "消息内容")
    private String messageContent;

    @Schema(description = "用户id")
    private String userId;
}
