package com.valdanix.cloud.sdk.api.dto.ums.third;

import lombok.Data;

/**
 * 第三方消息接收人
 */
@Data
public class ThirdMessageReceiverSdkVO {
}
