/*
 * Holds one record of a command sent to a device: device, type and model, the sender, the sent
 * content and any reply, on top of the tenant base DTO. Lombok generates the accessors, and
 * Jackson formats both dates.
 */
package com.valdanix.cloud.sdk.api.dto.device.command.send;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = false)
public class CommandSendRecordSdkVO extends AbstractBaseTenantDTO {

    @ApiModelProperty("设备类型ID")
    private String deviceTypeId;

    @ApiModelProperty("设备类型Name")
    private String deviceTypeName;

    @ApiModelProperty("设备型号ID")
    private String modelId;

    @ApiModelProperty("设备型号Name")
    private String modelName;

    @ApiModelProperty("设备ID")
    private String deviceId;

    @ApiModelProperty("设备编码")
    private String deviceCode;

    @ApiModelProperty("设备名称")
    private String deviceName;

    @ApiModelProperty("物联ID")
    private String iotId;

    @ApiModelProperty("下发指令编码")
    private String sendCommandKey;

    @ApiModelProperty("下发指令名称")
    private String sendCommandName;

    @ApiModelProperty("指令消息编码")
    private String commandMsgCode;

    @ApiModelProperty("下发人ID")
    private String sendManId;

    @ApiModelProperty("下发人姓名")
    private String sendManName;

    /**
     * Written in GMT+8 whatever the server zone is, so an instant of 00:30 UTC is rendered as
     * "08:30:00" on the same day.
     */
    @ApiModelProperty("下发时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date sendTime;

    @ApiModelProperty("下发内容")
    private String sendContent;

    /**
     * A Boolean wrapper, so it can be null as well as false.
     */
    @ApiModelProperty("此指令是否有回复")
    private Boolean commandHaveResponse;

    @ApiModelProperty("回复时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date replyTime;

    @ApiModelProperty("回复内容")
    private String replyContent;

    @ApiModelProperty("数据状态")
    private String dataStatus;

    @ApiModelProperty("数据状态名称")
    private String dataStatusName;
}
