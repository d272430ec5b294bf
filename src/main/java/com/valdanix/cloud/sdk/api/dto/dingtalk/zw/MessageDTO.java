package com.valdanix.cloud.sdk.api.dto.dingtalk.zw;

import lombok.Data;

/**
 * 政务钉工作通知发送结果
 */
@Data
public class MessageDTO {
}
