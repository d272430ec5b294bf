/*
 * Adds a device ID and data status to the fields inherited from AbstractBaseDTO, giving a short
 * view of one command send record.
 */
package com.valdanix.cloud.device.dto.command.record;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description ="指令下发记录")
public class CommandSendRecordSimpleVO extends AbstractBaseDTO {

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "数据状态")
    private String dataStatus;


}
