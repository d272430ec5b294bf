package com.valdanix.cloud.sdk.api.dto.zhxt;

import lombok.Data;

/**
 * 消息推送方式
 */
@Data
public class MsgPushWayDTO {
}
