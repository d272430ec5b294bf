package com.valdanix.cloud.sdk.api.dto.device.command.send;

import lombok.Data;

/**
 * 指令下发记录（简要）
 */
@Data
public class CommandSendRecordSimpleSdkVO {
}
