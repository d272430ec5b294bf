package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 名称-值
 */
@Data
public class NameValueDTO {
}
