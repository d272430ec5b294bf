/*
 * Request body for sending one message. Tenant, message type code, receiver type and receiver IDs
 * are required through Bean Validation; platform types, business key, title, content and the
 * free-form extra map are optional. Lombok @Data generates accessors, equals and hashCode.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.message;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.util.Map;

import lombok.Data;

@Data
@Schema(description = "消息发送DTO")
public class MessageSendDTO {

    @Schema(description = "租户ID")
    @NotBlank(message = "租户ID不可为空")
    private String tenantId;

    @Schema(description = "消息类型编码")
    @NotBlank(message = "消息类型编码不可为空")
    private String typeCode;

    /**
     * Has no constraint, so null or an empty array passes validation.
     */
    @Schema(description = "需要推送的平台类型")
    private String[] platformTypes;

    @Schema(description = "业务编码")
    private String businessKey;

    @Schema(description = "标题")
    private String title;

    @Schema(description = "消息内容")
    private String content;

    @Schema(description = "扩展信息")
    private Map<String, Object> extra;

    @Schema(description = "接收人类型")
    @NotBlank(message = "接收人类型不可为空")
    private String receiverType;

    @Schema(description = "接收人ID")
    @NotNull(message = "接收人ID不可为空")
    private String[] receiverIds;

}
