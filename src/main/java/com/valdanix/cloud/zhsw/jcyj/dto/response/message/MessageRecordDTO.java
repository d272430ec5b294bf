/*
 * Message record returned to callers. Compared with MessageRecordSaveDTO, it adds id,
 * businessName, userDetail and createTime, so raw ids travel together with display data for the
 * business and the recipient.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.message;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

/**
 * 消息记录; 与 MessageRecord 同名的字段由实体拷贝
 */
@Data
@Schema(description = "消息记录")
public class MessageRecordDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "消息类型 MessageTypeEnum")
    private Integer messageType;

    @Schema(description = "业务id")
    private String businessId;

    @Schema(description = "业务名称")
    private String businessName;

    @Schema(description = "对象类型 MessageObjectEnum")
    private Integer objectType;

    @Schema(description = "对象id")
    private String objectId;

    @Schema(description = "对象名称")
    private String objectName;

    @Schema(description = "作业对象id")
    private String jobObjectId;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "消息内容")
    private String messageContent;

    /**
     * userId holds a staffId that corresponds to userDetail, and nothing in this class keeps the
     * two in step.
     */
    @Schema(description = "接收人staffId")
    private String userId;

    @Schema(description = "接收人信息")
    private UserStaffDetailDTO userDetail;

    /**
     * The Date is formatted in GMT+8, so an instant at midnight UTC is written as 08:00:00 on the
     * same day.
     */
    @Schema(description = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
}
