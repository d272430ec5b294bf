package com.valdanix.cloud.sdk.api.dto.ums.third;

import lombok.Data;

/**
 * 第三方消息
 */
@Data
public class ThirdMessageSdkVO {
}
