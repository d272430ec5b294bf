/*
 * Carries one record of a command sent to a device, with its optional reply, its data status and
 * the device type and model it belongs to, for JSON responses and the OpenAPI schema. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.command;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Date;

@Data
@Schema(description = "指令下发记录")
public class CommandSendRecordVO {
    private String id;

    @Schema(description = "设备ID")
    private String deviceId;
    @Schema(description = "设备编码")
    private String deviceCode;
    @Schema(description = "下发指令")
    private String sendCommandKey;
    @Schema(description = "指令名称")
    private String sendCommandName;
    /**
     * Jackson writes this date and replyTime as text in the pattern yyyy-MM-dd HH:mm:ss at the
     * fixed GMT+8 offset, so clients see that offset whatever the server's default time zone is.
     */
    @Schema(description = "下发时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date sendTime;
    @Schema(description = "下发内容")
    private String sendContent;

    @Schema(description = "此指令是否有回复")
    private Boolean commandHaveResponse;
    @Schema(description = "回复内容")
    private String replyContent;
    @Schema(description = "回复时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date replyTime;

    @Schema(description = "数据状态")
    private String dataStatus;
    @Schema(description = "数据状态名称")
    private String dataStatusName;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;
    @Schema(description = "设备类型Name")
    private String deviceTypeName;
    @Schema(description = "设备型号ID")
    private String modelId;
    @Schema(description = "设备型号Name")
    private String modelName;

}
